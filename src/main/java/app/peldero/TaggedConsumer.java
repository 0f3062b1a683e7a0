/*
 * Holds two values captured at construction, plus a kind fixed by the constructor overload used.
 * accept casts those values and the object it receives, then runs the action for that kind. The
 * nine actions cover banner error delivery, ad loader failures, error reporting, DI registration
 * for interstitial CSM and video modules, and MRAID expand properties. They also cover rich media
 * resizing, VAST verification parsing and VAST event tracking. first and second are declared as
 * Object, so only the constructors keep their types consistent with kind.
 */
package app.peldero;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

/**
 * Consumer whose action is selected by {@code kind}; {@code first} and {@code second} hold the
 * values captured for that action.
 */
public final class TaggedConsumer implements Consumer {

    /**
     * Only the constructors set this final field, so it is always between 0 and 8, and each value
     * has a branch in accept.
     */
    public final int kind;
    @NonNull
    public final Object first;
    @NonNull
    public final Object second;

    public TaggedConsumer(@NonNull final BannerView bannerView,
                   @NonNull final BannerError bannerError) {
        this.kind = 0;
        this.first = bannerView;
        this.second = bannerError;
    }

    public TaggedConsumer(@NonNull final AdLoader adLoader, @NonNull final Exception exception) {
        this.kind = 1;
        this.first = adLoader;
        this.second = exception;
    }

    public TaggedConsumer(@NonNull final AdLoaderException exception, @NonNull final UbErrorReporting.Param param) {
        this.kind = 2;
        this.first = exception;
        this.second = param;
    }

    public TaggedConsumer(@NonNull final InterstitialCsmModuleInterface interstitialCsmModuleInterface,
                   @NonNull final AdPresenterNameShaper csmAdPresenterNameShaper) {
        this.kind = 3;
        this.first = interstitialCsmModuleInterface;
        this.second = csmAdPresenterNameShaper;
    }

    public TaggedConsumer(@NonNull final MraidPresenterImpl$a callback,
                   @NonNull final String uriString) {
        this.kind = 4;
        this.first = callback;
        this.second = uriString;
    }

    public TaggedConsumer(@NonNull final RichMediaAdContentView richMediaAdContentView,
                   @NonNull final RichMediaWebView webView) {
        this.kind = 5;
        this.first = richMediaAdContentView;
        this.second = webView;
    }

    public TaggedConsumer(@NonNull final VideoModuleInterface videoModuleInterface,
                   @NonNull final AdPresenterNameShaper videoAdPresenterNameShaper) {
        this.kind = 6;
        this.first = videoModuleInterface;
        this.second = videoAdPresenterNameShaper;
    }

    public TaggedConsumer(@NonNull final Verification.Builder verificationBuilder,
                   @NonNull final List verificationParams) {
        this.kind = 7;
        this.first = verificationBuilder;
        this.second = verificationParams;
    }

    public TaggedConsumer(@NonNull final VastEventTracker tracker, @NonNull final PlayerState playerState) {
        this.kind = 8;
        this.first = tracker;
        this.second = playerState;
    }

    /**
     * The argument's expected type depends on kind. It is a banner event listener for 0, an
     * AdLoader.Listener for 1, UbErrorReporting for 2, a DiRegistry for 3 and 6, a BiConsumer for
     * 4, ResizeParams for 5, a ParseResult for 7 and a List for 8. Any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(@NonNull final Object self) {
        switch (kind) {
            case 0:
                // The static call receives the captured view and error first, then the listener
                // given to accept.
                BannerView.g((BannerView) first, (BannerError) second, (BannerView.EventListener) self);
                break;
            case 1:
                AdLoader.c((AdLoader)first, (Exception) second, (AdLoader.Listener) self);
                break;
            case 2:
                ((UbErrorReporting)self).report(((AdLoaderException) first).getErrorType(), (UbErrorReporting.Param) second);
                break;
            case 3:
                InterstitialCsmModuleInterface.d((InterstitialCsmModuleInterface) first, (AdPresenterNameShaper) second, (DiRegistry)self);
                break;
            case 4:
                // The expand properties are read from the outer presenter's MRAID JS properties
                // when accept runs, not at construction. They are then passed to the BiConsumer
                // along with the captured URI string.
                final MraidPresenterImpl$a mraidInteractor = ((MraidPresenterImpl$a) first);
                final String uriString = ((String) second);
                ((BiConsumer) self).accept(uriString, mraidInteractor.this$0.mraidJsProperties.getExpandProperties());
                break;
            case 5:
                // The content view and web view were captured earlier, and the ResizeParams arrive
                // only through accept.
                RichMediaAdContentView.b((RichMediaAdContentView) first, (RichMediaWebView) second, (ResizeParams) self);
                break;
            case 6:
                VideoModuleInterface.k((VideoModuleInterface) first, (AdPresenterNameShaper) second, (DiRegistry)self);
                break;
            case 7:
                VerificationParser.b((Verification.Builder) first, (List) second, (ParseResult) self);
                break;
            case 8:
                // The captured tracker and player state are combined with the List that accept
                // receives.
                VastEventTracker.a((VastEventTracker) first, (PlayerState) second, (List) self);
                break;
        }
    }
}
