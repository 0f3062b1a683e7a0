/*
 * Builds an ad object graph on top of a ParentComponent. The constructor creates a long chain of
 * InstanceProvider factories; each one takes providers already built here, the parent's providers
 * or the root component's providers as inputs, and most are wrapped in CachingProvider. Listener
 * providers from the parent are merged with locally built ones through i0_2 builders into set
 * providers. Those sets then feed single objects such as the route pipeline, media controller,
 * draw dispatcher and cookie store. The overridden getters and both bundle methods read stored
 * providers through zzb(), while createAdLoader assembles an AdSession and an o9_2 by hand from
 * sharedParams, builder and several providers.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.f_2;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.d9_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.mb_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.xl_2;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.measurement.i0_2;
import com.ixmevo.surf.utils.ViewUtils;
import common.TimeSource;
import config.ConfigBuilder;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Every field is final and assigned once in the constructor, so the graph's wiring is fixed for
 * the life of the object. Only the public methods at the end read from it.
 */
public final class ComponentGraph extends AdComponent {
    /**
     * Parent graph that supplies context, app context, the root component and most externally
     * registered listener providers; the constructor and createAdLoader both reach through it.
     */
    public final ParentComponent component;
    /**
     * Passed as the first argument to the factories behind adRequestProvider, typefaceProvider and
     * overlayHandler, so those three share one instance.
     */
    public final ViewUtils listCache = new ViewUtils(4);
    /**
     * Held both as a field and as the constructor's third argument. Factories receive it directly,
     * and createAdLoader reads its b and c members and calls D on it.
     */
    public final i0_2 builder;
    /**
     * Source of jsonSource, tokenProvider and gateProvider. createAdLoader also reads its b, c and
     * d members directly, null-checking b and c.
     */
    public final q6_2 sharedParams;
    /**
     * Only used as the first argument to the factory behind logHandler.
     */
    public final f_2 widgetCache;
    /**
     * Only used as the first argument to the factory behind logProvider.
     */
    public final ConfigBuilder cacheHolder;
    /**
     * Built straight from sharedParams and never wrapped; it is an input to more factories below
     * than any other local provider.
     */
    public final InstanceProvider<kc_2> jsonSource;
    /**
     * Declared raw because it is assigned either the raw TriProviderFactory or its CachingProvider
     * wrapper; adRequestProvider and typefaceProvider both build on it.
     */
    public final InstanceProvider contextBinding;
    public final InstanceProvider<ListenerPair<ContextLifecycle>> adRequestProvider;
    public final InstanceProvider<AdSettings> settingsProvider;
    public final InstanceProvider<JSONObject> jsonProvider;
    public final InstanceProvider<AdConfig> configProvider;
    public final InstanceProvider<d9_2> loaderProvider;
    public final InstanceProvider<AdClient> clientProvider;
    public final InstanceProvider<NetworkClient> networkProvider;
    /**
     * Despite the name, it provides a set of listener pairs, which is why it is added to the
     * builder's c list rather than b.
     */
    public final InstanceProvider<Set<ListenerPair<ContextLifecycle>>> executorProvider;
    public final InstanceProvider<GmsgTarget> pingProvider;
    public final InstanceProvider<SessionHandler> sessionProvider;
    public final InstanceProvider<ListenerPair<ContextLifecycle>> jsProvider;
    /**
     * Merged set of lifecycle listener pairs; stateProvider is built from it.
     */
    public final InstanceProvider<Set<ListenerPair<ContextLifecycle>>> interceptorSet;
    /**
     * Read by getSessionState and createAdLoader, and indirectly by the signal chain through
     * signalProvider.
     */
    public final InstanceProvider<SessionState> stateProvider;
    /**
     * Shared input for six listener providers below, all paired with the root executor, and also
     * read directly in createAdLoader.
     */
    public final InstanceProvider<AdScheduler> schedulerProvider;
    public final InstanceProvider<ListenerPair<AdEventListener>> eventProvider;
    public final InstanceProvider<AdToken> tokenProvider;
    public final InstanceProvider<mc_2> gateProvider;
    public final InstanceProvider<ViewFactory> viewProvider;
    public final InstanceProvider<View> viewHolder;
    public final InstanceProvider<AdViewAdapter> adapterProvider;
    public final InstanceProvider<ListenerPair<AdEventListener>> listenerProvider;
    public final InstanceProvider<JsBridge> bridgeProvider;
    public final InstanceProvider<EventDispatcher> dispatcherProvider;
    public final InstanceProvider<ListenerPair<RouteListener>> handlerProvider;
    public final InstanceProvider<ListenerPair<RouteListener>> trackerProvider;
    public final InstanceProvider<ListenerPair<ReportListener>> reporterProvider;
    public final InstanceProvider<Set<ListenerPair<ReportListener>>> observerSet;
    public final InstanceProvider<ReportObserver> observerProvider;
    public final InstanceProvider<ListenerPair<RouteListener>> hookProvider;
    public final InstanceProvider<ListenerPair<RouteListener>> gestureProvider;
    public final InstanceProvider<Set<ListenerPair<RouteListener>>> routerProvider;
    public final InstanceProvider<Set<ListenerPair<RouteListener>>> routerSet;
    /**
     * Single object built from routerSet; getRouterState, both bundle methods and policyProvider
     * all use it.
     */
    public final InstanceProvider<RoutePipeline> pipelineProvider;
    public final InstanceProvider<AdPolicy> policyProvider;
    public final InstanceProvider<Set<ListenerPair<AdEventListener>>> filterSet;
    public final InstanceProvider<AdStore> storeProvider;
    public final InstanceProvider<View> hostViewProvider;
    public final InstanceProvider<AdFetcher> fetcherProvider;
    public final InstanceProvider<ListenerPair<AdEventListener>> loaderHandler;
    public final InstanceProvider<Set<ListenerPair<AdEventListener>>> mediaSet;
    /**
     * Built from mediaSet. overlayProvider wraps it, and sessionManager and both bundle methods
     * read it.
     */
    public final InstanceProvider<AdMediaController> mediaProvider;
    public final InstanceProvider<ListenerPair<RenderListener>> renderProvider;
    public final InstanceProvider<ListenerPair<RenderListener>> layoutProvider;
    public final InstanceProvider<ListenerPair<RenderListener>> layoutHandler;
    public final InstanceProvider<Set<ListenerPair<RenderListener>>> layoutSet;
    public final InstanceProvider<LayoutMeasurer> measureProvider;
    public final InstanceProvider<TextListener> textProvider;
    public final InstanceProvider<ListenerPair<TextListener>> textHandler;
    public final InstanceProvider<Set<ListenerPair<TextListener>>> textSet;
    public final InstanceProvider<FontTracker> fontProvider;
    public final InstanceProvider<ListenerPair<TypefaceListener>> typefaceProvider;
    public final InstanceProvider<ListenerPair<TypefaceListener>> typefaceHandler;
    public final InstanceProvider<PathSource> pathProvider;
    public final InstanceProvider<ListenerPair<TypefaceListener>> pathHandler;
    public final InstanceProvider<ListenerPair<TypefaceListener>> canvasProvider;
    public final InstanceProvider<Set<ListenerPair<TypefaceListener>>> drawSet;
    /**
     * Built from drawSet; read by both bundle methods and passed into the AdSession in
     * createAdLoader.
     */
    public final InstanceProvider<DrawDispatcher> drawProvider;
    public final InstanceProvider<OverlayController> overlayProvider;
    public final InstanceProvider<ListenerPair<zzp>> overlayHandler;
    public final InstanceProvider<ListenerPair<zzp>> overlayListener;
    public final InstanceProvider<Set<ListenerPair<zzp>>> overlaySet;
    public final InstanceProvider<ListenerPair<zzp>> overlayCallback;
    public final InstanceProvider<Set<ListenerPair<zzp>>> callbackSet;
    /**
     * Built from callbackSet; it is read by getSignalState and the bundles, and is an input to
     * sinkProvider and sessionManager.
     */
    public final InstanceProvider<OverlayEventDispatcher> callbackProvider;
    public final InstanceProvider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> lifecycleSet;
    public final InstanceProvider<VideoLifecycleDispatcher> lifecycleProvider;
    public final InstanceProvider<ListenerPair<CookieListener>> cookieProvider;
    public final InstanceProvider<Set<ListenerPair<CookieListener>>> cookieSet;
    public final InstanceProvider<Set<ListenerPair<CookieListener>>> cookieSetProvider;
    public final InstanceProvider<AdCookieStore> cookieStore;
    public final InstanceProvider<ListenerPair<HeaderListener>> headerProvider;
    public final InstanceProvider<ListenerPair<HeaderListener>> headerHandler;
    public final InstanceProvider<Set<ListenerPair<HeaderListener>>> headerSet;
    public final InstanceProvider<Set<ListenerPair<HeaderListener>>> headerSetProvider;
    public final InstanceProvider<HeaderStore> headerStore;
    public final InstanceProvider<ListenerPair<UrlListener>> urlProvider;
    public final InstanceProvider<Set<ListenerPair<UrlListener>>> urlSet;
    /**
     * Built from headerStore and urlSet; both bundle methods and createAdLoader read it.
     */
    public final InstanceProvider<AdEventBroadcaster> urlBuilderProvider;
    public final InstanceProvider<SignalListener> signalProvider;
    public final InstanceProvider<Set<ListenerPair<SignalListener>>> signalSet;
    public final InstanceProvider<Set<ListenerPair<SignalListener>>> signalSetHolder;
    public final InstanceProvider<SignalHandler> signalHandler;
    public final InstanceProvider<SignalSink> sinkProvider;
    public final InstanceProvider<Set<ListenerPair<SinkListener>>> sinkHandler;
    public final InstanceProvider<Set<ListenerPair<SinkListener>>> sinkSet;
    public final InstanceProvider<SinkManager> sinkProvider2;
    public final InstanceProvider<AdLogger> logProvider;
    public final InstanceProvider<zzb> logHandler;
    public final InstanceProvider<ListenerPair<ReportCallback>> reportProvider;
    public final InstanceProvider<Set<ListenerPair<ReportCallback>>> reportSet;
    public final InstanceProvider<ReportHandler> reportHandler;
    /**
     * Last provider built; its factory takes sixteen providers, many of them built earlier in this
     * constructor.
     */
    public final InstanceProvider<SessionManager> sessionManager;

    /**
     * Each block below builds one factory from providers assigned above it and stores the result.
     * Java's definite-assignment rule for this.field reads means moving a block above one of its
     * inputs fails to compile. Most blocks wrap the factory in CachingProvider unless it already
     * is one; a few store the factory unwrapped.
     */
    public ComponentGraph(ParentComponent component, q6_2 sharedParams, i0_2 builder) {
        this.component = component;
        // Local rather than a field; its only use is as the first argument of the factory behind
        // jsProvider.
        final ViewUtils viewUtils = new ViewUtils(6);
        this.sharedParams = sharedParams;
        this.builder = builder;
        this.widgetCache = new f_2(6);
        this.cacheHolder = new ConfigBuilder(4);
        // Every later use of sharedParams as a provider goes through this one factory instance.
        this.jsonSource = new SharedParamsFactory(sharedParams);

        InstanceProvider<Context> contextProvider = component.context;
        InstanceProvider<RequestConfig> requestConfigProvider = component.root.requestConfig;
        // Combines the parent's activity-level context, jsonSource and the root request config;
        // the result is declared raw, so it can hold either the factory or its wrapper.
        InstanceProvider contextBound = new TriProviderFactory(contextProvider, this.jsonSource, requestConfigProvider, 16);
        Object sentinel = CachingProvider.UNINITIALIZED;
        // Wrap in a caching provider unless it already caches
        if (!(contextBound instanceof CachingProvider)) {
            this.contextBinding = new CachingProvider(contextBound);
        } else {
            this.contextBinding = contextBound;
        }

        // Same two inputs as the factory behind typefaceProvider, but a different factory class,
        // so the two results are separate providers.
        InstanceProvider adRequest = new ModulePairFactory(this.listCache, this.contextBinding);
        if (!(adRequest instanceof CachingProvider)) {
            this.adRequestProvider = new CachingProvider(adRequest);
        } else {
            this.adRequestProvider = adRequest;
        }

        InstanceProvider<SettingsSource> settingsSource = component.root.settingsSource;
        SingleProviderFactory settingsHolder = new SingleProviderFactory(settingsSource, 4);
        // Ternary form of the same wrap-unless-already-caching rule used in the if/else blocks;
        // the double cast through Object only adjusts the generic type.
        this.settingsProvider = (InstanceProvider<AdSettings>) (Object) ((Object) settingsHolder instanceof CachingProvider ? (InstanceProvider) settingsHolder : new CachingProvider(settingsHolder));

        SingleProviderFactory jsonHolder = new SingleProviderFactory(this.jsonSource, 5);
        // jsonProvider is later reused as the third input to configProvider and to the four
        // network-based TriProviderFactory instances.
        this.jsonProvider = (InstanceProvider<JSONObject>) (Object) ((Object) jsonHolder instanceof CachingProvider ? (InstanceProvider) jsonHolder : new CachingProvider(jsonHolder));

        InstanceProvider<zzbbl> sdkInfoProvider = component.root.sdkInfo;
        ProviderFactory providerFactory = AdConfigDefaults.INSTANCE;
        InstanceProvider<JSONObject> jsonRef = this.jsonProvider;
        QuadProviderFactory configHolder;
        // configHolder and configHolder1 name the same object; AdConfigDefaults.INSTANCE is passed
        // as the fourth input alongside jsonSource, the root sdk info and jsonProvider.
        QuadProviderFactory configHolder1 = configHolder = new QuadProviderFactory(this.jsonSource, sdkInfoProvider, this.jsonProvider, providerFactory, 0);
        this.configProvider = (InstanceProvider<AdConfig>) (Object) ((Object) configHolder1 instanceof CachingProvider ? (InstanceProvider) configHolder1 : new CachingProvider(configHolder1));

        InstanceProvider<Context> contextProvider1 = component.appContext;
        // Uses the parent's app context, not the context used for contextBinding, together with
        // configProvider.
        PairedProviderFactory loaderHolder = new PairedProviderFactory(contextProvider1, this.configProvider, 1);
        this.loaderProvider = (InstanceProvider<d9_2>) (Object) ((Object) loaderHolder instanceof CachingProvider ? (InstanceProvider) loaderHolder : new CachingProvider(loaderHolder));

        ProviderFactory clientFactory = AdClientDefaults.INSTANCE;
        // AdClientDefaults.INSTANCE is passed as a third input next to configProvider and
        // settingsProvider.
        TriProviderFactory clientHolder = new TriProviderFactory(this.configProvider, this.settingsProvider, clientFactory, 2);
        this.clientProvider = (InstanceProvider<AdClient>) (Object) ((Object) clientHolder instanceof CachingProvider ? (InstanceProvider) clientHolder : new CachingProvider(clientHolder));

        RootComponent root = component.root;
        InstanceProvider<Executor> executor = root.executor;
        InstanceProvider<TimeSource> timeSourceProvider = root.timeSource;
        // networkProvider depends on config twice, through loaderProvider and clientProvider, plus
        // the root executor and time source.
        QuintProviderFactory networkHolder = new QuintProviderFactory(this.settingsProvider, this.loaderProvider, executor, this.clientProvider, timeSourceProvider, 1);
        this.networkProvider = (InstanceProvider<NetworkClient>) (Object) ((Object) networkHolder instanceof CachingProvider ? (InstanceProvider) networkHolder : new CachingProvider(networkHolder));

        ListenerExecutorFactory executorFactory = ExecutorProviders.INSTANCE;
        // networkProvider, ExecutorProviders.INSTANCE and jsonProvider also feed routerProvider,
        // overlaySet and sinkHandler through separate TriProviderFactory instances with different
        // trailing integers; each instance is wrapped on its own.
        InstanceProvider executorHolder = new TriProviderFactory(this.networkProvider, executorFactory, jsonRef, 4);
        if (!(executorHolder instanceof CachingProvider)) {
            this.executorProvider = new CachingProvider(executorHolder);
        } else {
            this.executorProvider = executorHolder;
        }

        // pingProvider and sessionProvider are stored unwrapped. pathProvider also takes
        // pingProvider as an input, so its factory is shared there.
        this.pingProvider = new GmsgTargetFactory(this.builder);
        this.sessionProvider = new SessionHandlerFactory(this.pingProvider);

        // Added below to the b list of the lifecycle builder, alongside adRequestProvider.
        this.jsProvider = (InstanceProvider<ListenerPair<ContextLifecycle>>) (Object) new ModuleBindingFactory(viewUtils, this.sessionProvider, null);

        int setRegistrySize = ProviderSetRegistry.DEFAULT_SIZE;
        // r() adds a single provider, t() a provider of a whole set
        i0_2 listBuilder = new i0_2(2, 3);
        // The lifecycle set combines two parent set providers, adRequestProvider and jsProvider in
        // b, and executorProvider in c because that one already yields a set.
        listBuilder.t(component.baseLifecycleListeners);
        listBuilder.t(component.extraLifecycleListeners);
        ((List) listBuilder.b).add(this.adRequestProvider);
        ((List) listBuilder.c).add(this.executorProvider);
        ((List) listBuilder.b).add(this.jsProvider);
        // y() produces the provider stored as interceptorSet; builders are not reused after their
        // y() call.
        this.interceptorSet = listBuilder.y();

        // stateProvider is built from interceptorSet, so its object depends on every lifecycle
        // listener source merged above.
        InstanceProvider stateHolder = new SingleProviderFactory(this.interceptorSet, 12);
        if (!(stateHolder instanceof CachingProvider)) {
            this.stateProvider = new CachingProvider(stateHolder);
        } else {
            this.stateProvider = stateHolder;
        }

        // Unlike the other blocks, the input here is a shared constant provider rather than a
        // newly built factory, so the instanceof check can pass, and then the constant is stored
        // as is.
        InstanceProvider defaultValue = SdkConstants.DEFAULT_VALUE;
        if (!(defaultValue instanceof CachingProvider)) {
            this.schedulerProvider = new CachingProvider(defaultValue);
        } else {
            this.schedulerProvider = defaultValue;
        }

        InstanceProvider<Executor> executor1 = component.root.executor;
        // First of six providers that pair schedulerProvider with the root executor (event,
        // tracker, reporter, layout, overlay listener, header). Each is a separate factory with
        // its own wrap.
        InstanceProvider eventHolder = new TwoArgProviderFactory(this.schedulerProvider, executor1, 3);
        if (!(eventHolder instanceof CachingProvider)) {
            this.eventProvider = new CachingProvider(eventHolder);
        } else {
            this.eventProvider = eventHolder;
        }

        // tokenProvider and gateProvider both read sharedParams directly and stay unwrapped;
        // gateProvider only feeds viewProvider.
        this.tokenProvider = new AdTokenFactory(sharedParams);
        this.gateProvider = new AdGateFactory(sharedParams);

        RootComponent rootComponent = component.root;
        InstanceProvider<RendererFactory> rendererProvider = rootComponent.rendererFactory;
        InstanceProvider<RenderSettings> renderSettingsProvider = rootComponent.renderSettings;
        // viewProvider combines the root renderer factory and render settings with jsonSource and
        // gateProvider.
        InstanceProvider viewHolderRaw = new QuadProviderFactory(rendererProvider, renderSettingsProvider, this.jsonSource, this.gateProvider, 27);
        if (!(viewHolderRaw instanceof CachingProvider)) {
            this.viewProvider = new CachingProvider(viewHolderRaw);
        } else {
            this.viewProvider = viewHolderRaw;
        }

        // Unwrapped; its only use is as an input to adapterProvider.
        this.viewHolder = (InstanceProvider<View>) (Object) new ModuleViewFactory(this.builder);

        InstanceProvider<Context> contextProvider2 = component.appContext;
        InstanceProvider<ScheduledExecutorService> scheduler = component.root.scheduler;
        InstanceProvider<ViewTracker> viewTrackerProvider = component.viewTracker;
        InstanceProvider<xl_2> loaderStateProvider = component.root.loaderState;
        InstanceProvider<ClickTracker> clickTrackerProvider = component.clickTracker;
        InstanceProvider<PreviewViewModel> previewProvider = component.root.previewViewModel;
        // adapterProvider takes eleven providers, including executorFactory passed as a raw
        // InstanceProvider. It feeds five providers below: listenerProvider, gestureProvider,
        // layoutHandler, typefaceHandler and headerHandler.
        InstanceProvider adapterHolder = new AdViewAdapterFactory(contextProvider2, (InstanceProvider) executorFactory, scheduler,
                this.tokenProvider, this.jsonSource, viewTrackerProvider,
                this.viewProvider, this.viewHolder,
                loaderStateProvider, clickTrackerProvider, previewProvider);
        if (!(adapterHolder instanceof CachingProvider)) {
            this.adapterProvider = new CachingProvider(adapterHolder);
        } else {
            this.adapterProvider = adapterHolder;
        }

        ListenerExecutorFactory sharedExecutorFactory;
        // sharedExecutorFactory is assigned inline and refers to the same
        // ExecutorProviders.INSTANCE as executorFactory; every later factory receives that alias.
        this.listenerProvider = new BiProviderFactory(this.adapterProvider, sharedExecutorFactory = executorFactory, 0);

        InstanceProvider<Context> contextProvider3 = component.appContext;
        InstanceProvider<BridgeRegistry> bridgeRegistryProvider = component.root.bridgeRegistry;
        InstanceProvider<BridgeConfig> bridgeConfigProvider = component.root.bridgeConfig;
        InstanceProvider<RendererFactory> rendererProvider2 = component.root.rendererFactory;
        // The bridge uses the root bridge registry and config, tokenProvider, jsonSource and the
        // root renderer factory.
        JsBridgeFactory builderHolder = new JsBridgeFactory(contextProvider3, bridgeRegistryProvider, bridgeConfigProvider,
                this.tokenProvider, this.jsonSource, rendererProvider2, 0);
        this.bridgeProvider = (InstanceProvider<JsBridge>) (Object) ((Object) builderHolder instanceof CachingProvider ? (InstanceProvider) builderHolder : new CachingProvider(builderHolder));

        InstanceProvider<Context> contextProvider4 = component.appContext;
        InstanceProvider<BridgeRegistry> bridgeRegistryProvider2 = component.root.bridgeRegistry;
        InstanceProvider<RendererFactory> rendererProvider3 = component.root.rendererFactory;
        InstanceProvider<DeviceInfo> deviceInfoProvider = component.root.deviceInfo;
        InstanceProvider<String> stringProvider = component.adUnitId;
        // Adds the root device info and the parent's adUnitId to the bridge-style inputs;
        // dispatcherProvider is then paired with bridgeProvider four times below.
        InstanceProvider dispatcherHolder = new EventDispatcherFactory(contextProvider4, bridgeRegistryProvider2,
                this.tokenProvider, this.jsonSource, rendererProvider3,
                deviceInfoProvider, stringProvider, 1);
        if (!(dispatcherHolder instanceof CachingProvider)) {
            this.dispatcherProvider = new CachingProvider(dispatcherHolder);
        } else {
            this.dispatcherProvider = dispatcherHolder;
        }

        // Same three inputs as renderProvider, cookieProvider and urlProvider; the trailing
        // integers 14, 13, 12 and 11 are the only difference between the four factories.
        InstanceProvider handlerHolder = new TriProviderFactory(this.bridgeProvider, sharedExecutorFactory, this.dispatcherProvider, 14);
        if (!(handlerHolder instanceof CachingProvider)) {
            this.handlerProvider = new CachingProvider(handlerHolder);
        } else {
            this.handlerProvider = handlerHolder;
        }

        InstanceProvider<Executor> executor2 = component.root.executor;
        // trackerProvider and reporterProvider use the same factory class and inputs; they differ
        // only in the trailing integer.
        InstanceProvider trackerHolder = new DualProviderFactory(this.schedulerProvider, executor2, 4);
        if (!(trackerHolder instanceof CachingProvider)) {
            this.trackerProvider = new CachingProvider(trackerHolder);
        } else {
            this.trackerProvider = trackerHolder;
        }

        InstanceProvider<Executor> executor3 = component.root.executor;
        InstanceProvider reporterHolder = new DualProviderFactory(this.schedulerProvider, executor3, 5);
        if (!(reporterHolder instanceof CachingProvider)) {
            this.reporterProvider = new CachingProvider(reporterHolder);
        } else {
            this.reporterProvider = reporterHolder;
        }

        i0_2 observerBuilder = new i0_2(1, 1);
        // observerSet merges the parent's report listeners with reporterProvider, and
        // observerProvider combines that set with jsonSource.
        observerBuilder.t(component.reportListeners);
        ((List) observerBuilder.b).add(this.reporterProvider);
        this.observerSet = observerBuilder.y();

        InstanceProvider observerHolder = new TwoArgProviderFactory(this.observerSet, this.jsonSource, 5);
        if (!(observerHolder instanceof CachingProvider)) {
            this.observerProvider = new CachingProvider(observerHolder);
        } else {
            this.observerProvider = observerHolder;
        }

        // hookProvider and gestureProvider stay unwrapped; both go into the route builder's b list
        // as single pairs.
        this.hookProvider = (InstanceProvider<ListenerPair<RouteListener>>) (Object) new PairedProviderFactory(this.observerProvider, sharedExecutorFactory, 2);
        this.gestureProvider = (InstanceProvider<ListenerPair<RouteListener>>) (Object) new PairedProviderFactory(this.adapterProvider, sharedExecutorFactory, 4);

        // routerProvider yields a set, so it goes into the route builder's c list.
        InstanceProvider routerHolder = new TriProviderFactory(this.networkProvider, sharedExecutorFactory, this.jsonProvider, 3);
        if (!(routerHolder instanceof CachingProvider)) {
            this.routerProvider = new CachingProvider(routerHolder);
        } else {
            this.routerProvider = routerHolder;
        }

        i0_2 routerBuilder = new i0_2(6, 3);
        // Two single parent route listeners, two parent listener sets and four local pairs, plus
        // routerProvider's set, are merged into routerSet.
        routerBuilder.r(component.routeListener);
        routerBuilder.r(component.extraRouteListener);
        routerBuilder.t(component.routeListeners);
        routerBuilder.t(component.extraRouteListeners);
        ((List) routerBuilder.b).add(this.handlerProvider);
        ((List) routerBuilder.b).add(this.trackerProvider);
        ((List) routerBuilder.b).add(this.hookProvider);
        ((List) routerBuilder.b).add(this.gestureProvider);
        ((List) routerBuilder.c).add(this.routerProvider);
        this.routerSet = routerBuilder.y();

        // pipelineProvider is the only consumer of routerSet.
        SingleProviderFactory pipelineHolder = new SingleProviderFactory(this.routerSet, 11);
        this.pipelineProvider = (InstanceProvider<RoutePipeline>) (Object) ((Object) pipelineHolder instanceof CachingProvider ? (InstanceProvider) pipelineHolder : new CachingProvider(pipelineHolder));

        InstanceProvider<ScheduledExecutorService> scheduler2 = component.root.scheduler;
        // policyProvider feeds filterSet, cookieSet and headerSet through builder-based factories,
        // and createAdLoader passes its object to builder.D.
        InstanceProvider policyHolder = new QuadProviderFactory(this.pipelineProvider, this.jsonSource, scheduler2, sharedExecutorFactory, 4);
        if (!(policyHolder instanceof CachingProvider)) {
            this.policyProvider = new CachingProvider(policyHolder);
        } else {
            this.policyProvider = policyHolder;
        }

        // filterSet and cookieSet use the same factory and inputs with trailing integers 1 and 0.
        this.filterSet = (InstanceProvider<Set<ListenerPair<AdEventListener>>>) (Object) new ModuleSetFactory(builder, this.policyProvider, 1);

        InstanceProvider<Context> contextProvider5 = component.appContext;
        InstanceProvider<DisplayInfo> displayInfoProvider = component.displayInfo;
        // storeProvider and hostViewProvider are stored unwrapped and only used as inputs to
        // fetcherProvider.
        this.storeProvider = new AdStoreFactory(builder, contextProvider5, displayInfoProvider);
        this.hostViewProvider = new HostViewFactory(builder);
        InstanceProvider<Context> contextProvider6 = component.appContext;
        InstanceProvider<MediaSettings> mediaSettingsProvider = component.root.mediaSettings;
        // SharedFactories.INSTANCE is passed to both the fetcher factory and the pathProvider
        // factory.
        SharedFactory sharedFactory = SharedFactories.INSTANCE;
        // createAdLoader pairs fetcherProvider's object with ListenerExecutors.SECONDARY when
        // building the fetch listener registry.
        InstanceProvider storeHolder = new QuintProviderFactory(this.storeProvider, contextProvider6,
                mediaSettingsProvider, this.hostViewProvider, sharedFactory, 4);
        if (!(storeHolder instanceof CachingProvider)) {
            this.fetcherProvider = new CachingProvider(storeHolder);
        } else {
            this.fetcherProvider = storeHolder;
        }

        // loaderHandler wraps fetcherProvider with the builder and shared executor factory and
        // joins mediaSet as a single pair.
        this.loaderHandler = (InstanceProvider<ListenerPair<AdEventListener>>) (Object) new ModuleTripleFactory(builder, this.fetcherProvider, sharedExecutorFactory);

        i0_2 mediaBuilder = new i0_2(5, 3);
        // mediaSet mixes three single providers added through r() with two parent sets,
        // listenerProvider and loaderHandler in b, and filterSet in c.
        mediaBuilder.r(component.adEventListener);
        mediaBuilder.t(component.adEventListeners);
        mediaBuilder.t(component.extraAdEventListeners);
        mediaBuilder.r(component.extraAdEventListener);
        mediaBuilder.r(this.eventProvider);
        ((List) mediaBuilder.b).add(this.listenerProvider);
        ((List) mediaBuilder.c).add(this.filterSet);
        ((List) mediaBuilder.b).add(this.loaderHandler);
        this.mediaSet = mediaBuilder.y();

        // mediaProvider is the only consumer of mediaSet; overlayProvider is built on top of it
        // below.
        SingleProviderFactory mediaHolder = new SingleProviderFactory(this.mediaSet, 13);
        this.mediaProvider = (InstanceProvider<AdMediaController>) (Object) ((Object) mediaHolder instanceof CachingProvider ? (InstanceProvider) mediaHolder : new CachingProvider(mediaHolder));

        InstanceProvider renderHolder = new TriProviderFactory(this.bridgeProvider, sharedExecutorFactory, this.dispatcherProvider, 13);
        if (!(renderHolder instanceof CachingProvider)) {
            this.renderProvider = new CachingProvider(renderHolder);
        } else {
            this.renderProvider = renderHolder;
        }

        InstanceProvider<Executor> executor4 = component.root.executor;
        // layoutProvider uses BiProviderFactory, while the other scheduler-plus-executor providers
        // use TwoArgProviderFactory, DualProviderFactory or PairedProviderFactory.
        InstanceProvider layoutHolder = new BiProviderFactory(this.schedulerProvider, executor4, 1);
        if (!(layoutHolder instanceof CachingProvider)) {
            this.layoutProvider = new CachingProvider(layoutHolder);
        } else {
            this.layoutProvider = layoutHolder;
        }

        this.layoutHandler = (InstanceProvider<ListenerPair<RenderListener>>) (Object) new DualProviderFactory(this.adapterProvider, sharedExecutorFactory, 2);

        i0_2 layoutBuilder = new i0_2(5, 2);
        // layoutSet merges two single parent render listeners, two parent sets and three local
        // pairs.
        layoutBuilder.r(component.renderListener);
        layoutBuilder.r(component.extraRenderListener);
        layoutBuilder.t(component.renderListeners);
        layoutBuilder.t(component.extraRenderListeners);
        ((List) layoutBuilder.b).add(this.renderProvider);
        ((List) layoutBuilder.b).add(this.layoutProvider);
        ((List) layoutBuilder.b).add(this.layoutHandler);
        this.layoutSet = layoutBuilder.y();

        // measureProvider is read by getPolicyState, both bundle methods and sessionManager.
        InstanceProvider measureHolder = new SingleProviderFactory(this.layoutSet, 10);
        if (!(measureHolder instanceof CachingProvider)) {
            this.measureProvider = new CachingProvider(measureHolder);
        } else {
            this.measureProvider = measureHolder;
        }

        InstanceProvider<RenderSettings> renderSettingsProvider2 = component.root.renderSettings;
        // textProvider is built from jsonSource and the root render settings; textHandler then
        // pairs it with the shared executor factory.
        InstanceProvider textHolder = new DualProviderFactory(this.jsonSource, renderSettingsProvider2, 6);
        if (!(textHolder instanceof CachingProvider)) {
            this.textProvider = new CachingProvider(textHolder);
        } else {
            this.textProvider = textHolder;
        }

        this.textHandler = (InstanceProvider<ListenerPair<TextListener>>) (Object) new PairedProviderFactory(this.textProvider, sharedExecutorFactory, 3);

        i0_2 textBuilder = new i0_2(1, 1);
        textBuilder.t(component.textListeners);
        ((List) textBuilder.b).add(this.textHandler);
        this.textSet = textBuilder.y();

        // fontProvider is what getTrackerState returns, even though its input is the text listener
        // set.
        InstanceProvider textSetHolder = new SingleProviderFactory(this.textSet, 23);
        if (!(textSetHolder instanceof CachingProvider)) {
            this.fontProvider = new CachingProvider(textSetHolder);
        } else {
            this.fontProvider = textSetHolder;
        }

        // Reuses listCache and contextBinding, the same inputs as adRequestProvider, through
        // ModuleContextFactory instead.
        ModuleContextFactory pathHolder = new ModuleContextFactory(this.listCache, this.contextBinding);
        this.typefaceProvider = (InstanceProvider<ListenerPair<TypefaceListener>>) (Object) ((Object) pathHolder instanceof CachingProvider ? (InstanceProvider) pathHolder : new CachingProvider(pathHolder));

        this.typefaceHandler = (InstanceProvider<ListenerPair<TypefaceListener>>) (Object) new DualProviderFactory(this.adapterProvider, sharedExecutorFactory, 3);

        InstanceProvider<Context> contextProvider7 = component.appContext;
        InstanceProvider<zzbbl> sdkInfoProvider2 = component.root.sdkInfo;
        // pathProvider is read by pathHandler and overlayCallback, so both depend on the same
        // provider.
        InstanceProvider pathSource = new QuintProviderFactory(contextProvider7, this.pingProvider,
                this.jsonSource, sdkInfoProvider2, sharedFactory, 3);
        if (!(pathSource instanceof CachingProvider)) {
            this.pathProvider = new CachingProvider(pathSource);
        } else {
            this.pathProvider = pathSource;
        }

        // pathHandler and reportProvider share ModuleProviderFactory, with trailing integers 0 and
        // 1.
        this.pathHandler = new ModuleProviderFactory(builder, this.pathProvider, 0);

        InstanceProvider<Context> contextProvider8 = component.context;
        InstanceProvider<zzbbl> sdkInfoProvider3 = component.root.sdkInfo;
        InstanceProvider<DisplayInfo> displayInfoProvider2 = component.displayInfo;
        // canvasProvider is unwrapped and uses the activity-level context rather than the app
        // context.
        this.canvasProvider = new ModuleQuintFactory(builder, contextProvider8, sdkInfoProvider3, this.jsonSource, displayInfoProvider2);

        i0_2 drawBuilder = new i0_2(9, 3);
        // The draw set is the largest merge: the root's typeface listener, four single parent
        // listeners, three parent sets and four local pairs.
        drawBuilder.r(component.root.typefaceListener);
        drawBuilder.r(component.typefaceListener);
        drawBuilder.r(component.secondTypefaceListener);
        drawBuilder.r(component.thirdTypefaceListener);
        drawBuilder.t(component.typefaceListeners);
        drawBuilder.t(component.secondTypefaceListeners);
        drawBuilder.t(component.thirdTypefaceListeners);
        drawBuilder.r(component.lastTypefaceListener);
        ((List) drawBuilder.b).add(this.typefaceProvider);
        ((List) drawBuilder.b).add(this.typefaceHandler);
        ((List) drawBuilder.b).add(this.pathHandler);
        ((List) drawBuilder.b).add(this.canvasProvider);
        this.drawSet = drawBuilder.y();

        // drawProvider is read by both bundle methods and passed into AdSession in createAdLoader.
        InstanceProvider drawHolder = new SingleProviderFactory(this.drawSet, 14);
        if (!(drawHolder instanceof CachingProvider)) {
            this.drawProvider = new CachingProvider(drawHolder);
        } else {
            this.drawProvider = drawHolder;
        }

        // overlayProvider is layered on mediaProvider. createAdLoader reads it, and overlayHandler
        // uses it as an input.
        InstanceProvider mediaHolder2 = new SingleProviderFactory(this.mediaProvider, 8);
        if (!(mediaHolder2 instanceof CachingProvider)) {
            this.overlayProvider = new CachingProvider(mediaHolder2);
        } else {
            this.overlayProvider = mediaHolder2;
        }

        this.overlayHandler = (InstanceProvider<ListenerPair<zzp>>) (Object) new ModuleBindingFactory(this.listCache, this.overlayProvider);

        InstanceProvider<Executor> executor5 = component.root.executor;
        InstanceProvider overlayHolder = new TwoArgProviderFactory(this.schedulerProvider, executor5, 4);
        if (!(overlayHolder instanceof CachingProvider)) {
            this.overlayListener = new CachingProvider(overlayHolder);
        } else {
            this.overlayListener = overlayHolder;
        }

        // overlaySet yields a set and is added to the overlay builder's c list.
        InstanceProvider overlayHolder2 = new TriProviderFactory(this.networkProvider, sharedExecutorFactory, this.jsonProvider, 6);
        if (!(overlayHolder2 instanceof CachingProvider)) {
            this.overlaySet = new CachingProvider(overlayHolder2);
        } else {
            this.overlaySet = overlayHolder2;
        }

        this.overlayCallback = (InstanceProvider<ListenerPair<zzp>>) (Object) new ModulePairFactory(builder, this.pathProvider);

        // callbackSet merges the parent's overlay listeners with overlayHandler, overlayListener
        // and overlayCallback in b, and overlaySet in c.
        i0_2 overlayBuilder = new i0_2(3, 2);
        overlayBuilder.t(component.overlayListeners);
        ((List) overlayBuilder.b).add(this.overlayHandler);
        ((List) overlayBuilder.b).add(this.overlayListener);
        ((List) overlayBuilder.c).add(this.overlaySet);
        ((List) overlayBuilder.b).add(this.overlayCallback);
        this.callbackSet = overlayBuilder.y();

        InstanceProvider callbackHolder = new SingleProviderFactory(this.callbackSet, 17);
        if (!(callbackHolder instanceof CachingProvider)) {
            this.callbackProvider = new CachingProvider(callbackHolder);
        } else {
            this.callbackProvider = callbackHolder;
        }

        i0_2 lifecycleBuilder = new i0_2(0, 1);
        // lifecycleSet contains only the parent's video lifecycle callbacks; no local provider is
        // added.
        lifecycleBuilder.t(component.videoLifecycleCallbacks);
        this.lifecycleSet = lifecycleBuilder.y();

        InstanceProvider lifecycleHolder = new VideoLifecycleDispatcherFactory(this.lifecycleSet);
        if (!(lifecycleHolder instanceof CachingProvider)) {
            this.lifecycleProvider = new CachingProvider(lifecycleHolder);
        } else {
            this.lifecycleProvider = lifecycleHolder;
        }

        InstanceProvider cookieHolder = new TriProviderFactory(this.bridgeProvider, sharedExecutorFactory, this.dispatcherProvider, 12);
        if (!(cookieHolder instanceof CachingProvider)) {
            this.cookieProvider = new CachingProvider(cookieHolder);
        } else {
            this.cookieProvider = cookieHolder;
        }

        // cookieSet is unwrapped and goes into the cookie builder's c list next to cookieProvider
        // in b.
        this.cookieSet = new ModuleSetFactory(builder, this.policyProvider, 0);

        i0_2 cookieBuilder = new i0_2(1, 1);
        ((List) cookieBuilder.b).add(this.cookieProvider);
        ((List) cookieBuilder.c).add(this.cookieSet);
        this.cookieSetProvider = cookieBuilder.y();

        InstanceProvider cookieSetHolder = new SingleProviderFactory(this.cookieSetProvider, 19);
        if (!(cookieSetHolder instanceof CachingProvider)) {
            this.cookieStore = new CachingProvider(cookieSetHolder);
        } else {
            this.cookieStore = cookieSetHolder;
        }

        InstanceProvider<Executor> executor6 = component.root.executor;
        InstanceProvider headerHolder = new PairedProviderFactory(this.schedulerProvider, executor6, 5);
        if (!(headerHolder instanceof CachingProvider)) {
            this.headerProvider = new CachingProvider(headerHolder);
        } else {
            this.headerProvider = headerHolder;
        }

        // headerHandler is the fifth provider built on adapterProvider; headerSet uses
        // ModuleListenerFactory with policyProvider.
        this.headerHandler = (InstanceProvider<ListenerPair<HeaderListener>>) (Object) new TwoArgProviderFactory(this.adapterProvider, sharedExecutorFactory, 2);
        this.headerSet = new ModuleListenerFactory(builder, this.policyProvider, 0);

        i0_2 headerBuilder = new i0_2(2, 2);
        headerBuilder.t(component.headerListeners);
        ((List) headerBuilder.b).add(this.headerProvider);
        ((List) headerBuilder.b).add(this.headerHandler);
        ((List) headerBuilder.c).add(this.headerSet);
        this.headerSetProvider = headerBuilder.y();

        // headerStore is stored unwrapped and only used as the first input to urlBuilderProvider.
        this.headerStore = new HeaderStoreFactory(this.headerSetProvider);

        InstanceProvider urlHolder0 = new TriProviderFactory(this.bridgeProvider, sharedExecutorFactory, this.dispatcherProvider, 11);
        if (!(urlHolder0 instanceof CachingProvider)) {
            this.urlProvider = new CachingProvider(urlHolder0);
        } else {
            this.urlProvider = urlHolder0;
        }

        i0_2 urlBuilder = new i0_2(1, 0);
        ((List) urlBuilder.b).add(this.urlProvider);
        // urlSet holds just urlProvider; no parent listeners are merged into it.
        this.urlSet = urlBuilder.y();

        // urlBuilderProvider combines headerStore, urlSet and the shared executor factory.
        InstanceProvider urlHolder = new TriProviderFactory(this.headerStore, this.urlSet, sharedExecutorFactory, 17);
        if (!(urlHolder instanceof CachingProvider)) {
            this.urlBuilderProvider = new CachingProvider(urlHolder);
        } else {
            this.urlBuilderProvider = urlHolder;
        }

        // The signal chain starts from stateProvider, so signals depend on the lifecycle set
        // merged at the top of the constructor.
        InstanceProvider signalHolder = new SingleProviderFactory(this.stateProvider, 27);
        if (!(signalHolder instanceof CachingProvider)) {
            this.signalProvider = new CachingProvider(signalHolder);
        } else {
            this.signalProvider = signalHolder;
        }

        // signalSet is an unwrapped single-input factory over signalProvider; it is the only entry
        // added to signalSetHolder's builder.
        this.signalSet = (InstanceProvider<Set<ListenerPair<SignalListener>>>) (Object) new SingleProviderFactory(this.signalProvider, 25);

        i0_2 signalBuilder = new i0_2(0, 1);
        ((List) signalBuilder.c).add(this.signalSet);
        this.signalSetHolder = signalBuilder.y();

        InstanceProvider signalHolder2 = new SingleProviderFactory(this.signalSetHolder, 22);
        if (!(signalHolder2 instanceof CachingProvider)) {
            this.signalHandler = new CachingProvider(signalHolder2);
        } else {
            this.signalHandler = signalHolder2;
        }

        // sinkProvider joins callbackProvider and signalHandler and is what getStoreState returns.
        InstanceProvider sinkHolder0 = new BiProviderFactory(this.callbackProvider, this.signalHandler, 3);
        if (!(sinkHolder0 instanceof CachingProvider)) {
            this.sinkProvider = new CachingProvider(sinkHolder0);
        } else {
            this.sinkProvider = sinkHolder0;
        }

        InstanceProvider sinkHolder1 = new TriProviderFactory(this.networkProvider, sharedExecutorFactory, this.jsonProvider, 5);
        if (!(sinkHolder1 instanceof CachingProvider)) {
            this.sinkHandler = new CachingProvider(sinkHolder1);
        } else {
            this.sinkHandler = sinkHolder1;
        }

        // sinkSet merges the parent's sink listeners with sinkHandler's set, and sinkProvider2
        // combines it with context and jsonSource.
        i0_2 sinkBuilder = new i0_2(0, 2);
        sinkBuilder.t(component.sinkListeners);
        ((List) sinkBuilder.c).add(this.sinkHandler);
        this.sinkSet = sinkBuilder.y();

        InstanceProvider<Context> contextProvider9 = component.context;
        TriProviderFactory sinkHolder = new TriProviderFactory(contextProvider9, this.sinkSet, this.jsonSource, 18);
        this.sinkProvider2 = (InstanceProvider<SinkManager>) (Object) ((Object) sinkHolder instanceof CachingProvider ? (InstanceProvider) sinkHolder : new CachingProvider(sinkHolder));

        InstanceProvider<Context> contextProvider10 = component.context;
        InstanceProvider<zzbbl> sdkInfoProvider4 = component.root.sdkInfo;
        InstanceProvider<ViewUtils> viewUtilsProvider = component.root.viewUtils;
        // logProvider uses cacheHolder with the activity-level context, root sdk info, jsonSource
        // and root view utils.
        InstanceProvider logHolder = new ModuleQuintFactory(this.cacheHolder, contextProvider10, sdkInfoProvider4,
                this.jsonSource, viewUtilsProvider);
        if (!(logHolder instanceof CachingProvider)) {
            this.logProvider = new CachingProvider(logHolder);
        } else {
            this.logProvider = logHolder;
        }

        InstanceProvider<Context> contextProvider11 = component.context;
        // logHandler wraps logProvider with widgetCache and the context; both log providers are
        // passed to sessionManager.
        ModuleTripleFactory logHandlerRaw = new ModuleTripleFactory(this.widgetCache, contextProvider11, this.logProvider);
        this.logHandler = (InstanceProvider<zzb>) (Object) ((Object) logHandlerRaw instanceof CachingProvider ? (InstanceProvider) logHandlerRaw : new CachingProvider(logHandlerRaw));

        InstanceProvider<Executor> executor7 = component.root.executor;
        this.reportProvider = (InstanceProvider<ListenerPair<ReportCallback>>) (Object) new ModuleProviderFactory(builder, executor7, 1);

        // reportSet merges the parent's report callbacks with reportProvider; reportHandler is
        // built from it and passed to sessionManager.
        i0_2 reportBuilder = new i0_2(1, 1);
        reportBuilder.t(component.reportCallbacks);
        ((List) reportBuilder.b).add(this.reportProvider);
        this.reportSet = reportBuilder.y();

        SingleProviderFactory reportHolder = new SingleProviderFactory(this.reportSet, 18);
        this.reportHandler = (InstanceProvider<ReportHandler>) (Object) ((Object) reportHolder instanceof CachingProvider ? (InstanceProvider) reportHolder : new CachingProvider(reportHolder));

        InstanceProvider<SessionCallbacks> sessionCallbacks = component.sessionCallbacks;
        InstanceProvider<ImpressionTracker> impressionTracker = component.impressionTracker;
        InstanceProvider<Executor> executor8 = component.root.executor;
        InstanceProvider<xl_2> loaderStateProvider2 = component.root.loaderState;
        InstanceProvider<RendererFactory> rendererProvider4 = component.root.rendererFactory;
        InstanceProvider<RenderSettings> renderSettingsProvider3 = component.root.renderSettings;
        InstanceProvider<BridgeConfig> bridgeConfigProvider2 = component.root.bridgeConfig;
        InstanceProvider<DeviceInfo> deviceInfoProvider2 = component.root.deviceInfo;
        // The factory receives measure, media, callback, sink, network, log and report providers
        // from this graph and seven parent or root providers, in the order shown.
        InstanceProvider sessionHolder = new SessionManagerFactory(this.measureProvider,
                this.mediaProvider,
                sessionCallbacks,
                this.callbackProvider,
                impressionTracker,
                executor8,
                this.sinkProvider2,
                this.networkProvider,
                this.logHandler,
                this.logProvider,
                loaderStateProvider2,
                this.reportHandler,
                rendererProvider4,
                renderSettingsProvider3,
                bridgeConfigProvider2,
                deviceInfoProvider2,
                1);
        if (!(sessionHolder instanceof CachingProvider)) {
            this.sessionManager = new CachingProvider(sessionHolder);
        } else {
            this.sessionManager = sessionHolder;
        }
    }

    /**
     * Returns whatever zzb() on stateProvider yields; the same provider is read again in
     * createAdLoader.
     */
    @Override public final SessionState getSessionState() {
        return this.stateProvider.zzb();
    }

    /**
     * Despite its name, returns the LayoutMeasurer from measureProvider.
     */
    @Override public final LayoutMeasurer getPolicyState() {
        return this.measureProvider.zzb();
    }

    /**
     * Returns the RoutePipeline from pipelineProvider.
     */
    @Override public final RoutePipeline getRouterState() {
        return this.pipelineProvider.zzb();
    }

    /**
     * Returns the FontTracker from fontProvider, which is built from the text listener set.
     */
    @Override public final FontTracker getTrackerState() {
        return this.fontProvider.zzb();
    }

    /**
     * Reads nine providers through zzb() and passes their objects to the mb_2 constructor in this
     * order. The fifth comes straight from the parent's impressionTracker rather than from a
     * provider built here.
     */
    @Override
    public final mb_2 createAdBundle() {
        return new mb_2(this.measureProvider.zzb(),
                this.pipelineProvider.zzb(),
                this.mediaProvider.zzb(),
                this.drawProvider.zzb(),
                this.component.impressionTracker.zzb(),
                this.callbackProvider.zzb(),
                this.lifecycleProvider.zzb(),
                this.cookieStore.zzb(),
                this.urlBuilderProvider.zzb());
    }

    /**
     * Uses the same nine providers in the same order as createAdBundle; only the constructed type
     * differs.
     */
    @Override
    public final AdEventBundle createAdSettings() {
        return new AdEventBundle(this.measureProvider.zzb(),
                this.pipelineProvider.zzb(),
                this.mediaProvider.zzb(),
                this.drawProvider.zzb(),
                this.component.impressionTracker.zzb(),
                this.callbackProvider.zzb(),
                this.lifecycleProvider.zzb(),
                this.cookieStore.zzb(),
                this.urlBuilderProvider.zzb());
    }

    /**
     * Builds an AdSession, then an fetch listener registry, then the o9_2 that wraps both. It
     * reads sharedParams and builder members directly and takes several objects from providers
     * built in the constructor.
     */
    @Override
    public final o9_2 createAdLoader() {
        AdToken config = (AdToken) this.sharedParams.b;
        // Throws NullPointerException with this message if sharedParams.b is null; this happens
        // before any provider here is asked for an object.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        kc_2 params = (kc_2) this.sharedParams.c;
        // sharedParams.c is read here and again below; each read is checked separately.
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");

        SessionState sessionState = this.stateProvider.zzb();
        DrawDispatcher drawDispatcher = this.drawProvider.zzb();
        RequestTracker requestTracker = this.component.requestModule.requestTracker;
        kc_2 requestParams = (kc_2) this.sharedParams.c;
        Objects.requireNonNull(requestParams, "Cannot return null from a non-@Nullable @Provides method");
        String requestString = (String) this.sharedParams.d;
        AdIdentity adIdentity = this.component.adIdentity.zzb();
        // AdRequestInfo combines sharedParams.c, the sharedParams.d string and the parent's
        // adIdentity object.
        AdRequestInfo requestInfo = new AdRequestInfo(requestParams, requestString, adIdentity);
        AdScheduler adScheduler = this.schedulerProvider.zzb();
        int listenerSetSize = be_2.c;
        // The builder receives the parent request module's listeners via h and one ListenerPair
        // via f, and i then yields the be_2 that backs ListenerRegistry.
        ae_2 listenerBuilder = new ae_2(2);
        listenerBuilder.h(this.component.requestModule.requestListeners);
        ma_2 mediaListener = this.component.mediaListener.zzb();
        ListenerExecutor primaryExecutor = ListenerExecutors.PRIMARY;
        // ListenerExecutors.PRIMARY is null-checked before it is paired with the parent's media
        // listener.
        Objects.requireNonNull(primaryExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.f(new ListenerPair<>(mediaListener, primaryExecutor));
        be_2 listeners = listenerBuilder.i();
        ListenerRegistry listenerRegistry = new ListenerRegistry(listeners);
        // The eight arguments must match AdSession's constructor order: config, params, session
        // state, draw dispatcher, tracker, request info, scheduler, registry.
        AdSession session = new AdSession(
                config,
                params,
                sessionState,
                drawDispatcher,
                requestTracker,
                requestInfo,
                adScheduler,
                listenerRegistry);

        Context context = this.component.context.zzb();
        // builder.c is cast to GmsgTarget without a null check, unlike builder.b below.
        GmsgTarget gmsgTarget = (GmsgTarget) this.builder.c;

        ae_2 fetchListenerBuilder = new ae_2(2);
        // The policy object from policyProvider is passed to builder.D, and the returned set must
        // not be null.
        Set<ListenerPair<FetchListener>> fetchListeners = this.builder.D(this.policyProvider.zzb());
        Objects.requireNonNull(fetchListeners, "Cannot return null from a non-@Nullable @Provides method");
        fetchListenerBuilder.h(fetchListeners);
        AdFetcher fetcher = this.fetcherProvider.zzb();
        ListenerExecutor secondaryExecutor = ListenerExecutors.SECONDARY;
        // Pairs the fetcher from fetcherProvider with the SECONDARY executor, the counterpart of
        // the PRIMARY pair used for the session's listeners.
        fetchListenerBuilder.f(new ListenerPair<>(fetcher, secondaryExecutor));
        be_2 fetcherPolicy = fetchListenerBuilder.i();
        FetchListenerRegistry fetchListenerRegistry = new FetchListenerRegistry(fetcherPolicy);

        // builder.b is cast to p9_2 and must not be null.
        p9_2 loaderParams = (p9_2) this.builder.b;
        Objects.requireNonNull(loaderParams, "Cannot return null from a non-@Nullable @Provides method");
        OverlayController overlayController = this.overlayProvider.zzb();
        TaskRunner taskRunner = this.component.root.taskRunner.zzb();
        AdEventBroadcaster broadcaster = this.urlBuilderProvider.zzb();

        // The session built above, the parent context, builder-derived values and three provider
        // objects are passed in this constructor order.
        return new o9_2(session, context, gmsgTarget, fetchListenerRegistry, loaderParams, overlayController, taskRunner,
                broadcaster);
    }

    /**
     * Returns the OverlayEventDispatcher from callbackProvider.
     */
    @Override
    public final OverlayEventDispatcher getSignalState() {
        return this.callbackProvider.zzb();
    }

    /**
     * Returns the SignalSink from sinkProvider, which joins the overlay callbacks with the signal
     * handler.
     */
    @Override
    public final SignalSink getStoreState() {
        return this.sinkProvider.zzb();
    }

    /**
     * Returns the SessionManager from the last provider built in the constructor.
     */
    @Override
    public final SessionManager getSessionManager() {
        return this.sessionManager.zzb();
    }
}
