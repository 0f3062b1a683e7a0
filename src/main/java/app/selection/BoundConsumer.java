/*
 * Holds a mode and two captured objects, then forwards them into one later callback together with
 * that callback's own argument. Each constructor fixes mode and stores its two arguments in first
 * and second. The callback that later fires casts them back to the types that constructor took.
 * Calling a callback that does not match the constructor hands its delegate mismatched objects,
 * which the casts reject with ClassCastException when they are non-null. So each instance must be
 * registered only for the callback its mode serves.
 */
package app.selection;

import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder$1;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class BoundConsumer implements TrackSelectionUtil.AdaptiveTrackSelectionFactory, Action0, Action1, NonNullConsumer {
    // Selects which bound call the switching methods perform; set by the constructor used.
    public final int mode;
    /**
     * This is the first constructor argument, stored as it is; its real type is fixed by mode, for
     * example a BeaconTrackerImpl in mode 1 or a Set in mode 5.
     */
    public final Object first;
    /**
     * This is the second constructor argument, stored as it is; its type is also fixed by mode,
     * for example a Request in mode 1 or a List in modes 6 to 11.
     */
    public final Object second;

    /**
     * Mode 0 serves createAdaptiveTrackSelection and mode 1 serves invoke(). Modes 2 and 3 serve
     * invoke(Object), and modes 4 to 11 serve accept.
     */
    public BoundConsumer(BufferSizeAdaptationBuilder$1 builder, BandwidthMeter bandwidthMeter) {
        this.mode = 0;
        this.first = builder;
        this.second = bandwidthMeter;
    }

    public BoundConsumer(BeaconTrackerImpl tracker, Request request) {
        this.mode = 1;
        this.first = tracker;
        this.second = request;
    }

    public BoundConsumer(AdRepository.Listener listener, AdTypeStrategy strategy) {
        this.mode = 2;
        this.first = listener;
        this.second = strategy;
    }

    public BoundConsumer(c_2 builder, AdPresenterBuilder.Listener listener) {
        this.mode = 3;
        this.first = builder;
        this.second = listener;
    }

    public BoundConsumer(NonNullConsumer firstConsumer, NonNullConsumer secondConsumer) {
        this.mode = 4;
        this.first = firstConsumer;
        this.second = secondConsumer;
    }

    public BoundConsumer(Set set, NonNullConsumer consumer) {
        this.mode = 5;
        this.first = set;
        this.second = consumer;
    }

    /**
     * Modes 6 to 11 share one shape: a model builder and a List, which are passed together with
     * each incoming ParseResult to the parser's static callback.
     */
    public BoundConsumer(Companion.Builder builder, List errors) {
        this.mode = 6;
        this.first = builder;
        this.second = errors;
    }

    public BoundConsumer(Creative.Builder builder, List errors) {
        this.mode = 7;
        this.first = builder;
        this.second = errors;
    }

    public BoundConsumer(Icon.Builder builder, List errors) {
        this.mode = 8;
        this.first = builder;
        this.second = errors;
    }

    public BoundConsumer(InLine.Builder builder, List errors) {
        this.mode = 9;
        this.first = builder;
        this.second = errors;
    }

    public BoundConsumer(Linear.Builder builder, List errors) {
        this.mode = 10;
        this.first = builder;
        this.second = errors;
    }

    public BoundConsumer(Wrapper.Builder builder, List errors) {
        this.mode = 11;
        this.first = builder;
        this.second = errors;
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        // Mode is not checked here, so only an instance built with the mode 0 constructor has
        // fields of the types these casts need.
        return BufferSizeAdaptationBuilder$1.a((BufferSizeAdaptationBuilder$1) this.first, (BandwidthMeter) this.second, definition);
    }

    @Override // com.smaato.sdk.flow.Action0
    public void invoke() {
        // This also skips the mode check and relies on the mode 1 constructor having stored a
        // tracker and a Request.
        BeaconTrackerImpl.a((BeaconTrackerImpl) this.first, (Request) this.second);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        // For example, an instance built from a Creative.Builder has mode 7, so a ParseResult
        // arriving here goes to CreativeParser.e with that builder and its list.
        switch (this.mode) {
            case 4:
                NonNullConsumerUtils.a((NonNullConsumer) this.first, (NonNullConsumer) this.second, obj);
                return;
            case 5:
                VastTreeBuilder.a((Set) this.first, (NonNullConsumer) this.second, (VastResult) obj);
                return;
            case 6:
                CompanionParser.c((Companion.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 7:
                CreativeParser.e((Creative.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 8:
                IconParser.a((Icon.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 9:
                InLineParser.f((InLine.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            case 10:
                LinearParser.b((Linear.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
            default:
                // Mode 11 lands here, but so does any mode without its own case. A mode 0 to 3
                // instance would therefore have its first field cast to Wrapper.Builder.
                WrapperParser.j((Wrapper.Builder) this.first, (List) this.second, (ParseResult) obj);
                return;
        }
    }

    @Override // com.smaato.sdk.flow.Action1
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 2:
                ((AdRepository.Listener) this.first).onAdLoadError((AdTypeStrategy) this.second, (AdLoaderException) (Throwable) obj);
                return;
            default: {
                // The default branch serves mode 3, and any other mode that is not 2 also reaches
                // it.
                c_2 builder = (c_2) this.first;
                AdPresenterBuilder.Listener listener = (AdPresenterBuilder.Listener) this.second;
                Throwable throwable = (Throwable) obj;
                // A null builder throws here, before the listener is told anything.
                Objects.requireNonNull(builder);
                // An AdPresenterBuilderException is passed on as it is. Any other Exception is
                // wrapped with GENERIC, and a Throwable that is not an Exception fails the cast.
                listener.onAdPresenterBuildError(builder, throwable instanceof AdPresenterBuilderException ? (AdPresenterBuilderException) throwable : new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception) throwable));
                return;
            }
        }
    }
}
