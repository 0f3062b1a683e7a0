/*
 * Assembles, inside one constructor, the dependency graph for a single ad request out of the
 * parent component's shared bindings, a source module, a request builder and the request
 * parameters. Each step builds a factory from providers made earlier and stores it in a final
 * field, usually wrapped in CachedProvider. Listener bindings are gathered into sets that merge
 * the parent's listeners with locally built ones, and each set then feeds a registry. A single
 * cycle, where the event queue depends on loaders that themselves need the event queue, is closed
 * through a DelegatingProvider whose target is installed late. After construction, getEventQueue
 * resolves that delegate.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.ixmevo.surf.utils.ViewUtils;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.xl_2;
import com.google.android.gms.internal.ads.zzbbl;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Holds only providers, and they are all assigned in the constructor. Apart from taskQueue, no
 * field is written afterwards, so no object graph is built until something calls get on a
 * provider.
 */
public final class AdsComponent extends AdComponentBase {

    /**
     * Supplies the parent-level inputs read by the constructor: contexts, the core component's
     * executor, clock and configs, and the listener sets merged into the local sets.
     */
    public final ParentComponent parentComponent;
    /**
     * Passed straight to the token, user-session, config-JSON, network-request, security and
     * context-handler factories, each of which takes it as a plain value rather than a provider.
     */
    public final request.AdRequestParams contextHolder;
    /**
     * Used three times as a plain value, feeding the ad view, the network client and the ad loader
     * config factories.
     */
    public final com.google.android.gms.internal.ads.g9_2 requestBuilder;

    /**
     * Built from the parent core's settings source. Both the request cache and the loader read it.
     */
    public final ValueProvider<AdSettings> settingsProvider;

    /**
     * Comes from the source module without the CachedProvider wrapper. It is the most shared input
     * in the graph, reaching auth, signal, header, renderer, trackers, location, web view, script
     * handler, AdContext, session and tablet bindings.
     */
    public final ValueProvider<com.google.android.gms.internal.ads.kc_2> clientProvider;

    /**
     * Derived from contextHolder. It feeds authProvider here and AdContextFactory further down.
     */
    public final ValueProvider<JSONObject> tokenProvider;

    /**
     * Created once for each component and handed to three factories: plugin listener bindings,
     * cookie bindings and the overlay listener handler. All three therefore share this single
     * instance.
     */
    public final ViewUtils taskQueue = new ViewUtils(4);

    /**
     * Combines the client and token providers. Its only consumer is userSessionProvider.
     */
    public final ValueProvider<AuthInfo> authProvider;
    public final ValueProvider<UserSession> userSessionProvider;
    public final ValueProvider<JSONObject> configJsonProvider;
    public final ValueProvider<AdSignal> signalProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.d9_2> storageProvider;
    public final ValueProvider<RequestCache> requestCacheProvider;
    public final ValueProvider<AdLoader> loaderProvider;
    /**
     * Despite its Set type, this provider is not one of the merged sets. It is a single set-valued
     * input that gets added to the plugin set builder.
     */
    public final ValueProvider<Set<ListenerBinding<PluginListener>>> dispatchProvider;
    /**
     * A raw type, so get returns Object and its callers perform unchecked use. It is built from
     * the application context, the client and the auth config, and both the plugin listener
     * binding and the cookie binding read it.
     */
    public final ValueProvider databaseProvider;
    public final ValueProvider<ListenerBinding<PluginListener>> listenerProvider;
    /**
     * The merged set of plugin listeners, combining two parent sets, dispatchProvider and
     * listenerProvider. pluginProvider is built from it.
     */
    public final ValueProvider<Set<ListenerBinding<PluginListener>>> pluginSetProvider;
    public final ValueProvider<PluginRegistry> pluginProvider;
    /**
     * One shared executor-factory provider. Six listener bindings and the media presenter read it,
     * and every one of those bindings also pairs it with the core executor.
     */
    public final ValueProvider<EventExecutor> executorProvider;
    public final ValueProvider<ListenerBinding<AdEventListener>> eventProvider;
    public final ValueProvider<ViewState> viewStateProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.mc_2> viewFactoryProvider;
    public final ValueProvider<AdHeader> headerProvider;
    public final ValueProvider<android.view.View> adViewProvider;
    public final ValueProvider<AdRenderer> rendererProvider;
    public final ValueProvider<ListenerBinding<AdEventListener>> rendererWrapperProvider;
    public final ValueProvider<Set<ListenerBinding<AdEventListener>>> rendererSetProvider;
    public final ValueProvider<RendererRegistry> rendererListProvider;
    public final ValueProvider<TouchTracker> touchProvider;
    public final ValueProvider<AnalyticsTracker> analyticsProvider;
    public final ValueProvider<ListenerBinding<ClickListener>> touchHandlerProvider;
    public final ValueProvider<ListenerBinding<ClickListener>> mediaProvider;
    public final ValueProvider<ListenerBinding<ClickListener>> clickProvider;
    public final ValueProvider<Set<ListenerBinding<ClickListener>>> clickSetProvider;
    public final ValueProvider<ClickRegistry> clickListProvider;
    public final ValueProvider<Set<ListenerBinding<RequestListener>>> urlProvider;
    public final ValueProvider<ListenerBinding<RequestListener>> urlHandlerProvider;
    public final ValueProvider<ListenerBinding<RequestListener>> tokenSenderProvider;
    public final ValueProvider<ListenerBinding<SdkListener>> payloadProvider;
    public final ValueProvider<SdkCore> sdkProvider;
    public final ValueProvider<ListenerBinding<SdkListener>> sdkWrapperProvider;
    public final ValueProvider<Set<ListenerBinding<SdkListener>>> sdkSetProvider;
    public final ValueProvider<SdkMultiplexer> sdkMuxProvider;
    public final ValueProvider<ListenerBinding<RequestListener>> sdkHandlerProvider;
    public final ValueProvider<ListenerBinding<RequestListener>> sdkAltHandlerProvider;
    public final ValueProvider<NetworkClient> networkProvider;
    public final ValueProvider<NetworkHandler> networkHandlerProvider;
    public final ValueProvider<ListenerBinding<RequestListener>> networkRequestProvider;
    public final ValueProvider<Set<ListenerBinding<RequestListener>>> networkSetProvider;
    public final ValueProvider<RequestRegistry> networkListProvider;
    public final ValueProvider<LocationListener> locationProvider;
    public final ValueProvider<ListenerBinding<LocationListener>> locationHandlerProvider;
    public final ValueProvider<Set<ListenerBinding<LocationListener>>> locationSetProvider;
    public final ValueProvider<LocationRegistry> locationListProvider;
    public final ValueProvider<ListenerBinding<CookieListener>> cookieProvider;
    public final ValueProvider<ListenerBinding<CookieListener>> cookieHandlerProvider;
    public final ValueProvider<Set<ListenerBinding<CookieListener>>> cookieSetProvider;
    public final ValueProvider<CookieRegistry> cookieListProvider;
    public final ValueProvider<RendererObserver> rendererListener;
    public final ValueProvider<ListenerBinding<zzp>> listenerHandlerProvider;
    public final ValueProvider<ListenerBinding<zzp>> listenerAltProvider;
    public final ValueProvider<Set<ListenerBinding<zzp>>> listenerSetProvider;
    public final ValueProvider<OverlayRegistry> listenerListProvider;
    public final ValueProvider<Set<ListenerBinding<com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks>>> lifecycleCallbackSet;
    public final ValueProvider<LifecycleDispatcher> lifecycleProvider;
    public final ValueProvider<ListenerBinding<AdapterListener>> adapterProvider;
    public final ValueProvider<Set<ListenerBinding<AdapterListener>>> adapterSetProvider;
    public final ValueProvider<AdapterRegistry> adapterListProvider;
    public final ValueProvider<ListenerBinding<BannerListener>> bannerProvider;
    public final ValueProvider<ListenerBinding<BannerListener>> bannerHandlerProvider;
    public final ValueProvider<Set<ListenerBinding<BannerListener>>> bannerSetProvider;
    public final ValueProvider<BannerRegistry> bannerListProvider;
    public final ValueProvider<ListenerBinding<InterstitialListener>> interstitialProvider;
    public final ValueProvider<Set<ListenerBinding<InterstitialListener>>> interstitialSetProvider;
    public final ValueProvider<InterstitialRegistry> interstitialListProvider;
    /**
     * A String-valued provider from the source module, despite the field's name. It feeds the web
     * view holder and three of the four loaders that depend on lazyProvider.
     */
    public final ValueProvider<String> webViewFactory;
    public final ValueProvider<WebViewHolder> webViewProvider;
    public final ValueProvider<Set<ListenerBinding<WebViewListener>>> webViewSetProvider;
    public final ValueProvider<WebViewRegistry> webViewListProvider;
    /**
     * Produced by MediaPresenterFactory from eight providers. Its only reader is the event queue
     * factory at the end of the constructor.
     */
    public final ValueProvider<AdSession2> mediaPresenterProvider;
    public final ValueProvider<SecurityConfig> securityProvider;
    public final ValueProvider<SecurityHandler> securityHandlerProvider;
    public final ValueProvider<Set<ListenerBinding<ScriptListener>>> scriptProvider;
    public final ValueProvider<Set<ListenerBinding<ScriptListener>>> scriptSetProvider;
    public final ValueProvider<ScriptHandler> scriptHandlerProvider;
    public final ValueProvider<AdContext> contextProvider;
    public final ValueProvider<AdContextHandler> contextHandlerProvider;
    /**
     * Shares its declared type with signalProvider, but it is a separate binding built from the ad
     * config and the client-info factory only.
     */
    public final ValueProvider<AdSignal> scheduleProvider;
    public final ValueProvider<ScheduleHandler> scheduleHandlerProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.u9_2> errorProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.v9_2> errorHandlerProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.r9_2> eventQueueProvider;
    public final ValueProvider<EventQueueHandler> eventQueueHandlerProvider;
    public final ValueProvider<EventDispatcher> eventDispatcher;
    /**
     * Declared as a plain ValueProvider, but it holds a DelegatingProvider. Its target is set only
     * once the event queue factory has been built, because that factory depends on loaders that
     * read this field.
     */
    public final ValueProvider<EventQueue> lazyProvider;
    public final ValueProvider<WebViewLoader> lazyWebViewProvider;
    public final ValueProvider<DispatchLoader> lazyDispatchProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.z9_2> lazyHandlerProvider;
    public final ValueProvider<com.google.android.gms.internal.ads.y9_2> lazyDelegateProvider;
    public final ValueProvider<FactoryLoader> lazyFactoryProvider;
    public final ValueProvider<AdLoaderConfig> adLoaderProvider;
    public final ValueProvider<AdSessionState> adSessionProvider;
    public final ValueProvider<ScriptHandler> tabletProvider;
    /**
     * The last binding built. It combines the core executor, the schedule handler and
     * tabletProvider.
     */
    public final ValueProvider<AdPipeline> finalProvider;

    /**
     * Statements run in dependency order, since every factory captures the providers it is given
     * when it is constructed. Fields read by simple name have to be assigned earlier or the code
     * does not compile, while fields read as this.x before assignment would compile and pass null,
     * so moving a block above its inputs is not always caught.
     */
    public AdsComponent(
            ParentComponent parentComponent,
            com.google.android.gms.internal.ads.q6_2 sourceModule,
            com.google.android.gms.internal.ads.g9_2 requestBuilder,
            request.AdRequestParams contextHolder
            ) {
        // These fields are stored first, but the constructor body keeps using the parameters of
        // the same names, so their order relative to the rest does not matter.
        this.parentComponent = parentComponent;
        this.requestBuilder = requestBuilder;
        this.contextHolder = contextHolder;

        // WrapperFactory is reused many times in this constructor with different inputs and
        // trailing numbers. Here it adapts the parent settings source into AdSettings.
        ValueProvider<SettingsSource> settingsSrc = parentComponent.core.settingsSource;
        WrapperFactory settingsFactory = new WrapperFactory(settingsSrc, 4);
        // Static read with no further use.
        Object unsetMarker = CachedProvider.UNSET;
        // Each binding is wrapped in a caching provider unless it already is one.
        this.settingsProvider = (Object) settingsFactory instanceof CachedProvider ? (ValueProvider<AdSettings>) (ValueProvider) settingsFactory : new CachedProvider<>(settingsFactory);

        // Stored as created. Each of the many factories that read clientProvider reaches this same
        // provider object.
        this.clientProvider = new ModuleClientProvider(sourceModule);

        this.tokenProvider = new TokenJsonProvider(contextHolder);

        // BindingFactory appears again later with other inputs. Here its trailing number is 7 and
        // its output is cached as AuthInfo.
        BindingFactory authFactory = new BindingFactory(clientProvider, tokenProvider, 7);
        this.authProvider = (Object) authFactory instanceof CachedProvider ? (ValueProvider<AuthInfo>) (ValueProvider) authFactory : new CachedProvider<>(authFactory);

        // Stored without the CachedProvider wrapper. The config JSON, the network handler, the
        // event dispatcher and the event queue factory all read this same provider.
        this.userSessionProvider = new UserSessionFactory(contextHolder, authProvider);

        // The config JSON depends on the user session, which depends on auth, which depends on
        // client and token. That gives the chain token → auth → session → configJson.
        ConfigJsonFactory configFactory = new ConfigJsonFactory(contextHolder, this.userSessionProvider);
        this.configJsonProvider = (Object) configFactory instanceof CachedProvider ? (ValueProvider<JSONObject>) (ValueProvider) configFactory : new CachedProvider<>(configFactory);

        ValueProvider<zzbbl> adConfigSrc = parentComponent.core.adConfig;

        // The singleton client-info factory is used twice, here for signalProvider and again later
        // for scheduleProvider.
        ClientInfoFactory clientSrc = ClientInfoFactories.INSTANCE;

        // The signal combines four inputs: the client, the parent ad config, the config JSON and
        // the client-info factory.
        QuadBindingFactory signalFactory = new QuadBindingFactory(clientProvider, adConfigSrc, configJsonProvider, clientSrc, 0);
        this.signalProvider = (Object) signalFactory instanceof CachedProvider ? (ValueProvider<AdSignal>) (ValueProvider) signalFactory : new CachedProvider<>(signalFactory);

        ValueProvider<Context> contextSrc = parentComponent.context;

        // Storage depends on the Android context plus the signal, so it is built only after
        // signalProvider.
        ComponentFactory storageFactory = new ComponentFactory(contextSrc, this.signalProvider, 1);
        this.storageProvider = (Object) storageFactory instanceof CachedProvider ? (ValueProvider<com.google.android.gms.internal.ads.d9_2>) (ValueProvider) storageFactory : new CachedProvider<>(storageFactory);

        ProviderFactory idgenSrc = IdGenerators.INSTANCE;

        // The request cache takes the signal, the settings and the shared id-generator singleton.
        TripleBindingFactory cacheFactory = new TripleBindingFactory(this.signalProvider, settingsProvider, idgenSrc, 2);
        this.requestCacheProvider = (Object) cacheFactory instanceof CachedProvider ? (ValueProvider<RequestCache>) (ValueProvider) cacheFactory : new CachedProvider<>(cacheFactory);

        CoreComponent coreSrc = parentComponent.core;
        ValueProvider<Executor> execSrc = coreSrc.executor;
        ValueProvider<timing.AdClock> clockSrc = coreSrc.clock;

        // The loader pulls together settings, storage, the core executor, the request cache and
        // the clock. It feeds the dispatch, URL and script set providers and AdContextFactory.
        LoaderBindingFactory loaderFactory = new LoaderBindingFactory(settingsProvider, storageProvider, execSrc, requestCacheProvider, clockSrc, 1);
        this.loaderProvider = (Object) loaderFactory instanceof CachedProvider ? (ValueProvider<AdLoader>) (ValueProvider) loaderFactory : new CachedProvider<>(loaderFactory);

        // A single shared default-value factory, passed as an input to many bindings below.
        // RendererFactory and EventDispatcherFactory take it through a raw ValueProvider cast.
        DefaultValueFactory defaultSrc = DefaultValues.INSTANCE;

        // The dispatch, URL and script providers all use TripleBindingFactory over loaderProvider,
        // defaultSrc and configJsonProvider, with trailing numbers 4, 3 and 5. They differ only in
        // that number and in the field type they are cast to.
        TripleBindingFactory dispatchFactory = new TripleBindingFactory(this.loaderProvider, defaultSrc, configJsonProvider, 4);
        this.dispatchProvider = (Object) dispatchFactory instanceof CachedProvider ? (ValueProvider<Set<ListenerBinding<PluginListener>>>) (ValueProvider) dispatchFactory : new CachedProvider<>(dispatchFactory);

        ValueProvider<Context> contextSrc2 = parentComponent.applicationContext;

        ValueProvider<AuthConfig> auth2Src = parentComponent.core.authConfig;
        // The database binding uses the application context rather than parentComponent.context.
        TripleBindingFactory dbFactory = new TripleBindingFactory(contextSrc2, clientProvider, auth2Src, 16);
        this.databaseProvider = (Object) dbFactory instanceof CachedProvider ? (ValueProvider) dbFactory : new CachedProvider<>(dbFactory);

        // Shares taskQueue and databaseProvider with the cookie binding built later, but it goes
        // through a different factory class.
        PluginBindingFactory listenerFactory = new PluginBindingFactory(taskQueue, this.databaseProvider);
        this.listenerProvider = (Object) listenerFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<PluginListener>>) (ValueProvider) listenerFactory : new CachedProvider<>(listenerFactory);

        // Static read with no further use.
        int emptySetSize = ProviderSets.EMPTY_SIZE;
        // In every builder in this file, providers typed as Set are added to c and single
        // ListenerBinding providers to b. The first constructor number equals the count of r calls
        // plus b additions, and the second equals the count of t calls plus c additions; here that
        // is 1 b addition and 2 t calls plus 1 c addition, giving (1, 3).
        com.google.android.gms.internal.measurement.i0_2 pluginsBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 3);

        // Both parent plugin listener sets are passed in before the local providers are added.
        pluginsBuilder.t(parentComponent.primaryPluginListenerSet);
        pluginsBuilder.t(parentComponent.secondaryPluginListenerSet);

        ((List) pluginsBuilder.c).add(this.dispatchProvider);
        ((List) pluginsBuilder.b).add(this.listenerProvider);
        // The set provider is produced only after every entry has been added. Entries added to the
        // builder after y are not part of this field.
        this.pluginSetProvider = pluginsBuilder.y();

        // The plugin registry is built from the merged set. The media presenter consumes it.
        WrapperFactory pluginFactory = new WrapperFactory(this.pluginSetProvider, 12);
        this.pluginProvider = (Object) pluginFactory instanceof CachedProvider ? (ValueProvider<PluginRegistry>) (ValueProvider) pluginFactory : new CachedProvider<>(pluginFactory);

        ValueProvider executorSrc = EventExecutorFactory.INSTANCE;
        // The check here is made on a raw ValueProvider rather than a concrete factory type, with
        // the branches written in the reverse order of the other wrapping lines.
        this.executorProvider = !(executorSrc instanceof CachedProvider) ? new CachedProvider<>(executorSrc) : executorSrc;

        // This builds the first of six executor-based bindings, all of the form (executorProvider,
        // core executor, n). Here ModuleFactory is used with n = 3, giving an AdEventListener
        // binding.
        ModuleFactory eventFactory = new ModuleFactory(executorProvider, parentComponent.core.executor, 3);
        this.eventProvider = (Object) eventFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<AdEventListener>>) (ValueProvider) eventFactory : new CachedProvider<>(eventFactory);

        // The view state and view factory both come from the source module and are stored
        // unwrapped.
        this.viewStateProvider = new ModuleViewStateProvider(sourceModule);

        this.viewFactoryProvider = new ModuleViewFactoryProvider(sourceModule);

        CoreComponent coreSrc2 = parentComponent.core;
        ValueProvider<DeviceIdentity> headerSrc = coreSrc2.deviceIdentity;
        ValueProvider<WizardConfig> wizardSrc = coreSrc2.wizardConfig;
        // A local alias for viewStateProvider. It is passed to the renderer, touch tracker and
        // analytics tracker factories.
        ValueProvider<ViewState> stateSrc = this.viewStateProvider;
        // The header takes the device identity and wizard config from the core component, plus the
        // client and view factory providers.
        QuadBindingFactory headerFactory = new QuadBindingFactory(headerSrc, wizardSrc, clientProvider, viewFactoryProvider, 27);
        this.headerProvider = (Object) headerFactory instanceof CachedProvider ? (ValueProvider<AdHeader>) (ValueProvider) headerFactory : new CachedProvider<>(headerFactory);

        // AdViewFactory is cast through a raw ValueProvider to a View provider. Because this cast
        // is unchecked, a wrong element type would surface only as a ClassCastException where the
        // value is used.
        this.adViewProvider = (ValueProvider<View>) (ValueProvider) new AdViewFactory(requestBuilder);

        ValueProvider<Context> contextSrc3 = parentComponent.context;
        CoreComponent coreSrc3 = parentComponent.core;
        ValueProvider<ScheduledExecutorService> schedSrc = coreSrc3.scheduledExecutor;
        ValueProvider<AsrSettings> asrSrc = parentComponent.asrSettings;
        ValueProvider<xl_2> mediationSrc = coreSrc3.mediationConfig;
        ValueProvider<SessionInfo> sessionSrc = parentComponent.sessionInfo;
        ValueProvider<ContextInfo> contextProviderSrc = parentComponent.core.contextInfo;

        // The renderer draws on eleven inputs: context, defaults, scheduled executor, view state,
        // client, ASR settings, header, ad view, mediation config, session info and context info.
        RendererFactory rendererFactory = new RendererFactory(
                contextSrc3,
                (ValueProvider) defaultSrc,
                schedSrc,
                stateSrc,
                clientProvider,
                asrSrc,
                headerProvider,
                adViewProvider,
                mediationSrc,
                sessionSrc,
                contextProviderSrc
        );
        // A single cached renderer provider feeds five bindings: the renderer wrapper, the click,
        // request, cookie and banner handlers.
        this.rendererProvider = (Object) rendererFactory instanceof CachedProvider ? (ValueProvider<AdRenderer>) (ValueProvider) rendererFactory : new CachedProvider<>(rendererFactory);

        // Stored without caching and typed as an AdEventListener binding.
        ScopedFactory rendererWrapFactory = new ScopedFactory(rendererProvider, defaultSrc, 0);
        this.rendererWrapperProvider = rendererWrapFactory;

        // The builder gets 1 r call and 2 b additions for the first number (3), and 2 t calls for
        // the second (2).
        com.google.android.gms.internal.measurement.i0_2 rendererSetBuilder = new com.google.android.gms.internal.measurement.i0_2(3, 2);

        // One parent listener and two parent sets come first; eventProvider and
        // rendererWrapperProvider follow.
        rendererSetBuilder.r(this.parentComponent.eventListener);
        rendererSetBuilder.t(this.parentComponent.primaryEventListenerSet);
        rendererSetBuilder.t(this.parentComponent.secondaryEventListenerSet);

        ((List) rendererSetBuilder.b).add(this.eventProvider);
        ((List) rendererSetBuilder.b).add(this.rendererWrapperProvider);

        this.rendererSetProvider = rendererSetBuilder.y();

        // The renderer registry is the start of a chain: renderer registry → rendererListener →
        // overlay listener handler → overlay set → overlay registry. adSessionProvider then reads
        // both ends of that chain.
        WrapperFactory rendererListFactory = new WrapperFactory(this.rendererSetProvider, 13);
        this.rendererListProvider = (Object) rendererListFactory instanceof CachedProvider ? (ValueProvider<RendererRegistry>) (ValueProvider) rendererListFactory : new CachedProvider<>(rendererListFactory);

        ValueProvider<Context> contextSrc4 = this.parentComponent.context;
        ValueProvider<GestureConfig> gestureSrc = this.parentComponent.core.gestureConfig;
        ValueProvider<ReplayBuffer> replaySrc = this.parentComponent.core.replayBuffer;
        ValueProvider<DeviceIdentity> uuidSrc = this.parentComponent.core.deviceIdentity;

        // The touch tracker takes context, gesture config, replay buffer, view state, client and
        // device identity.
        TouchTrackerFactory touchFactory = new TouchTrackerFactory(
                contextSrc4,
                gestureSrc,
                replaySrc,
                stateSrc,
                clientProvider,
                uuidSrc,
                0
        );
        this.touchProvider = (Object) touchFactory instanceof CachedProvider ? (ValueProvider<TouchTracker>) (ValueProvider) touchFactory : new CachedProvider<>(touchFactory);

        ValueProvider<Context> contextSrc5 = this.parentComponent.context;
        ValueProvider<GestureConfig> gestureSrc2 = this.parentComponent.core.gestureConfig;
        ValueProvider<DeviceIdentity> uuidSrc2 = this.parentComponent.core.deviceIdentity;
        ValueProvider<TimeSource> clockSrc2 = this.parentComponent.core.timeSource;
        ValueProvider<String> flowSrc = this.parentComponent.flowName;

        // The analytics tracker shares four inputs with the touch tracker and adds a time source
        // and a flow name. TrackerFactory is also reused at the end of the constructor, with other
        // inputs and trailing number 0.
        TrackerFactory analyticsFactory = new TrackerFactory(
                contextSrc5,
                gestureSrc2,
                stateSrc,
                clientProvider,
                uuidSrc2,
                clockSrc2,
                flowSrc,
                1
        );
        this.analyticsProvider = (Object) analyticsFactory instanceof CachedProvider ? (ValueProvider<AnalyticsTracker>) (ValueProvider) analyticsFactory : new CachedProvider<>(analyticsFactory);

        // TripleBindingFactory over (touchProvider, defaultSrc, analyticsProvider) appears four
        // times, with trailing numbers 13, 14, 12 and 11. They yield click, request, adapter and
        // interstitial bindings respectively.
        TripleBindingFactory touchHandlerFactory = new TripleBindingFactory(touchProvider, defaultSrc, analyticsProvider, 13);
        this.touchHandlerProvider = (Object) touchHandlerFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<ClickListener>>) (ValueProvider) touchHandlerFactory : new CachedProvider<>(touchHandlerFactory);

        // This executor-based binding uses ScopedFactory with n = 1 and is typed as a click
        // listener binding.
        ScopedFactory mediaFactory = new ScopedFactory(executorProvider, parentComponent.core.executor, 1);
        this.mediaProvider = (Object) mediaFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<ClickListener>>) (ValueProvider) mediaFactory : new CachedProvider<>(mediaFactory);

        // The renderer-based click binding is stored without caching.
        BindingFactory clickFactory = new BindingFactory(rendererProvider, defaultSrc, 2);
        this.clickProvider = (ValueProvider<ListenerBinding<ClickListener>>) (ValueProvider) clickFactory;

        // The builder gets 2 r calls plus 3 b additions (5), and 2 t calls (2).
        com.google.android.gms.internal.measurement.i0_2 clickSetBuilder = new com.google.android.gms.internal.measurement.i0_2(5, 2);

        clickSetBuilder.r(this.parentComponent.primaryClickListener);
        clickSetBuilder.r(this.parentComponent.secondaryClickListener);
        clickSetBuilder.t(this.parentComponent.primaryClickListenerSet);
        clickSetBuilder.t(this.parentComponent.secondaryClickListenerSet);

        ((List) clickSetBuilder.b).add(this.touchHandlerProvider);
        ((List) clickSetBuilder.b).add(this.mediaProvider);
        ((List) clickSetBuilder.b).add(this.clickProvider);

        // The merged click set combines two parent listeners, two parent sets, and the touch,
        // media and renderer click bindings.
        this.clickSetProvider = clickSetBuilder.y();

        // The click registry is consumed by AdContextFactory and adSessionProvider.
        WrapperFactory clickListFactory = new WrapperFactory(this.clickSetProvider, 10);
        this.clickListProvider = (Object) clickListFactory instanceof CachedProvider ? (ValueProvider<ClickRegistry>) (ValueProvider) clickListFactory : new CachedProvider<>(clickListFactory);

        TripleBindingFactory urlFactory = new TripleBindingFactory(this.loaderProvider, defaultSrc, configJsonProvider, 3);
        this.urlProvider = (Object) urlFactory instanceof CachedProvider ? (ValueProvider<Set<ListenerBinding<RequestListener>>>) (ValueProvider) urlFactory : new CachedProvider<>(urlFactory);

        // This has the same inputs as touchHandlerFactory, with trailing number 14, and is typed
        // as a request listener binding.
        TripleBindingFactory urlHandlerFactory = new TripleBindingFactory(touchProvider, defaultSrc, analyticsProvider, 14);
        this.urlHandlerProvider = (Object) urlHandlerFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<RequestListener>>) (ValueProvider) urlHandlerFactory : new CachedProvider<>(urlHandlerFactory);

        // The token and payload bindings both use BindingFactory with the executor pair, under
        // trailing numbers 4 and 5. They end up typed as request and SDK listener bindings.
        BindingFactory tokenFactory = new BindingFactory(executorProvider, parentComponent.core.executor, 4);
        this.tokenSenderProvider = (Object) tokenFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<RequestListener>>) (ValueProvider) tokenFactory : new CachedProvider<>(tokenFactory);

        BindingFactory payloadFactory = new BindingFactory(executorProvider, parentComponent.core.executor, 5);
        this.payloadProvider = (Object) payloadFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<SdkListener>>) (ValueProvider) payloadFactory : new CachedProvider<>(payloadFactory);

        ValueProvider sdkFactory = SdkCoreFactory.INSTANCE;
        // Uses the same reversed wrapping form as the executor singleton. The SDK core is read
        // here and again by the event queue factory.
        this.sdkProvider = !(sdkFactory instanceof CachedProvider) ? new CachedProvider<>(sdkFactory) : sdkFactory;

        ScopedFactory sdkWrapFactory = new ScopedFactory(sdkProvider, defaultSrc, 5);
        this.sdkWrapperProvider = (ValueProvider<ListenerBinding<SdkListener>>) (ValueProvider) sdkWrapFactory;

        // The builder gets 2 b additions (2), and 1 t call (1).
        com.google.android.gms.internal.measurement.i0_2 sdkSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);

        sdkSetBuilder.t(this.parentComponent.sdkListenerSet);

        ((List) sdkSetBuilder.b).add(this.payloadProvider);
        ((List) sdkSetBuilder.b).add(this.sdkWrapperProvider);
        this.sdkSetProvider = sdkSetBuilder.y();

        // The multiplexer combines the merged SDK listener set with the client.
        ModuleFactory sdkMuxFactory = new ModuleFactory(sdkSetProvider, clientProvider, 5);
        this.sdkMuxProvider = (Object) sdkMuxFactory instanceof CachedProvider ? (ValueProvider<SdkMultiplexer>) (ValueProvider) sdkMuxFactory : new CachedProvider<>(sdkMuxFactory);

        // Turns the multiplexer into a request listener binding, so SDK events also reach the
        // network request set.
        ComponentFactory sdkHandlerFactory = new ComponentFactory(sdkMuxProvider, defaultSrc, 2);
        this.sdkHandlerProvider = (ValueProvider<ListenerBinding<RequestListener>>) (ValueProvider) sdkHandlerFactory;

        // Same ComponentFactory class as the line before, but fed from the renderer with trailing
        // number 4.
        ComponentFactory sdkAltFactory = new ComponentFactory(rendererProvider, defaultSrc, 4);
        this.sdkAltHandlerProvider = (ValueProvider<ListenerBinding<RequestListener>>) (ValueProvider) sdkAltFactory;

        // Stored unwrapped and read by about a dozen factories: the network handler, AdContext,
        // the event queue source, the event dispatcher, all four loaders that read lazyProvider,
        // and the event queue factory.
        NetworkClientFactory networkFactory = new NetworkClientFactory(requestBuilder);
        this.networkProvider = networkFactory;

        // The network handler combines the network client and the user session.
        ModuleFactory networkHandlerFactory = new ModuleFactory(networkProvider, this.userSessionProvider, 8);
        this.networkHandlerProvider = (Object) networkHandlerFactory instanceof CachedProvider ? (ValueProvider<NetworkHandler>) (ValueProvider) networkHandlerFactory : new CachedProvider<>(networkHandlerFactory);

        // Takes contextHolder as a plain value together with the network handler provider.
        ListenerBindingFactory requestFactory = new ListenerBindingFactory(contextHolder, networkHandlerProvider);
        this.networkRequestProvider = (ValueProvider<ListenerBinding<RequestListener>>) (ValueProvider) requestFactory;

        // This is the largest merged set. It gets 2 r calls plus 5 b additions (7), and 2 t calls
        // plus 1 c addition (3), with the URL provider going to c because it is set-valued.
        com.google.android.gms.internal.measurement.i0_2 netSetBuilder = new com.google.android.gms.internal.measurement.i0_2(7, 3);

        netSetBuilder.r(this.parentComponent.primaryRequestListener);
        netSetBuilder.r(this.parentComponent.secondaryRequestListener);
        netSetBuilder.t(this.parentComponent.primaryRequestListenerSet);
        netSetBuilder.t(this.parentComponent.secondaryRequestListenerSet);

        ((List) netSetBuilder.c).add(this.urlProvider);
        ((List) netSetBuilder.b).add(this.urlHandlerProvider);
        ((List) netSetBuilder.b).add(this.tokenSenderProvider);
        ((List) netSetBuilder.b).add(this.sdkHandlerProvider);
        ((List) netSetBuilder.b).add(this.sdkAltHandlerProvider);
        ((List) netSetBuilder.b).add(this.networkRequestProvider);
        this.networkSetProvider = netSetBuilder.y();

        // The request registry is one of the inputs of AdContextFactory.
        WrapperFactory netListFactory = new WrapperFactory(this.networkSetProvider, 11);
        this.networkListProvider = (Object) netListFactory instanceof CachedProvider ? (ValueProvider<RequestRegistry>) (ValueProvider) netListFactory : new CachedProvider<>(netListFactory);

        ValueProvider<WizardConfig> wizardSrc2 = parentComponent.core.wizardConfig;
        // The location listener is built from the client and the core wizard config.
        BindingFactory locationFactory = new BindingFactory(clientProvider, wizardSrc2, 6);
        this.locationProvider = (Object) locationFactory instanceof CachedProvider ? (ValueProvider<LocationListener>) (ValueProvider) locationFactory : new CachedProvider<>(locationFactory);

        ComponentFactory locationHandlerFactory = new ComponentFactory(locationProvider, defaultSrc, 3);
        this.locationHandlerProvider = (ValueProvider<ListenerBinding<LocationListener>>) (ValueProvider) locationHandlerFactory;

        // The builder gets 1 b addition (1), and 1 t call (1).
        com.google.android.gms.internal.measurement.i0_2 locSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);

        locSetBuilder.t(this.parentComponent.locationListenerSet);

        ((List) locSetBuilder.b).add(this.locationHandlerProvider);
        this.locationSetProvider = locSetBuilder.y();

        // The location registry is stored here.
        WrapperFactory locListFactory = new WrapperFactory(this.locationSetProvider, 23);
        this.locationListProvider = (Object) locListFactory instanceof CachedProvider ? (ValueProvider<LocationRegistry>) (ValueProvider) locListFactory : new CachedProvider<>(locListFactory);

        // Shares taskQueue and databaseProvider with listenerProvider.
        CookieBindingFactory cookieFactory = new CookieBindingFactory(taskQueue, this.databaseProvider);
        this.cookieProvider = (Object) cookieFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<CookieListener>>) (ValueProvider) cookieFactory : new CachedProvider<>(cookieFactory);

        BindingFactory cookieHandlerFactory = new BindingFactory(rendererProvider, defaultSrc, 3);
        this.cookieHandlerProvider = (ValueProvider<ListenerBinding<CookieListener>>) (ValueProvider) cookieHandlerFactory;

        // The builder gets 5 r calls plus 2 b additions (7), and 3 t calls (3).
        com.google.android.gms.internal.measurement.i0_2 cookieSetBuilder = new com.google.android.gms.internal.measurement.i0_2(7, 3);

        // The core component's cookie listener comes first, then three parent listeners and three
        // parent sets, then fallbackCookieListener, and only then the local cookie bindings.
        cookieSetBuilder.r(this.parentComponent.core.cookieListener);
        cookieSetBuilder.r(this.parentComponent.primaryCookieListener);
        cookieSetBuilder.r(this.parentComponent.secondaryCookieListener);
        cookieSetBuilder.r(this.parentComponent.tertiaryCookieListener);
        cookieSetBuilder.t(this.parentComponent.primaryCookieListenerSet);
        cookieSetBuilder.t(this.parentComponent.secondaryCookieListenerSet);
        cookieSetBuilder.t(this.parentComponent.tertiaryCookieListenerSet);
        cookieSetBuilder.r(this.parentComponent.fallbackCookieListener);

        ((List) cookieSetBuilder.b).add(this.cookieProvider);
        ((List) cookieSetBuilder.b).add(this.cookieHandlerProvider);

        this.cookieSetProvider = cookieSetBuilder.y();

        // The cookie registry is read by the media presenter.
        WrapperFactory cookieListFactory = new WrapperFactory(this.cookieSetProvider, 14);
        this.cookieListProvider = (Object) cookieListFactory instanceof CachedProvider ? (ValueProvider<CookieRegistry>) (ValueProvider) cookieListFactory : new CachedProvider<>(cookieListFactory);

        // The renderer observer is built from the renderer registry, not from the renderer itself.
        WrapperFactory rendererListenerFactory = new WrapperFactory(this.rendererListProvider, 8);
        this.rendererListener = (Object) rendererListenerFactory instanceof CachedProvider ? (ValueProvider<RendererObserver>) (ValueProvider) rendererListenerFactory : new CachedProvider<>(rendererListenerFactory);

        // The overlay handler takes the shared taskQueue together with the renderer observer.
        ListenerBindingFactory listenerHandlerFactory = new ListenerBindingFactory(taskQueue, this.rendererListener);
        this.listenerHandlerProvider = (ValueProvider<ListenerBinding<zzp>>) (ValueProvider) listenerHandlerFactory;

        // The executor-based binding with ModuleFactory and n = 4, typed as an overlay listener
        // binding.
        ModuleFactory listenerAltFactory = new ModuleFactory(executorProvider, parentComponent.core.executor, 4);
        this.listenerAltProvider = (Object) listenerAltFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<zzp>>) (ValueProvider) listenerAltFactory : new CachedProvider<>(listenerAltFactory);

        // The builder gets 2 b additions (2), and 1 t call (1).
        com.google.android.gms.internal.measurement.i0_2 listSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);

        listSetBuilder.t(this.parentComponent.overlayListenerSet);

        ((List) listSetBuilder.b).add(this.listenerHandlerProvider);
        ((List) listSetBuilder.b).add(this.listenerAltProvider);
        this.listenerSetProvider = listSetBuilder.y();

        WrapperFactory listListFactory = new WrapperFactory(this.listenerSetProvider, 17);
        // The overlay registry is one of the inputs to adSessionProvider.
        this.listenerListProvider = (Object) listListFactory instanceof CachedProvider ? (ValueProvider<OverlayRegistry>) (ValueProvider) listListFactory : new CachedProvider<>(listListFactory);

        // Only the parent's video lifecycle set is passed in (0 b, 1 t), so this set holds no
        // locally built entries.
        com.google.android.gms.internal.measurement.i0_2 lifeSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 1);

        lifeSetBuilder.t(this.parentComponent.videoLifecycleCallbackSet);
        this.lifecycleCallbackSet = lifeSetBuilder.y();

        // The lifecycle dispatcher is built over the parent-only video callback set.
        LifecycleDispatcherFactory lifeFactory = new LifecycleDispatcherFactory(this.lifecycleCallbackSet);
        this.lifecycleProvider = (Object) lifeFactory instanceof CachedProvider ? (ValueProvider<LifecycleDispatcher>) (ValueProvider) lifeFactory : new CachedProvider<>(lifeFactory);

        // Same tracker inputs as the click binding, with trailing number 12, typed as an adapter
        // listener binding.
        TripleBindingFactory adapterFactory = new TripleBindingFactory(touchProvider, defaultSrc, analyticsProvider, 12);
        this.adapterProvider = (Object) adapterFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<AdapterListener>>) (ValueProvider) adapterFactory : new CachedProvider<>(adapterFactory);

        // Only the local adapter binding is added (1 b, 0 t), and no parent listeners go in.
        com.google.android.gms.internal.measurement.i0_2 adapterSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);

        ((List) adapterSetBuilder.b).add(this.adapterProvider);
        this.adapterSetProvider = adapterSetBuilder.y();

        WrapperFactory adapterListFactory = new WrapperFactory(this.adapterSetProvider, 19);
        this.adapterListProvider = (Object) adapterListFactory instanceof CachedProvider ? (ValueProvider<AdapterRegistry>) (ValueProvider) adapterListFactory : new CachedProvider<>(adapterListFactory);

        // The executor-based binding with ComponentFactory and n = 5, typed as a banner listener
        // binding.
        ComponentFactory bannerFactory = new ComponentFactory(executorProvider, parentComponent.core.executor, 5);
        this.bannerProvider = (Object) bannerFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<BannerListener>>) (ValueProvider) bannerFactory : new CachedProvider<>(bannerFactory);

        ModuleFactory bannerHandlerFactory = new ModuleFactory(rendererProvider, defaultSrc, 2);
        this.bannerHandlerProvider = (ValueProvider<ListenerBinding<BannerListener>>) (ValueProvider) bannerHandlerFactory;

        // The builder gets 2 b additions (2), and 1 t call (1).
        com.google.android.gms.internal.measurement.i0_2 bannerSetBuilder = new com.google.android.gms.internal.measurement.i0_2(2, 1);

        bannerSetBuilder.t(this.parentComponent.bannerListenerSet);

        ((List) bannerSetBuilder.b).add(this.bannerProvider);
        ((List) bannerSetBuilder.b).add(this.bannerHandlerProvider);
        this.bannerSetProvider = bannerSetBuilder.y();

        // Stored unwrapped. Its only reader is the interstitial registry factory.
        this.bannerListProvider = new BannerRegistryFactory(this.bannerSetProvider);

        // Same tracker inputs again, with trailing number 11, typed as an interstitial listener
        // binding.
        TripleBindingFactory interstitialFactory = new TripleBindingFactory(touchProvider, defaultSrc, analyticsProvider, 11);
        this.interstitialProvider = (Object) interstitialFactory instanceof CachedProvider ? (ValueProvider<ListenerBinding<InterstitialListener>>) (ValueProvider) interstitialFactory : new CachedProvider<>(interstitialFactory);

        // Only the local interstitial binding is added (1 b, 0 t).
        com.google.android.gms.internal.measurement.i0_2 interstitialSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 0);

        ((List) interstitialSetBuilder.b).add(this.interstitialProvider);
        this.interstitialSetProvider = interstitialSetBuilder.y();

        // The interstitial registry combines the banner registry, the interstitial set and the
        // defaults.
        TripleBindingFactory interstitialListFactory = new TripleBindingFactory(this.bannerListProvider, this.interstitialSetProvider, defaultSrc, 17);
        this.interstitialListProvider = (Object) interstitialListFactory instanceof CachedProvider ? (ValueProvider<InterstitialRegistry>) (ValueProvider) interstitialListFactory : new CachedProvider<>(interstitialListFactory);

        // Reads a String-valued binding from the source module. It is used by the web view holder
        // and three loaders.
        this.webViewFactory = new ModuleStringProvider(sourceModule);

        ValueProvider<LogSink> logSrc = this.parentComponent.logSink;
        // The web view holder combines the client, the module string and the parent log sink.
        WebViewHolderFactory webViewFactoryImpl = new WebViewHolderFactory(clientProvider, webViewFactory, logSrc);
        this.webViewProvider = webViewFactoryImpl;

        // Here the parent set goes in through t before the parent listener goes in through r (1 r,
        // 1 t). No local entries are added.
        com.google.android.gms.internal.measurement.i0_2 webViewSetBuilder = new com.google.android.gms.internal.measurement.i0_2(1, 1);

        webViewSetBuilder.t(this.parentComponent.webViewListenerSet);
        webViewSetBuilder.r(this.parentComponent.webViewListener);
        this.webViewSetProvider = webViewSetBuilder.y();

        WebViewRegistryFactory webViewListFactory = new WebViewRegistryFactory(this.webViewSetProvider);
        this.webViewListProvider = webViewListFactory;

        ValueProvider<VideoConfig> videoSrc = this.parentComponent.videoConfig;
        // The media presenter depends on eight providers: view state, client, plugin registry,
        // cookie registry, video config, web view holder, executor factory and web view registry.
        MediaPresenterFactory mediaFactory2 = new MediaPresenterFactory(
                viewStateProvider,
                clientProvider,
                pluginProvider,
                cookieListProvider,
                videoSrc,
                webViewProvider,
                executorProvider,
                webViewListProvider
        );
        this.mediaPresenterProvider = mediaFactory2;

        // Built from contextHolder and stored unwrapped. It feeds the security handler, AdContext,
        // errorProvider and errorHandlerProvider.
        SecurityConfigFactory securityFactory = new SecurityConfigFactory(contextHolder);
        this.securityProvider = securityFactory;

        // The security handler pairs the security config with the core clock.
        ModuleFactory securityHandlerFactory = new ModuleFactory(securityProvider, parentComponent.core.clock, 7);
        this.securityHandlerProvider = (Object) securityHandlerFactory instanceof CachedProvider ? (ValueProvider<SecurityHandler>) (ValueProvider) securityHandlerFactory : new CachedProvider<>(securityHandlerFactory);

        TripleBindingFactory scriptFactory = new TripleBindingFactory(this.loaderProvider, defaultSrc, configJsonProvider, 5);
        this.scriptProvider = (Object) scriptFactory instanceof CachedProvider ? (ValueProvider<Set<ListenerBinding<ScriptListener>>>) (ValueProvider) scriptFactory : new CachedProvider<>(scriptFactory);

        // The builder gets 1 t call plus 1 c addition for the set-valued script provider (0, 2).
        com.google.android.gms.internal.measurement.i0_2 scriptSetBuilder = new com.google.android.gms.internal.measurement.i0_2(0, 2);

        scriptSetBuilder.t(this.parentComponent.scriptListenerSet);
        ((List) scriptSetBuilder.c).add(this.scriptProvider);
        this.scriptSetProvider = scriptSetBuilder.y();

        ValueProvider<Context> scriptContextSrc = this.parentComponent.applicationContext;
        // The script handler combines the application context, the merged script set and the
        // client.
        TripleBindingFactory scriptHandlerFactory = new TripleBindingFactory(
                scriptContextSrc,
                scriptSetProvider,
                clientProvider,
                18
        );
        this.scriptHandlerProvider = (Object) scriptHandlerFactory instanceof CachedProvider ? (ValueProvider<ScriptHandler>) (ValueProvider) scriptHandlerFactory : new CachedProvider<>(scriptHandlerFactory);

        ValueProvider<Context> contextSrc6 = this.parentComponent.applicationContext;
        ValueProvider<ConsentState> consentSrc = this.parentComponent.consentState;
        ValueProvider<xl_2> mediationSrc2 = this.parentComponent.core.mediationConfig;
        ValueProvider<zzbbl> adConfigSrc2 = this.parentComponent.core.adConfig;
        ValueProvider<NetworkState> networkSrc = this.parentComponent.networkState;
        ValueProvider<timing.AdClock> clockSrc3 = this.parentComponent.core.clock;
        ValueProvider<WizardConfig> wizardSrc3 = this.parentComponent.core.wizardConfig;

        // AdContext gathers sixteen providers into one cached binding. Among them are the token,
        // security, network client, request and click registries, loader, security handler and
        // script handler.
        AdContextFactory contextFactory = new AdContextFactory(
                contextSrc6,
                consentSrc,
                tokenProvider,
                securityProvider,
                networkProvider,
                mediationSrc2,
                networkListProvider,
                clickListProvider,
                clientProvider,
                adConfigSrc2,
                networkSrc,
                loaderProvider,
                securityHandlerProvider,
                clockSrc3,
                scriptHandlerProvider,
                wizardSrc3,
                0
        );
        this.contextProvider = (Object) contextFactory instanceof CachedProvider ? (ValueProvider<AdContext>) (ValueProvider) contextFactory : new CachedProvider<>(contextFactory);

        // Combines contextHolder with the AdContext provider and is stored unwrapped. It is read
        // by errorProvider and the event queue factory.
        ContextHandlerFactory contextHandlerFactory = new ContextHandlerFactory(contextHolder, contextProvider);
        this.contextHandlerProvider = contextHandlerFactory;

        ValueProvider<zzbbl> adConfigSrc3 = parentComponent.core.adConfig;
        // Reuses the client-info singleton from the signal step, this time paired with the parent
        // ad config.
        ModuleFactory scheduleFactory = new ModuleFactory(adConfigSrc3, clientSrc, 6);
        this.scheduleProvider = (Object) scheduleFactory instanceof CachedProvider ? (ValueProvider<AdSignal>) (ValueProvider) scheduleFactory : new CachedProvider<>(scheduleFactory);

        ValueProvider<Executor> execSrc2 = parentComponent.core.executor;
        ValueProvider<Context> contextSrc7 = parentComponent.applicationContext;
        ValueProvider<timing.AdClock> clockSrc4 = parentComponent.core.clock;

        // The schedule handler is shared by errorProvider and finalProvider.
        QuadBindingFactory scheduleHandlerFactory = new QuadBindingFactory(
                scheduleProvider, execSrc2, contextSrc7, clockSrc4, 6
        );
        this.scheduleHandlerProvider = (Object) scheduleHandlerFactory instanceof CachedProvider ? (ValueProvider<ScheduleHandler>) (ValueProvider) scheduleHandlerFactory : new CachedProvider<>(scheduleHandlerFactory);

        ValueProvider<com.google.android.gms.internal.ads.da_2> errorSrc = parentComponent.errorSource;
        // The error binding combines the parent error source, security config, schedule handler
        // and context handler. It is stored without caching.
        QuadBindingFactory errorFactory = new QuadBindingFactory(
                errorSrc,
                securityProvider,
                scheduleHandlerProvider,
                contextHandlerProvider,
                7
        );
        this.errorProvider = (ValueProvider<com.google.android.gms.internal.ads.u9_2>) (ValueProvider) errorFactory;

        // Pairs the parent error source with the security config under ScopedFactory, and is
        // stored unwrapped.
        ScopedFactory errorHandlerFactory = new ScopedFactory(parentComponent.errorSource, securityProvider, 6);
        this.errorHandlerProvider = (ValueProvider<com.google.android.gms.internal.ads.v9_2>) (ValueProvider) errorHandlerFactory;

        // The event queue source is built from the network client alone.
        EventQueueSourceFactory eventQueueFactory = new EventQueueSourceFactory(networkProvider);
        this.eventQueueProvider = eventQueueFactory;

        // The event queue handler is cached, and both the event dispatcher and the event queue
        // factory read it.
        WrapperFactory eventQueueHandlerFactory = new WrapperFactory(this.eventQueueProvider, 29);
        this.eventQueueHandlerProvider = (Object) eventQueueHandlerFactory instanceof CachedProvider ? (ValueProvider<EventQueueHandler>) (ValueProvider) eventQueueHandlerFactory : new CachedProvider<>(eventQueueHandlerFactory);

        ValueProvider<zzg> crashSrc = parentComponent.crashReporter;
        ValueProvider<NetworkState> networkSrc2 = parentComponent.networkState;
        ValueProvider<Executor> execSrc3 = parentComponent.core.executor;

        // The dispatcher draws on the crash reporter, network state, user session, network client,
        // both error bindings, the executor, the defaults and the event queue handler. It is
        // stored unwrapped.
        EventDispatcherFactory dispatcherFactory = new EventDispatcherFactory(
                crashSrc,
                networkSrc2,
                this.userSessionProvider,
                networkProvider,
                errorProvider,
                errorHandlerProvider,
                execSrc3,
                (ValueProvider) defaultSrc,
                eventQueueHandlerProvider
        );
        this.eventDispatcher = dispatcherFactory;

        // Resolved below once the event queue factory exists.
        DelegatingProvider<EventQueue> lazyStore = new DelegatingProvider<>();
        // Until setDelegate runs below, this provider has no target. The four loaders built next
        // only capture it, and none of them calls get during the constructor.
        this.lazyProvider = lazyStore;

        // The web view, dispatch and handler loaders use identical inputs (webViewFactory,
        // lazyProvider, networkProvider). They differ only in trailing numbers 23, 22 and 24 and
        // in their declared types.
        TripleBindingFactory lazyWebViewFactory = new TripleBindingFactory(webViewFactory, lazyProvider, networkProvider, 23);
        this.lazyWebViewProvider = (Object) lazyWebViewFactory instanceof CachedProvider ? (ValueProvider<WebViewLoader>) (ValueProvider) lazyWebViewFactory : new CachedProvider<>(lazyWebViewFactory);

        TripleBindingFactory lazyDispatchFactory = new TripleBindingFactory(webViewFactory, lazyProvider, networkProvider, 22);
        this.lazyDispatchProvider = (Object) lazyDispatchFactory instanceof CachedProvider ? (ValueProvider<DispatchLoader>) (ValueProvider) lazyDispatchFactory : new CachedProvider<>(lazyDispatchFactory);

        TripleBindingFactory lazyHandlerFactory = new TripleBindingFactory(webViewFactory, lazyProvider, networkProvider, 24);
        this.lazyHandlerProvider = (Object) lazyHandlerFactory instanceof CachedProvider ? (ValueProvider<com.google.android.gms.internal.ads.z9_2>) (ValueProvider) lazyHandlerFactory : new CachedProvider<>(lazyHandlerFactory);

        // The delegate loader reads lazyProvider and the network client only.
        BindingFactory lazyDelegateFactory = new BindingFactory(lazyProvider, networkProvider, 8);
        this.lazyDelegateProvider = (Object) lazyDelegateFactory instanceof CachedProvider ? (ValueProvider<com.google.android.gms.internal.ads.y9_2>) (ValueProvider) lazyDelegateFactory : new CachedProvider<>(lazyDelegateFactory);

        ValueProvider<Context> contextSrc8 = parentComponent.context;
        // The factory loader adds the context and the event dispatcher to lazyProvider and the
        // network client.
        QuadBindingFactory lazyFactoryFactory = new QuadBindingFactory(
                contextSrc8, networkProvider, eventDispatcher, lazyProvider, 8
        );
        this.lazyFactoryProvider = (Object) lazyFactoryFactory instanceof CachedProvider ? (ValueProvider<FactoryLoader>) (ValueProvider) lazyFactoryFactory : new CachedProvider<>(lazyFactoryFactory);

        // Takes the request builder as a plain value plus the parent context and network state.
        this.adLoaderProvider = new AdLoaderConfigFactory(requestBuilder, parentComponent.context, parentComponent.networkState);

        ValueProvider<Executor> execSrc4 = parentComponent.core.executor;
        ValueProvider<ConsentState> consentSrc2 = parentComponent.consentState;
        ValueProvider<xl_2> mediationSrc3 = parentComponent.core.mediationConfig;
        ValueProvider<zzbbl> adConfigSrc4 = parentComponent.core.adConfig;
        ValueProvider<Context> contextSrc9 = parentComponent.context;
        ValueProvider<PreloadConfig> preloadSrc = parentComponent.core.preloadConfig;

        // The event queue factory needs all four loaders above, and each loader needs
        // lazyProvider. This is the cycle that the DelegatingProvider closes.
        EventQueueFactory lazyFactory2 = new EventQueueFactory(
                mediaPresenterProvider,
                execSrc4,
                networkProvider,
                contextHandlerProvider,
                eventDispatcher,
                this.userSessionProvider,
                consentSrc2,
                lazyWebViewProvider,
                lazyDispatchProvider,
                lazyHandlerProvider,
                lazyDelegateProvider,
                lazyFactoryProvider,
                adLoaderProvider,
                mediationSrc3,
                adConfigSrc4,
                contextSrc9,
                eventQueueHandlerProvider,
                sdkProvider,
                preloadSrc
        );

        // Wraps the event queue factory unless it is already cached, and installs it as
        // lazyProvider's target. This has to follow the creation of lazyFactory2 and complete
        // before any get on lazyProvider.
        DelegatingProvider.setDelegate(this.lazyProvider, (Object) lazyFactory2 instanceof CachedProvider ? (ValueProvider) lazyFactory2 : new CachedProvider<>(lazyFactory2));

        // The same TrackerFactory class as the analytics tracker, here with trailing number 0. It
        // combines the click, renderer and overlay registries with the parent session host and
        // notifier, the client and the view factory.
        TrackerFactory sessionFactory = new TrackerFactory(
                clickListProvider,
                rendererListProvider,
                parentComponent.sessionHost,
                listenerListProvider,
                parentComponent.sessionNotifier,
                clientProvider,
                viewFactoryProvider,
                0
        );
        this.adSessionProvider = (Object) sessionFactory instanceof CachedProvider ? (ValueProvider<AdSessionState>) (ValueProvider) sessionFactory : new CachedProvider<>(sessionFactory);

        // Pairs the application context with the client under ScopedFactory and trailing number 4.
        ScopedFactory tabletFactory = new ScopedFactory(parentComponent.applicationContext, clientProvider, 4);
        this.tabletProvider = (Object) tabletFactory instanceof CachedProvider ? (ValueProvider<ScriptHandler>) (ValueProvider) tabletFactory : new CachedProvider<>(tabletFactory);

        // The final binding ties the core executor, the schedule handler and the tablet provider
        // together.
        TripleBindingFactory finalFactory = new TripleBindingFactory(parentComponent.core.executor, scheduleHandlerProvider, tabletProvider, 20);
        this.finalProvider = (Object) finalFactory instanceof CachedProvider ? (ValueProvider<AdPipeline>) (ValueProvider) finalFactory : new CachedProvider<>(finalFactory);
    }

    /**
     * Only resolves the shared event queue provider. Because the constructor installs the delegate
     * before returning, calls made after construction always reach the event queue factory.
     */
    @Override
    public final EventQueue getEventQueue() {
        return lazyProvider.get();
    }

    @Override public final PluginRegistry getSessionState() { throw null; }
    @Override public final CacheState getCache() { throw null; }
    @Override public final com.google.android.gms.internal.ads.mb_2 getPlayerState() { throw null; }
}
