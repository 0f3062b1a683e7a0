/*
 * Adapts bound SDK calls to seven callback interfaces. Each constructor overload stores a target,
 * an argument and a kind from 0 to 13. Whichever interface method the caller then uses forwards
 * them, with its own inputs, to a static helper or to the target. Kinds 0, 5 and 6 serve apply,
 * kind 2 go, kinds 1 and 3 get, kind 4 invoke, and kinds 7 to 13 accept. Methods that serve one
 * kind ignore the field and cast as though the matching constructor had been used.
 */
package app.dispatch2;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.RedirectConnection;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponse;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import app.dispatch3.SecondaryDispatcher;
import event.dispatch.DispatchAdapter;

import config.ConfigBinding;
import config.ConfigSource;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import richmedia.RichMediaLoadStep;
import storage.InterstitialPresenterStore;

// Binds a target and an argument; the kind set by the constructor selects the call each interface method makes.
public final class SwitchingBoundFunction implements Function1, Provider, RedirectConnection, NullableSupplier, Action1, CheckedFunction, NonNullConsumer {
    /**
     * Fixed by the constructor overload. Only apply, get and accept switch on it, and in each of
     * them one kind falls through to default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Each overload sets kind from its parameter types, so choosing the overload at the call site
     * chooses the branch that runs later.
     */
    public SwitchingBoundFunction(LinkHandlerImpl target, String argument) { this.kind = 0; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(ConfigSource target, Config argument) { this.kind = 1; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(AtomicReference target, RedirectConnection argument) { this.kind = 2; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(InterstitialPresenterStore target, UUID argument) { this.kind = 3; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(ImageLoaderImpl.b_2 target, ImageTarget argument) { this.kind = 4; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(com.smaato.sdk.richmedia.ad.c_2 target, SomaApiContext argument) { this.kind = 5; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(CheckedFunction target, CheckedFunction argument) { this.kind = 6; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(Task.Listener target, Task argument) { this.kind = 7; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(Ad.Builder target, List argument) { this.kind = 8; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(Creative.Builder target, List argument) { this.kind = 9; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(InLine.Builder target, List argument) { this.kind = 10; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(Linear.Builder target, List argument) { this.kind = 11; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(VideoClicks.Builder target, List argument) { this.kind = 12; this.target = target; this.argument = argument; }
    public SwitchingBoundFunction(Wrapper.Builder target, List argument) { this.kind = 13; this.target = target; this.argument = argument; }

    @Override public Object apply(Object value) { switch (this.kind) {
        // Kind 0: the value is a Throwable, passed with the bound URL string to LinkHandlerImpl.l,
        // and that result is returned.
        case 0: return LinkHandlerImpl.l((LinkHandlerImpl) this.target, (String) this.argument, (Throwable) value);
        // Kind 5: sends the response's a field and the context's ApiAdRequest through loader.e.a,
        // then maps the result first with RichMediaResponseMapper and then with RichMediaLoadStep
        // kind 0. Errors are routed through switchIfError with SecondaryDispatcher.VARIANT_11, and
        // RichMediaLoadStep kind 1 is attached last with doOnError.
        case 5: { com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.target; SomaApiContext ctx = (SomaApiContext) this.argument; RichMediaAdResponse resp = (RichMediaAdResponse) value; return loader.e.a(resp.a, ctx.getApiAdRequest()).map(new RichMediaResponseMapper(loader, ctx, resp)).map(new RichMediaLoadStep(loader, 0)).switchIfError(SecondaryDispatcher.VARIANT_11).doOnError(new RichMediaLoadStep(loader, 1)); }
        // Kind 6 lands in default: both bound checked functions and the value go to
        // CheckedFunctionUtils.a; the casts assume kind 6.
        default: return CheckedFunctionUtils.a((CheckedFunction) this.target, (CheckedFunction) this.argument, value);
    } }
    /**
     * Serves kind 2 only: the shared AtomicReference, the wrapped connection, the URL and the
     * attempt number are passed to NetworkActions.f, whose step result is returned.
     */
    @Override public TaskStepResult go(String url, int attempt) { return NetworkActions.f((AtomicReference) this.target, (RedirectConnection) this.argument, url, attempt); }
    @Override
    public Object get() { switch (this.kind) {
        // Kind 3 lands in default. It calls remove rather than get on the store's presenters, so
        // the presenter is taken out as it is returned; ParamBoundAction only reads it.
        default: return (InterstitialAdPresenter) ((InterstitialPresenterStore) this.target).presenters.remove((UUID) this.argument);
        // Kind 1: puts the source behind a DispatchAdapter wrapped by Providers.nullSafe, then
        // binds that provider to the config in a ConfigBinding that is new on each call.
        case 1: { ConfigSource source = (ConfigSource) this.target; Config config = (Config) this.argument; return new ConfigBinding(Providers.nullSafe(new DispatchAdapter(source)), config); }
    } }

    /**
     * Serves kind 4 only: the value is the load failure, which is reported to the image target
     * together with the request's a field.
     */
    @Override public void invoke(Object value) {
        ImageLoaderImpl.b_2 owner = (ImageLoaderImpl.b_2) this.target;
        ImageTarget target = (ImageTarget) this.argument;
        Throwable error = (Throwable) value;
        target.onFailure(owner.a, error);
    }

    @Override public void accept(Object value) { switch (this.kind) {
        // Kinds 8 to 12 each pass their builder, the bound list and the ParseResult to the static
        // helper of the matching parser.
        case 8: AdParser.b((Ad.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        case 9: CreativeParser.a((Creative.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        case 10: InLineParser.l((InLine.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        case 11: LinearParser.e((Linear.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        case 12: VideoClicksParser.e((VideoClicks.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        // Kind 7: passes the task listener, the task and the ParseResult to
        // VastParsingConsumerFactory.b instead of to a parser.
        case 7: VastParsingConsumerFactory.b((Task.Listener) this.target, (Task) this.argument, (ParseResult) value); return;
        // Kind 13 takes default and goes to WrapperParser.d.
        default: WrapperParser.d((Wrapper.Builder) this.target, (List) this.argument, (ParseResult) value); return;
    } }
}
