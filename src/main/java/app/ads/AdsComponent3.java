/*
 * Builds, in its single constructor, a graph of providers from the request config, an AdViewHolder
 * and the bindings held by AdsParentComponent and its appComponent, and keeps each provider in a
 * public final field. Each provider is made from values that are already assigned, so the
 * statements run in dependency order. Config-based factories come first, then loading and
 * networking, then listener sets merged with the parent's sets through i0_2 builders, then the
 * hubs built over those sets. rewardController comes last and reads most of the others. getOutput
 * returns what outputProvider provides.
 */
package app.ads;

import android.view.View;

import com.ixmevo.surf.utils.ViewUtils;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every field is set once in the constructor. Raw Provider values are stored into generically
 * typed fields, so nothing checks their element types at runtime.
 */
public final class AdsComponent3 extends AdsComponent {
    /**
     * ViewUtils instance built here and passed to PipelineProvider, to the BannerBindingFactory
     * behind listener and to the HolderBindingFactory behind overlayController.
     */
    public final ViewUtils cache;
    public final AdsParentComponent parent;
    /**
     * Request config, read directly only by RequestFactoryProvider, TimerProvider and
     * SessionFactoryProvider; the rest reach it through requestFactory, timer or sessionFactory.
     */
    public final com.google.android.gms.internal.ads.q6_2 config;
    public final AdViewHolder holder;
    /**
     * f_2 instance built here, whose only use is as the first argument of SignalFactoryProvider.
     */
    public final androidx.constraintlayout.widget.f_2 viewCache;
    /**
     * ConfigBuilder built here and passed only to AdSignalsFactory.
     */
    public final builders.ConfigBuilder tracker;
    public final Provider<com.google.android.gms.internal.ads.kc_2> requestFactory;
    /**
     * Declared as a raw Provider, unlike the other provider fields.
     */
    public final Provider dataSource;
    public final Provider<ListenerBinding<PipelineListener>> pipeline;
    public final Provider<AdSettings> settings;
    public final Provider<JSONObject> jsonConfig;
    public final Provider<JsonLoader> loader;
    public final Provider<com.google.android.gms.internal.ads.d9_2> store;
    public final Provider<LoadManager> manager;
    public final Provider<NetworkClient> network;
    public final Provider<Set<ListenerBinding<PipelineListener>>> interceptors;
    public final Provider<Set<ListenerBinding<PipelineListener>>> mergedPlugins;
    public final Provider<PipelineBridge> bridge;
    public final Provider<Resolver> resolver;
    public final Provider<ListenerBinding<LoaderListener>> loaders;
    public final Provider<AdTimer> timer;
    public final Provider<com.google.android.gms.internal.ads.mc_2> sessionFactory;
    public final Provider<WebSettingsHolder> webSettings;
    public final Provider<View> view;
    public final Provider<AdLoader> adLoader;
    public final Provider<ListenerBinding<LoaderListener>> listeners;
    public final Provider<Set<ListenerBinding<LoaderListener>>> loaderSet;
    public final Provider<LoaderGate> gate;
    public final Provider<DisplayState> displayState;
    public final Provider<HostController> hostController;
    public final Provider<ListenerBinding<OutputListener>> outputs;
    public final Provider<ListenerBinding<OutputListener>> extraOutputs;
    public final Provider<ListenerBinding<OutputListener>> rewardSource;
    public final Provider<Set<ListenerBinding<OutputListener>>> outputSet;
    public final Provider<OutputDispatcher> dispatcher;
    public final Provider<ListenerBinding<HandlerListener>> primaryHandler;
    public final Provider<ListenerBinding<HandlerListener>> secondaryHandler;
    public final Provider<ListenerBinding<AdEventListener>> eventSource;
    public final Provider<Set<ListenerBinding<AdEventListener>>> eventSet;
    public final Provider<EventHub> eventHub;
    public final Provider<ListenerBinding<HandlerListener>> inlineHandler;
    public final Provider<ListenerBinding<HandlerListener>> fallbackHandler;
    public final Provider<Set<ListenerBinding<HandlerListener>>> handlerSet;
    public final Provider<Set<ListenerBinding<HandlerListener>>> handlerList;
    public final Provider<HandlerOutput> outputProvider;
    public final Provider<AdController> controllerSource;
    public final Provider<ListenerBinding<AdController>> controller;
    public final Provider<Set<ListenerBinding<AdController>>> controllerSet;
    public final Provider<AdEvents> adEvents;
    public final Provider<ListenerBinding<DispatchListener>> dispatchA;
    public final Provider<ListenerBinding<DispatchListener>> dispatchB;
    public final Provider<Set<ListenerBinding<DispatchListener>>> dispatchSet;
    public final Provider<DispatchMediator> mediator;
    public final Provider<AdPolicy> policy;
    public final Provider<Set<ListenerBinding<BannerListener>>> listenerSet;
    public final Provider<ListenerBinding<BannerListener>> listener;
    public final Provider<ListenerBinding<BannerListener>> listenerProvider;
    public final Provider<Set<ListenerBinding<BannerListener>>> listenerGroup;
    public final Provider<BannerRouter> bannerRouter;
    public final Provider<FrameHolder> frameHolder;
    public final Provider<ListenerBinding<zzp>> overlayController;
    public final Provider<ListenerBinding<zzp>> overlayProvider;
    public final Provider<Set<ListenerBinding<zzp>>> overlaySet;
    public final Provider<OverlayPresenter> overlayPresenter;
    public final Provider<Set<ListenerBinding<VideoController.VideoLifecycleCallbacks>>> videoCallbacks;
    public final Provider<MediaHolder> mediaHolder;
    public final Provider<ListenerBinding<NativeAdListener>> nativeAdHandler;
    public final Provider<Set<ListenerBinding<NativeAdListener>>> nativeAdSet;
    public final Provider<NativeAdFactory> nativeFactory;
    public final Provider<ListenerBinding<ScriptListener>> scriptLoader;
    public final Provider<ListenerBinding<ScriptListener>> scriptFallback;
    public final Provider<Set<ListenerBinding<ScriptListener>>> scriptSet;
    public final Provider<ScriptBridge> scriptBridge;
    public final Provider<ListenerBinding<ConsentListener>> consentSource;
    public final Provider<Set<ListenerBinding<ConsentListener>>> consentSet;
    public final Provider<ConsentStore> consentStore;
    public final Provider<Set<ListenerBinding<JsListener>>> jsBridges;
    public final Provider<Set<ListenerBinding<JsListener>>> jsInjectors;
    public final Provider<Set<ListenerBinding<JsListener>>> jsSet;
    public final Provider<SignalSource> signalProvider;
    public final Provider<AdSignals> adSignals;
    public final Provider<zzb> signalFactory;
    public final Provider<Set<ListenerBinding<RewardListener>>> rewardListeners;
    public final Provider<RewardNotifier> rewardProvider;
    public final Provider<RewardController> rewardController;

    // Scoped bindings are wrapped in a CachingProvider unless they already are one.
    public AdsComponent3(AdsParentComponent parent, com.google.android.gms.internal.ads.q6_2 config, AdViewHolder holder) {
        // The fields are final, so each is assigned exactly once below. A this.field read before
        // its own assignment yields null, so each statement must stay after the ones that set the
        // fields it reads.
        super();
        // Made before any provider, because pipeline, listener and overlayController take it as an
        // input.
        this.cache = new ViewUtils(4);
        this.parent = parent;
        this.config = config;
        this.holder = holder;
        this.viewCache = new androidx.constraintlayout.widget.f_2(6);

        builders.ConfigBuilder tracker = new builders.ConfigBuilder(4);

        this.tracker = tracker;

        // Not wrapped in a CachingProvider. The local variable is passed on below in place of
        // this.requestFactory; both hold the same object.
        Provider requestFactory = new RequestFactoryProvider(config);
        this.requestFactory = requestFactory;

        // The factory classes (UnaryFactory, TriFactory, QuadFactory and the rest) take their
        // inputs plus a trailing int. Two calls with equal inputs but different ints still create
        // two separate objects, each wrapped on its own.
        Provider dataSource = new TriFactory(parent.applicationContext, requestFactory, parent.appComponent.requestSettings, 16);
        this.dataSource = !(dataSource instanceof CachingProvider) ? new CachingProvider(dataSource) : dataSource;

        // Reads this.dataSource, so pipeline gets the wrapped provider rather than the bare
        // TriFactory.
        Provider pipeline = new PipelineProvider(this.cache, this.dataSource);
        this.pipeline = !(pipeline instanceof CachingProvider) ? new CachingProvider(pipeline) : pipeline;

        Provider settings = new UnaryFactory(parent.appComponent.settingsSource, 4);
        this.settings = !(settings instanceof CachingProvider) ? new CachingProvider(settings) : settings;

        Provider jsonConfig = new UnaryFactory(requestFactory, 5);
        this.jsonConfig = !(jsonConfig instanceof CachingProvider) ? new CachingProvider(jsonConfig) : jsonConfig;

        // loader reads this.jsonConfig, so it has to follow the jsonConfig assignment.
        Provider loader = new QuadFactory(requestFactory, parent.appComponent.sdkInfo, this.jsonConfig, LoaderDefaults.INSTANCE, 0);
        this.loader = !(loader instanceof CachingProvider) ? new CachingProvider(loader) : loader;

        Provider store = new BinaryFactory(parent.context, this.loader, 1);
        this.store = !(store instanceof CachingProvider) ? new CachingProvider(store) : store;

        // manager reads loader and settings, and store reads loader, so both follow the loader
        // assignment.
        Provider manager = new TriFactory(this.loader, this.settings, ManagerDefaults.INSTANCE, 2);
        this.manager = !(manager instanceof CachingProvider) ? new CachingProvider(manager) : manager;

        // network reads settings, store and manager, so it closes this chain. It later feeds
        // interceptors, handlerSet, jsInjectors and rewardController.
        Provider network = new QuintFactory(this.settings, this.store, parent.appComponent.executor, this.manager, parent.appComponent.clock, 1);
        this.network = !(network instanceof CachingProvider) ? new CachingProvider(network) : network;

        // A single instance, passed as an input to many factories below, mostly beside adLoader,
        // displayState, eventHub or network.
        SharedProvider sharedProvider = SharedProviders.INSTANCE;

        // interceptors, handlerSet and jsInjectors are all TriFactory(network, sharedProvider,
        // jsonConfig, n) and differ only in n (4, 3 and 5). Each is wrapped as a separate
        // provider.
        Provider interceptors = new TriFactory(this.network, sharedProvider, this.jsonConfig, 4);
        this.interceptors = !(interceptors instanceof CachingProvider) ? new CachingProvider(interceptors) : interceptors;

        // Two parent sets go in through t, pipeline is added to list b and interceptors to list c.
        // In every i0_2 builder here, single-binding providers go into b and Set providers into c,
        // as the field types show.
        com.google.android.gms.internal.measurement.i0_2 mergedPlugins = new com.google.android.gms.internal.measurement.i0_2(1, 3);
        mergedPlugins.t(parent.primaryPipelineListeners);
        mergedPlugins.t(parent.secondaryPipelineListeners);
        ((List) mergedPlugins.b).add(this.pipeline);
        ((List) mergedPlugins.c).add(this.interceptors);
        // y() is called only after every addition. Its result is the set that bridge reads.
        this.mergedPlugins = mergedPlugins.y();

        Provider bridge = new UnaryFactory(this.mergedPlugins, 12);
        this.bridge = !(bridge instanceof CachingProvider) ? new CachingProvider(bridge) : bridge;

        // resolver is paired with appComponent.executor as the two inputs for loaders,
        // extraOutputs, secondaryHandler, eventSource, dispatchA, overlayProvider and
        // scriptLoader. Each of these uses a two-input factory with its own trailing int.
        Provider resolver = SdkConstants.DEFAULT_VALUE;
        this.resolver = !(resolver instanceof CachingProvider) ? new CachingProvider(resolver) : resolver;

        Provider loaders = new PairFactory(this.resolver, parent.appComponent.executor, 3);
        this.loaders = !(loaders instanceof CachingProvider) ? new CachingProvider(loaders) : loaders;

        // timer and sessionFactory are left unwrapped. timer goes into adLoader, displayState and
        // hostController, and sessionFactory into webSettings.
        Provider timer = new TimerProvider(config);
        this.timer = timer;

        Provider sessionFactory = new SessionFactoryProvider(config);
        this.sessionFactory = sessionFactory;

        Provider webSettings = new QuadFactory(parent.appComponent.adWebViews, parent.appComponent.viewRegistry, requestFactory, sessionFactory, 27);
        this.webSettings = !(webSettings instanceof CachingProvider) ? new CachingProvider(webSettings) : webSettings;

        // holder is an AdViewHolder, so the ProviderFactory2 constructor that sets kind 1 is
        // chosen, and provide() returns holder.view. This provider is not wrapped.
        this.view = (Provider) new ProviderFactory2(holder);

        // adLoader reads webSettings and view, so it follows both. Its wrapped provider is the
        // first input of listeners, rewardSource, fallbackHandler, listenerProvider and
        // scriptFallback.
        Provider adLoader = new AdLoaderFactory(parent.context, (Provider) sharedProvider, parent.appComponent.scheduledExecutor, timer, requestFactory, parent.viewFactory, this.webSettings, this.view, parent.appComponent.configStore, parent.renderer, parent.appComponent.deviceState);
        this.adLoader = !(adLoader instanceof CachingProvider) ? new CachingProvider(adLoader) : adLoader;

        // Not wrapped; added to list b of loaderSet.
        this.listeners = new DualFactory(this.adLoader, sharedProvider, 0);

        // One parent set goes in through r and two through t, then loaders and listeners are added
        // to b.
        com.google.android.gms.internal.measurement.i0_2 loaderSet = new com.google.android.gms.internal.measurement.i0_2(3, 2);
        loaderSet.r(parent.primaryLoaderListeners);
        loaderSet.t(parent.secondaryLoaderListeners);
        loaderSet.t(parent.tertiaryLoaderListeners);
        ((List) loaderSet.b).add(this.loaders);
        ((List) loaderSet.b).add(this.listeners);
        this.loaderSet = loaderSet.y();

        // gate reads the merged loaderSet and is in turn read by frameHolder and rewardController.
        Provider gate = new UnaryFactory(this.loaderSet, 13);
        this.gate = !(gate instanceof CachingProvider) ? new CachingProvider(gate) : gate;

        // displayState and hostController both take context, renderSettings, timer, requestFactory
        // and adWebViews. displayState adds layoutRegistry, while hostController adds
        // mediaRegistry and identifier.
        Provider displayState = new DisplayStateFactory(parent.context, parent.appComponent.renderSettings, parent.appComponent.layoutRegistry, timer, requestFactory, parent.appComponent.adWebViews, 0);

        this.displayState = !(displayState instanceof CachingProvider) ? new CachingProvider(displayState) : displayState;

        Provider hostController = new HostControllerFactory(parent.context,
                parent.appComponent.renderSettings,
                timer,
                requestFactory,
                parent.appComponent.adWebViews,
                parent.appComponent.mediaRegistry,
                parent.identifier,
                1);

        this.hostController = !(hostController instanceof CachingProvider) ? new CachingProvider(hostController) : hostController;

        // TriFactory(displayState, sharedProvider, hostController, n) with n of 13, 14, 12 and 11
        // yields outputs, primaryHandler, nativeAdHandler and consentSource. Both displayState and
        // hostController must therefore be set before any of these.
        Provider outputs = new TriFactory(this.displayState, sharedProvider, this.hostController, 13);
        this.outputs = !(outputs instanceof CachingProvider) ? new CachingProvider(outputs) : outputs;

        Provider extraOutputs = new DualFactory(this.resolver, parent.appComponent.executor, 1);
        this.extraOutputs = !(extraOutputs instanceof CachingProvider) ? new CachingProvider(extraOutputs) : extraOutputs;

        // Not wrapped; the cast lets the TwoArgFactory be stored in the typed field.
        this.rewardSource = (Provider) new TwoArgFactory(this.adLoader, sharedProvider, 2);

        // Two parent sets go in through r and two through t, then outputs, extraOutputs and
        // rewardSource are added to b.
        com.google.android.gms.internal.measurement.i0_2 outputSet = new com.google.android.gms.internal.measurement.i0_2(5, 2);
        outputSet.r(parent.primaryOutputListeners);
        outputSet.r(parent.secondaryOutputListeners);
        outputSet.t(parent.tertiaryOutputListeners);
        outputSet.t(parent.quaternaryOutputListeners);
        ((List) outputSet.b).add(this.outputs);
        ((List) outputSet.b).add(this.extraOutputs);
        ((List) outputSet.b).add(this.rewardSource);
        this.outputSet = outputSet.y();

        // dispatcher reads the merged outputSet and is the first input of rewardController.
        Provider dispatcher = new UnaryFactory(this.outputSet, 10);
        this.dispatcher = !(dispatcher instanceof CachingProvider) ? new CachingProvider(dispatcher) : dispatcher;

        Provider primaryHandler = new TriFactory(this.displayState, sharedProvider, this.hostController, 14);
        this.primaryHandler = !(primaryHandler instanceof CachingProvider) ? new CachingProvider(primaryHandler) : primaryHandler;

        Provider secondaryHandler = new TwoArgFactory(this.resolver, parent.appComponent.executor, 4);
        this.secondaryHandler = !(secondaryHandler instanceof CachingProvider) ? new CachingProvider(secondaryHandler) : secondaryHandler;

        Provider eventSource = new TwoArgFactory(this.resolver, parent.appComponent.executor, 5);
        this.eventSource = !(eventSource instanceof CachingProvider) ? new CachingProvider(eventSource) : eventSource;

        // eventListeners from the parent plus eventSource. eventHub reads the result together with
        // requestFactory and then feeds inlineHandler and dispatchB.
        com.google.android.gms.internal.measurement.i0_2 eventSet = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        eventSet.t(parent.eventListeners);
        ((List) eventSet.b).add(this.eventSource);
        this.eventSet = eventSet.y();

        Provider eventHub = new PairFactory(this.eventSet, requestFactory, 5);
        this.eventHub = !(eventHub instanceof CachingProvider) ? new CachingProvider(eventHub) : eventHub;

        // inlineHandler and fallbackHandler are not wrapped.
        this.inlineHandler = (Provider) new BinaryFactory(this.eventHub, sharedProvider, 2);

        this.fallbackHandler = (Provider) new BinaryFactory(this.adLoader, sharedProvider, 4);

        Provider handlerSet = new TriFactory(this.network, sharedProvider, this.jsonConfig, 3);
        this.handlerSet = !(handlerSet instanceof CachingProvider) ? new CachingProvider(handlerSet) : handlerSet;

        // Four parent sets (two through r, two through t), four single handlers in b and
        // handlerSet in c. outputProvider reads the y() result, and through outputProvider so do
        // getOutput and policy.
        com.google.android.gms.internal.measurement.i0_2 handlerList = new com.google.android.gms.internal.measurement.i0_2(6, 3);
        handlerList.r(parent.primaryHandlerListeners);
        handlerList.r(parent.secondaryHandlerListeners);
        handlerList.t(parent.tertiaryHandlerListeners);
        handlerList.t(parent.quaternaryHandlerListeners);
        ((List) handlerList.b).add(this.primaryHandler);
        ((List) handlerList.b).add(this.secondaryHandler);
        ((List) handlerList.b).add(this.inlineHandler);
        ((List) handlerList.b).add(this.fallbackHandler);
        ((List) handlerList.c).add(this.handlerSet);
        this.handlerList = handlerList.y();

        Provider outputProvider = new UnaryFactory(this.handlerList, 11);
        this.outputProvider = !(outputProvider instanceof CachingProvider) ? new CachingProvider(outputProvider) : outputProvider;

        // controllerSource reads requestFactory and viewRegistry, and controller wraps it with
        // sharedProvider for controllerSet.
        Provider controllerSource = new TwoArgFactory(requestFactory, parent.appComponent.viewRegistry, 6);
        this.controllerSource = !(controllerSource instanceof CachingProvider) ? new CachingProvider(controllerSource) : controllerSource;

        this.controller = (Provider) new BinaryFactory(this.controllerSource, sharedProvider, 3);

        com.google.android.gms.internal.measurement.i0_2 controllerSet = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        controllerSet.t(parent.controllerListeners);
        ((List) controllerSet.b).add(this.controller);
        this.controllerSet = controllerSet.y();

        Provider adEvents = new UnaryFactory(this.controllerSet, 23);
        this.adEvents = !(adEvents instanceof CachingProvider) ? new CachingProvider(adEvents) : adEvents;

        Provider dispatchA = new DualFactory(this.resolver, parent.appComponent.executor, 2);
        this.dispatchA = !(dispatchA instanceof CachingProvider) ? new CachingProvider(dispatchA) : dispatchA;

        // Not wrapped; built from eventHub, so it must follow the eventHub assignment.
        this.dispatchB = (Provider) new TwoArgFactory(this.eventHub, sharedProvider, 1);

        // The parent's dispatchListeners plus dispatchA and dispatchB; mediator reads the result.
        com.google.android.gms.internal.measurement.i0_2 dispatchSet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        dispatchSet.t(parent.dispatchListeners);
        ((List) dispatchSet.b).add(this.dispatchA);
        ((List) dispatchSet.b).add(this.dispatchB);
        this.dispatchSet = dispatchSet.y();

        Provider mediator = new UnaryFactory(this.dispatchSet, 16);
        this.mediator = !(mediator instanceof CachingProvider) ? new CachingProvider(mediator) : mediator;

        // policy reads this.requestFactory, outputProvider and mediator, and then feeds
        // listenerSet and jsBridges, both of which are built with holder.
        Provider policy = new TriFactory(this.requestFactory, this.outputProvider, this.mediator, 9);
        this.policy = !(policy instanceof CachingProvider) ? new CachingProvider(policy) : policy;

        // BannerBindingFactory is built two ways: with holder and policy here, and with cache and
        // dataSource for listener. This one stays unwrapped and goes into list c as a Set.
        this.listenerSet = new BannerBindingFactory(holder, this.policy);

        Provider listener = new BannerBindingFactory(this.cache, this.dataSource);
        this.listener = !(listener instanceof CachingProvider) ? new CachingProvider(listener) : listener;

        this.listenerProvider = (Provider) new TwoArgFactory(this.adLoader, sharedProvider, 3);

        // Merges appComponent.bannerListeners and seven parent sets, each through r or t as
        // written. listenerSet then goes into c, and listener and listenerProvider into b.
        // bannerRouter reads the result.
        com.google.android.gms.internal.measurement.i0_2 listenerGroup = new com.google.android.gms.internal.measurement.i0_2(7, 4);
        listenerGroup.r(parent.appComponent.bannerListeners);
        listenerGroup.r(parent.firstBannerListeners);
        listenerGroup.r(parent.secondBannerListeners);
        listenerGroup.r(parent.thirdBannerListeners);
        listenerGroup.t(parent.fourthBannerListeners);
        listenerGroup.t(parent.fifthBannerListeners);
        listenerGroup.t(parent.sixthBannerListeners);
        listenerGroup.r(parent.seventhBannerListeners);
        ((List) listenerGroup.c).add(this.listenerSet);
        ((List) listenerGroup.b).add(this.listener);
        ((List) listenerGroup.b).add(this.listenerProvider);
        this.listenerGroup = listenerGroup.y();

        Provider bannerRouter = new UnaryFactory(this.listenerGroup, 14);
        this.bannerRouter = !(bannerRouter instanceof CachingProvider) ? new CachingProvider(bannerRouter) : bannerRouter;

        // frameHolder reads gate, and overlayController below reads frameHolder with cache.
        Provider frameHolder = new UnaryFactory(this.gate, 8);
        this.frameHolder = !(frameHolder instanceof CachingProvider) ? new CachingProvider(frameHolder) : frameHolder;

        this.overlayController = (Provider) new HolderBindingFactory(this.cache, this.frameHolder);

        Provider overlayProvider = new PairFactory(this.resolver, parent.appComponent.executor, 4);
        this.overlayProvider = !(overlayProvider instanceof CachingProvider) ? new CachingProvider(overlayProvider) : overlayProvider;

        // The parent's overlayListeners plus overlayController and overlayProvider;
        // overlayPresenter reads the result.
        com.google.android.gms.internal.measurement.i0_2 overlaySet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        overlaySet.t(parent.overlayListeners);
        ((List) overlaySet.b).add(this.overlayController);
        ((List) overlaySet.b).add(this.overlayProvider);
        this.overlaySet = overlaySet.y();

        UnaryFactory overlayPresenter = new UnaryFactory(this.overlaySet, 17);
        // Same wrap rule as the others with the test inverted: keep it if it is already a
        // CachingProvider, otherwise wrap it. The cast to Object keeps the instanceof legal
        // whatever the relation between UnaryFactory and CachingProvider.
        this.overlayPresenter = (Object) overlayPresenter instanceof CachingProvider ? (Provider) overlayPresenter : new CachingProvider(overlayPresenter);

        // Holds only the parent's videoCallbacks, through t, with nothing added here.
        com.google.android.gms.internal.measurement.i0_2 videoCallbacks = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        videoCallbacks.t(parent.videoCallbacks);
        this.videoCallbacks = videoCallbacks.y();

        Provider mediaHolder = new MediaHolderFactory(this.videoCallbacks);
        this.mediaHolder = !(mediaHolder instanceof CachingProvider) ? new CachingProvider(mediaHolder) : mediaHolder;

        Provider nativeAdHandler = new TriFactory(this.displayState, sharedProvider, this.hostController, 12);
        this.nativeAdHandler = !(nativeAdHandler instanceof CachingProvider) ? new CachingProvider(nativeAdHandler) : nativeAdHandler;

        // Holds only nativeAdHandler in b, with no parent set.
        com.google.android.gms.internal.measurement.i0_2 nativeAdSet = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) nativeAdSet.b).add(this.nativeAdHandler);
        this.nativeAdSet = nativeAdSet.y();

        Provider nativeFactory = new UnaryFactory(this.nativeAdSet, 19);
        this.nativeFactory = !(nativeFactory instanceof CachingProvider) ? new CachingProvider(nativeFactory) : nativeFactory;

        Provider scriptLoader = new BinaryFactory(this.resolver, parent.appComponent.executor, 5);
        this.scriptLoader = !(scriptLoader instanceof CachingProvider) ? new CachingProvider(scriptLoader) : scriptLoader;

        // Not wrapped; added to b of scriptSet beside scriptLoader.
        this.scriptFallback = (Provider) new PairFactory(this.adLoader, sharedProvider, 2);

        com.google.android.gms.internal.measurement.i0_2 scriptSet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        scriptSet.t(parent.scriptListeners);
        ((List) scriptSet.b).add(this.scriptLoader);
        ((List) scriptSet.b).add(this.scriptFallback);
        this.scriptSet = scriptSet.y();

        // Not wrapped. consentStore reads it together with consentSet, so both must be set first.
        this.scriptBridge = new ScriptBridgeFactory(this.scriptSet);

        Provider consentSource = new TriFactory(this.displayState, sharedProvider, this.hostController, 11);
        this.consentSource = !(consentSource instanceof CachingProvider) ? new CachingProvider(consentSource) : consentSource;

        // Holds only consentSource in b, with no parent set.
        com.google.android.gms.internal.measurement.i0_2 consentSet = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) consentSet.b).add(this.consentSource);
        this.consentSet = consentSet.y();

        Provider consentStore = new TriFactory(this.scriptBridge, this.consentSet, sharedProvider, 17);
        this.consentStore = !(consentStore instanceof CachingProvider) ? new CachingProvider(consentStore) : consentStore;

        // Set-typed and not wrapped; goes into list c of jsSet with jsInjectors.
        this.jsBridges = new HolderBindingFactory(holder, this.policy);

        Provider jsInjectors = new TriFactory(this.network, sharedProvider, this.jsonConfig, 5);
        this.jsInjectors = !(jsInjectors instanceof CachingProvider) ? new CachingProvider(jsInjectors) : jsInjectors;

        // The parent's jsListeners through t plus two Set providers in c, with nothing in b.
        // signalProvider reads the result with applicationContext and requestFactory.
        com.google.android.gms.internal.measurement.i0_2 jsSet = new com.google.android.gms.internal.measurement.i0_2(0, 3);
        jsSet.t(parent.jsListeners);
        ((List) jsSet.c).add(this.jsBridges);
        ((List) jsSet.c).add(this.jsInjectors);
        this.jsSet = jsSet.y();

        TriFactory signalProvider = new TriFactory(parent.applicationContext, this.jsSet, requestFactory, 18);
        this.signalProvider = (Object) signalProvider instanceof CachingProvider ? (Provider) signalProvider : new CachingProvider(signalProvider);

        // Takes the local tracker, which is the same object as this.tracker.
        AdSignalsFactory adSignals = new AdSignalsFactory(tracker, parent.applicationContext, parent.appComponent.sdkInfo, requestFactory, parent.appComponent.viewUtils);
        this.adSignals = (Object) adSignals instanceof CachingProvider ? (Provider) adSignals : new CachingProvider(adSignals);

        // signalFactory reads this.adSignals, so it must follow the adSignals assignment.
        SignalFactoryProvider signalFactory = new SignalFactoryProvider(this.viewCache, parent.applicationContext, this.adSignals);
        this.signalFactory = (Object) signalFactory instanceof CachingProvider ? (Provider) signalFactory : new CachingProvider(signalFactory);

        // Holds only the parent's rewardListeners; rewardProvider reads the result.
        com.google.android.gms.internal.measurement.i0_2 rewardListeners = new com.google.android.gms.internal.measurement.i0_2(0, 1);
        rewardListeners.t(parent.rewardListeners);
        this.rewardListeners = rewardListeners.y();

        UnaryFactory rewardProvider = new UnaryFactory(this.rewardListeners, 18);
        this.rewardProvider = (Object) rewardProvider instanceof CachingProvider ? (Provider) rewardProvider : new CachingProvider(rewardProvider);

        // Built last because it reads dispatcher, gate, overlayPresenter, signalProvider, network,
        // signalFactory, adSignals and rewardProvider, all assigned above, along with bindings
        // from the parent and appComponent.
        Provider rewardController = new RewardControllerFactory(this.dispatcher,
                this.gate,
                parent.adHost,
                this.overlayPresenter,
                parent.adSession,
                parent.appComponent.executor,
                this.signalProvider,
                this.network,
                this.signalFactory,
                this.adSignals,
                parent.appComponent.configStore,
                this.rewardProvider,
                parent.appComponent.adWebViews,
                parent.appComponent.viewRegistry,
                parent.appComponent.layoutRegistry,
                parent.appComponent.mediaRegistry,
                1);

        this.rewardController = !(rewardController instanceof CachingProvider) ? new CachingProvider(rewardController) : rewardController;
    }

    @Override
    public final HandlerOutput getOutput() {
        // Goes through the wrapped outputProvider, which draws on handlerList: the parent handler
        // sets plus primaryHandler, secondaryHandler, inlineHandler, fallbackHandler and
        // handlerSet.
        return this.outputProvider.provide();
    }
}
