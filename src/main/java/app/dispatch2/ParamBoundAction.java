/*
 * Adapts bound SDK calls to several callback interfaces. Each constructor overload stores a
 * target, an argument and a kind from 0 to 11. Whichever interface method the caller then invokes
 * forwards both stored values, plus its own input, to a static helper or to a method on the
 * target. Kind 0 serves apply, kind 2 launchUrl, kind 3 get, kinds 1, 4 and 5 invoke, and kinds 6
 * to 11 accept. Only invoke and accept switch on kind; the other methods cast as though the
 * matching constructor had been used.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.ImageLoaderImpl;
import com.smaato.sdk.res.ImageTarget;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.UUID;

import storage.InterstitialPresenterStore;

// Binds a target and an argument; the kind set by the constructor selects the call each interface method makes.
public final class ParamBoundAction implements Function1, Action1, UrlLauncher, NullableSupplier, NonNullConsumer {
    /**
     * Fixed by the constructor overload and never changed; apply, get and launchUrl do not read
     * it, because each serves a single kind.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Each overload sets kind from its parameter types, so the overload picked at the call site
     * decides which branch runs later.
     */
    public ParamBoundAction(LinkHandlerImpl target, SmaDeepLink argument) { this.kind = 0; this.target = target; this.argument = argument; }
    public ParamBoundAction(BannerViewLoader target, BannerViewLoader.d_2 argument) { this.kind = 1; this.target = target; this.argument = argument; }
    public ParamBoundAction(LinkResolverFromApi30On target, String argument) { this.kind = 2; this.target = target; this.argument = argument; }
    public ParamBoundAction(InterstitialPresenterStore target, UUID argument) { this.kind = 3; this.target = target; this.argument = argument; }
    public ParamBoundAction(ImageLoaderImpl.b_2 target, ImageTarget argument) { this.kind = 4; this.target = target; this.argument = argument; }
    public ParamBoundAction(com.smaato.sdk.richmedia.ad.c_2 target, ApiAdResponse argument) { this.kind = 5; this.target = target; this.argument = argument; }
    public ParamBoundAction(com.smaato.sdk.video.ad.b_2.b_3 target, VastScenario argument) { this.kind = 6; this.target = target; this.argument = argument; }
    public ParamBoundAction(Ad.Builder target, List argument) { this.kind = 7; this.target = target; this.argument = argument; }
    public ParamBoundAction(Companion.Builder target, List argument) { this.kind = 8; this.target = target; this.argument = argument; }
    public ParamBoundAction(Extension.Builder target, List argument) { this.kind = 9; this.target = target; this.argument = argument; }
    public ParamBoundAction(InLine.Builder target, List argument) { this.kind = 10; this.target = target; this.argument = argument; }
    public ParamBoundAction(Wrapper.Builder target, List argument) { this.kind = 11; this.target = target; this.argument = argument; }

    /**
     * Passes the bound deep link and the incoming LinkHandlerImpl.b_2 value to LinkHandlerImpl.a
     * and returns its result; the casts hold only for an instance built with the kind-0
     * constructor.
     */
    @Override public Object apply(Object value) { return LinkHandlerImpl.a((LinkHandlerImpl) this.target, (SmaDeepLink) this.argument, (LinkHandlerImpl.b_2) value); }

    @Override public void invoke(Object value) {
        switch (this.kind) {
            // Kind 1: the incoming value is an AdSettings, passed with the bound loader and its
            // d_2 to BannerViewLoader.o.
            case 1: BannerViewLoader.o((BannerViewLoader) this.target, (BannerViewLoader.d_2) this.argument, (AdSettings) value); return;
            // Kind 4: reports the loaded bitmap to the bound image target, together with the
            // request's a field.
            case 4: { ImageLoaderImpl.b_2 request = (ImageLoaderImpl.b_2) this.target; ImageTarget arg = (ImageTarget) this.argument; Bitmap bitmap = (Bitmap) value; arg.onSuccess(request.a, bitmap); return; }
            // Kind 5 lands here: the value is a Throwable, logged in the AD domain through
            // loader.a with the bound response in the message; the casts assume kind 5.
            default: { com.smaato.sdk.richmedia.ad.c_2 loader = (com.smaato.sdk.richmedia.ad.c_2) this.target; ApiAdResponse arg = (ApiAdResponse) this.argument; Throwable t = (Throwable) value; loader.a.error(LogDomain.AD, t, "Invalid AdResponse: %s", arg); return; }
        }
    }

    /**
     * Kind 3: reads the presenter stored under the bound UUID without removing it and returns it
     * as an InterstitialAdPresenter.
     */
    @Override
    public Object get() { return (InterstitialAdPresenter) ((InterstitialPresenterStore) this.target).presenters.get((UUID) this.argument); }

    /**
     * Kind 2: forwards the bound URL string, the context and both runnables unchanged to
     * LinkResolverFromApi30On.b.
     */
    @Override public void launchUrl(Context context, Runnable runnable, Runnable otherRunnable) { LinkResolverFromApi30On.b((LinkResolverFromApi30On) this.target, (String) this.argument, context, runnable, otherRunnable); }

    @Override public void accept(Object value) {
        switch (this.kind) {
            // Kind 11 takes default. Each parser case hands its builder, the bound list and the
            // incoming ParseResult to that parser's static helper.
            default: WrapperParser.f((Wrapper.Builder) this.target, (List) this.argument, (ParseResult) value); return;
            // Kind 6: the value is an Either, passed together with the callback's a and c fields
            // and the bound VastScenario to buildAdPresenter on the callback's enclosing instance.
            case 6: { com.smaato.sdk.video.ad.b_2.b_3 callback = (com.smaato.sdk.video.ad.b_2.b_3) this.target; VastScenario vs = (VastScenario) this.argument; Either e = (Either) value; callback.this$0.buildAdPresenter(e, callback.a, vs, callback.c); return; }
            case 9: ExtensionParser.c((Extension.Builder) this.target, (List) this.argument, (ParseResult) value); return;
            case 7: AdParser.e((Ad.Builder) this.target, (List) this.argument, (ParseResult) value); return;
            case 8: CompanionParser.e((Companion.Builder) this.target, (List) this.argument, (ParseResult) value); return;
            case 10: InLineParser.e((InLine.Builder) this.target, (List) this.argument, (ParseResult) value); return;
        }
    }
}
