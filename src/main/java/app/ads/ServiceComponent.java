/*
 * Builds and holds the provider graph for one ad. The constructor creates each provider after its
 * inputs, wraps many of them in SingletonProvider, and gathers listener providers into one set per
 * event kind. Most of those sets also take the parent's contributions, and each set then feeds an
 * emitter. Three overrides return a single node through get(): the impression emitter, the ad
 * lifecycle and the tracking settings. createAdResponse instead builds its result by hand from
 * fields of module, dependencies, config and parent, plus a few graph nodes.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import com.ixmevo.surf.utils.ViewUtils;

import tracking.PingModule;

public final class ServiceComponent extends BaseAdComponent {
    /**
     * Parent component whose fields, and those of its sdk object, are dereferenced directly all
     * through the constructor. A null parent or parent.sdk therefore fails with a
     * NullPointerException before any field of this graph is assigned.
     */
    public final ApplicationComponent parent;
    /**
     * Created here rather than passed in. It is the first argument of three factories: the view
     * click listener, the view open listener and the forwarder overlay listener.
     */
    public final ViewUtils cache;
    /**
     * Read by ConfigFactory, RequestInfoFactory and ResponseInfoFactory. createAdResponse also
     * reads its fields b, c and d directly, casting them to AdRequestInfo, the kc_2 type and
     * String.
     */
    public final com.google.android.gms.internal.ads.q6_2 module;
    /**
     * Passed to the factories for the ad view, media view, gmsg target, scheduler listeners and
     * failure listener. createAdResponse also casts its field c to GmsgTarget and its field b to
     * the p9_2 type.
     */
    public final com.google.android.gms.internal.measurement.i0_2 dependencies;
    /**
     * Only its format field is read, and only in createAdResponse.
     */
    public final ConfigHolder config;
    /**
     * Constructed with 6 and used only as the first argument of the overlay click handler's
     * ForwardingFactory.
     */
    public final androidx.constraintlayout.widget.f_2 layoutHelper;
    /**
     * Used only as the first argument of the click URL handler's ContextualFactory.
     */
    public final PingModule pingModule;
    /**
     * Left unwrapped, yet it is the most widely shared input. The ad view, responseJson, parser,
     * recorder, viewability tracker, both reporters, load emitter, scheduler, app event listener,
     * gmsg dispatcher, web view open listener, native event emitter and click URL handler all take
     * it.
     */
    public final Provider<com.google.android.gms.internal.ads.kc_2> configProvider;
    /**
     * Declared with a raw Provider type, unlike its neighbours. It is read by the view click
     * listener and view open listener factories.
     */
    public final Provider adViewProvider;
    public final Provider<ListenerPair<AdClickListener>> viewClickListener;
    public final Provider<AssetLoader> assetLoader;
    public final Provider<JSONObject> responseJson;
    public final Provider<ResponseParser> responseParser;
    public final Provider<com.google.android.gms.internal.ads.d9_2> nativeAdInfo;
    public final Provider<MediaLoader> mediaLoader;
    public final Provider<AdAssembler> adAssembler;
    public final Provider<Set<ListenerPair<AdClickListener>>> assemblerClickListeners;
    public final Provider<Set<ListenerPair<AdClickListener>>> clickListenerSet;
    public final Provider<AdClickEmitter> clickEmitter;
    public final Provider<AdEventTracker> eventTracker;
    public final Provider<ListenerPair<AdEventListener>> trackerEventListener;
    public final Provider<AdRequestInfo> requestInfo;
    public final Provider<com.google.android.gms.internal.ads.mc_2> responseInfo;
    public final Provider<ResponseRecorder> responseRecorder;
    public final Provider<View> adView;
    public final Provider<ViewabilityTracker> viewabilityTracker;
    public final Provider<ListenerPair<AdEventListener>> viewabilityEventListener;
    public final Provider<ImpressionReporter> impressionReporter;
    public final Provider<EventReporter> eventReporter;
    public final Provider<ListenerPair<AdImpressionListener>> reporterImpressionListener;
    public final Provider<ListenerPair<AdImpressionListener>> trackerImpressionListener;
    public final Provider<ListenerPair<AdLoadListener>> trackerLoadListener;
    public final Provider<Set<ListenerPair<AdLoadListener>>> loadListenerSet;
    public final Provider<AdLoadEmitter> loadEmitter;
    public final Provider<ListenerPair<AdImpressionListener>> loadImpressionListener;
    public final Provider<ListenerPair<AdImpressionListener>> viewabilityImpressionListener;
    public final Provider<Set<ListenerPair<AdImpressionListener>>> assemblerImpressionListeners;
    public final Provider<Set<ListenerPair<AdImpressionListener>>> impressionListenerSet;
    public final Provider<AdImpressionEmitter> impressionEmitter;
    public final Provider<ImpressionScheduler> impressionScheduler;
    public final Provider<Set<ListenerPair<AdEventListener>>> schedulerEventListeners;
    public final Provider<MediaViewOptions> mediaViewOptions;
    public final Provider<View> mediaView;
    public final Provider<MediaViewHolder> mediaViewHolder;
    public final Provider<ListenerPair<AdEventListener>> mediaEventListener;
    public final Provider<Set<ListenerPair<AdEventListener>>> eventListenerSet;
    public final Provider<AdEventEmitter> eventEmitter;
    public final Provider<ListenerPair<AdMetadataListener>> reporterMetadataListener;
    public final Provider<ListenerPair<AdMetadataListener>> trackerMetadataListener;
    public final Provider<ListenerPair<AdMetadataListener>> viewabilityMetadataListener;
    public final Provider<Set<ListenerPair<AdMetadataListener>>> metadataListenerSet;
    public final Provider<AdMetadataEmitter> metadataEmitter;
    public final Provider<AppEventListener> appEventListener;
    public final Provider<ListenerPair<AppEventListener>> appEventListenerPair;
    public final Provider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;
    public final Provider<AppEventEmitter> appEventEmitter;
    public final Provider<ListenerPair<AdOpenListener>> viewOpenListener;
    public final Provider<ListenerPair<AdOpenListener>> viewabilityOpenListener;
    public final Provider<GmsgTarget> gmsgTarget;
    public final Provider<GmsgDispatcher> gmsgDispatcher;
    public final Provider<ListenerPair<AdOpenListener>> gmsgOpenListener;
    public final Provider<ListenerPair<AdOpenListener>> webViewOpenListener;
    public final Provider<Set<ListenerPair<AdOpenListener>>> openListenerSet;
    public final Provider<AdOpenEmitter> openEmitter;
    public final Provider<AdEventForwarder> eventForwarder;
    public final Provider<ListenerPair<zzp>> forwarderOverlayListener;
    public final Provider<ListenerPair<zzp>> trackerOverlayListener;
    public final Provider<ListenerPair<zzp>> gmsgOverlayListener;
    public final Provider<Set<ListenerPair<zzp>>> overlayListenerSet;
    public final Provider<OverlayEmitter> overlayEmitter;
    public final Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacks;
    public final Provider<VideoLifecycleEmitter> videoLifecycleEmitter;
    public final Provider<ListenerPair<AdClosedListener>> reporterClosedListener;
    public final Provider<Set<ListenerPair<AdClosedListener>>> schedulerClosedListeners;
    public final Provider<Set<ListenerPair<AdClosedListener>>> closedListenerSet;
    public final Provider<AdClosedEmitter> closedEmitter;
    public final Provider<ListenerPair<AppLeaveListener>> trackerAppLeaveListener;
    public final Provider<ListenerPair<AppLeaveListener>> viewabilityAppLeaveListener;
    public final Provider<Set<ListenerPair<AppLeaveListener>>> schedulerAppLeaveListeners;
    public final Provider<Set<ListenerPair<AppLeaveListener>>> appLeaveListenerSet;
    public final Provider<AppLeaveEmitter> appLeaveEmitter;
    public final Provider<ListenerPair<RewardListener>> reporterRewardListener;
    public final Provider<Set<ListenerPair<RewardListener>>> rewardListenerSet;
    public final Provider<RewardEmitter> rewardEmitter;
    public final Provider<Set<ListenerPair<NativeEventListener>>> assemblerNativeEventListeners;
    public final Provider<Set<ListenerPair<NativeEventListener>>> nativeEventListenerSet;
    public final Provider<NativeEventEmitter> nativeEventEmitter;
    public final Provider<ClickUrlHandler> clickUrlHandler;
    public final Provider<zzb> overlayClickHandler;
    public final Provider<ListenerPair<AdFailureListener>> failureListener;
    public final Provider<Set<ListenerPair<AdFailureListener>>> failureListenerSet;
    public final Provider<AdFailureEmitter> failureEmitter;
    public final Provider<AdLifecycle> adLifecycle;
    public final Provider<TrackingListener> trackingListener;
    public final Provider<Set<ListenerPair<TrackingListener>>> trackingListeners;
    public final Provider<Set<ListenerPair<TrackingListener>>> trackingListenerSet;
    public final Provider<TrackingEmitter> trackingEmitter;
    public final Provider<TrackingSettings> trackingSettings;

    /**
     * Builds the graph in dependency order: each provider is created only after the providers it
     * receives as arguments. Moving a block above one of its inputs either fails to compile, when
     * the input is a local, or passes null, when it is a field such as configProvider or
     * requestInfo that is not yet assigned.
     */
    public ServiceComponent(ApplicationComponent parent, com.google.android.gms.internal.ads.q6_2 module,
            com.google.android.gms.internal.measurement.i0_2 dependencies, ConfigHolder config) {
        super();
        this.cache = new ViewUtils(4);
        this.parent = parent;
        this.module = module;
        this.dependencies = dependencies;
        this.config = config;
        this.layoutHelper = new androidx.constraintlayout.widget.f_2(6);
        this.pingModule = new PingModule(4);
        // Every later get() on this field goes straight to ConfigFactory, because no
        // SingletonProvider is put around it.
        this.configProvider = new ConfigFactory(module);
        // The ad view depends on the application context, config and the SDK web view factory.
        // TripleProviderFactory is built again below with other trailing integers and other
        // argument types.
        Provider adViewProvider = new TripleProviderFactory(parent.applicationContext, configProvider,
                parent.sdk.webViewFactory, 16);
        Object uninitialized = SingletonProvider.UNINITIALIZED;
        // Wraps the factory unless it is already a SingletonProvider, so a wrapped provider is
        // never wrapped twice. The same guard repeats for each wrapped node below, and the wrapper
        // object, not the bare factory, is what later factories receive.
        if (!(adViewProvider instanceof SingletonProvider)) {
            adViewProvider = new SingletonProvider(adViewProvider);
        }
        this.adViewProvider = adViewProvider;
        // Pairs the shared cache with the wrapped ad view provider. The result becomes one element
        // of the click listener set.
        Provider viewClickListener = new HolderProviderFactory(cache, adViewProvider);
        if (!(viewClickListener instanceof SingletonProvider)) {
            viewClickListener = new SingletonProvider(viewClickListener);
        }
        this.viewClickListener = viewClickListener;
        // Built from the SDK asset cache. Both mediaLoader and adAssembler share this one wrapper.
        Provider assetLoader = new SingleProviderFactory(parent.sdk.assetCache, 4);
        if (!(assetLoader instanceof SingletonProvider)) {
            assetLoader = new SingletonProvider(assetLoader);
        }
        this.assetLoader = assetLoader;
        // Derived from config alone. It is reused by the parser and by the three assembler
        // listener-set providers for click, impression and native events.
        Provider responseJson = new SingleProviderFactory(configProvider, 5);
        if (!(responseJson instanceof SingletonProvider)) {
            responseJson = new SingletonProvider(responseJson);
        }
        this.responseJson = responseJson;
        // The parser combines config, SDK version info, responseJson and ParserDefaults.INSTANCE.
        // Its wrapper feeds both nativeAdInfo and mediaLoader.
        Provider responseParser = new QuadProviderFactory(configProvider, parent.sdk.versionInfo, responseJson,
                ParserDefaults.INSTANCE, 0);
        if (!(responseParser instanceof SingletonProvider)) {
            responseParser = new SingletonProvider(responseParser);
        }
        this.responseParser = responseParser;
        Provider nativeAdInfo = new ListenerPairFactory(parent.context, responseParser, 1);
        if (!(nativeAdInfo instanceof SingletonProvider)) {
            nativeAdInfo = new SingletonProvider(nativeAdInfo);
        }
        this.nativeAdInfo = nativeAdInfo;
        Provider mediaLoader = new TripleProviderFactory(responseParser, assetLoader, MediaDefaults.INSTANCE, 2);
        if (!(mediaLoader instanceof SingletonProvider)) {
            mediaLoader = new SingletonProvider(mediaLoader);
        }
        this.mediaLoader = mediaLoader;
        // Central native assembly node with five inputs: asset loader, nativeAdInfo, SDK executor,
        // media loader and SDK clock. It is later an input of three listener-set providers and of
        // adLifecycle.
        Provider adAssembler = new FiveProviderFactory(assetLoader, nativeAdInfo, parent.sdk.executor, mediaLoader,
                parent.sdk.clock, 1);
        if (!(adAssembler instanceof SingletonProvider)) {
            adAssembler = new SingletonProvider(adAssembler);
        }
        this.adAssembler = adAssembler;
        // This one instance is the executor for most locally built listener pairs. The
        // eventTracker-based pairs and the failure listener take parent.sdk.executor instead.
        ExecutorProvider executorProvider = ExecutorDefaults.INSTANCE;
        // Unlike most listener nodes here, this provider's declared type is a whole set of click
        // listener pairs, not a single pair.
        Provider assemblerClickListeners = new TripleProviderFactory(adAssembler, executorProvider, responseJson, 4);
        if (!(assemblerClickListeners instanceof SingletonProvider)) {
            assemblerClickListeners = new SingletonProvider(assemblerClickListeners);
        }
        this.assemblerClickListeners = assemblerClickListeners;
        int defaultSize = SetFactory.DEFAULT_SIZE;
        // Collects the click set. The parent's two click sources go to t, the single-pair view
        // click listener goes into list b, and the set-valued assembler provider goes into list c,
        // as the declared field types show. y() then yields the combined set provider. Every
        // listener set below follows this same split.
        com.google.android.gms.internal.measurement.i0_2 clickSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 3);
        clickSetBuilder.t(parent.clickListeners);
        clickSetBuilder.t(parent.additionalClickListeners);
        ((List) clickSetBuilder.b).add(viewClickListener);
        ((List) clickSetBuilder.c).add(assemblerClickListeners);
        this.clickListenerSet = clickSetBuilder.y();
        // The click emitter is read directly by createAdResponse. It is also the root of the
        // tracking chain through trackingListener.
        Provider clickEmitter = new SingleProviderFactory(clickListenerSet, 12);
        if (!(clickEmitter instanceof SingletonProvider)) {
            clickEmitter = new SingletonProvider(clickEmitter);
        }
        this.clickEmitter = clickEmitter;
        // A shared instance wrapped like the factories. It feeds six listener pairs, for events,
        // impressions, loads, metadata, overlays and app leave, each bound to parent.sdk.executor.
        // createAdResponse also reads it directly.
        Provider eventTracker = EventTrackerDefaults.INSTANCE;
        if (!(eventTracker instanceof SingletonProvider)) {
            eventTracker = new SingletonProvider(eventTracker);
        }
        this.eventTracker = eventTracker;
        Provider trackerEventListener = new EventListenerFactory(eventTracker, parent.sdk.executor, 3);
        if (!(trackerEventListener instanceof SingletonProvider)) {
            trackerEventListener = new SingletonProvider(trackerEventListener);
        }
        this.trackerEventListener = trackerEventListener;
        // Both request and response info come from module and are left unwrapped. The viewability
        // tracker and both reporters take requestInfo, and the response recorder takes
        // responseInfo.
        this.requestInfo = new RequestInfoFactory(module);
        this.responseInfo = new ResponseInfoFactory(module);
        Provider responseRecorder = new QuadProviderFactory(parent.sdk.stateReporter, parent.sdk.eventLogger,
                configProvider, responseInfo, 27);
        if (!(responseRecorder instanceof SingletonProvider)) {
            responseRecorder = new SingletonProvider(responseRecorder);
        }
        this.responseRecorder = responseRecorder;
        // The cast through a raw Provider only changes the static type. Because generics are
        // erased, nothing is checked at runtime, and a wrong element type would surface only where
        // a View is used.
        this.adView = (Provider<View>) (Provider) new AdViewFactory(dependencies);
        // Takes eleven inputs from this component and the parent, with executorProvider cast to
        // raw Provider to fit the parameter. Its wrapper feeds five viewability listeners: event,
        // impression, metadata, open and app leave.
        Provider viewabilityTracker = new ViewabilityTrackerFactory(parent.context, (Provider) executorProvider,
                parent.sdk.scheduledExecutor, requestInfo, configProvider, parent.viewabilityConfig, responseRecorder,
                adView, parent.sdk.sdkSettings, parent.mediationConfig, parent.sdk.networkMonitor);
        if (!(viewabilityTracker instanceof SingletonProvider)) {
            viewabilityTracker = new SingletonProvider(viewabilityTracker);
        }
        this.viewabilityTracker = viewabilityTracker;
        this.viewabilityEventListener = new PairedProviderFactory(viewabilityTracker, executorProvider, 0);
        // impressionReporter and eventReporter share context, web view cache, requestInfo, config
        // and state reporter. Only the event reporter also takes the ping sender and ad unit id.
        Provider impressionReporter = new ImpressionReporterFactory(parent.context, parent.sdk.webViewCache,
                parent.sdk.requestTracker, requestInfo, configProvider, parent.sdk.stateReporter, 0);
        if (!(impressionReporter instanceof SingletonProvider)) {
            impressionReporter = new SingletonProvider(impressionReporter);
        }
        this.impressionReporter = impressionReporter;
        Provider eventReporter = new EventReporterFactory(parent.context, parent.sdk.webViewCache, requestInfo,
                configProvider, parent.sdk.stateReporter, parent.sdk.pingSender, parent.adUnitId, 1);
        if (!(eventReporter instanceof SingletonProvider)) {
            eventReporter = new SingletonProvider(eventReporter);
        }
        this.eventReporter = eventReporter;
        // This reporter pair is used four times with executorProvider through
        // TripleProviderFactory. Trailing 14, 13, 12 and 11 give the impression, metadata, closed
        // and reward listeners respectively.
        Provider reporterImpressionListener = new TripleProviderFactory(impressionReporter, executorProvider,
                eventReporter, 14);
        if (!(reporterImpressionListener instanceof SingletonProvider)) {
            reporterImpressionListener = new SingletonProvider(reporterImpressionListener);
        }
        this.reporterImpressionListener = reporterImpressionListener;
        // CallbackFactory gets the same tracker and executor here and just below. Only the
        // trailing 4 or 5 differs, and the results are typed as impression and load listener
        // pairs.
        Provider trackerImpressionListener = new CallbackFactory(eventTracker, parent.sdk.executor, 4);
        if (!(trackerImpressionListener instanceof SingletonProvider)) {
            trackerImpressionListener = new SingletonProvider(trackerImpressionListener);
        }
        this.trackerImpressionListener = trackerImpressionListener;
        Provider trackerLoadListener = new CallbackFactory(eventTracker, parent.sdk.executor, 5);
        if (!(trackerLoadListener instanceof SingletonProvider)) {
            trackerLoadListener = new SingletonProvider(trackerLoadListener);
        }
        this.trackerLoadListener = trackerLoadListener;
        // The load set holds the parent's load listeners plus the tracker load listener.
        com.google.android.gms.internal.measurement.i0_2 loadSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        loadSetBuilder.t(parent.loadListeners);
        ((List) loadSetBuilder.b).add(trackerLoadListener);
        this.loadListenerSet = loadSetBuilder.y();
        // Combines the load set with config. Its wrapper is then turned into an impression
        // listener pair just below, so load handling also receives impression events.
        Provider loadEmitter = new EventListenerFactory(loadListenerSet, configProvider, 5);
        if (!(loadEmitter instanceof SingletonProvider)) {
            loadEmitter = new SingletonProvider(loadEmitter);
        }
        this.loadEmitter = loadEmitter;
        // Both impression pairs here are left unwrapped and are retyped through a raw Provider
        // cast.
        this.loadImpressionListener = (Provider<ListenerPair<AdImpressionListener>>) (Provider) new ListenerPairFactory(
                loadEmitter, executorProvider, 2);
        this.viewabilityImpressionListener = (Provider<ListenerPair<AdImpressionListener>>) (Provider) new ListenerPairFactory(
                viewabilityTracker, executorProvider, 4);
        Provider assemblerImpressionListeners = new TripleProviderFactory(adAssembler, executorProvider, responseJson,
                3);
        if (!(assemblerImpressionListeners instanceof SingletonProvider)) {
            assemblerImpressionListeners = new SingletonProvider(assemblerImpressionListeners);
        }
        this.assemblerImpressionListeners = assemblerImpressionListeners;
        // The impression set is the second largest. Two parent values go to r and two to t, four
        // local pairs go into b (reporter, tracker, load, viewability), and the assembler set goes
        // into c.
        com.google.android.gms.internal.measurement.i0_2 impressionSetBuilder = new com.google.android.gms.internal.measurement.i0_2(6, 3);
        impressionSetBuilder.r(parent.impressionListener);
        impressionSetBuilder.r(parent.additionalImpressionListener);
        impressionSetBuilder.t(parent.impressionListeners);
        impressionSetBuilder.t(parent.additionalImpressionListeners);
        ((List) impressionSetBuilder.b).add(reporterImpressionListener);
        ((List) impressionSetBuilder.b).add(trackerImpressionListener);
        ((List) impressionSetBuilder.b).add(loadImpressionListener);
        ((List) impressionSetBuilder.b).add(viewabilityImpressionListener);
        ((List) impressionSetBuilder.c).add(assemblerImpressionListeners);
        this.impressionListenerSet = impressionSetBuilder.y();
        // Returned by provideSignalCollector and used as an input of the impression scheduler.
        Provider impressionEmitter = new SingleProviderFactory(impressionListenerSet, 11);
        if (!(impressionEmitter instanceof SingletonProvider)) {
            impressionEmitter = new SingletonProvider(impressionEmitter);
        }
        this.impressionEmitter = impressionEmitter;
        // Needs impressionEmitter, so the whole impression set must be built first. The scheduler
        // then contributes set providers to the event, closed and app-leave sets, which is why
        // those sets come after it.
        Provider impressionScheduler = new QuadProviderFactory(impressionEmitter, configProvider,
                parent.sdk.scheduledExecutor, executorProvider, 4);
        if (!(impressionScheduler instanceof SingletonProvider)) {
            impressionScheduler = new SingletonProvider(impressionScheduler);
        }
        this.impressionScheduler = impressionScheduler;
        // SchedulerListenerFactory is built here with 1 for the event set and again below with 0
        // for the closed set, both over the same scheduler.
        this.schedulerEventListeners = (Provider<Set<ListenerPair<AdEventListener>>>) (Provider) new SchedulerListenerFactory(
                dependencies, impressionScheduler, 1);
        this.mediaViewOptions = new MediaViewOptionsFactory(dependencies, parent.context, parent.mobileAdsSettings);
        this.mediaView = new MediaViewFactory(dependencies);
        // This one default is passed to both the media view holder and the gmsg dispatcher.
        DefaultValueProvider defaultValue = WebDefaults.INSTANCE;
        // The media view holder needs the unwrapped media view options and media view providers,
        // the parent context and the SDK media settings.
        Provider mediaViewHolder = new FiveProviderFactory(mediaViewOptions, parent.context, parent.sdk.mediaSettings,
                mediaView, defaultValue, 4);
        if (!(mediaViewHolder instanceof SingletonProvider)) {
            mediaViewHolder = new SingletonProvider(mediaViewHolder);
        }
        this.mediaViewHolder = mediaViewHolder;
        this.mediaEventListener = (Provider<ListenerPair<AdEventListener>>) (Provider) new ForwardingFactory(dependencies,
                mediaViewHolder, executorProvider);
        // The event set takes one parent value and the tracker pair through r, and two parent
        // sources through t. It also takes the viewability and media pairs in b and the
        // scheduler's set in c.
        com.google.android.gms.internal.measurement.i0_2 eventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(4, 3);
        eventSetBuilder.r(parent.eventListener);
        eventSetBuilder.t(parent.eventListeners);
        eventSetBuilder.t(parent.additionalEventListeners);
        eventSetBuilder.r(trackerEventListener);
        ((List) eventSetBuilder.b).add(viewabilityEventListener);
        ((List) eventSetBuilder.c).add(schedulerEventListeners);
        ((List) eventSetBuilder.b).add(mediaEventListener);
        this.eventListenerSet = eventSetBuilder.y();
        // Used both by eventForwarder and by adLifecycle.
        Provider eventEmitter = new SingleProviderFactory(eventListenerSet, 13);
        if (!(eventEmitter instanceof SingletonProvider)) {
            eventEmitter = new SingletonProvider(eventEmitter);
        }
        this.eventEmitter = eventEmitter;
        Provider reporterMetadataListener = new TripleProviderFactory(impressionReporter, executorProvider,
                eventReporter, 13);
        if (!(reporterMetadataListener instanceof SingletonProvider)) {
            reporterMetadataListener = new SingletonProvider(reporterMetadataListener);
        }
        this.reporterMetadataListener = reporterMetadataListener;
        // The tracker metadata pair uses PairedProviderFactory with 1. The same factory class also
        // builds viewabilityEventListener with 0 and trackingSettings with 3.
        Provider trackerMetadataListener = new PairedProviderFactory(eventTracker, parent.sdk.executor, 1);
        if (!(trackerMetadataListener instanceof SingletonProvider)) {
            trackerMetadataListener = new SingletonProvider(trackerMetadataListener);
        }
        this.trackerMetadataListener = trackerMetadataListener;
        this.viewabilityMetadataListener = (Provider<ListenerPair<AdMetadataListener>>) (Provider) new CallbackFactory(
                viewabilityTracker, executorProvider, 2);
        // The metadata set takes two parent values through r, two parent sources through t, and
        // the reporter, tracker and viewability pairs in b. No set provider is added to c.
        com.google.android.gms.internal.measurement.i0_2 metadataSetBuilder = new com.google.android.gms.internal.measurement.i0_2(5, 2);
        metadataSetBuilder.r(parent.metadataListener);
        metadataSetBuilder.r(parent.additionalMetadataListener);
        metadataSetBuilder.t(parent.metadataListeners);
        metadataSetBuilder.t(parent.additionalMetadataListeners);
        ((List) metadataSetBuilder.b).add(reporterMetadataListener);
        ((List) metadataSetBuilder.b).add(trackerMetadataListener);
        ((List) metadataSetBuilder.b).add(viewabilityMetadataListener);
        this.metadataListenerSet = metadataSetBuilder.y();
        // Its only consumer in this graph is adLifecycle, as its first argument.
        Provider metadataEmitter = new SingleProviderFactory(metadataListenerSet, 10);
        if (!(metadataEmitter instanceof SingletonProvider)) {
            metadataEmitter = new SingletonProvider(metadataEmitter);
        }
        this.metadataEmitter = metadataEmitter;
        // Built from config and the SDK event logger, wrapped, and only then paired with
        // executorProvider, so the pair refers to the wrapper.
        Provider appEventListener = new CallbackFactory(configProvider, parent.sdk.eventLogger, 6);
        if (!(appEventListener instanceof SingletonProvider)) {
            appEventListener = new SingletonProvider(appEventListener);
        }
        this.appEventListener = appEventListener;
        this.appEventListenerPair = (Provider<ListenerPair<AppEventListener>>) (Provider) new ListenerPairFactory(
                appEventListener, executorProvider, 3);
        // The app event set holds the parent's app event listeners plus the one local pair.
        com.google.android.gms.internal.measurement.i0_2 appEventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        appEventSetBuilder.t(parent.appEventListeners);
        ((List) appEventSetBuilder.b).add(appEventListenerPair);
        this.appEventListenerSet = appEventSetBuilder.y();
        Provider appEventEmitter = new SingleProviderFactory(appEventListenerSet, 23);
        if (!(appEventEmitter instanceof SingletonProvider)) {
            appEventEmitter = new SingletonProvider(appEventEmitter);
        }
        this.appEventEmitter = appEventEmitter;
        Provider viewOpenListener = new ViewOpenListenerFactory(cache, adViewProvider);
        if (!(viewOpenListener instanceof SingletonProvider)) {
            viewOpenListener = new SingletonProvider(viewOpenListener);
        }
        this.viewOpenListener = viewOpenListener;
        this.viewabilityOpenListener = (Provider<ListenerPair<AdOpenListener>>) (Provider) new CallbackFactory(
                viewabilityTracker, executorProvider, 3);
        // Unwrapped provider over dependencies. createAdResponse does not use it and reads
        // dependencies.c itself instead.
        this.gmsgTarget = new GmsgTargetFactory(dependencies);
        // The gmsg dispatcher takes context, gmsg target, config, version info and the shared web
        // default. Its wrapper backs both an open listener and an overlay listener.
        Provider gmsgDispatcher = new FiveProviderFactory(parent.context, gmsgTarget, configProvider,
                parent.sdk.versionInfo, defaultValue, 3);
        if (!(gmsgDispatcher instanceof SingletonProvider)) {
            gmsgDispatcher = new SingletonProvider(gmsgDispatcher);
        }
        this.gmsgDispatcher = gmsgDispatcher;
        // DependencyListenerFactory takes dependencies plus a second input. Here that input is the
        // dispatcher with 0, and below it is the SDK executor with 1 for the failure listener.
        this.gmsgOpenListener = new DependencyListenerFactory(dependencies, gmsgDispatcher, 0);
        // ContextualFactory is built here over dependencies, and again below over pingModule for
        // the click URL handler. Only the latter is wrapped.
        this.webViewOpenListener = new ContextualFactory(dependencies, parent.applicationContext, parent.sdk.versionInfo,
                configProvider, parent.mobileAdsSettings);
        // The open set is the largest. It takes five single values through r (the SDK default,
        // three parent listeners and the late one) and three parent sources through t. Four local
        // pairs go into b: view, viewability, gmsg and web view.
        com.google.android.gms.internal.measurement.i0_2 openSetBuilder = new com.google.android.gms.internal.measurement.i0_2(9, 3);
        openSetBuilder.r(parent.sdk.defaultOpenListener);
        openSetBuilder.r(parent.openListener);
        openSetBuilder.r(parent.additionalOpenListener);
        openSetBuilder.r(parent.extraOpenListener);
        openSetBuilder.t(parent.openListeners);
        openSetBuilder.t(parent.additionalOpenListeners);
        openSetBuilder.t(parent.extraOpenListeners);
        openSetBuilder.r(parent.lateOpenListener);
        ((List) openSetBuilder.b).add(viewOpenListener);
        ((List) openSetBuilder.b).add(viewabilityOpenListener);
        ((List) openSetBuilder.b).add(gmsgOpenListener);
        ((List) openSetBuilder.b).add(webViewOpenListener);
        this.openListenerSet = openSetBuilder.y();
        // Read directly by createAdResponse, which passes it into the session alongside a
        // separately built OpenListenerSet.
        Provider openEmitter = new SingleProviderFactory(openListenerSet, 14);
        if (!(openEmitter instanceof SingletonProvider)) {
            openEmitter = new SingletonProvider(openEmitter);
        }
        this.openEmitter = openEmitter;
        // Built over eventEmitter and then turned into an overlay listener pair. This links the
        // overlay set to the node that carries the event set.
        Provider eventForwarder = new SingleProviderFactory(eventEmitter, 8);
        if (!(eventForwarder instanceof SingletonProvider)) {
            eventForwarder = new SingletonProvider(eventForwarder);
        }
        this.eventForwarder = eventForwarder;
        this.forwarderOverlayListener = (Provider<ListenerPair<zzp>>) (Provider) new OverlayListenerFactory(cache,
                eventForwarder);
        Provider trackerOverlayListener = new EventListenerFactory(eventTracker, parent.sdk.executor, 4);
        if (!(trackerOverlayListener instanceof SingletonProvider)) {
            trackerOverlayListener = new SingletonProvider(trackerOverlayListener);
        }
        this.trackerOverlayListener = trackerOverlayListener;
        // HolderProviderFactory is also used for the view click listener, there with cache and the
        // ad view. Here it takes dependencies and the gmsg dispatcher.
        this.gmsgOverlayListener = (Provider<ListenerPair<zzp>>) (Provider) new HolderProviderFactory(dependencies,
                gmsgDispatcher);
        // The overlay set holds the parent's overlay listeners plus three local pairs: forwarder,
        // tracker and gmsg.
        com.google.android.gms.internal.measurement.i0_2 overlaySetBuilder = new com.google.android.gms.internal.measurement.i0_2(3, 1);
        overlaySetBuilder.t(parent.overlayListeners);
        ((List) overlaySetBuilder.b).add(forwarderOverlayListener);
        ((List) overlaySetBuilder.b).add(trackerOverlayListener);
        ((List) overlaySetBuilder.b).add(gmsgOverlayListener);
        this.overlayListenerSet = overlaySetBuilder.y();
        // Used by adLifecycle and by trackingSettings.
        Provider overlayEmitter = new SingleProviderFactory(overlayListenerSet, 17);
        if (!(overlayEmitter instanceof SingletonProvider)) {
            overlayEmitter = new SingletonProvider(overlayEmitter);
        }
        this.overlayEmitter = overlayEmitter;
        // The video set gets only the parent's lifecycle callbacks. No local provider is added.
        com.google.android.gms.internal.measurement.i0_2 videoSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        videoSetBuilder.t(parent.videoLifecycleCallbacks);
        this.videoLifecycleCallbacks = videoSetBuilder.y();
        Provider videoLifecycleEmitter = new VideoLifecycleEmitterFactory(videoLifecycleCallbacks);
        if (!(videoLifecycleEmitter instanceof SingletonProvider)) {
            videoLifecycleEmitter = new SingletonProvider(videoLifecycleEmitter);
        }
        this.videoLifecycleEmitter = videoLifecycleEmitter;
        Provider reporterClosedListener = new TripleProviderFactory(impressionReporter, executorProvider,
                eventReporter, 12);
        if (!(reporterClosedListener instanceof SingletonProvider)) {
            reporterClosedListener = new SingletonProvider(reporterClosedListener);
        }
        this.reporterClosedListener = reporterClosedListener;
        this.schedulerClosedListeners = new SchedulerListenerFactory(dependencies, impressionScheduler, 0);
        // Unlike most sets, the closed set takes nothing from the parent. It holds the reporter
        // pair in b and the scheduler's set in c.
        com.google.android.gms.internal.measurement.i0_2 closedSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        ((List) closedSetBuilder.b).add(reporterClosedListener);
        ((List) closedSetBuilder.c).add(schedulerClosedListeners);
        this.closedListenerSet = closedSetBuilder.y();
        Provider closedEmitter = new SingleProviderFactory(closedListenerSet, 19);
        if (!(closedEmitter instanceof SingletonProvider)) {
            closedEmitter = new SingletonProvider(closedEmitter);
        }
        this.closedEmitter = closedEmitter;
        // ListenerPairFactory takes the tracker and SDK executor here with 5. Earlier it took
        // context and parser with 1, the load emitter with 2, the app event listener with 3 and
        // the viewability tracker with 4.
        Provider trackerAppLeaveListener = new ListenerPairFactory(eventTracker, parent.sdk.executor, 5);
        if (!(trackerAppLeaveListener instanceof SingletonProvider)) {
            trackerAppLeaveListener = new SingletonProvider(trackerAppLeaveListener);
        }
        this.trackerAppLeaveListener = trackerAppLeaveListener;
        this.viewabilityAppLeaveListener = (Provider<ListenerPair<AppLeaveListener>>) (Provider) new EventListenerFactory(
                viewabilityTracker, executorProvider, 2);
        this.schedulerAppLeaveListeners = new AppLeaveListenerFactory(dependencies, impressionScheduler, 0);
        // The app-leave set holds the parent's listeners, the tracker and viewability pairs in b,
        // and the scheduler's set in c.
        com.google.android.gms.internal.measurement.i0_2 appLeaveSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 2);
        appLeaveSetBuilder.t(parent.appLeaveListeners);
        ((List) appLeaveSetBuilder.b).add(trackerAppLeaveListener);
        ((List) appLeaveSetBuilder.b).add(viewabilityAppLeaveListener);
        ((List) appLeaveSetBuilder.c).add(schedulerAppLeaveListeners);
        this.appLeaveListenerSet = appLeaveSetBuilder.y();
        // Left unwrapped, but it is an input of rewardEmitter, which is wrapped.
        this.appLeaveEmitter = new AppLeaveEmitterFactory(appLeaveListenerSet);
        Provider reporterRewardListener = new TripleProviderFactory(impressionReporter, executorProvider,
                eventReporter, 11);
        if (!(reporterRewardListener instanceof SingletonProvider)) {
            reporterRewardListener = new SingletonProvider(reporterRewardListener);
        }
        this.reporterRewardListener = reporterRewardListener;
        // The reward set holds only the reporter reward pair. Nothing comes from the parent.
        com.google.android.gms.internal.measurement.i0_2 rewardSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) rewardSetBuilder.b).add(reporterRewardListener);
        this.rewardListenerSet = rewardSetBuilder.y();
        // The reward emitter combines the app-leave emitter, the reward set and executorProvider.
        Provider rewardEmitter = new TripleProviderFactory(appLeaveEmitter, rewardListenerSet, executorProvider, 17);
        if (!(rewardEmitter instanceof SingletonProvider)) {
            rewardEmitter = new SingletonProvider(rewardEmitter);
        }
        this.rewardEmitter = rewardEmitter;
        Provider assemblerNativeEventListeners = new TripleProviderFactory(adAssembler, executorProvider,
                responseJson, 5);
        if (!(assemblerNativeEventListeners instanceof SingletonProvider)) {
            assemblerNativeEventListeners = new SingletonProvider(assemblerNativeEventListeners);
        }
        this.assemblerNativeEventListeners = assemblerNativeEventListeners;
        // The native event set holds the parent's native listeners plus the assembler's set in c.
        com.google.android.gms.internal.measurement.i0_2 nativeEventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 2);
        nativeEventSetBuilder.t(parent.nativeEventListeners);
        ((List) nativeEventSetBuilder.c).add(assemblerNativeEventListeners);
        this.nativeEventListenerSet = nativeEventSetBuilder.y();
        // Built from application context, the native event set and config. Its wrapper goes into
        // adLifecycle.
        Provider nativeEventEmitter = new TripleProviderFactory(parent.applicationContext, nativeEventListenerSet,
                configProvider, 18);
        if (!(nativeEventEmitter instanceof SingletonProvider)) {
            nativeEventEmitter = new SingletonProvider(nativeEventEmitter);
        }
        this.nativeEventEmitter = nativeEventEmitter;
        // Both the click URL handler and the overlay click handler built from it are passed
        // separately into adLifecycle.
        Provider clickUrlHandler = new ContextualFactory(pingModule, parent.applicationContext, parent.sdk.versionInfo,
                configProvider, parent.sdk.viewUtils);
        if (!(clickUrlHandler instanceof SingletonProvider)) {
            clickUrlHandler = new SingletonProvider(clickUrlHandler);
        }
        this.clickUrlHandler = clickUrlHandler;
        Provider overlayClickHandler = new ForwardingFactory(layoutHelper, parent.applicationContext, clickUrlHandler);
        if (!(overlayClickHandler instanceof SingletonProvider)) {
            overlayClickHandler = new SingletonProvider(overlayClickHandler);
        }
        this.overlayClickHandler = overlayClickHandler;
        // The failure pair is bound to parent.sdk.executor and left unwrapped. The failure set
        // adds it to the parent's failure listeners.
        this.failureListener = (Provider<ListenerPair<AdFailureListener>>) (Provider) new DependencyListenerFactory(
                dependencies, parent.sdk.executor, 1);
        com.google.android.gms.internal.measurement.i0_2 failureSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        failureSetBuilder.t(parent.failureListeners);
        ((List) failureSetBuilder.b).add(failureListener);
        this.failureListenerSet = failureSetBuilder.y();
        Provider failureEmitter = new SingleProviderFactory(failureListenerSet, 18);
        if (!(failureEmitter instanceof SingletonProvider)) {
            failureEmitter = new SingletonProvider(failureEmitter);
        }
        this.failureEmitter = failureEmitter;
        // Created after every node it needs. Its sixteen inputs include the metadata, event,
        // overlay, native event and failure emitters, the assembler, both click handlers and
        // several SDK services. getLifecycle returns it.
        Provider adLifecycle = new AdLifecycleFactory(metadataEmitter, eventEmitter, parent.adUnitConfig,
                overlayEmitter, parent.customTemplateRegistry, parent.sdk.executor, nativeEventEmitter, adAssembler,
                overlayClickHandler, clickUrlHandler, parent.sdk.sdkSettings, failureEmitter,
                parent.sdk.stateReporter, parent.sdk.eventLogger, parent.sdk.requestTracker, parent.sdk.pingSender,
                1);
        if (!(adLifecycle instanceof SingletonProvider)) {
            adLifecycle = new SingletonProvider(adLifecycle);
        }
        this.adLifecycle = adLifecycle;
        // The tracking chain starts from the click emitter. It runs from this node to a set
        // provider, then to a tracking set, and ends in trackingEmitter.
        Provider trackingListener = new SingleProviderFactory(clickEmitter, 27);
        if (!(trackingListener instanceof SingletonProvider)) {
            trackingListener = new SingletonProvider(trackingListener);
        }
        this.trackingListener = trackingListener;
        // A set-valued provider over the single tracking listener, retyped through a raw cast. It
        // is the only entry of the tracking set, which takes nothing from the parent.
        this.trackingListeners = (Provider<Set<ListenerPair<TrackingListener>>>) (Provider) new SingleProviderFactory(
                trackingListener, 25);
        com.google.android.gms.internal.measurement.i0_2 trackingSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        ((List) trackingSetBuilder.c).add(trackingListeners);
        this.trackingListenerSet = trackingSetBuilder.y();
        Provider trackingEmitter = new SingleProviderFactory(trackingListenerSet, 22);
        if (!(trackingEmitter instanceof SingletonProvider)) {
            trackingEmitter = new SingletonProvider(trackingEmitter);
        }
        this.trackingEmitter = trackingEmitter;
        // Combines overlayEmitter and trackingEmitter. getTrackingSettings returns it.
        Provider trackingSettings = new PairedProviderFactory(overlayEmitter, trackingEmitter, 3);
        if (!(trackingSettings instanceof SingletonProvider)) {
            trackingSettings = new SingletonProvider(trackingSettings);
        }
        this.trackingSettings = trackingSettings;
    }

    /**
     * Returns the impression emitter. Its set merges the parent's impression listeners with the
     * reporter, tracker, load, viewability and assembler contributions.
     */
    @Override
    public final AdImpressionEmitter provideSignalCollector() {
        return impressionEmitter.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.e9_2 createAdResponse() {
        AdRequestInfo requestInfo = (AdRequestInfo) module.b;
        // A null module.b throws NullPointerException with this message. The same check guards
        // each module and dependencies value read below, except module.d.
        Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");

        com.google.android.gms.internal.ads.kc_2 api = (com.google.android.gms.internal.ads.kc_2) module.c;
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");

        AdClickEmitter signals = this.clickEmitter.get();
        AdOpenEmitter loader = this.openEmitter.get();

        // This clock comes from parent.requestModule, not from the SDK clock that adAssembler
        // uses.
        AdClock clock2 = this.parent.requestModule.adClock;

        // module.c is read and checked a second time for AdMetadata. Both reads take the same
        // field, so api and api2 are the same object unless module.c changes between them.
        com.google.android.gms.internal.ads.kc_2 api2 = (com.google.android.gms.internal.ads.kc_2) module.c;
        Objects.requireNonNull(api2, "Cannot return null from a non-@Nullable @Provides method");

        // Cast without a null check, so a null module.d is passed into AdMetadata as it is.
        String pn = (String) module.d;
        RequestParameters params = this.parent.requestParameters.get();
        AdMetadata meta = new AdMetadata(api2, pn, params);

        AdEventTracker tracker = this.eventTracker.get();

        final com.google.android.gms.internal.ads.be_2 openListenerPairs;
        int setSize = com.google.android.gms.internal.ads.be_2.c;
        // Open listeners for the session come from two sources. The request module's default open
        // listeners go to h, and the parent's adOpenTracker, paired with the direct executor, goes
        // to f. i() returns the combined value.
        com.google.android.gms.internal.ads.ae_2 builder = new com.google.android.gms.internal.ads.ae_2(2);
        builder.h(this.parent.requestModule.defaultOpenListeners);
        com.google.android.gms.internal.ads.ma_2 openListener = this.parent.adOpenTracker.get();
        DirectExecutor directExecutor = ExecutorModule.INSTANCE;
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        builder.f(new ListenerPair<>(openListener, directExecutor));
        openListenerPairs = builder.i();

        // Built from those two sources rather than from this component's openListenerSet, although
        // the session also receives openEmitter, which is built over that set.
        OpenListenerSet openListeners = new OpenListenerSet(openListenerPairs);

        // The session takes request info, the kc_2 value, the click and open emitters, the clock,
        // the metadata, the event tracker and the open listener set, in that order.
        AdSession2 session2 = new AdSession2(requestInfo, api, signals, loader, clock2, meta, tracker, openListeners);

        Context context = this.parent.applicationContext.get();
        // Read straight from dependencies.c rather than through the gmsgTarget provider built on
        // the same object.
        GmsgTarget target = (GmsgTarget) this.dependencies.c;
        int format = this.config.format;
        RequestTracker requestTracker = this.parent.sdk.requestTracker.get();
        // module.b is read and checked again here to build the ping info together with the request
        // tracker and ping sender.
        AdRequestInfo requestInfo2 = (AdRequestInfo) module.b;
        Objects.requireNonNull(requestInfo2, "Cannot return null from a non-@Nullable @Provides method");
        PingSender pingSender = this.parent.sdk.pingSender.get();
        com.google.android.gms.internal.ads.sd_2 pingInfo = new com.google.android.gms.internal.ads.sd_2(requestTracker,
                requestInfo2, pingSender);
        com.google.android.gms.internal.ads.p9_2 dependencyInfo = (com.google.android.gms.internal.ads.p9_2) dependencies.b;
        Objects.requireNonNull(dependencyInfo, "Cannot return null from a non-@Nullable @Provides method");

        return new com.google.android.gms.internal.ads.e9_2(session2, context, target, format, pingInfo, dependencyInfo);
    }

    @Override
    public final AdLifecycle getLifecycle() {
        // Returns the lifecycle node whose inputs are listed where it is built in the constructor.
        return adLifecycle.get();
    }

    @Override
    public final TrackingSettings getTrackingSettings() {
        // Returns the node built over overlayEmitter and trackingEmitter. The latter traces back
        // through trackingListener to clickEmitter.
        return trackingSettings.get();
    }
}
