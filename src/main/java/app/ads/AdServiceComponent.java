/*
 * Builds the object graph for one ad from three inputs: the parent AdAppComponent, a request
 * module and a view holder. The constructor creates the providers in dependency order, each from
 * factory classes over providers made before it. Most providers are wrapped in a CachingProvider,
 * and listener providers are gathered into Set providers with i0_2 builders before an emitter is
 * made from each set. One cycle, between the session controller factory and debugMapProvider, is
 * closed after the controller binding exists, through a DelegatingProvider. The public methods
 * pull values from these providers through zzb(). createAdSessionController and buildRequestParams
 * instead assemble their results directly from module fields and providers, so each call
 * constructs a new controller, session and listener set builder around the shared ones.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.zzbbl;

import com.ixmevo.surf.utils.ViewUtils;

import support.ConfigBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Dependency graph for a single ad, built on top of the app-level component.
 * Most providers are wrapped in a {@link CachingProvider} so that each instance is created once.
 */
public final class AdServiceComponent extends BaseAdComponent {
    /**
     * The app-level graph this component draws on; its coreComponent supplies the executor, clock,
     * SDK version, ad monitor, tracker, pinger and reporter that many factories below take as
     * inputs.
     */
    public final AdAppComponent parentComponent;
    /**
     * The ViewUtils(4) passed to deviceInfoProvider, targetingSetProvider and trackingProvider, so
     * those three factories share one instance; the constructor's separate local ViewUtils(6) goes
     * only to signalSetProvider.
     */
    public final ViewUtils scopedCache = new ViewUtils(4);
    /**
     * View-side module stored as given; createAdSessionController reads its b, c, d and e fields
     * directly, and buildRequestParams returns the result of its l method.
     */
    public final com.google.android.gms.internal.ads.md_2 adViewHolder;
    /**
     * Request-side module stored as given; it seeds requestProvider, bannerProvider,
     * bannerFactoryProvider and tokenProvider, and createAdSessionController reads its b, c and d
     * fields.
     */
    public final com.google.android.gms.internal.ads.q6_2 adRequestModule;
    /**
     * Created with a fixed argument and used only as the first input of loggerSetFinalSource.
     */
    public final androidx.constraintlayout.widget.f_2 listenerRegistry;
    /**
     * Created with a fixed argument and used only as the first input of loggerFactorySource, in
     * the place where diagnosticsProvider passes the view holder to the same factory class.
     */
    public final ConfigBuilder eventBus;
    /**
     * Request provider that most factories below take as an input; it is assigned without a
     * CachingProvider wrapper.
     */
    public final DependencyProvider<com.google.android.gms.internal.ads.kc_2> requestProvider;
    /**
     * Raw-typed provider whose only consumers are deviceInfoProvider and targetingSetProvider.
     */
    public final DependencyProvider adConfigProvider;
    public final DependencyProvider<ListenerPair<SignalsListener>> deviceInfoProvider;
    public final DependencyProvider<AdSettings> adSettingsProvider;
    public final DependencyProvider<JSONObject> requestJsonProvider;
    public final DependencyProvider<AdLoader> adLoaderProvider;
    public final DependencyProvider<com.google.android.gms.internal.ads.d9_2> assetProvider;
    public final DependencyProvider<AdLoaderFactory> adLoaderFactoryProvider;
    public final DependencyProvider<AdRequestFactory> adRequestFactoryProvider;
    /**
     * A Set provider, so it goes into the signals builder's c list and not its b list, unlike the
     * single-pair providers beside it.
     */
    public final DependencyProvider<Set<ListenerPair<SignalsListener>>> executorSetProvider;
    public final DependencyProvider<AdSignals> adSignalsProvider;
    public final DependencyProvider<SignalsSource> signalsProvider;
    public final DependencyProvider<ListenerPair<SignalsListener>> signalSetProvider;
    /**
     * Combined signals listener set: the parent's two listener sets plus deviceInfoProvider,
     * executorSetProvider and signalSetProvider.
     */
    public final DependencyProvider<Set<ListenerPair<SignalsListener>>> signalListProvider;
    public final DependencyProvider<SignalsGenerator> signalsGeneratorProvider;
    public final DependencyProvider<InterstitialFactory> interstitialProvider;
    public final DependencyProvider<ListenerPair<RewardedListener>> interstitialSetProvider;
    public final DependencyProvider<Banner> bannerProvider;
    public final DependencyProvider<com.google.android.gms.internal.ads.mc_2> bannerFactoryProvider;
    public final DependencyProvider<BannerLoader> bannerLoaderProvider;
    public final DependencyProvider<View> viewProvider;
    public final DependencyProvider<Overlay> overlayProvider;
    public final DependencyProvider<ListenerPair<RewardedListener>> overlaySetProvider;
    public final DependencyProvider<Set<ListenerPair<RewardedListener>>> overlayListProvider;
    public final DependencyProvider<RewardedEmitter> rewardedProvider;
    public final DependencyProvider<RewardedAd> rewardedAdProvider;
    public final DependencyProvider<RewardedConfig> rewardedConfigProvider;
    public final DependencyProvider<ListenerPair<RequestInfoListener>> rewardedSetProvider;
    public final DependencyProvider<ListenerPair<RequestInfoListener>> rewardedListenerProvider;
    public final DependencyProvider<ListenerPair<RequestInfoListener>> rewardedLoaderProvider;
    public final DependencyProvider<Set<ListenerPair<RequestInfoListener>>> rewardedListProvider;
    public final DependencyProvider<RequestInfoEmitter> requestInfoProvider;
    public final DependencyProvider<RequestBuilder> requestBuilderProvider;
    public final DependencyProvider<ListenerPair<RequestBundleListener>> requestSetProvider;
    public final DependencyProvider<ListenerPair<RequestBundleListener>> requestFactoryProvider;
    public final DependencyProvider<ListenerPair<RequestBundleListener>> requestListenerProvider;
    public final DependencyProvider<ListenerPair<RequestStoreListener>> requestLoaderProvider;
    public final DependencyProvider<Set<ListenerPair<RequestStoreListener>>> requestListProvider;
    public final DependencyProvider<RequestStoreEmitter> requestStoreProvider;
    public final DependencyProvider<ListenerPair<RequestBundleListener>> requestInitProvider;
    public final DependencyProvider<ListenerPair<RequestBundleListener>> requestSetInitProvider;
    public final DependencyProvider<Set<ListenerPair<RequestBundleListener>>> requestConfigProvider;
    /**
     * Combined request bundle listener set; requestConfigProvider is the Set-typed entry merged
     * into it.
     */
    public final DependencyProvider<Set<ListenerPair<RequestBundleListener>>> requestSetFinalProvider;
    public final DependencyProvider<RequestBundleEmitter> requestBundleProvider;
    public final DependencyProvider<EventChannelListener> eventProvider;
    public final DependencyProvider<ListenerPair<EventChannelListener>> eventSetProvider;
    public final DependencyProvider<Set<ListenerPair<EventChannelListener>>> eventListProvider;
    public final DependencyProvider<EventChannelEmitter> eventManagerProvider;
    public final DependencyProvider<ListenerPair<CacheListener>> cacheSetProvider;
    public final DependencyProvider<ListenerPair<CacheListener>> cacheProvider;
    public final DependencyProvider<Set<ListenerPair<CacheListener>>> cacheListProvider;
    public final DependencyProvider<CacheEmitter> cacheManagerProvider;
    public final DependencyProvider<Targeting> targetingProvider;
    public final DependencyProvider<ListenerPair<DiagnosticsListener>> targetingSetProvider;
    public final DependencyProvider<TargetingInfo> targetingInfoProvider;
    public final DependencyProvider<ListenerPair<zzp>> trackingProvider;
    public final DependencyProvider<ListenerPair<zzp>> trackingSetProvider;
    public final DependencyProvider<Set<ListenerPair<zzp>>> trackingListProvider;
    public final DependencyProvider<TrackingEmitter> trackingManagerProvider;
    /**
     * Built only from the parent's videoLifecycleCallbacks; this component adds no entries of its
     * own.
     */
    public final DependencyProvider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;
    public final DependencyProvider<VideoCallbackEmitter> videoCallbackProvider;
    public final DependencyProvider<ListenerPair<VideoListener>> videoListenerProvider;
    public final DependencyProvider<Set<ListenerPair<VideoListener>>> videoListenerSetProvider;
    public final DependencyProvider<VideoEmitter> videoProvider;
    public final DependencyProvider<ListenerPair<MediaListener>> mediaProvider;
    public final DependencyProvider<ListenerPair<MediaListener>> mediaAdProvider;
    public final DependencyProvider<Set<ListenerPair<MediaListener>>> mediaSetProvider;
    public final DependencyProvider<MediaEmitter> mediaBuilderProvider;
    public final DependencyProvider<ListenerPair<MediaEventListener>> mediaListenerProvider;
    public final DependencyProvider<Set<ListenerPair<MediaEventListener>>> mediaListProvider;
    public final DependencyProvider<MediaEventEmitter> mediaManagerProvider;
    public final DependencyProvider<Set<ListenerPair<DiagnosticsListener>>> analyticsFactory;
    public final DependencyProvider<ListenerPair<DiagnosticsListener>> analyticsProvider;
    public final DependencyProvider<ListenerPair<DiagnosticsListener>> diagnosticsProvider;
    public final DependencyProvider<ListenerPair<DiagnosticsListener>> diagnosticsSetProvider;
    public final DependencyProvider<Set<ListenerPair<DiagnosticsListener>>> diagnosticsListProvider;
    public final DependencyProvider<DiagnosticsEmitter> diagnosticsManager;
    public final DependencyProvider<String> tokenProvider;
    public final DependencyProvider<TokenManager> tokenManagerProvider;
    public final DependencyProvider<Set<ListenerPair<DebugListener>>> debugSetProvider;
    public final DependencyProvider<DebugEmitter> debugProvider;
    public final DependencyProvider<AdSession2> debugManagerProvider;
    /**
     * Taken straight from the view holder through ViewListenerFactory and passed into the session
     * controller factory.
     */
    public final DependencyProvider<com.google.android.gms.internal.ads.lc_2> debugListProvider;
    public final DependencyProvider<com.google.android.gms.internal.ads.h9_2> debugFactory;
    public final DependencyProvider<com.google.android.gms.internal.ads.pb_2> debugMapProvider;
    /**
     * Raw-typed factory for the session controller; it already holds debugMapProvider before that
     * provider has a delegate.
     */
    public final DependencyProvider debugConfigProvider;
    public final DependencyProvider<AdSessionController> debugBuilderProvider;
    public final DependencyProvider<Set<ListenerPair<LoggerListener>>> debugSetListProvider;
    public final DependencyProvider<DebugLogger> debugLoggerProvider;
    public final DependencyProvider<LogSink> loggerProvider;
    public final DependencyProvider<ListenerPair<LoggerListener>> loggerSetProvider;
    public final DependencyProvider<Set<ListenerPair<LoggerListener>>> loggerListProvider;
    /**
     * Logger listener set merged from the parent's loggers, the view-holder-based debug set, the
     * logger binding and loggerListProvider.
     */
    public final DependencyProvider<Set<ListenerPair<LoggerListener>>> loggerManagerProvider;
    public final DependencyProvider<LoggerEmitter> loggerBuilderProvider;
    public final DependencyProvider<AdLogger> loggerFactoryProvider;
    public final DependencyProvider<zzb> loggerSetFinalProvider;
    public final DependencyProvider<ListenerPair<MetricsListener>> metricsProvider;
    public final DependencyProvider<Set<ListenerPair<MetricsListener>>> metricsListProvider;
    public final DependencyProvider<MetricsEmitter> metricsSetProvider;
    /**
     * Top of the graph: its factory takes sixteen providers plus a trailing int, so it is the last
     * field the constructor assigns.
     */
    public final DependencyProvider<AdRequestLogger> adRequestLogger;

    /**
     * parent must be non-null, because its fields are read before any provider is built. Final
     * fields are assigned in dependency order, because reading a field before its assignment in a
     * constructor yields null, and a factory would then receive null instead of a provider.
     */
    public AdServiceComponent(AdAppComponent parent, com.google.android.gms.internal.ads.q6_2 requestModule,
            com.google.android.gms.internal.ads.md_2 viewHolder) {
        super();
        this.parentComponent = parent;
        // Local ViewUtils used only by signalSetProvider; it is kept apart from the shared
        // scopedCache.
        ViewUtils viewUtils = new ViewUtils(6);
        this.adViewHolder = viewHolder;
        this.adRequestModule = requestModule;
        this.listenerRegistry = new androidx.constraintlayout.widget.f_2(6);
        this.eventBus = new ConfigBuilder(4);
        // Not wrapped, so repeated zzb() calls on it go straight to RequestConfigFactory, whatever
        // that does.
        this.requestProvider = new RequestConfigFactory(requestModule);
        // Held in a raw-typed local so that the conditional below can assign it to fields of any
        // generic type.
        DependencyProvider adConfigSource = new TripleDependencyFactory(parent.contextProvider, this.requestProvider,
                parent.coreComponent.platformInfo, 16);
        Object unset = CachingProvider.UNSET;
        // Wraps the source in a CachingProvider unless it already is one, so an already-caching
        // source is never wrapped twice. The same guard is repeated for each cached provider
        // below.
        this.adConfigProvider = !(adConfigSource instanceof CachingProvider) ? new CachingProvider<>(adConfigSource) : adConfigSource;
        // Shares scopedCache and adConfigProvider with targetingSetProvider, so the two listener
        // factories see the same config instance once it is cached.
        DependencyProvider deviceInfoSource = new DeviceInfoListenerFactory(this.scopedCache, this.adConfigProvider);
        this.deviceInfoProvider = !(deviceInfoSource instanceof CachingProvider) ? new CachingProvider<>(deviceInfoSource) : deviceInfoSource;
        DependencyProvider adSettingsSource = new SingleDependencyFactory(parent.coreComponent.settingsStore, 4);
        this.adSettingsProvider = !(adSettingsSource instanceof CachingProvider) ? new CachingProvider<>(adSettingsSource) : adSettingsSource;
        // Built over the unwrapped requestProvider and then cached, so every consumer of
        // requestJsonProvider sees one derived value even though requestProvider itself is not
        // cached.
        DependencyProvider requestJsonSource = new SingleDependencyFactory(this.requestProvider, 5);
        this.requestJsonProvider = !(requestJsonSource instanceof CachingProvider) ? new CachingProvider<>(requestJsonSource) : requestJsonSource;
        // Must follow requestJsonProvider, which is one of its four inputs; LoaderOptions.DEFAULT
        // is a shared default rather than a provider made here.
        DependencyProvider adLoaderSource = new QuadDependencyFactory(this.requestProvider, parent.coreComponent.sdkVersion,
                this.requestJsonProvider, LoaderOptions.DEFAULT, 0);
        this.adLoaderProvider = !(adLoaderSource instanceof CachingProvider) ? new CachingProvider<>(adLoaderSource) : adLoaderSource;
        DependencyProvider assetSource = new PairDependencyFactory(parent.appContextProvider, this.adLoaderProvider, 1);
        this.assetProvider = !(assetSource instanceof CachingProvider) ? new CachingProvider<>(assetSource) : assetSource;
        // Depends on both adLoaderProvider and adSettingsProvider, so it can only be built after
        // both.
        DependencyProvider adLoaderFactorySource = new TripleDependencyFactory(this.adLoaderProvider, this.adSettingsProvider,
                LoaderFactoryOptions.DEFAULT, 2);
        this.adLoaderFactoryProvider = !(adLoaderFactorySource instanceof CachingProvider) ? new CachingProvider<>(adLoaderFactorySource) : adLoaderFactorySource;
        // adRequestFactoryProvider takes five inputs, mixing component-level providers with the
        // parent's executor and clock. It is reused by executorSetProvider, requestConfigProvider,
        // loggerListProvider and adRequestLogger.
        DependencyProvider adRequestFactorySource = new QuintDependencyFactory(this.adSettingsProvider, this.assetProvider,
                parent.coreComponent.executor, this.adLoaderFactoryProvider, parent.coreComponent.clock, 1);
        this.adRequestFactoryProvider = !(adRequestFactorySource instanceof CachingProvider) ? new CachingProvider<>(adRequestFactorySource) : adRequestFactorySource;
        // One shared executor source used as the executor input of many listener pairs below; it
        // is also cast to a raw DependencyProvider when passed to OverlayFactory.
        SharedExecutorSource executorSource = SharedExecutorSources.DEFAULT;
        // The same three inputs appear again in requestConfigSource and loggerListSource, with
        // trailing ints 3 and 5 instead of 4; each is cached separately, so they are three
        // distinct providers.
        DependencyProvider executorSetSource = new TripleDependencyFactory(this.adRequestFactoryProvider, executorSource,
                this.requestJsonProvider, 4);
        this.executorSetProvider = !(executorSetSource instanceof CachingProvider) ? new CachingProvider<>(executorSetSource) : executorSetSource;
        // Built directly on the view holder and left unwrapped; signalsProvider,
        // requestBuilderProvider and the session controller factory all read from it.
        this.adSignalsProvider = new AdSignalsFactory(viewHolder);
        this.signalsProvider = new SignalsSourceFactory(this.adSignalsProvider);
        // The double cast through raw DependencyProvider retypes the factory's result to the
        // field's ListenerPair type; no check of the element type happens at runtime.
        this.signalSetProvider = (DependencyProvider<ListenerPair<SignalsListener>>) (DependencyProvider) new ScopedListenerFactory(viewUtils,
                this.signalsProvider, null);
        int capacity = ProviderSets.CAPACITY;
        // The builder's arguments match what is added below: 2 single-pair providers go to b
        // (deviceInfoProvider and signalSetProvider), and 3 Set providers go to c (two t calls
        // plus executorSetProvider). The later builders follow the same count rule, with r also
        // adding a single pair.
        com.google.android.gms.internal.measurement.i0_2 signalSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 3);
        signalSetBuilder.t(parent.signalsListeners);
        signalSetBuilder.t(parent.extraSignalsListeners);
        ((List) signalSetBuilder.b).add(this.deviceInfoProvider);
        ((List) signalSetBuilder.c).add(this.executorSetProvider);
        ((List) signalSetBuilder.b).add(this.signalSetProvider);
        // The builder's y() result becomes the merged Set provider; every provider added to it
        // must already be assigned, so this must follow them.
        this.signalListProvider = signalSetBuilder.y();
        // Caching the generator over the merged set means createSignalsGenerator and the session
        // factory share one generator per component.
        DependencyProvider signalsGeneratorSource = new SingleDependencyFactory(this.signalListProvider, 12);
        this.signalsGeneratorProvider = !(signalsGeneratorSource instanceof CachingProvider) ? new CachingProvider<>(signalsGeneratorSource) : signalsGeneratorSource;
        // SdkConstants.DEFAULT_VALUE is used as the source, and the instanceof guard leaves it
        // unwrapped if it is already a CachingProvider.
        DependencyProvider interstitialSource = SdkConstants.DEFAULT_VALUE;
        this.interstitialProvider = !(interstitialSource instanceof CachingProvider) ? new CachingProvider<>(interstitialSource) : interstitialSource;
        // Pairs the interstitial factory with the parent's executor; similar pairs over the same
        // two inputs are built below with different factory classes and trailing ints.
        DependencyProvider interstitialSetSource = new TwinDependencyFactory(this.interstitialProvider, parent.coreComponent.executor, 3);
        this.interstitialSetProvider = !(interstitialSetSource instanceof CachingProvider) ? new CachingProvider<>(interstitialSetSource) : interstitialSetSource;
        this.bannerProvider = new BannerFactory(requestModule);
        this.bannerFactoryProvider = new BannerOptionsFactory(requestModule);
        // Combines parent monitoring providers with this component's request and banner options,
        // so it must follow bannerFactoryProvider.
        DependencyProvider bannerLoaderSource = new QuadDependencyFactory(parent.coreComponent.adMonitor, parent.coreComponent.adTracker,
                this.requestProvider, this.bannerFactoryProvider, 27);
        this.bannerLoaderProvider = !(bannerLoaderSource instanceof CachingProvider) ? new CachingProvider<>(bannerLoaderSource) : bannerLoaderSource;
        this.viewProvider = new AdViewFactory(viewHolder);
        // OverlayFactory takes eleven inputs from both graphs, so it must be built after
        // bannerProvider, bannerLoaderProvider and viewProvider. Its cached provider then feeds
        // overlaySetProvider, rewardedLoaderProvider, requestSetInitProvider, mediaAdProvider,
        // diagnosticsSetProvider and buildRequestParams.
        DependencyProvider overlaySource = new OverlayFactory(parent.appContextProvider, (DependencyProvider) executorSource,
                parent.coreComponent.scheduledExecutor, this.bannerProvider, this.requestProvider, parent.overlayConfig,
                this.bannerLoaderProvider, this.viewProvider, parent.coreComponent.eventRegistry, parent.overlaySettings,
                parent.coreComponent.overlayManager);
        this.overlayProvider = !(overlaySource instanceof CachingProvider) ? new CachingProvider<>(overlaySource) : overlaySource;
        // Left unwrapped; it wraps the already cached overlayProvider with the shared executor
        // source.
        this.overlaySetProvider = new BiDependencyFactory(this.overlayProvider, executorSource, 0);
        // Counts match the rule above: 3 single entries (one r plus two b adds) and 2 set entries
        // (two t calls from the parent).
        com.google.android.gms.internal.measurement.i0_2 rewardedSetBuilder = new com.google.android.gms.internal.measurement.i0_2(3, 2);
        rewardedSetBuilder.r(this.parentComponent.rewardedListener);
        rewardedSetBuilder.t(this.parentComponent.rewardedListeners);
        rewardedSetBuilder.t(this.parentComponent.extraRewardedListeners);
        ((List) rewardedSetBuilder.b).add(this.interstitialSetProvider);
        ((List) rewardedSetBuilder.b).add(this.overlaySetProvider);
        this.overlayListProvider = rewardedSetBuilder.y();
        // The rewarded emitter over the merged set; targetingInfoProvider and adRequestLogger also
        // read from it.
        DependencyProvider rewardedSource = new SingleDependencyFactory(this.overlayListProvider, 13);
        this.rewardedProvider = !(rewardedSource instanceof CachingProvider) ? new CachingProvider<>(rewardedSource) : rewardedSource;
        // Needs bannerProvider and requestProvider from this component and four providers from the
        // parent's core graph.
        DependencyProvider rewardedAdSource = new RewardedAdFactory(this.parentComponent.appContextProvider,
                this.parentComponent.coreComponent.webViewFactory, this.parentComponent.coreComponent.adPinger, this.bannerProvider,
                this.requestProvider, this.parentComponent.coreComponent.adMonitor, 0);
        this.rewardedAdProvider = !(rewardedAdSource instanceof CachingProvider) ? new CachingProvider<>(rewardedAdSource) : rewardedAdSource;
        // Like rewardedAdSource, it takes the parent's adUnitId and adReporter, and the two
        // together feed four listener providers below.
        DependencyProvider rewardedConfigSource = new RewardedConfigFactory(this.parentComponent.appContextProvider,
                this.parentComponent.coreComponent.webViewFactory, this.bannerProvider, this.requestProvider,
                this.parentComponent.coreComponent.adMonitor, this.parentComponent.coreComponent.adReporter,
                this.parentComponent.adUnitId, 1);
        this.rewardedConfigProvider = !(rewardedConfigSource instanceof CachingProvider) ? new CachingProvider<>(rewardedConfigSource) : rewardedConfigSource;
        // The same three inputs appear in requestFactorySource, videoListenerSource and
        // mediaListenerSource, with trailing ints 14, 12 and 11; each result is cached separately.
        DependencyProvider rewardedSetSource = new TripleDependencyFactory(this.rewardedAdProvider, executorSource, this.rewardedConfigProvider, 13);
        this.rewardedSetProvider = !(rewardedSetSource instanceof CachingProvider) ? new CachingProvider<>(rewardedSetSource) : rewardedSetSource;
        DependencyProvider rewardedListenerSource = new BiDependencyFactory(this.interstitialProvider,
                this.parentComponent.coreComponent.executor, 1);
        this.rewardedListenerProvider = !(rewardedListenerSource instanceof CachingProvider) ? new CachingProvider<>(rewardedListenerSource) : rewardedListenerSource;
        // Uses overlayProvider with the shared executor source and is left unwrapped, unlike
        // rewardedListenerProvider just above.
        this.rewardedLoaderProvider = (DependencyProvider<ListenerPair<RequestInfoListener>>) (DependencyProvider) new DoubleDependencyFactory(
                this.overlayProvider, executorSource, 2);
        // Counts: 5 single entries (two r calls plus three b adds) and 2 set entries (two t
        // calls).
        com.google.android.gms.internal.measurement.i0_2 requestInfoSetBuilder = new com.google.android.gms.internal.measurement.i0_2(5, 2);
        requestInfoSetBuilder.r(this.parentComponent.requestInfoListener);
        requestInfoSetBuilder.r(this.parentComponent.extraRequestInfoListener);
        requestInfoSetBuilder.t(this.parentComponent.requestInfoListeners);
        requestInfoSetBuilder.t(this.parentComponent.extraRequestInfoListeners);
        ((List) requestInfoSetBuilder.b).add(this.rewardedSetProvider);
        ((List) requestInfoSetBuilder.b).add(this.rewardedListenerProvider);
        ((List) requestInfoSetBuilder.b).add(this.rewardedLoaderProvider);
        this.rewardedListProvider = requestInfoSetBuilder.y();
        DependencyProvider requestInfoSource = new SingleDependencyFactory(this.rewardedListProvider, 10);
        this.requestInfoProvider = !(requestInfoSource instanceof CachingProvider) ? new CachingProvider<>(requestInfoSource) : requestInfoSource;
        // Built from the context, ad signals, request and SDK version; requestSetProvider,
        // analyticsProvider and buildRequestParams all read this one cached builder.
        DependencyProvider requestBuilderSource = new QuadDependencyFactory(this.parentComponent.appContextProvider, this.adSignalsProvider,
                this.requestProvider, this.parentComponent.coreComponent.sdkVersion, 3);
        this.requestBuilderProvider = !(requestBuilderSource instanceof CachingProvider) ? new CachingProvider<>(requestBuilderSource) : requestBuilderSource;
        // This ScopedListenerFactory call takes the view holder and two arguments, while the
        // signals one passes three with a trailing null.
        this.requestSetProvider = (DependencyProvider<ListenerPair<RequestBundleListener>>) (DependencyProvider) new ScopedListenerFactory(
                viewHolder, this.requestBuilderProvider);
        DependencyProvider requestFactorySource = new TripleDependencyFactory(this.rewardedAdProvider, executorSource, this.rewardedConfigProvider, 14);
        this.requestFactoryProvider = !(requestFactorySource instanceof CachingProvider) ? new CachingProvider<>(requestFactorySource) : requestFactorySource;
        DependencyProvider requestListenerSource = new DoubleDependencyFactory(this.interstitialProvider,
                this.parentComponent.coreComponent.executor, 4);
        this.requestListenerProvider = !(requestListenerSource instanceof CachingProvider) ? new CachingProvider<>(requestListenerSource) : requestListenerSource;
        DependencyProvider requestLoaderSource = new DoubleDependencyFactory(this.interstitialProvider,
                this.parentComponent.coreComponent.executor, 5);
        this.requestLoaderProvider = !(requestLoaderSource instanceof CachingProvider) ? new CachingProvider<>(requestLoaderSource) : requestLoaderSource;
        // One set entry from the parent plus requestLoaderProvider as the only single entry.
        com.google.android.gms.internal.measurement.i0_2 requestStoreSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        requestStoreSetBuilder.t(this.parentComponent.requestStoreListeners);
        ((List) requestStoreSetBuilder.b).add(this.requestLoaderProvider);
        this.requestListProvider = requestStoreSetBuilder.y();
        // requestStoreProvider needs the merged requestListProvider, so the store cannot exist
        // before its listener set. requestInitProvider and cacheProvider are built on it
        // afterwards.
        DependencyProvider requestStoreSource = new TwinDependencyFactory(this.requestListProvider, this.requestProvider, 5);
        this.requestStoreProvider = !(requestStoreSource instanceof CachingProvider) ? new CachingProvider<>(requestStoreSource) : requestStoreSource;
        this.requestInitProvider = (DependencyProvider<ListenerPair<RequestBundleListener>>) (DependencyProvider) new PairDependencyFactory(
                this.requestStoreProvider, executorSource, 2);
        this.requestSetInitProvider = (DependencyProvider<ListenerPair<RequestBundleListener>>) (DependencyProvider) new PairDependencyFactory(
                this.overlayProvider, executorSource, 4);
        // Set-typed, so it is added to the request bundle builder's c list, not to b.
        DependencyProvider requestConfigSource = new TripleDependencyFactory(this.adRequestFactoryProvider, executorSource, this.requestJsonProvider, 3);
        this.requestConfigProvider = !(requestConfigSource instanceof CachingProvider) ? new CachingProvider<>(requestConfigSource) : requestConfigSource;
        // Counts: 7 singles (two r calls and five b adds) and 3 sets (two t calls and
        // requestConfigProvider).
        com.google.android.gms.internal.measurement.i0_2 requestBundleSetBuilder = new com.google.android.gms.internal.measurement.i0_2(7, 3);
        requestBundleSetBuilder.r(this.parentComponent.requestBundleListener);
        requestBundleSetBuilder.r(this.parentComponent.extraRequestBundleListener);
        requestBundleSetBuilder.t(this.parentComponent.requestBundleListeners);
        requestBundleSetBuilder.t(this.parentComponent.extraRequestBundleListeners);
        ((List) requestBundleSetBuilder.b).add(this.requestSetProvider);
        ((List) requestBundleSetBuilder.b).add(this.requestFactoryProvider);
        ((List) requestBundleSetBuilder.b).add(this.requestListenerProvider);
        ((List) requestBundleSetBuilder.b).add(this.requestInitProvider);
        ((List) requestBundleSetBuilder.b).add(this.requestSetInitProvider);
        ((List) requestBundleSetBuilder.c).add(this.requestConfigProvider);
        this.requestSetFinalProvider = requestBundleSetBuilder.y();
        DependencyProvider requestBundleSource = new SingleDependencyFactory(this.requestSetFinalProvider, 11);
        this.requestBundleProvider = !(requestBundleSource instanceof CachingProvider) ? new CachingProvider<>(requestBundleSource) : requestBundleSource;
        // Pairs the request provider with the parent's ad tracker; the event set and the session
        // controller factory depend on it through eventManagerProvider.
        DependencyProvider eventSource = new DoubleDependencyFactory(this.requestProvider, this.parentComponent.coreComponent.adTracker, 6);
        this.eventProvider = !(eventSource instanceof CachingProvider) ? new CachingProvider<>(eventSource) : eventSource;
        this.eventSetProvider = (DependencyProvider<ListenerPair<EventChannelListener>>) (DependencyProvider) new PairDependencyFactory(
                this.eventProvider, executorSource, 3);
        com.google.android.gms.internal.measurement.i0_2 eventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        eventSetBuilder.t(this.parentComponent.eventChannelListeners);
        ((List) eventSetBuilder.b).add(this.eventSetProvider);
        this.eventListProvider = eventSetBuilder.y();
        DependencyProvider eventManagerSource = new SingleDependencyFactory(this.eventListProvider, 23);
        this.eventManagerProvider = !(eventManagerSource instanceof CachingProvider) ? new CachingProvider<>(eventManagerSource) : eventManagerSource;
        // A third pairing of interstitialProvider with the parent executor, using
        // BiDependencyFactory with a trailing 2.
        DependencyProvider cacheSetSource = new BiDependencyFactory(this.interstitialProvider, this.parentComponent.coreComponent.executor, 2);
        this.cacheSetProvider = !(cacheSetSource instanceof CachingProvider) ? new CachingProvider<>(cacheSetSource) : cacheSetSource;
        // Built on requestStoreProvider and left unwrapped, so cache listeners depend on the
        // request store created above.
        this.cacheProvider = (DependencyProvider<ListenerPair<CacheListener>>) (DependencyProvider) new DoubleDependencyFactory(
                this.requestStoreProvider, executorSource, 1);
        com.google.android.gms.internal.measurement.i0_2 cacheSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        cacheSetBuilder.t(this.parentComponent.cacheListeners);
        ((List) cacheSetBuilder.b).add(this.cacheSetProvider);
        ((List) cacheSetBuilder.b).add(this.cacheProvider);
        this.cacheListProvider = cacheSetBuilder.y();
        DependencyProvider cacheManagerSource = new SingleDependencyFactory(this.cacheListProvider, 16);
        this.cacheManagerProvider = !(cacheManagerSource instanceof CachingProvider) ? new CachingProvider<>(cacheManagerSource) : cacheManagerSource;
        // Depends on requestBundleProvider and cacheManagerProvider, so it must come after both
        // listener chains. analyticsFactory, debugSetListProvider and buildRequestParams read it.
        DependencyProvider targetingSource = new TripleDependencyFactory(this.requestProvider, this.requestBundleProvider, this.cacheManagerProvider, 9);
        this.targetingProvider = !(targetingSource instanceof CachingProvider) ? new CachingProvider<>(targetingSource) : targetingSource;
        // Shares scopedCache and adConfigProvider with deviceInfoProvider; it joins the
        // diagnostics set as a single pair, and buildRequestParams also adds its value.
        DependencyProvider targetingSetSource = new TargetingListenerFactory(this.scopedCache, this.adConfigProvider);
        this.targetingSetProvider = !(targetingSetSource instanceof CachingProvider) ? new CachingProvider<>(targetingSetSource) : targetingSetSource;
        // Derived from the cached rewardedProvider; trackingProvider wraps it with the shared
        // scopedCache.
        DependencyProvider targetingInfoSource = new SingleDependencyFactory(this.rewardedProvider, 8);
        this.targetingInfoProvider = !(targetingInfoSource instanceof CachingProvider) ? new CachingProvider<>(targetingInfoSource) : targetingInfoSource;
        this.trackingProvider = (DependencyProvider<ListenerPair<zzp>>) (DependencyProvider) new ScopedListenerFactory(this.scopedCache,
                this.targetingInfoProvider);
        DependencyProvider trackingSetSource = new TwinDependencyFactory(this.interstitialProvider, this.parentComponent.coreComponent.executor, 4);
        this.trackingSetProvider = !(trackingSetSource instanceof CachingProvider) ? new CachingProvider<>(trackingSetSource) : trackingSetSource;
        com.google.android.gms.internal.measurement.i0_2 trackingSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        trackingSetBuilder.t(this.parentComponent.trackingListeners);
        ((List) trackingSetBuilder.b).add(this.trackingProvider);
        ((List) trackingSetBuilder.b).add(this.trackingSetProvider);
        this.trackingListProvider = trackingSetBuilder.y();
        DependencyProvider trackingManagerSource = new SingleDependencyFactory(this.trackingListProvider, 17);
        this.trackingManagerProvider = !(trackingManagerSource instanceof CachingProvider) ? new CachingProvider<>(trackingManagerSource) : trackingManagerSource;
        // Counts: no single entries and 1 set, the parent's lifecycle callbacks.
        com.google.android.gms.internal.measurement.i0_2 videoCallbackSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        videoCallbackSetBuilder.t(this.parentComponent.videoLifecycleCallbacks);
        this.videoCallbackSet = videoCallbackSetBuilder.y();
        DependencyProvider videoCallbackSource = new VideoCallbackEmitterFactory(this.videoCallbackSet);
        this.videoCallbackProvider = !(videoCallbackSource instanceof CachingProvider) ? new CachingProvider<>(videoCallbackSource) : videoCallbackSource;
        DependencyProvider videoListenerSource = new TripleDependencyFactory(this.rewardedAdProvider, executorSource, this.rewardedConfigProvider, 12);
        this.videoListenerProvider = !(videoListenerSource instanceof CachingProvider) ? new CachingProvider<>(videoListenerSource) : videoListenerSource;
        // Counts: 1 single entry and no set entries; only videoListenerProvider is merged.
        com.google.android.gms.internal.measurement.i0_2 videoListenerSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) videoListenerSetBuilder.b).add(this.videoListenerProvider);
        this.videoListenerSetProvider = videoListenerSetBuilder.y();
        DependencyProvider videoSource = new SingleDependencyFactory(this.videoListenerSetProvider, 19);
        this.videoProvider = !(videoSource instanceof CachingProvider) ? new CachingProvider<>(videoSource) : videoSource;
        DependencyProvider mediaSource = new PairDependencyFactory(this.interstitialProvider, this.parentComponent.coreComponent.executor, 5);
        this.mediaProvider = !(mediaSource instanceof CachingProvider) ? new CachingProvider<>(mediaSource) : mediaSource;
        // Uses TwinDependencyFactory over overlayProvider and the shared executor source, and is
        // not cached.
        this.mediaAdProvider = (DependencyProvider<ListenerPair<MediaListener>>) (DependencyProvider) new TwinDependencyFactory(
                this.overlayProvider, executorSource, 2);
        com.google.android.gms.internal.measurement.i0_2 mediaSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        mediaSetBuilder.t(this.parentComponent.mediaListeners);
        ((List) mediaSetBuilder.b).add(this.mediaProvider);
        ((List) mediaSetBuilder.b).add(this.mediaAdProvider);
        this.mediaSetProvider = mediaSetBuilder.y();
        // Unwrapped emitter factory over the media set; mediaManagerSource takes it together with
        // mediaListProvider and the executor source.
        this.mediaBuilderProvider = new MediaEmitterFactory(this.mediaSetProvider);
        DependencyProvider mediaListenerSource = new TripleDependencyFactory(this.rewardedAdProvider, executorSource, this.rewardedConfigProvider, 11);
        this.mediaListenerProvider = !(mediaListenerSource instanceof CachingProvider) ? new CachingProvider<>(mediaListenerSource) : mediaListenerSource;
        com.google.android.gms.internal.measurement.i0_2 mediaListSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) mediaListSetBuilder.b).add(this.mediaListenerProvider);
        this.mediaListProvider = mediaListSetBuilder.y();
        DependencyProvider mediaManagerSource = new TripleDependencyFactory(this.mediaBuilderProvider, this.mediaListProvider, executorSource, 17);
        this.mediaManagerProvider = !(mediaManagerSource instanceof CachingProvider) ? new CachingProvider<>(mediaManagerSource) : mediaManagerSource;
        // Returns a Set provider from the view holder and targetingProvider, so it goes into the
        // diagnostics builder's c list.
        this.analyticsFactory = new ViewHolderListenerFactory(viewHolder, this.targetingProvider, 0);
        this.analyticsProvider = (DependencyProvider<ListenerPair<DiagnosticsListener>>) (DependencyProvider) new RequestBuilderListenerFactory(
                viewHolder, this.requestBuilderProvider);
        // Same factory class as loggerFactorySource below, but with the view holder in first
        // position and renderOptions last.
        this.diagnosticsProvider = new ContextDependencyFactory(viewHolder, this.parentComponent.contextProvider,
                this.parentComponent.coreComponent.sdkVersion, this.requestProvider, this.parentComponent.renderOptions);
        this.diagnosticsSetProvider = (DependencyProvider<ListenerPair<DiagnosticsListener>>) (DependencyProvider) new DoubleDependencyFactory(
                this.overlayProvider, executorSource, 3);
        // Counts: 9 singles (five r calls and four b adds) and 4 sets (three t calls and
        // analyticsFactory). The r calls come before and after the t calls, so the order of the
        // builder calls differs from the order of the fields.
        com.google.android.gms.internal.measurement.i0_2 diagnosticsSetBuilder = new com.google.android.gms.internal.measurement.i0_2(9, 4);
        diagnosticsSetBuilder.r(this.parentComponent.coreComponent.diagnosticsListener);
        diagnosticsSetBuilder.r(this.parentComponent.firstDiagnosticsListener);
        diagnosticsSetBuilder.r(this.parentComponent.secondDiagnosticsListener);
        diagnosticsSetBuilder.r(this.parentComponent.thirdDiagnosticsListener);
        diagnosticsSetBuilder.t(this.parentComponent.diagnosticsListeners);
        diagnosticsSetBuilder.t(this.parentComponent.sharedDiagnosticsListeners);
        diagnosticsSetBuilder.t(this.parentComponent.extraDiagnosticsListeners);
        diagnosticsSetBuilder.r(this.parentComponent.lastDiagnosticsListener);
        ((List) diagnosticsSetBuilder.c).add(this.analyticsFactory);
        ((List) diagnosticsSetBuilder.b).add(this.analyticsProvider);
        ((List) diagnosticsSetBuilder.b).add(this.diagnosticsProvider);
        ((List) diagnosticsSetBuilder.b).add(this.targetingSetProvider);
        ((List) diagnosticsSetBuilder.b).add(this.diagnosticsSetProvider);
        this.diagnosticsListProvider = diagnosticsSetBuilder.y();
        // Emitter over the merged diagnostics set; the session factory uses it, while
        // buildRequestParams builds its own listener set instead.
        this.diagnosticsManager = new ViewHolderSetFactory(viewHolder, this.diagnosticsListProvider, 0);
        this.tokenProvider = new TokenFactory(requestModule);
        // TokenManager provider from the request, the token provider and the parent's tokenStore.
        // createAdSessionController builds a TokenManager directly from module fields instead of
        // using this provider.
        this.tokenManagerProvider = new TokenManagerFactory(this.requestProvider, this.tokenProvider, this.parentComponent.tokenStore);
        // Counts: 1 single (the r call) and 1 set (the t call); here t runs before r.
        com.google.android.gms.internal.measurement.i0_2 debugSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        debugSetBuilder.t(this.parentComponent.debugListeners);
        debugSetBuilder.r(this.parentComponent.debugListener);
        this.debugSetProvider = debugSetBuilder.y();
        this.debugProvider = new DebugEmitterFactory(this.debugSetProvider);
        // Session factory from eight inputs. Because it takes signalsGeneratorProvider,
        // diagnosticsManager, tokenManagerProvider and debugProvider, it has to be built after all
        // of them.
        this.debugManagerProvider = new AdSessionFactory(this.bannerProvider, this.requestProvider, this.signalsGeneratorProvider,
                this.diagnosticsManager, this.parentComponent.adFormat, this.tokenManagerProvider, this.interstitialProvider, this.debugProvider);
        this.debugListProvider = new ViewListenerFactory(viewHolder);
        this.debugFactory = new ViewFactory(viewHolder);
        // Created empty so that it can be passed to AdSessionControllerFactory now; its delegate
        // is set only after debugBuilderProvider exists.
        this.debugMapProvider = new DelegatingProvider<>();
        // Its inputs include debugMapProvider, whose delegate will depend on debugBuilderProvider,
        // which in turn wraps this factory. That forms a cycle among the three.
        this.debugConfigProvider = new AdSessionControllerFactory(this.debugManagerProvider, this.parentComponent.contextProvider,
                this.debugListProvider, this.viewProvider, this.adSignalsProvider, this.debugFactory, this.parentComponent.analyticsReporter,
                this.eventManagerProvider, this.debugMapProvider, this.parentComponent.coreComponent.executor);
        // Binds the view holder to the controller factory; the delegate set next takes this
        // binding as one of its inputs.
        this.debugBuilderProvider = new AdSessionControllerBinding(viewHolder, this.debugConfigProvider);
        // Closes the cycle: the controller factory already holds this provider before its delegate is known.
        DelegatingProvider.setDelegate(this.debugMapProvider, new QuadDependencyFactory(this.parentComponent.contextProvider,
                this.parentComponent.adConfiguration, this.parentComponent.renderOptions, this.debugBuilderProvider, 19));
        // A ViewHolderSetFactory over targetingProvider, retyped through a raw cast to a logger
        // listener set; the same class with trailing 0 builds diagnosticsManager.
        this.debugSetListProvider = (DependencyProvider<Set<ListenerPair<LoggerListener>>>) (DependencyProvider) new ViewHolderSetFactory(
                viewHolder, this.targetingProvider, 1);
        // Reads the view holder, app context and render options; loggerProvider caches a
        // SingleDependencyFactory over it.
        this.debugLoggerProvider = new DebugLoggerFactory(viewHolder, this.parentComponent.appContextProvider, this.parentComponent.renderOptions);
        DependencyProvider loggerSource = new SingleDependencyFactory(this.debugLoggerProvider, 6);
        this.loggerProvider = !(loggerSource instanceof CachingProvider) ? new CachingProvider<>(loggerSource) : loggerSource;
        // LoggerBindingFactory here takes the view holder, the cached logger and the executor
        // source; the same class at loggerSetFinalSource takes the registry, context and logger
        // factory.
        this.loggerSetProvider = new LoggerBindingFactory(viewHolder, this.loggerProvider, executorSource);
        DependencyProvider loggerListSource = new TripleDependencyFactory(this.adRequestFactoryProvider, executorSource, this.requestJsonProvider, 5);
        this.loggerListProvider = !(loggerListSource instanceof CachingProvider) ? new CachingProvider<>(loggerListSource) : loggerListSource;
        // Counts: 1 single (loggerSetProvider) and 3 sets (the t call, debugSetListProvider and
        // loggerListProvider).
        com.google.android.gms.internal.measurement.i0_2 loggerSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 3);
        loggerSetBuilder.t(this.parentComponent.loggerListeners);
        ((List) loggerSetBuilder.c).add(this.debugSetListProvider);
        ((List) loggerSetBuilder.b).add(this.loggerSetProvider);
        ((List) loggerSetBuilder.c).add(this.loggerListProvider);
        this.loggerManagerProvider = loggerSetBuilder.y();
        DependencyProvider loggerBuilderSource = new TripleDependencyFactory(this.parentComponent.contextProvider, this.loggerManagerProvider,
                this.requestProvider, 18);
        this.loggerBuilderProvider = !(loggerBuilderSource instanceof CachingProvider) ? new CachingProvider<>(loggerBuilderSource) : loggerBuilderSource;
        // Takes eventBus and the core component's viewUtils, not this component's scopedCache.
        DependencyProvider loggerFactorySource = new ContextDependencyFactory(this.eventBus, this.parentComponent.contextProvider,
                this.parentComponent.coreComponent.sdkVersion, this.requestProvider, this.parentComponent.coreComponent.viewUtils);
        this.loggerFactoryProvider = !(loggerFactorySource instanceof CachingProvider) ? new CachingProvider<>(loggerFactorySource) : loggerFactorySource;
        // Must follow loggerFactoryProvider, one of its inputs; adRequestLogger takes both of
        // them.
        DependencyProvider loggerSetFinalSource = new LoggerBindingFactory(this.listenerRegistry, this.parentComponent.contextProvider,
                this.loggerFactoryProvider);
        this.loggerSetFinalProvider = !(loggerSetFinalSource instanceof CachingProvider) ? new CachingProvider<>(loggerSetFinalSource) : loggerSetFinalSource;
        // Built on the parent's metricsSource with trailing 1; analyticsFactory uses the same
        // class with trailing 0.
        this.metricsProvider = (DependencyProvider<ListenerPair<MetricsListener>>) (DependencyProvider) new ViewHolderListenerFactory(
                viewHolder, this.parentComponent.metricsSource, 1);
        com.google.android.gms.internal.measurement.i0_2 metricsSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        metricsSetBuilder.t(this.parentComponent.metricsListeners);
        ((List) metricsSetBuilder.b).add(this.metricsProvider);
        this.metricsListProvider = metricsSetBuilder.y();
        DependencyProvider metricsSetSource = new SingleDependencyFactory(this.metricsListProvider, 18);
        this.metricsSetProvider = !(metricsSetSource instanceof CachingProvider) ? new CachingProvider<>(metricsSetSource) : metricsSetSource;
        // The sixteen providers must all exist before this line: rewarded, request info, tracking,
        // logger, metrics and request factory providers from this component, plus the parent's
        // history, notifier and core providers.
        DependencyProvider adRequestLoggerSource = new AdRequestLoggerFactory(this.requestInfoProvider, this.rewardedProvider,
                this.parentComponent.requestHistory, this.trackingManagerProvider, this.parentComponent.sessionNotifier,
                this.parentComponent.coreComponent.executor, this.loggerBuilderProvider, this.adRequestFactoryProvider,
                this.loggerSetFinalProvider, this.loggerFactoryProvider, this.parentComponent.coreComponent.eventRegistry,
                this.metricsSetProvider, this.parentComponent.coreComponent.adMonitor, this.parentComponent.coreComponent.adTracker,
                this.parentComponent.coreComponent.adPinger, this.parentComponent.coreComponent.adReporter, 1);
        this.adRequestLogger = !(adRequestLoggerSource instanceof CachingProvider) ? new CachingProvider<>(adRequestLoggerSource) : adRequestLoggerSource;
    }

    /**
     * Returns the value pulled from the cached signals generator provider, the same one the
     * session factory receives.
     */
    @Override
    public final SignalsGenerator createSignalsGenerator() {
        return this.signalsGeneratorProvider.zzb();
    }

    /**
     * Pulls from the cached request bundle provider, so this caller and createEventHub share the
     * emitter it caches.
     */
    @Override
    public final RequestBundleEmitter getRequestBundleEmitter() {
        return this.requestBundleProvider.zzb();
    }

    /**
     * Builds a new hub on each call from nine values; every argument but buildRequestParams()
     * comes from a provider, and buildRequestParams() is rebuilt on each call. The argument order
     * matches createAdEventBundle.
     */
    @Override
    public final com.google.android.gms.internal.ads.mb_2 createEventHub() {
        return new com.google.android.gms.internal.ads.mb_2(this.requestInfoProvider.zzb(), this.requestBundleProvider.zzb(),
                this.rewardedProvider.zzb(), buildRequestParams(), this.parentComponent.sessionNotifier.zzb(),
                this.trackingManagerProvider.zzb(), this.videoCallbackProvider.zzb(), this.videoProvider.zzb(),
                this.mediaManagerProvider.zzb());
    }

    /**
     * Takes the same nine arguments as createEventHub, in the same order, wrapped in AdEventBundle
     * instead.
     */
    @Override
    public final AdEventBundle createAdEventBundle() {
        return new AdEventBundle(this.requestInfoProvider.zzb(), this.requestBundleProvider.zzb(), this.rewardedProvider.zzb(),
                buildRequestParams(), this.parentComponent.sessionNotifier.zzb(), this.trackingManagerProvider.zzb(),
                this.videoCallbackProvider.zzb(), this.videoProvider.zzb(), this.mediaManagerProvider.zzb());
    }

    /**
     * Builds a DefaultAdSessionController by hand from module fields and providers. It does not go
     * through debugBuilderProvider, so each call makes a new AdSession2, TokenManager and
     * DebugEmitter around the cached shared values.
     */
    @Override
    public final AdSessionController createAdSessionController() {
        Banner bannerByVal = (Banner) this.adRequestModule.b;
        // Objects.requireNonNull throws a NullPointerException with this message when the module
        // field is null, so construction stops before any object is built.
        Objects.requireNonNull(bannerByVal, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.kc_2 adConfig = (com.google.android.gms.internal.ads.kc_2) this.adRequestModule.c;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        // Uses the cached signals generator, so sessions from this method and from
        // AdSessionFactory share one generator.
        SignalsGenerator adSignalsGeneratorByVal = this.signalsGeneratorProvider.zzb();
        // The diagnostics emitter comes from buildRequestParams, not from diagnosticsManager, so a
        // new listener set is assembled for each controller.
        DiagnosticsEmitter requestParams = buildRequestParams();
        AdFormat adFormatByVal = this.parentComponent.adModule.adFormat;
        com.google.android.gms.internal.ads.kc_2 adConfigByVal = (com.google.android.gms.internal.ads.kc_2) this.adRequestModule.c;
        Objects.requireNonNull(adConfigByVal, "Cannot return null from a non-@Nullable @Provides method");
        // Cast without a null check, so a null d field is passed into TokenManager as it is.
        String instanceIdByVal = (String) this.adRequestModule.d;
        TokenStore tokenStoreByVal = this.parentComponent.tokenStore.zzb();
        // Made here from module fields and the parent's tokenStore, not pulled from
        // tokenManagerProvider.
        TokenManager tokenManager = new TokenManager(adConfigByVal, instanceIdByVal, tokenStoreByVal);
        InterstitialFactory interstitialFactoryByVal = this.interstitialProvider.zzb();
        // The 2 matches the two builder calls that follow: one h call for the parent's session
        // listeners and one f call for the mediation pair.
        com.google.android.gms.internal.ads.ae_2 listenerSetBuilder = new com.google.android.gms.internal.ads.ae_2(2);
        listenerSetBuilder.h(this.parentComponent.adModule.sessionListeners);
        com.google.android.gms.internal.ads.ma_2 mediationByVal = this.parentComponent.mediationProvider.zzb();
        ListenerExecutor objByVal = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(objByVal, "Cannot return null from a non-@Nullable @Provides method");
        // The mediation listener runs on ListenerExecutors.DEFAULT, after requireNonNull has
        // confirmed that the default executor is non-null.
        listenerSetBuilder.f(new ListenerPair<>(mediationByVal, objByVal));
        com.google.android.gms.internal.ads.be_2 overlays = listenerSetBuilder.i();
        // This emitter is built over the session and mediation listeners, unlike debugProvider,
        // which uses the parent's debug listeners.
        DebugEmitter debugEmitter = new DebugEmitter(overlays);
        AdSession2 adSession2 = new AdSession2(bannerByVal, adConfig, adSignalsGeneratorByVal, requestParams, adFormatByVal, tokenManager,
                interstitialFactoryByVal, debugEmitter);
        Context contextByVal = this.parentComponent.contextProvider.zzb();
        com.google.android.gms.internal.ads.lc_2 listenerProviderByVal = (com.google.android.gms.internal.ads.lc_2) this.adViewHolder.d;
        Objects.requireNonNull(listenerProviderByVal, "Cannot return null from a non-@Nullable @Provides method");
        View adViewByVal = (View) this.adViewHolder.c;
        Objects.requireNonNull(adViewByVal, "Cannot return null from a non-@Nullable @Provides method");
        // Cast without a null check, so a null e field reaches the controller as it is.
        AdSignals queueCreatorByVal = (AdSignals) this.adViewHolder.e;
        com.google.android.gms.internal.ads.h9_2 factoryByVal = (com.google.android.gms.internal.ads.h9_2) this.adViewHolder.b;
        Objects.requireNonNull(factoryByVal, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsReporter analyticsFactoryByVal = (AnalyticsReporter) this.parentComponent.analyticsModule.reporter;
        Objects.requireNonNull(analyticsFactoryByVal, "Cannot return null from a non-@Nullable @Provides method");
        EventChannelEmitter eventLiveDataByVal = this.eventManagerProvider.zzb();
        // Passed as a LazyValue instead of pulled here. The delegate's inputs include
        // debugBuilderProvider, which leads back through debugConfigProvider to debugMapProvider.
        LazyValue mapByVal = CachingProvider.lazy(this.debugMapProvider);
        Executor executorByVal = this.parentComponent.coreComponent.executor.zzb();
        return new DefaultAdSessionController(adSession2, contextByVal, listenerProviderByVal, adViewByVal, queueCreatorByVal, factoryByVal,
                analyticsFactoryByVal, eventLiveDataByVal, mapByVal, executorByVal);
    }

    /**
     * Assembles the diagnostics listener set on every call and returns the view holder's l result
     * for it. The 13 given to the builder equals the nine f calls plus the four h calls below.
     */
    public final DiagnosticsEmitter buildRequestParams() {
        com.google.android.gms.internal.ads.md_2 viewHolder = this.adViewHolder;
        int capacity = com.google.android.gms.internal.ads.be_2.c;
        com.google.android.gms.internal.ads.ae_2 listenerSetBuilder = new com.google.android.gms.internal.ads.ae_2(13);
        // The core listener is paired with ListenerExecutors.DEFAULT, which is checked for null
        // once and then reused for the sdk set and the overlay pair.
        CoreListener coreListener = this.parentComponent.coreComponent.coreListener.zzb();
        ListenerExecutor obj = ListenerExecutors.DEFAULT;
        Objects.requireNonNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.f(new ListenerPair<>(coreListener, obj));
        // These casts check at runtime only that the value is a ListenerPair; its listener type
        // parameter is erased and not checked.
        listenerSetBuilder.f((ListenerPair<DiagnosticsListener>) this.parentComponent.firstDiagnosticsListener.zzb());
        listenerSetBuilder.f((ListenerPair<DiagnosticsListener>) this.parentComponent.secondDiagnosticsListener.zzb());
        listenerSetBuilder.f((ListenerPair<DiagnosticsListener>) this.parentComponent.thirdDiagnosticsListener.zzb());
        // The parent's SDK listener is turned into a set on the default executor; requireNonNull
        // makes a null set fail here with the standard message.
        Set sdkListenerSet = ListenerSets.forListener((SdkListener) this.parentComponent.sdkListener.zzb(), obj);
        Objects.requireNonNull(sdkListenerSet, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.h(sdkListenerSet);
        listenerSetBuilder.h(this.parentComponent.adModule.diagnosticsListeners);
        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.h(emptySet);
        listenerSetBuilder.f((ListenerPair<DiagnosticsListener>) this.parentComponent.lastDiagnosticsListener.zzb());
        Targeting targetingAdFeatureByVal = this.targetingProvider.zzb();
        // The targeting pair uses ListenerExecutors.TARGETING instead of DEFAULT, and it is added
        // as a one-element set through h.
        Set targetingSet = Collections.singleton(new ListenerPair<>(targetingAdFeatureByVal, ListenerExecutors.TARGETING));
        Objects.requireNonNull(targetingSet, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.h(targetingSet);
        RequestBuilder requestBuilder = this.requestBuilderProvider.zzb();
        // The request builder pair uses ListenerExecutors.BUILDER, a third executor choice in this
        // method.
        listenerSetBuilder.f(new ListenerPair<>(requestBuilder, ListenerExecutors.BUILDER));
        Context contextByVal = this.parentComponent.contextProvider.zzb();
        zzbbl versionInfo = this.parentComponent.coreComponent.sdkModule.versionInfo;
        Objects.requireNonNull(versionInfo, "Cannot return null from a non-@Nullable @Provides method");
        // Reads adRequestModule.c again for this entry; a null value fails here with the standard
        // message before the pair is built.
        com.google.android.gms.internal.ads.kc_2 config = (com.google.android.gms.internal.ads.kc_2) this.adRequestModule.c;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        // The static md_2.m call combines the context, version info, config and the converted
        // parent scope into one entry added by f.
        listenerSetBuilder.f(com.google.android.gms.internal.ads.md_2.m(contextByVal, versionInfo, config,
                ScopeConverter.convert(this.parentComponent.scope)));
        // targetingSetProvider is cached, so this is the same pair that the diagnostics builder
        // receives in the constructor.
        listenerSetBuilder.f((ListenerPair<DiagnosticsListener>) this.targetingSetProvider.zzb());
        Overlay overlayByVal = this.overlayProvider.zzb();
        // Wraps the cached overlay on the default executor. It is the last entry added, so the
        // builder has seen all thirteen calls before i() runs.
        listenerSetBuilder.f(new ListenerPair<>(overlayByVal, obj));
        return viewHolder.l(listenerSetBuilder.i());
    }
}
