/*
 * Builds the graph of providers that one ad request draws on, and exposes its stores and an
 * assembled ad response. The constructor takes the parent AppComponent, the request parameters
 * (q6_2) and a ModuleHolder, then chains factories: each factory receives providers already
 * assigned above it, many results are wrapped in CachingProvider, and listener providers are
 * gathered into set providers that feed the store factories. The parent's sharedComponent supplies
 * executors, configs and context used across requests, while requestSource, timerProvider and
 * renderProvider are built from the request parameters. The single-line accessors call get() on
 * one field, and createAdResponse combines several providers with values read straight from the
 * parameters and the module holder. Every field is final and set once, so the wiring is fixed for
 * the component's lifetime.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.xl_2;
import com.google.android.gms.internal.ads.yo_2;
import com.google.android.gms.internal.ads.zzbbl;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import com.ixmevo.surf.utils.ViewUtils;

/**
 * Every field is public and final, so outside code can read any provider here but none can be
 * replaced after construction; each accessor overrides a BaseAdRequestComponent method.
 */
public final class AdRequestComponent extends BaseAdRequestComponent {
    /**
     * Source of context, executor, config and listener providers used by this request; read
     * throughout the constructor and again in createAdResponse for request info, ad identity, the
     * ad monitor and the report sender.
     */
    public final AppComponent parentComponent;
    /**
     * Initialised before the constructor body runs, so it is already set when executorProvider,
     * cachedAdEventBindingProvider and trackerOverlayBindingProvider are built from it; it is
     * built with 4, unlike the local ViewUtils(6) that only eventSetProvider uses.
     */
    public final ViewUtils utilsCache = new ViewUtils(4);
    /**
     * requestSource, timerProvider and renderProvider are built from these parameters, and
     * createAdResponse reads their fields directly, requiring the AdCacheEntry and kc_2 values to
     * be non-null.
     */
    public final com.google.android.gms.internal.ads.q6_2 adRequestParams;
    /**
     * Supplied by the caller; many module-based factories take it, and createAdResponse reads a
     * GmsgTarget and a required p9_2 config from it through its i0_2 type.
     */
    public final ModuleHolder moduleHolder;
    /**
     * Created here and handed only to the factory behind adHandlerProvider.
     */
    public final androidx.constraintlayout.widget.f_2 layoutHolder;
    /**
     * Created here and handed only to the factory behind renderEngineProvider.
     */
    public final config.ConfigBuilder bannerHolder;
    /**
     * Root input for most request-level factories; it is not wrapped in CachingProvider, so each
     * get() goes straight to RequestSourceFactory, which holds the request parameters.
     */
    public final Provider<com.google.android.gms.internal.ads.kc_2> requestSource;
    /**
     * Declared with a raw Provider type; its values flow into executorProvider and
     * cachedAdEventBindingProvider.
     */
    public final Provider signalsProvider;
    public final Provider<Binding<ContextLifecycle>> executorProvider;
    public final Provider<ResponseConfig> responseProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<com.google.android.gms.internal.ads.d9_2> contextProvider;
    public final Provider<AdLoader> loaderProvider;
    public final Provider<AdClient> clientProvider;
    public final Provider<Set<Binding<ContextLifecycle>>> listenerProvider;
    public final Provider<GmsgTarget> visibilityProvider;
    public final Provider<EventSource> eventProvider;
    public final Provider<Binding<ContextLifecycle>> eventSetProvider;
    public final Provider<Set<Binding<ContextLifecycle>>> observerSetProvider;
    public final Provider<SignalStore> signalProvider;
    public final Provider<AdRequester> taskProvider;
    public final Provider<Binding<AdComponent>> callbackProvider;
    /**
     * Supplies the AdCacheEntry from the request parameters through CacheEntryFactory, unwrapped;
     * the AdTasks, ViewFactory and Clock factories all read it.
     */
    public final Provider<AdCacheEntry> timerProvider;
    public final Provider<com.google.android.gms.internal.ads.mc_2> renderProvider;
    /**
     * Supplies AdState, built from the shared serving and policy configs, requestSource and
     * renderProvider.
     */
    public final Provider<AdState> viewProvider;
    /**
     * Unwrapped view taken from the module holder, consumed only by AdTasksFactory.
     */
    public final Provider<View> viewHolder;
    public final Provider<AdTasks> adTasksProvider;
    public final Provider<Binding<AdComponent>> adComponentProvider;
    public final Provider<ViewFactory> viewFactoryProvider;
    public final Provider<Clock> clockProvider;
    /**
     * A single AdLoadListener binding built from the view factory, listener executor and clock,
     * later joined into objectSetProvider.
     */
    public final Provider<Binding<AdLoadListener>> stateStoreProvider;
    public final Provider<Binding<AdLoadListener>> listenerStoreProvider;
    public final Provider<Binding<OverlayListener>> overlayProvider;
    public final Provider<Set<Binding<OverlayListener>>> componentSetProvider;
    public final Provider<OverlayListenerStore> visibilityStoreProvider;
    public final Provider<Binding<AdLoadListener>> taskStoreProvider;
    public final Provider<Binding<AdLoadListener>> viewProvider2;
    public final Provider<Set<Binding<AdLoadListener>>> bindingSetProvider3;
    public final Provider<Set<Binding<AdLoadListener>>> objectSetProvider;
    /**
     * Holds the AdListenerStore built over objectSetProvider; returned by getAdListenerStore and
     * fed to eventStoreProvider, TimerStoreFactory and getStateSnapshot.
     */
    public final Provider<AdListenerStore> renderStoreProvider;
    /**
     * The LoadEventRelay provider reused by the three module listener sets (AdComponent,
     * interaction and dismiss) and by the dispatcher set in createAdResponse.
     */
    public final Provider<LoadEventRelay> eventStoreProvider;
    public final Provider<Set<Binding<AdComponent>>> overlayEventDispatcherProvider;
    public final Provider<ModuleContext> moduleContextProvider;
    public final Provider<View> moduleViewProvider;
    public final Provider<ViewEventSource> viewEventSourceProvider;
    public final Provider<Binding<AdComponent>> viewEventBindingProvider;
    public final Provider<Set<Binding<AdComponent>>> adComponentSetProvider;
    public final Provider<AdStateStore> adStateStoreProvider;
    public final Provider<Binding<AdRequestListener>> viewRequestBindingProvider;
    public final Provider<Binding<AdRequestListener>> requesterRequestBindingProvider;
    public final Provider<Binding<AdRequestListener>> tasksRequestBindingProvider;
    public final Provider<Set<Binding<AdRequestListener>>> requestListenerSetProvider;
    public final Provider<AdRequestStore> adRequestStoreProvider;
    public final Provider<CustomEventListener> customEventListenerProvider;
    public final Provider<Binding<CustomEventListener>> customEventBindingProvider;
    public final Provider<Set<Binding<CustomEventListener>>> customEventSetProvider;
    public final Provider<CustomEventStore> customEventStoreProvider;
    public final Provider<Binding<AdEventListener>> cachedAdEventBindingProvider;
    public final Provider<Binding<AdEventListener>> tasksAdEventBindingProvider;
    public final Provider<ContentSource> contentSourceProvider;
    public final Provider<Binding<AdEventListener>> contentAdEventBindingProvider;
    public final Provider<Binding<AdEventListener>> moduleAdEventBindingProvider;
    public final Provider<Set<Binding<AdEventListener>>> adEventSetProvider;
    public final Provider<AdEventStore> adEventStoreProvider;
    public final Provider<AdStateTracker> adStateTrackerProvider;
    public final Provider<Binding<zzp>> trackerOverlayBindingProvider;
    public final Provider<Binding<zzp>> requesterOverlayBindingProvider;
    public final Provider<Set<Binding<zzp>>> clientOverlayBindingsProvider;
    public final Provider<Binding<zzp>> contentOverlayBindingProvider;
    public final Provider<Set<Binding<zzp>>> overlayBindingSetProvider;
    /**
     * RenderStore over overlayBindingSetProvider; returned by getRenderStore and also an input to
     * visibilityTrackerProvider, EventStoreFactory and TimerStoreFactory.
     */
    public final Provider<RenderStore> renderEventStoreProvider;
    public final Provider<Set<Binding<VideoController.VideoLifecycleCallbacks>>> videoCallbackSetProvider;
    public final Provider<VideoCallbackStore> videoCallbackStoreProvider;
    public final Provider<Binding<AdInteractionListener>> interactionBindingProvider;
    public final Provider<Set<Binding<AdInteractionListener>>> moduleInteractionSetProvider;
    public final Provider<Set<Binding<AdInteractionListener>>> interactionSetProvider;
    public final Provider<AdInteractionStore> interactionStoreProvider;
    public final Provider<Binding<DismissListener>> requesterDismissBindingProvider;
    public final Provider<Binding<DismissListener>> tasksDismissBindingProvider;
    public final Provider<Set<Binding<DismissListener>>> moduleDismissSetProvider;
    public final Provider<Set<Binding<DismissListener>>> dismissSetProvider;
    public final Provider<DismissListenerStore> dismissStoreProvider;
    public final Provider<Binding<ExposureListener>> exposureBindingProvider;
    public final Provider<Set<Binding<ExposureListener>>> exposureSetProvider;
    public final Provider<ExposureStore> exposureStoreProvider;
    public final Provider<VisibilityListener> visibilityListenerProvider;
    public final Provider<Set<Binding<VisibilityListener>>> visibilityListenerBindingsProvider;
    public final Provider<Set<Binding<VisibilityListener>>> visibilityListenerSetProvider;
    public final Provider<VisibilityListenerStore> visibilityListenerStoreProvider;
    /**
     * VisibilityStore combining renderEventStoreProvider with visibilityListenerStoreProvider;
     * returned by getVisibilityStore.
     */
    public final Provider<VisibilityStore> visibilityTrackerProvider;
    public final Provider<StateMonitor> stateMonitorProvider;
    public final Provider<Binding<TaskListener>> taskListenerBindingProvider;
    public final Provider<Set<Binding<TaskListener>>> taskListenerSetProvider;
    public final Provider<TaskStore> taskEventStoreProvider;
    public final Provider<Set<Binding<ResultListener>>> clientResultBindingsProvider;
    public final Provider<Set<Binding<ResultListener>>> resultListenerSetProvider;
    public final Provider<ResultStore> resultStoreProvider;
    public final Provider<RenderEngine> renderEngineProvider;
    public final Provider<zzb> adHandlerProvider;
    public final Provider<Binding<DisplayListener>> displayBindingProvider;
    public final Provider<Set<Binding<DisplayListener>>> displaySetProvider;
    public final Provider<DisplayStore> displayStoreProvider;
    /**
     * EventStore with the largest set of inputs in the class, sixteen providers, built near the
     * end of the constructor.
     */
    public final Provider<EventStore> requestEventStoreProvider;
    /**
     * hb_2 built from the same ten sources that getStateSnapshot reads, in the same order.
     */
    public final Provider<com.google.android.gms.internal.ads.hb_2> timerStoreProvider;

    /**
     * Builds every provider eagerly but calls get() on none of them, so values are only produced
     * when an accessor or createAdResponse asks. Statement order matters: each factory receives
     * fields and locals assigned earlier, so a provider must be built above its first use.
     */
    public AdRequestComponent(AppComponent appComponent, com.google.android.gms.internal.ads.q6_2 params, ModuleHolder moduleHolder) {
        super();
        this.parentComponent = appComponent;
        // Local ViewUtils(6), separate from the utilsCache field; only eventSetProvider uses it.
        ViewUtils viewUtils = new ViewUtils(6);
        adRequestParams = params;
        this.moduleHolder = moduleHolder;
        layoutHolder = new androidx.constraintlayout.widget.f_2(6);
        bannerHolder = new config.ConfigBuilder(4);
        // Not wrapped, unlike many providers below; it feeds the signals, JSON, settings, AdState,
        // AdTasks, ViewFactory, Clock and several other factories.
        requestSource = new RequestSourceFactory(params);
        Provider<Context> contextProvider0 = appComponent.appContextProvider;
        Provider<SignalSource> signalSourceProvider = appComponent.sharedComponent.signalSourceProvider;
        // Combines the app context, the request source and the shared signal source; the trailing
        // integer is passed through to TriProviderFactory, which is reused with different integers
        // throughout the constructor.
        Provider contextFactory = new TriProviderFactory(contextProvider0, requestSource, signalSourceProvider, 16);
        Object sentinel = CachingProvider.SENTINEL;
        // Recurring idiom: wrap in CachingProvider unless the object already is one, so a provider
        // is never wrapped twice. Fields built without it, such as requestSource,
        // visibilityProvider, eventProvider and viewHolder, call their factory on each get().
        signalsProvider = !(contextFactory instanceof CachingProvider) ? new CachingProvider<>(contextFactory) : contextFactory;
        Provider searchFactory = new BindingFactory(utilsCache, signalsProvider);
        // Pairs utilsCache with signalsProvider into one ContextLifecycle binding, later added to
        // the lifecycle set builder.
        this.executorProvider = !(searchFactory instanceof CachingProvider) ? new CachingProvider<>(searchFactory) : searchFactory;
        Provider<ResponseSource> responseSourceProvider = appComponent.sharedComponent.responseSourceProvider;
        UnaryProviderFactory responseFactory = new UnaryProviderFactory(responseSourceProvider, 4);
        // Same wrap-unless-already-caching rule with the test written the other way round; the
        // double cast through a raw Provider only changes the static type.
        responseProvider = (Object) responseFactory instanceof CachingProvider ? (Provider<ResponseConfig>) (Provider) responseFactory : new CachingProvider<>(responseFactory);
        UnaryProviderFactory jsonFactory = new UnaryProviderFactory(requestSource, 5);
        // JSON derived from requestSource; settingsProvider and four clientProvider-based
        // factories (lifecycle, load, overlay and result) reuse it.
        this.jsonProvider = (Object) jsonFactory instanceof CachingProvider ? (Provider<JSONObject>) (Provider) jsonFactory : new CachingProvider<>(jsonFactory);
        Provider<zzbbl> sdkVersionProvider = appComponent.sharedComponent.sdkVersionProvider;
        Provider<String> requestIdProvider = appComponent.requestIdProvider;
        Provider<JSONObject> json = this.jsonProvider;
        QuadProviderFactory settingsFactory;
        // Settings need the request source, SDK version, the JSON above and the app's request id,
        // so jsonProvider must already be assigned; settingsFactory and settingsFactoryRef name
        // the same object.
        QuadProviderFactory settingsFactoryRef = settingsFactory = new QuadProviderFactory(requestSource, sdkVersionProvider, this.jsonProvider, requestIdProvider, 0);
        this.settingsProvider = (Object) settingsFactoryRef instanceof CachingProvider ? settingsFactoryRef : new CachingProvider<>(settingsFactoryRef);
        Provider<Context> appContext = appComponent.contextProvider;
        // d9_2 value derived from the app context and the settings.
        PairProviderFactory gmsContextFactory = new PairProviderFactory(appContext, this.settingsProvider, 1);
        this.contextProvider = (Object) gmsContextFactory instanceof CachingProvider ? (Provider<com.google.android.gms.internal.ads.d9_2>) (Provider) gmsContextFactory : new CachingProvider<>(gmsContextFactory);
        LoaderOption loaderOption = LoaderOptions.DEFAULT;
        // AdLoader from settings, the response config and LoaderOptions.DEFAULT; DEFAULT is passed
        // where the other two arguments are providers.
        TriProviderFactory loaderFactory = new TriProviderFactory(this.settingsProvider, responseProvider, loaderOption, 2);
        this.loaderProvider = (Object) loaderFactory instanceof CachingProvider ? (Provider<AdLoader>) (Provider) loaderFactory : new CachingProvider<>(loaderFactory);
        SharedComponent sharedComponent = appComponent.sharedComponent;
        Provider<Executor> executor = sharedComponent.backgroundExecutorProvider;
        Provider<timing.TimeSource> timeSource = sharedComponent.timeSourceProvider;
        // AdClient draws on the response config, the d9_2 context, the shared background executor,
        // the loader and the time source; four binding factories below and EventStoreFactory reuse
        // it.
        Provider clientFactory = new QuintProviderFactory(responseProvider, this.contextProvider, executor, this.loaderProvider, timeSource, 1);
        this.clientProvider = !(clientFactory instanceof CachingProvider) ? new CachingProvider<>(clientFactory) : clientFactory;
        ListenerExecutor listenerExecutor = ListenerExecutors.DEFAULT;
        // Yields a Set of ContextLifecycle bindings from the client, the DEFAULT listener executor
        // and the JSON; as a set provider it goes into a different list of the builder than the
        // single bindings beside it.
        Provider listenerFactory = new TriProviderFactory(this.clientProvider, listenerExecutor, json, 4);
        this.listenerProvider = !(listenerFactory instanceof CachingProvider) ? new CachingProvider<>(listenerFactory) : listenerFactory;
        // GmsgTarget read through the module holder; also passed to the ContentSource factory
        // further down.
        visibilityProvider = new GmsgTargetFactory(moduleHolder);
        // EventSource built on visibilityProvider and left unwrapped; the next line pairs it with
        // the local ViewUtils(6) into a ContextLifecycle binding.
        this.eventProvider = new EventSourceFactory(visibilityProvider);
        eventSetProvider = (Provider<Binding<ContextLifecycle>>) (Provider) new HolderBindingFactory(viewUtils, this.eventProvider, null);
        int setSize = SetProvider.SIZE;
        // Gathers ContextLifecycle listeners: two listener sets from the parent, executorProvider
        // and eventSetProvider as single bindings, and listenerProvider as a set.
        com.google.android.gms.internal.measurement.i0_2 lifecycleSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 3);
        lifecycleSetBuilder.t(appComponent.appLifecycleListeners);
        lifecycleSetBuilder.t(appComponent.sessionLifecycleListeners);
        ((List) lifecycleSetBuilder.b).add(this.executorProvider);
        ((List) lifecycleSetBuilder.c).add(this.listenerProvider);
        ((List) lifecycleSetBuilder.b).add(eventSetProvider);
        // The combined set backs signalProvider, so it must be complete before the SignalStore
        // factory below is built.
        observerSetProvider = lifecycleSetBuilder.y();
        // SignalStore over every ContextLifecycle listener gathered above; returned by
        // getSignalStore and also read by createAdResponse and the VisibilityListener factory.
        Provider signalStoreFactory = new UnaryProviderFactory(observerSetProvider, 12);
        this.signalProvider = !(signalStoreFactory instanceof CachingProvider) ? new CachingProvider<>(signalStoreFactory) : signalStoreFactory;
        Provider requesterFactory = AdRequesterFactory.INSTANCE;
        // AdRequester comes from a shared INSTANCE factory yet is still wrapped; six bindings
        // below pair it with the background executor, and createAdResponse reads it too.
        taskProvider = !(requesterFactory instanceof CachingProvider) ? new CachingProvider<>(requesterFactory) : requesterFactory;
        Provider<Executor> callbackExecutor = appComponent.sharedComponent.backgroundExecutorProvider;
        // AdComponent binding that later joins adComponentSetProvider as a single listener.
        Provider callbackFactory = new BinaryProviderFactory(taskProvider, callbackExecutor, 3);
        callbackProvider = !(callbackFactory instanceof CachingProvider) ? new CachingProvider<>(callbackFactory) : callbackFactory;
        // Both read the request parameters and stay unwrapped.
        timerProvider = new CacheEntryFactory(params);
        renderProvider = new RenderConfigFactory(params);
        SharedComponent stateShared = appComponent.sharedComponent;
        Provider<ServingConfig> servingConfig = stateShared.servingConfigProvider;
        Provider<PolicyConfig> policyConfig = stateShared.policyConfigProvider;
        // AdState depends on renderProvider, so renderProvider must be assigned first.
        Provider adStateFactory = new QuadProviderFactory(servingConfig, policyConfig, requestSource, renderProvider, 27);
        viewProvider = !(adStateFactory instanceof CachingProvider) ? new CachingProvider<>(adStateFactory) : adStateFactory;
        viewHolder = (Provider<View>) (Provider) new ModuleViewFactory(moduleHolder);
        Provider<Context> tasksContext = appComponent.contextProvider;
        SharedComponent tasksShared = appComponent.sharedComponent;
        Provider<ScheduledExecutorService> scheduledExecutor = tasksShared.scheduledExecutorProvider;
        Provider<TrackingConfig> trackingConfig = appComponent.trackingConfigProvider;
        Provider<xl_2> adSettings = tasksShared.adSettingsProvider;
        Provider<MediationConfig> mediationConfig = appComponent.mediationConfigProvider;
        Provider<ExperimentConfig> experimentConfig = appComponent.sharedComponent.experimentConfigProvider;
        // AdTasks takes eleven inputs, including the DEFAULT listener executor cast to a raw
        // Provider; that cast is checked at runtime and throws ClassCastException if the object is
        // not a Provider.
        Provider adTasksFactory = new AdTasksFactory(tasksContext, (Provider) listenerExecutor, scheduledExecutor, timerProvider, requestSource, trackingConfig, viewProvider, viewHolder, adSettings, mediationConfig, experimentConfig);
        adTasksProvider = !(adTasksFactory instanceof CachingProvider) ? new CachingProvider<>(adTasksFactory) : adTasksFactory;
        ListenerExecutor sharedListenerExecutor;
        // The assignment inside the argument list makes sharedListenerExecutor the same object as
        // listenerExecutor, and the later bindings use this name; adComponentProvider itself stays
        // unwrapped.
        adComponentProvider = new TwinProviderFactory(adTasksProvider, sharedListenerExecutor = listenerExecutor, 0);
        Provider<Context> viewContext = this.parentComponent.contextProvider;
        Provider<SdkInfo> sdkInfo = this.parentComponent.sharedComponent.sdkInfoProvider;
        Provider<ConnectionState> connectionState = this.parentComponent.sharedComponent.connectionStateProvider;
        Provider<ServingConfig> viewServingConfig = this.parentComponent.sharedComponent.servingConfigProvider;
        // ViewFactory reads the parent context, SDK info, connection state and serving config plus
        // the cache entry and request source; four TriProviderFactory bindings below pair it with
        // the listener executor and the clock.
        Provider viewFactoryFactory = new ViewFactoryBuilder(viewContext, sdkInfo, connectionState, timerProvider, requestSource, viewServingConfig, 0);
        viewFactoryProvider = !(viewFactoryFactory instanceof CachingProvider) ? new CachingProvider<>(viewFactoryFactory) : viewFactoryFactory;
        Provider<Context> clockContext = this.parentComponent.contextProvider;
        Provider<SdkInfo> clockSdkInfo = this.parentComponent.sharedComponent.sdkInfoProvider;
        Provider<ServingConfig> clockServingConfig = this.parentComponent.sharedComponent.servingConfigProvider;
        Provider<DeviceState> deviceState = this.parentComponent.sharedComponent.deviceStateProvider;
        Provider<String> slotId = this.parentComponent.slotIdProvider;
        // Clock shares context, SDK info, cache entry, request source and serving config with the
        // view factory and adds device state and the parent's slot id.
        Provider clockFactory = new ClockFactory(clockContext, clockSdkInfo, timerProvider, requestSource, clockServingConfig, deviceState, slotId, 1);
        clockProvider = !(clockFactory instanceof CachingProvider) ? new CachingProvider<>(clockFactory) : clockFactory;
        // Same three inputs as viewRequestBindingProvider, interactionBindingProvider and
        // exposureBindingProvider; only the trailing integer differs, and each yields a binding
        // for a different listener type.
        Provider stateStoreFactory = new TriProviderFactory(viewFactoryProvider, sharedListenerExecutor, clockProvider, 14);
        stateStoreProvider = !(stateStoreFactory instanceof CachingProvider) ? new CachingProvider<>(stateStoreFactory) : stateStoreFactory;
        Provider<Executor> listenerStoreExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        // This and overlayProvider both pair the requester with the background executor, one as an
        // AdLoadListener binding and one as an OverlayListener binding.
        Provider listenerStoreFactory = new DualProviderFactory(taskProvider, listenerStoreExecutor, 4);
        listenerStoreProvider = !(listenerStoreFactory instanceof CachingProvider) ? new CachingProvider<>(listenerStoreFactory) : listenerStoreFactory;
        Provider<Executor> overlayExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        Provider overlayFactory = new DualProviderFactory(taskProvider, overlayExecutor, 5);
        overlayProvider = !(overlayFactory instanceof CachingProvider) ? new CachingProvider<>(overlayFactory) : overlayFactory;
        // Overlay listeners: the parent's set plus overlayProvider.
        com.google.android.gms.internal.measurement.i0_2 overlaySetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        overlaySetBuilder.t(this.parentComponent.overlayListeners);
        ((List) overlaySetBuilder.b).add(overlayProvider);
        componentSetProvider = overlaySetBuilder.y();
        // Builds an OverlayListenerStore over that set and the request source, kept in
        // visibilityStoreProvider.
        Provider overlayStoreFactory = new BinaryProviderFactory(componentSetProvider, requestSource, 5);
        visibilityStoreProvider = !(overlayStoreFactory instanceof CachingProvider) ? new CachingProvider<>(overlayStoreFactory) : overlayStoreFactory;
        // Two unwrapped AdLoadListener bindings: one over the overlay store, one over AdTasks,
        // each with the listener executor.
        taskStoreProvider = (Provider<Binding<AdLoadListener>>) (Provider) new PairProviderFactory(visibilityStoreProvider, sharedListenerExecutor, 2);
        viewProvider2 = (Provider<Binding<AdLoadListener>>) (Provider) new PairProviderFactory(adTasksProvider, sharedListenerExecutor, 4);
        // A set of AdLoadListener bindings from the client, unlike the single bindings just above.
        Provider clientLoadFactory = new TriProviderFactory(this.clientProvider, sharedListenerExecutor, this.jsonProvider, 3);
        bindingSetProvider3 = !(clientLoadFactory instanceof CachingProvider) ? new CachingProvider<>(clientLoadFactory) : clientLoadFactory;
        // Load listeners: two single parent listeners, two parent sets, four bindings built above
        // and the client set.
        com.google.android.gms.internal.measurement.i0_2 loadSetBuilder = new com.google.android.gms.internal.measurement.i0_2(6, 3);
        loadSetBuilder.r(this.parentComponent.loadListener);
        loadSetBuilder.r(this.parentComponent.extraLoadListener);
        loadSetBuilder.t(this.parentComponent.loadListeners);
        loadSetBuilder.t(this.parentComponent.extraLoadListeners);
        ((List) loadSetBuilder.b).add(stateStoreProvider);
        ((List) loadSetBuilder.b).add(listenerStoreProvider);
        ((List) loadSetBuilder.b).add(taskStoreProvider);
        ((List) loadSetBuilder.b).add(viewProvider2);
        ((List) loadSetBuilder.c).add(bindingSetProvider3);
        // The gathered set backs the AdListenerStore held in renderStoreProvider.
        objectSetProvider = loadSetBuilder.y();
        UnaryProviderFactory adListenerStoreFactory = new UnaryProviderFactory(objectSetProvider, 11);
        renderStoreProvider = (Object) adListenerStoreFactory instanceof CachingProvider ? (Provider<AdListenerStore>) (Provider) adListenerStoreFactory : new CachingProvider<>(adListenerStoreFactory);
        Provider<ScheduledExecutorService> relayScheduler = this.parentComponent.sharedComponent.scheduledExecutorProvider;
        Provider<ViewFactory> viewFactory = viewFactoryProvider;
        // LoadEventRelay needs the AdListenerStore, so renderStoreProvider is built first; the
        // local viewFactory above only aliases viewFactoryProvider for a later binding.
        Provider relayFactory = new QuadProviderFactory(renderStoreProvider, requestSource, relayScheduler, sharedListenerExecutor, 4);
        eventStoreProvider = !(relayFactory instanceof CachingProvider) ? new CachingProvider<>(relayFactory) : relayFactory;
        // Module-derived AdComponent binding set tied to the relay; the same factory class with a
        // different integer yields moduleInteractionSetProvider.
        overlayEventDispatcherProvider = (Provider<Set<Binding<AdComponent>>>) (Provider) new ModuleListenerSetFactory(moduleHolder, eventStoreProvider, 1);
        Provider<Context> moduleContext = this.parentComponent.contextProvider;
        Provider<BuildInfo> buildInfo = this.parentComponent.buildInfoProvider;
        // ModuleContext and the container view come from the holder and stay unwrapped; both feed
        // ViewEventSource.
        moduleContextProvider = new ModuleContextFactory(moduleHolder, moduleContext, buildInfo);
        moduleViewProvider = new ModuleContainerViewFactory(moduleHolder);
        Provider<Context> eventSourceContext = this.parentComponent.contextProvider;
        Provider<AssetLoader> assetLoader = this.parentComponent.sharedComponent.assetLoaderProvider;
        Provider<yo_2> adConfig = this.parentComponent.adConfigProvider;
        // ViewEventSource is used twice: as an AdComponent binding here and, in createAdResponse,
        // as a binding on AdExecutors.SECONDARY.
        Provider viewEventSourceFactory = new QuintProviderFactory(moduleContextProvider, eventSourceContext, assetLoader, moduleViewProvider, adConfig, 4);
        viewEventSourceProvider = !(viewEventSourceFactory instanceof CachingProvider) ? new CachingProvider<>(viewEventSourceFactory) : viewEventSourceFactory;
        viewEventBindingProvider = (Provider<Binding<AdComponent>>) (Provider) new HolderTripleFactory(moduleHolder, viewEventSourceProvider, sharedListenerExecutor);
        // AdComponent listeners: single and set listeners from the parent plus callbackProvider,
        // adComponentProvider, the module set and the view event binding.
        com.google.android.gms.internal.measurement.i0_2 componentSetBuilder = new com.google.android.gms.internal.measurement.i0_2(5, 3);
        componentSetBuilder.r(this.parentComponent.componentListener);
        componentSetBuilder.t(this.parentComponent.componentListeners);
        componentSetBuilder.t(this.parentComponent.extraComponentListeners);
        componentSetBuilder.r(this.parentComponent.extraComponentListener);
        componentSetBuilder.r(callbackProvider);
        ((List) componentSetBuilder.b).add(adComponentProvider);
        ((List) componentSetBuilder.c).add(overlayEventDispatcherProvider);
        ((List) componentSetBuilder.b).add(viewEventBindingProvider);
        adComponentSetProvider = componentSetBuilder.y();
        // AdStateStore feeds adStateTrackerProvider, stateMonitorProvider, EventStoreFactory,
        // TimerStoreFactory and getStateSnapshot.
        UnaryProviderFactory adStateStoreFactory = new UnaryProviderFactory(adComponentSetProvider, 13);
        adStateStoreProvider = (Object) adStateStoreFactory instanceof CachingProvider ? (Provider<AdStateStore>) (Provider) adStateStoreFactory : new CachingProvider<>(adStateStoreFactory);
        Provider viewRequestFactory = new TriProviderFactory(viewFactory, sharedListenerExecutor, clockProvider, 13);
        viewRequestBindingProvider = !(viewRequestFactory instanceof CachingProvider) ? new CachingProvider<>(viewRequestFactory) : viewRequestFactory;
        Provider<Executor> requestExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        Provider requesterRequestFactory = new TwinProviderFactory(taskProvider, requestExecutor, 1);
        requesterRequestBindingProvider = !(requesterRequestFactory instanceof CachingProvider) ? new CachingProvider<>(requesterRequestFactory) : requesterRequestFactory;
        tasksRequestBindingProvider = (Provider<Binding<AdRequestListener>>) (Provider) new DualProviderFactory(adTasksProvider, sharedListenerExecutor, 2);
        // Request listeners: two single and two set listeners from the parent plus the view,
        // requester and AdTasks bindings.
        com.google.android.gms.internal.measurement.i0_2 requestSetBuilder = new com.google.android.gms.internal.measurement.i0_2(5, 2);
        requestSetBuilder.r(this.parentComponent.requestListener);
        requestSetBuilder.r(this.parentComponent.extraRequestListener);
        requestSetBuilder.t(this.parentComponent.requestListeners);
        requestSetBuilder.t(this.parentComponent.extraRequestListeners);
        ((List) requestSetBuilder.b).add(viewRequestBindingProvider);
        ((List) requestSetBuilder.b).add(requesterRequestBindingProvider);
        ((List) requestSetBuilder.b).add(tasksRequestBindingProvider);
        requestListenerSetProvider = requestSetBuilder.y();
        // AdRequestStore is returned by getAdRequestStore and is the first input to both
        // EventStoreFactory and TimerStoreFactory.
        Provider adRequestStoreFactory = new UnaryProviderFactory(requestListenerSetProvider, 10);
        adRequestStoreProvider = !(adRequestStoreFactory instanceof CachingProvider) ? new CachingProvider<>(adRequestStoreFactory) : adRequestStoreFactory;
        Provider<PolicyConfig> customEventPolicy = this.parentComponent.sharedComponent.policyConfigProvider;
        // CustomEventListener from the request source and policy config, then bound to the
        // listener executor and merged with the parent's custom event set.
        Provider customEventFactory = new DualProviderFactory(requestSource, customEventPolicy, 6);
        customEventListenerProvider = !(customEventFactory instanceof CachingProvider) ? new CachingProvider<>(customEventFactory) : customEventFactory;
        customEventBindingProvider = (Provider<Binding<CustomEventListener>>) (Provider) new PairProviderFactory(customEventListenerProvider, sharedListenerExecutor, 3);
        com.google.android.gms.internal.measurement.i0_2 customEventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        customEventSetBuilder.t(this.parentComponent.customEventListeners);
        ((List) customEventSetBuilder.b).add(customEventBindingProvider);
        this.customEventSetProvider = customEventSetBuilder.y();
        Provider customEventStoreFactory = new UnaryProviderFactory(this.customEventSetProvider, 23);
        customEventStoreProvider = !(customEventStoreFactory instanceof CachingProvider) ? new CachingProvider<>(customEventStoreFactory) : customEventStoreFactory;
        // A second pairing of utilsCache with signalsProvider, this time through
        // CachedBindingFactory, giving an AdEventListener binding instead of a ContextLifecycle
        // one.
        CachedBindingFactory cachedBindingFactory = new CachedBindingFactory(utilsCache, signalsProvider);
        cachedAdEventBindingProvider = (Object) cachedBindingFactory instanceof CachingProvider ? (Provider<Binding<AdEventListener>>) (Provider) cachedBindingFactory : new CachingProvider<>(cachedBindingFactory);
        this.tasksAdEventBindingProvider = (Provider<Binding<AdEventListener>>) (Provider) new DualProviderFactory(adTasksProvider, sharedListenerExecutor, 3);
        Provider<Context> contentContext = this.parentComponent.contextProvider;
        Provider<zzbbl> contentSdkVersion = this.parentComponent.sharedComponent.sdkVersionProvider;
        Provider<yo_2> contentAdConfig = this.parentComponent.adConfigProvider;
        // ContentSource reads context, the GmsgTarget, the request source, SDK version and ad
        // config; both contentAdEventBindingProvider and contentOverlayBindingProvider reuse it.
        Provider contentSourceFactory = new QuintProviderFactory(contentContext, visibilityProvider, requestSource, contentSdkVersion, contentAdConfig, 3);
        contentSourceProvider = !(contentSourceFactory instanceof CachingProvider) ? new CachingProvider<>(contentSourceFactory) : contentSourceFactory;
        contentAdEventBindingProvider = new ModuleBindingFactory(moduleHolder, contentSourceProvider, 0);
        Provider<Context> moduleAppContext = this.parentComponent.appContextProvider;
        Provider<zzbbl> moduleSdkVersion = this.parentComponent.sharedComponent.sdkVersionProvider;
        Provider<BuildInfo> moduleBuildInfo = this.parentComponent.buildInfoProvider;
        // Unwrapped AdEventListener binding built from the holder, app context, SDK version,
        // request source and build info.
        moduleAdEventBindingProvider = new HolderQuadFactory(moduleHolder, moduleAppContext, moduleSdkVersion, requestSource, moduleBuildInfo);
        // Ad event listeners: five single parent listeners (one of them from the shared
        // component), three parent sets and four bindings built above.
        com.google.android.gms.internal.measurement.i0_2 adEventSetBuilder = new com.google.android.gms.internal.measurement.i0_2(9, 3);
        adEventSetBuilder.r(this.parentComponent.sharedComponent.sharedAdEventListener);
        adEventSetBuilder.r(this.parentComponent.defaultAdEventListener);
        adEventSetBuilder.r(this.parentComponent.primaryAdEventListener);
        adEventSetBuilder.r(this.parentComponent.secondaryAdEventListener);
        adEventSetBuilder.t(this.parentComponent.adEventListeners);
        adEventSetBuilder.t(this.parentComponent.extraAdEventListeners);
        adEventSetBuilder.t(this.parentComponent.optionalAdEventListeners);
        adEventSetBuilder.r(this.parentComponent.fallbackAdEventListener);
        ((List) adEventSetBuilder.b).add(cachedAdEventBindingProvider);
        ((List) adEventSetBuilder.b).add(this.tasksAdEventBindingProvider);
        ((List) adEventSetBuilder.b).add(contentAdEventBindingProvider);
        ((List) adEventSetBuilder.b).add(moduleAdEventBindingProvider);
        adEventSetProvider = adEventSetBuilder.y();
        // AdEventStore is read by createAdResponse, TimerStoreFactory and getStateSnapshot.
        Provider adEventStoreFactory = new UnaryProviderFactory(adEventSetProvider, 14);
        this.adEventStoreProvider = !(adEventStoreFactory instanceof CachingProvider) ? new CachingProvider<>(adEventStoreFactory) : adEventStoreFactory;
        // AdStateTracker is derived from AdStateStore; it feeds trackerOverlayBindingProvider and
        // createAdResponse.
        Provider trackerFactory = new UnaryProviderFactory(adStateStoreProvider, 8);
        this.adStateTrackerProvider = !(trackerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerFactory) : trackerFactory;
        // zzp bindings follow: the tracker with utilsCache, the requester with the background
        // executor, a client set, and a content binding made with BindingFactory on the holder.
        this.trackerOverlayBindingProvider = (Provider<Binding<zzp>>) (Provider) new HolderBindingFactory(utilsCache, this.adStateTrackerProvider);
        Provider<Executor> overlayBindingExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        Provider requesterOverlayFactory = new BinaryProviderFactory(taskProvider, overlayBindingExecutor, 4);
        requesterOverlayBindingProvider = !(requesterOverlayFactory instanceof CachingProvider) ? new CachingProvider<>(requesterOverlayFactory) : requesterOverlayFactory;
        Provider clientOverlayFactory = new TriProviderFactory(this.clientProvider, sharedListenerExecutor, this.jsonProvider, 6);
        this.clientOverlayBindingsProvider = !(clientOverlayFactory instanceof CachingProvider) ? new CachingProvider<>(clientOverlayFactory) : clientOverlayFactory;
        contentOverlayBindingProvider = (Provider<Binding<zzp>>) (Provider) new BindingFactory(moduleHolder, contentSourceProvider);
        // zzp listeners: the parent set, three single bindings and the client set; the result
        // backs RenderStore.
        com.google.android.gms.internal.measurement.i0_2 overlayBindingSetBuilder = new com.google.android.gms.internal.measurement.i0_2(3, 2);
        overlayBindingSetBuilder.t(this.parentComponent.overlayBindingListeners);
        ((List) overlayBindingSetBuilder.b).add(this.trackerOverlayBindingProvider);
        ((List) overlayBindingSetBuilder.b).add(requesterOverlayBindingProvider);
        ((List) overlayBindingSetBuilder.c).add(this.clientOverlayBindingsProvider);
        ((List) overlayBindingSetBuilder.b).add(contentOverlayBindingProvider);
        overlayBindingSetProvider = overlayBindingSetBuilder.y();
        Provider renderStoreFactory = new UnaryProviderFactory(overlayBindingSetProvider, 17);
        renderEventStoreProvider = !(renderStoreFactory instanceof CachingProvider) ? new CachingProvider<>(renderStoreFactory) : renderStoreFactory;
        // Only the parent's video callbacks go into this set; nothing is added here.
        com.google.android.gms.internal.measurement.i0_2 videoCallbackSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        videoCallbackSetBuilder.t(this.parentComponent.videoCallbacks);
        videoCallbackSetProvider = videoCallbackSetBuilder.y();
        Provider videoCallbackStoreFactory = new VideoCallbackStoreFactory(videoCallbackSetProvider);
        videoCallbackStoreProvider = !(videoCallbackStoreFactory instanceof CachingProvider) ? new CachingProvider<>(videoCallbackStoreFactory) : videoCallbackStoreFactory;
        Provider interactionFactory = new TriProviderFactory(viewFactoryProvider, sharedListenerExecutor, clockProvider, 12);
        interactionBindingProvider = !(interactionFactory instanceof CachingProvider) ? new CachingProvider<>(interactionFactory) : interactionFactory;
        moduleInteractionSetProvider = new ModuleListenerSetFactory(moduleHolder, eventStoreProvider, 0);
        // Interaction listeners: one local binding and the module set; the parent contributes
        // none.
        com.google.android.gms.internal.measurement.i0_2 interactionSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        ((List) interactionSetBuilder.b).add(interactionBindingProvider);
        ((List) interactionSetBuilder.c).add(moduleInteractionSetProvider);
        interactionSetProvider = interactionSetBuilder.y();
        UnaryProviderFactory interactionStoreFactory = new UnaryProviderFactory(interactionSetProvider, 19);
        interactionStoreProvider = (Object) interactionStoreFactory instanceof CachingProvider ? (Provider<AdInteractionStore>) (Provider) interactionStoreFactory : new CachingProvider<>(interactionStoreFactory);
        Provider<Executor> dismissExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        // Requester and AdTasks bindings for DismissListener plus a module set from
        // ModuleBindingSetFactory; the parent adds its dismiss set.
        Provider requesterDismissFactory = new PairProviderFactory(taskProvider, dismissExecutor, 5);
        requesterDismissBindingProvider = !(requesterDismissFactory instanceof CachingProvider) ? new CachingProvider<>(requesterDismissFactory) : requesterDismissFactory;
        tasksDismissBindingProvider = (Provider<Binding<DismissListener>>) (Provider) new BinaryProviderFactory(adTasksProvider, sharedListenerExecutor, 2);
        moduleDismissSetProvider = new ModuleBindingSetFactory(moduleHolder, eventStoreProvider, 0);
        com.google.android.gms.internal.measurement.i0_2 dismissSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 2);
        dismissSetBuilder.t(this.parentComponent.dismissListeners);
        ((List) dismissSetBuilder.b).add(requesterDismissBindingProvider);
        ((List) dismissSetBuilder.b).add(tasksDismissBindingProvider);
        ((List) dismissSetBuilder.c).add(moduleDismissSetProvider);
        dismissSetProvider = dismissSetBuilder.y();
        // DismissListenerStore is unwrapped and reaches only the ExposureStore factory.
        dismissStoreProvider = new DismissStoreFactory(dismissSetProvider);
        Provider exposureFactory = new TriProviderFactory(viewFactoryProvider, sharedListenerExecutor, clockProvider, 11);
        exposureBindingProvider = !(exposureFactory instanceof CachingProvider) ? new CachingProvider<>(exposureFactory) : exposureFactory;
        // The exposure set holds just the one local binding.
        com.google.android.gms.internal.measurement.i0_2 exposureSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) exposureSetBuilder.b).add(exposureBindingProvider);
        exposureSetProvider = exposureSetBuilder.y();
        // ExposureStore combines the dismiss store, the exposure set and the listener executor;
        // read by createAdResponse, TimerStoreFactory and getStateSnapshot.
        TriProviderFactory exposureStoreFactory = new TriProviderFactory(dismissStoreProvider, exposureSetProvider, sharedListenerExecutor, 17);
        exposureStoreProvider = (Object) exposureStoreFactory instanceof CachingProvider ? (Provider<ExposureStore>) (Provider) exposureStoreFactory : new CachingProvider<>(exposureStoreFactory);
        // VisibilityListener is derived from SignalStore; its unwrapped binding set is the only
        // content of visibilityListenerSetProvider.
        Provider visibilityListenerFactory = new UnaryProviderFactory(signalProvider, 27);
        visibilityListenerProvider = !(visibilityListenerFactory instanceof CachingProvider) ? new CachingProvider<>(visibilityListenerFactory) : visibilityListenerFactory;
        visibilityListenerBindingsProvider = (Provider<Set<Binding<VisibilityListener>>>) (Provider) new UnaryProviderFactory(visibilityListenerProvider, 25);
        com.google.android.gms.internal.measurement.i0_2 visibilitySetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        ((List) visibilitySetBuilder.c).add(visibilityListenerBindingsProvider);
        visibilityListenerSetProvider = visibilitySetBuilder.y();
        Provider visibilityListenerStoreFactory = new UnaryProviderFactory(visibilityListenerSetProvider, 22);
        visibilityListenerStoreProvider = !(visibilityListenerStoreFactory instanceof CachingProvider) ? new CachingProvider<>(visibilityListenerStoreFactory) : visibilityListenerStoreFactory;
        // VisibilityStore pairs RenderStore with the visibility listener store, so both must be
        // built first.
        Provider visibilityTrackerFactory = new TwinProviderFactory(renderEventStoreProvider, visibilityListenerStoreProvider, 3);
        visibilityTrackerProvider = !(visibilityTrackerFactory instanceof CachingProvider) ? new CachingProvider<>(visibilityTrackerFactory) : visibilityTrackerFactory;
        // StateMonitor from AdStateStore and the request source, exposed only as a TaskListener
        // binding through the module holder.
        Provider stateMonitorFactory = new TwinProviderFactory(adStateStoreProvider, requestSource, 7);
        stateMonitorProvider = !(stateMonitorFactory instanceof CachingProvider) ? new CachingProvider<>(stateMonitorFactory) : stateMonitorFactory;
        taskListenerBindingProvider = (Provider<Binding<TaskListener>>) (Provider) new ModuleBindingSetFactory(moduleHolder, stateMonitorProvider, 1);
        com.google.android.gms.internal.measurement.i0_2 taskSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) taskSetBuilder.b).add(taskListenerBindingProvider);
        // The task listener set holds only that binding; TaskStore is returned by getTaskStore and
        // fed to TimerStoreFactory.
        taskListenerSetProvider = taskSetBuilder.y();
        UnaryProviderFactory taskStoreFactory = new UnaryProviderFactory(taskListenerSetProvider, 24);
        taskEventStoreProvider = (Object) taskStoreFactory instanceof CachingProvider ? (Provider<TaskStore>) (Provider) taskStoreFactory : new CachingProvider<>(taskStoreFactory);
        // Fourth client, listener executor and JSON combination, here a ResultListener binding set
        // merged with the parent's result listeners.
        Provider clientResultFactory = new TriProviderFactory(this.clientProvider, sharedListenerExecutor, this.jsonProvider, 5);
        clientResultBindingsProvider = !(clientResultFactory instanceof CachingProvider) ? new CachingProvider<>(clientResultFactory) : clientResultFactory;
        com.google.android.gms.internal.measurement.i0_2 resultSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 2);
        resultSetBuilder.t(this.parentComponent.resultListeners);
        ((List) resultSetBuilder.c).add(clientResultBindingsProvider);
        resultListenerSetProvider = resultSetBuilder.y();
        Provider<Context> resultContext = this.parentComponent.appContextProvider;
        // ResultStore takes the app context, the result set and the request source; only
        // EventStoreFactory uses it.
        TriProviderFactory resultStoreFactory = new TriProviderFactory(resultContext, resultListenerSetProvider, requestSource, 18);
        resultStoreProvider = (Object) resultStoreFactory instanceof CachingProvider ? (Provider<ResultStore>) (Provider) resultStoreFactory : new CachingProvider<>(resultStoreFactory);
        Provider<Context> engineContext = this.parentComponent.appContextProvider;
        Provider<zzbbl> engineSdkVersion = this.parentComponent.sharedComponent.sdkVersionProvider;
        Provider<ViewUtils> viewUtilsProvider = this.parentComponent.sharedComponent.viewUtilsProvider;
        // RenderEngine from bannerHolder, app context, SDK version, request source and the shared
        // ViewUtils provider; used by adHandlerProvider and EventStoreFactory.
        HolderQuadFactory renderEngineFactory = new HolderQuadFactory(bannerHolder, engineContext, engineSdkVersion, requestSource, viewUtilsProvider);
        renderEngineProvider = (Object) renderEngineFactory instanceof CachingProvider ? (Provider<RenderEngine>) (Provider) renderEngineFactory : new CachingProvider<>(renderEngineFactory);
        Provider<Context> handlerContext = this.parentComponent.appContextProvider;
        // zzb handler from layoutHolder, app context and RenderEngine, so renderEngineProvider
        // must be assigned first.
        HolderTripleFactory adHandlerFactory = new HolderTripleFactory(layoutHolder, handlerContext, renderEngineProvider);
        adHandlerProvider = (Object) adHandlerFactory instanceof CachingProvider ? (Provider<zzb>) (Provider) adHandlerFactory : new CachingProvider<>(adHandlerFactory);
        Provider<Executor> displayExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        // ModuleBindingFactory here takes the background executor instead of a content source; the
        // DisplayListener binding joins the parent's display set.
        displayBindingProvider = (Provider<Binding<DisplayListener>>) (Provider) new ModuleBindingFactory(moduleHolder, displayExecutor, 1);
        com.google.android.gms.internal.measurement.i0_2 displaySetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        displaySetBuilder.t(this.parentComponent.displayListeners);
        ((List) displaySetBuilder.b).add(displayBindingProvider);
        displaySetProvider = displaySetBuilder.y();
        UnaryProviderFactory displayStoreFactory = new UnaryProviderFactory(displaySetProvider, 18);
        displayStoreProvider = (Object) displayStoreFactory instanceof CachingProvider ? (Provider<DisplayStore>) (Provider) displayStoreFactory : new CachingProvider<>(displayStoreFactory);
        Provider<ReportSender> reportSender = this.parentComponent.reportSenderProvider;
        Provider<SessionInfo> sessionInfo = this.parentComponent.sessionInfoProvider;
        Provider<Executor> eventExecutor = this.parentComponent.sharedComponent.backgroundExecutorProvider;
        Provider<xl_2> eventAdSettings = this.parentComponent.sharedComponent.adSettingsProvider;
        Provider<ServingConfig> eventServingConfig = this.parentComponent.sharedComponent.servingConfigProvider;
        Provider<PolicyConfig> eventPolicyConfig = this.parentComponent.sharedComponent.policyConfigProvider;
        Provider<ConnectionState> eventConnectionState = this.parentComponent.sharedComponent.connectionStateProvider;
        Provider<DeviceState> eventDeviceState = this.parentComponent.sharedComponent.deviceStateProvider;
        // EventStore gathers sixteen providers: request, state, render, result and display stores,
        // the client, handler and engine, the parent's report sender, session and executor, and
        // shared ad settings, serving, policy, connection and device state.
        Provider eventStoreFactory = new EventStoreFactory(adRequestStoreProvider, adStateStoreProvider, reportSender, renderEventStoreProvider, sessionInfo, eventExecutor, resultStoreProvider, this.clientProvider, adHandlerProvider, renderEngineProvider, eventAdSettings, displayStoreProvider, eventServingConfig, eventPolicyConfig, eventConnectionState, eventDeviceState, 1);
        requestEventStoreProvider = !(eventStoreFactory instanceof CachingProvider) ? new CachingProvider<>(eventStoreFactory) : eventStoreFactory;
        Provider<SessionInfo> timerSessionInfo = this.parentComponent.sessionInfoProvider;
        // Ten inputs in the same order as the StateSnapshot constructor call in getStateSnapshot,
        // with the AdListenerStore second.
        Provider timerStoreFactory = new TimerStoreFactory(adRequestStoreProvider, renderStoreProvider, adStateStoreProvider, this.adEventStoreProvider, exposureStoreProvider, timerSessionInfo, videoCallbackStoreProvider, renderEventStoreProvider, taskEventStoreProvider, interactionStoreProvider, 1);
        timerStoreProvider = !(timerStoreFactory instanceof CachingProvider) ? new CachingProvider<>(timerStoreFactory) : timerStoreFactory;
    }

    /**
     * Returns the SignalStore built over all ContextLifecycle listeners.
     */
    @Override
    public final SignalStore getSignalStore() {
        return signalProvider.get();
    }

    /**
     * Returns the AdStateStore over the AdComponent listener set.
     */
    @Override
    public final AdStateStore getAdStateStore() {
        return adStateStoreProvider.get();
    }

    /**
     * Returns the AdRequestStore over the request listener set.
     */
    @Override
    public final AdRequestStore getAdRequestStore() {
        return adRequestStoreProvider.get();
    }

    /**
     * Reads renderStoreProvider, which supplies the AdListenerStore.
     */
    @Override
    public final AdListenerStore getAdListenerStore() {
        return renderStoreProvider.get();
    }

    /**
     * Assembles a ba_2 directly instead of through a field provider: an AdSession2 from request
     * parameters, stores and an event listener set that includes the ad monitor, then a second
     * dispatcher set with the load relay and view event source on the secondary executor. Each
     * call creates a new session, dispatchers and ba_2, while store values come from the
     * providers. Throws NullPointerException with the fixed message when a required parameter or
     * module value is null.
     */
    @Override
    public final com.google.android.gms.internal.ads.ba_2 createAdResponse() {
        // The AdCacheEntry must be non-null; both parameter checks run before any provider is
        // asked for a value.
        AdCacheEntry cacheEntry = (AdCacheEntry) adRequestParams.b;
        Objects.requireNonNull(cacheEntry, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.kc_2 requestConfig = (com.google.android.gms.internal.ads.kc_2) adRequestParams.c;
        Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        SignalStore signalStore = signalProvider.get();
        AdEventStore adEventStore = adEventStoreProvider.get();
        RequestInfo requestInfo = this.parentComponent.requestModule.requestInfo;
        // The same kc_2 field is read and checked again for the descriptor; unless the parameters
        // change in between, it is the object already held in requestConfig.
        com.google.android.gms.internal.ads.kc_2 descriptorConfig = (com.google.android.gms.internal.ads.kc_2) adRequestParams.c;
        Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
        // Cast without a null check, so a null string reaches RequestDescriptor as null.
        String requestString = (String) adRequestParams.d;
        AdIdentity adIdentity = this.parentComponent.adIdentityProvider.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, requestString, adIdentity);
        AdRequester requester = taskProvider.get();
        int setSize = com.google.android.gms.internal.ads.be_2.c;
        // Event listeners: the request module's set plus the ad monitor bound to
        // AdExecutors.PRIMARY, which must be non-null.
        com.google.android.gms.internal.ads.ae_2 listenerSetBuilder = new com.google.android.gms.internal.ads.ae_2(2);
        listenerSetBuilder.h(this.parentComponent.requestModule.eventListeners);
        com.google.android.gms.internal.ads.ma_2 adMonitor = this.parentComponent.adMonitorProvider.get();
        ExecutorHandle primaryExecutor = AdExecutors.PRIMARY;
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerSetBuilder.f(new Binding<>(adMonitor, primaryExecutor));
        // The finished set is wrapped in EventDispatcher and handed to the session.
        com.google.android.gms.internal.ads.be_2 listenerSet = listenerSetBuilder.i();
        EventDispatcher eventDispatcher = new EventDispatcher(listenerSet);
        // The session combines the cache entry, request config, signal and ad event stores,
        // request info, the descriptor, a requester and the event dispatcher.
        AdSession2 session = new AdSession2(cacheEntry, requestConfig, signalStore, adEventStore, requestInfo, descriptor, requester, eventDispatcher);
        Context context = this.parentComponent.appContextProvider.get();
        com.google.android.gms.internal.measurement.i0_2 moduleData = this.moduleHolder;
        // The GmsgTarget is read without a null check, while the p9_2 config below must be
        // non-null.
        GmsgTarget gmsgTarget = (GmsgTarget) moduleData.c;
        com.google.android.gms.internal.ads.p9_2 moduleConfig = (com.google.android.gms.internal.ads.p9_2) moduleData.b;
        Objects.requireNonNull(moduleConfig, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.ae_2 dispatcherSetBuilder = new com.google.android.gms.internal.ads.ae_2(2);
        ModuleHolder holder = this.moduleHolder;
        LoadEventRelay loadEventRelay = eventStoreProvider.get();
        Objects.requireNonNull(holder);
        ExecutorHandle secondaryExecutor = AdExecutors.SECONDARY;
        // The relay goes in as a one-element immutable set, then the view event source is added as
        // a single binding, both on AdExecutors.SECONDARY.
        Set set = Collections.singleton(new Binding<>(loadEventRelay, secondaryExecutor));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        dispatcherSetBuilder.h(set);
        ViewEventSource viewEventSource = viewEventSourceProvider.get();
        dispatcherSetBuilder.f(new Binding<>(viewEventSource, secondaryExecutor));
        com.google.android.gms.internal.ads.be_2 dispatcherSet = dispatcherSetBuilder.i();
        // This ListenerDispatcher wraps the second set and is separate from the session's
        // EventDispatcher.
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(dispatcherSet);
        ExposureStore exposureStore = exposureStoreProvider.get();
        ReportSender reportSender = this.parentComponent.reportSenderProvider.get();
        AdStateTracker adStateTracker = adStateTrackerProvider.get();
        // Third read of the same kc_2 field, checked again and passed to ba_2 as its config.
        com.google.android.gms.internal.ads.kc_2 finalConfig = (com.google.android.gms.internal.ads.kc_2) adRequestParams.c;
        Objects.requireNonNull(finalConfig, "Cannot return null from a non-@Nullable @Provides method");
        ReportingConfig reportingConfig = this.parentComponent.sharedComponent.reportingConfigProvider.get();
        return new com.google.android.gms.internal.ads.ba_2(session, context, gmsgTarget, moduleConfig, listenerDispatcher, exposureStore, reportSender, adStateTracker, finalConfig, reportingConfig);
    }

    @Override
    public final RenderStore getRenderStore() {
        // Returns the RenderStore over the zzp listener set.
        return renderEventStoreProvider.get();
    }

    @Override
    public final VisibilityStore getVisibilityStore() {
        // Returns the VisibilityStore joining RenderStore and the visibility listener store.
        return visibilityTrackerProvider.get();
    }

    @Override
    public final TaskStore getTaskStore() {
        // Returns the TaskStore whose only listener is the StateMonitor binding.
        return taskEventStoreProvider.get();
    }

    @Override
    public final EventStore getEventStore() {
        // Returns the EventStore built from sixteen inputs at the end of the constructor.
        return requestEventStoreProvider.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.hb_2 getTimerStore() {
        // Returns the hb_2 built from the same sources as getStateSnapshot.
        return timerStoreProvider.get();
    }

    /**
     * Builds a new StateSnapshot on each call from the current values of the ten sources also
     * given to TimerStoreFactory, in the same order; the session info comes straight from the
     * parent.
     */
    @Override
    public final StateSnapshot getStateSnapshot() {
        return new StateSnapshot(adRequestStoreProvider.get(), renderStoreProvider.get(), adStateStoreProvider.get(), adEventStoreProvider.get(), exposureStoreProvider.get(), parentComponent.sessionInfoProvider.get(), videoCallbackStoreProvider.get(), renderEventStoreProvider.get(), taskEventStoreProvider.get(),
                interactionStoreProvider.get());
    }
}
