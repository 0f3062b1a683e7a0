/*
 * Wires an ad object graph: the constructor turns three modules and the parent component into
 * suppliers, each built from ones made before it, and the four overridden methods read finished
 * objects out of them. Listener entries from the parent and from this component are gathered into
 * set suppliers, and each set is passed to exactly one further supplier, such as pingSupplier or
 * loggerSupplier. buildAdSignals and buildSdkSignals bundle nine emitters, getRequestConfig
 * returns the object built over the app-host set, and getSettings returns what mapSupplier yields.
 * mapSupplier gets its target only in the last constructor step, since that target needs suppliers
 * that themselves take mapSupplier.
 */
package app.ads;

import android.view.View;

import com.ixmevo.surf.utils.AdConfigViewCache;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;

import java.util.List;
import java.util.Set;

public final class AdsComponent2 extends BaseAdsComponent {

    /**
     * Shared by AppHostListenerFactory, TapListenerFactory and the ModuleBoundFactory behind
     * resultProviderSupplier, so those three suppliers all receive the same cache instance.
     */
    public final AdConfigViewCache cache = new AdConfigViewCache(4);
    /**
     * Kept after construction because buildAdSignals and buildSdkSignals read
     * sharedEmitterProvider from it on every call.
     */
    public final ParentAdsComponent parentComponent;
    /**
     * Built straight from clientModule without a CachingProvider wrap; it is an input to most
     * factories below, from configSupplier through typefaceSupplier.
     */
    public final InstanceProvider<com.google.android.gms.internal.ads.kc_2> clientSupplier;
    /**
     * Declared with the raw InstanceProvider type, unlike the other fields; it feeds
     * AppHostListenerFactory and TapListenerFactory together with cache.
     */
    public final InstanceProvider configSupplier;
    public final InstanceProvider<ListenerEntry<AppHostListener>> appHostSupplier;
    public final InstanceProvider<Set<ListenerEntry<AppHostListener>>> handlerSetSupplier;
    public final InstanceProvider<RequestConfig> executorSupplier;
    public final InstanceProvider<ListenerRegistry> listenerSupplier;
    public final InstanceProvider<ListenerEntry<AdEventListener>> adListenerSupplier;
    public final InstanceProvider<OverlayInfo> overlaySupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.mc_2> analyticsSupplier;
    public final InstanceProvider<EventInfo> eventSupplier;
    public final InstanceProvider<View> viewSupplier;
    public final InstanceProvider<AdLoadTask> adLoaderSupplier;
    public final InstanceProvider<ListenerEntry<AdEventListener>> lifecycleSupplier;
    public final InstanceProvider<Set<ListenerEntry<AdEventListener>>> callbackSetSupplier;
    public final InstanceProvider<PingEmitter> pingSupplier;
    public final InstanceProvider<RewardSource> rewardSupplier;
    public final InstanceProvider<LocationSource> locationSupplier;
    public final InstanceProvider<ListenerEntry<ProxyListener>> sessionSupplier;
    public final InstanceProvider<ListenerEntry<ProxyListener>> trackerSupplier;
    public final InstanceProvider<ListenerEntry<ProxyListener>> proxySupplier;
    public final InstanceProvider<Set<ListenerEntry<ProxyListener>>> proxySetSupplier;
    public final InstanceProvider<EventRecorder> recorderSupplier;
    public final InstanceProvider<ListenerEntry<InAppListener>> inAppSupplier;
    public final InstanceProvider<ListenerEntry<InAppListener>> inAppProviderSupplier;
    public final InstanceProvider<ListenerEntry<InterstitialListener>> interstitialSupplier;
    public final InstanceProvider<SignalSource> signalSupplier;
    public final InstanceProvider<ListenerEntry<InterstitialListener>> signalSetSupplier;
    public final InstanceProvider<Set<ListenerEntry<InterstitialListener>>> signalProviderSetSupplier;
    public final InstanceProvider<SlotEmitter> slotSupplier;
    public final InstanceProvider<ListenerEntry<InAppListener>> rewardedSupplier;
    public final InstanceProvider<ListenerEntry<InAppListener>> rewardedSetSupplier;
    public final InstanceProvider<Set<ListenerEntry<InAppListener>>> rewardedHandlerSetSupplier;
    public final InstanceProvider<BannerEmitter> bannerSupplier;
    public final InstanceProvider<PayloadListener> appPayloadSupplier;
    public final InstanceProvider<ListenerEntry<PayloadListener>> appPayloadProviderSupplier;
    public final InstanceProvider<Set<ListenerEntry<PayloadListener>>> appPayloadSetSupplier;
    public final InstanceProvider<PayloadEmitter> payloadSupplier;
    public final InstanceProvider<ListenerEntry<TapListener>> tapSupplier;
    public final InstanceProvider<ListenerEntry<TapListener>> tapProviderSupplier;
    public final InstanceProvider<Set<ListenerEntry<TapListener>>> tapSetSupplier;
    public final InstanceProvider<TapLogger> loggerSupplier;
    public final InstanceProvider<ResultSource> resultSupplier;
    public final InstanceProvider<ListenerEntry<zzp>> resultProviderSupplier;
    public final InstanceProvider<ListenerEntry<zzp>> resultHandlerSupplier;
    public final InstanceProvider<Set<ListenerEntry<zzp>>> resultSetSupplier;
    public final InstanceProvider<OutputEmitter> outputSupplier;
    public final InstanceProvider<RequestSource> requestSupplier;
    public final InstanceProvider<RequestCallbackSource> requestProviderSupplier;
    public final InstanceProvider<ListenerEntry<VideoController.VideoLifecycleCallbacks>> requestCallbackSupplier;
    public final InstanceProvider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> requestCallbackSetSupplier;
    public final InstanceProvider<BidderEmitter> bidderSupplier;
    public final InstanceProvider<ListenerEntry<SinkListener>> sinkSupplier;
    public final InstanceProvider<Set<ListenerEntry<SinkListener>>> sinkSetSupplier;
    public final InstanceProvider<SinkEmitter> sinkHandlerSupplier;
    public final InstanceProvider<ListenerEntry<CookieListener>> cookieSupplier;
    public final InstanceProvider<ListenerEntry<CookieListener>> cookieProviderSupplier;
    public final InstanceProvider<Set<ListenerEntry<CookieListener>>> cookieSetSupplier;
    public final InstanceProvider<CookieEmitter> cookieStoreSupplier;
    public final InstanceProvider<ListenerEntry<StoreListener>> storeSupplier;
    public final InstanceProvider<Set<ListenerEntry<StoreListener>>> storeSetSupplier;
    public final InstanceProvider<StoreEmitter> storeHandlerSupplier;
    public final InstanceProvider<String> urlSupplier;
    public final InstanceProvider<UrlStorage> urlStorageSupplier;
    public final InstanceProvider<Set<ListenerEntry<UrlListener>>> urlSetSupplier;
    public final InstanceProvider<UrlEmitter> urlBuilderSupplier;
    public final InstanceProvider<AdSession2> renderSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.a5_2> htmlSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.b5_2> cssSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.e5_2> jsSupplier;
    public final InstanceProvider<FontSource> fontSupplier;
    public final InstanceProvider<FontLoader> fontProviderSupplier;
    public final InstanceProvider<TypefaceSource> typefaceSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.u9_2> pathSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.v9_2> pathProviderSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.r9_2> drawableSupplier;
    public final InstanceProvider<DrawableSet> drawableSetSupplier;
    public final InstanceProvider<ViewSource> viewProviderSupplier;
    public final InstanceProvider<AdSettings> mapSupplier;
    public final InstanceProvider<MapSource> mapProviderSupplier;
    public final InstanceProvider<MapHandler> mapHandlerSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.z9_2> mapSetSupplier;
    public final InstanceProvider<com.google.android.gms.internal.ads.y9_2> mapLoaderSupplier;
    public final InstanceProvider<MapRenderer> mapRendererSupplier;
    public final InstanceProvider<MapViewSource> mapViewSupplier;

    /**
     * Statement order follows the dependencies: each supplier is built from fields assigned above
     * it, and because the fields are final, a read of one before its assignment would not compile.
     * clientModule backs clientSupplier, overlaySupplier, analyticsSupplier and urlSupplier;
     * viewModule backs viewSupplier, requestSupplier and mapViewSupplier; renderModule backs
     * requestCallbackSupplier, fontProviderSupplier and the html, css, js and both path suppliers.
     */
    public AdsComponent2(ParentAdsComponent parent, com.google.android.gms.internal.ads.q6_2 clientModule,
            com.google.android.gms.internal.ads.g9_2 viewModule, RenderModule renderModule) {
        this.parentComponent = parent;
        this.clientSupplier = new ClientProvider(clientModule);
        // Combines the parent's context provider, the new clientSupplier and the root component's
        // config source provider.
        InstanceProvider configFactory = new TripleSourceFactory(parent.contextProvider, this.clientSupplier, parent.rootComponent.configSourceProvider, 16);
        Object obj = CachingProvider.UNSET;
        // Wraps the factory in CachingProvider unless it already is one, so nothing is wrapped
        // twice; the same test repeats for every wrapped field below, while fields assigned
        // directly, such as lifecycleSupplier or proxySupplier, keep their factory bare.
        this.configSupplier = configFactory instanceof CachingProvider ? configFactory : new CachingProvider(configFactory);
        InstanceProvider appHostFactory = new AppHostListenerFactory(this.cache, this.configSupplier);
        this.appHostSupplier = appHostFactory instanceof CachingProvider ? appHostFactory : new CachingProvider(appHostFactory);
        int defaultSize = SetProviderFactory.DEFAULT_SIZE;
        // Builds the app-host listener set from the parent's two entries, passed through t, and
        // this component's appHostSupplier, added straight to the b list; y then yields the set
        // supplier.
        com.google.android.gms.internal.measurement.i0_2 appHostSet = new com.google.android.gms.internal.measurement.i0_2(1, 2);
        appHostSet.t(parent.firstAppHostListener);
        appHostSet.t(parent.secondAppHostListener);
        ((List) appHostSet.b).add(this.appHostSupplier);
        this.handlerSetSupplier = appHostSet.y();
        // Besides backing getRequestConfig, executorSupplier is also an input to renderSupplier.
        InstanceProvider executorFactory = new SingleSourceFactory(this.handlerSetSupplier, 12);
        this.executorSupplier = executorFactory instanceof CachingProvider ? executorFactory : new CachingProvider(executorFactory);
        // registryFactory is a shared static value from SdkConstants, wrapped here unless it
        // already is a CachingProvider. The resulting listenerSupplier is paired with the root
        // executor provider in six listener entries below (adListener, tracker, inAppProvider,
        // interstitial, resultHandler, cookie) and also goes into renderSupplier.
        InstanceProvider registryFactory = SdkConstants.DEFAULT_VALUE;
        this.listenerSupplier = registryFactory instanceof CachingProvider ? registryFactory : new CachingProvider(registryFactory);
        InstanceProvider adListenerFactory = new DualSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 3);
        this.adListenerSupplier = adListenerFactory instanceof CachingProvider ? adListenerFactory : new CachingProvider(adListenerFactory);
        // overlaySupplier and analyticsSupplier come from clientModule and stay unwrapped;
        // overlaySupplier is shared by the ad loader, reward and location factories and by
        // renderSupplier.
        this.overlaySupplier = new OverlayInfoProvider(clientModule);
        this.analyticsSupplier = new AnalyticsProvider(clientModule);
        // The event info combines root stats and request options with clientSupplier and
        // analyticsSupplier, and is consumed only by the ad loader factory below.
        InstanceProvider eventFactory = new QuadSourceFactory(parent.rootComponent.statsProvider, parent.rootComponent.requestOptionsProvider, this.clientSupplier, this.analyticsSupplier, 27);
        this.eventSupplier = eventFactory instanceof CachingProvider ? eventFactory : new CachingProvider(eventFactory);
        this.viewSupplier = (InstanceProvider) new ViewProvider(viewModule);
        // The ad loader takes eleven inputs from this component, the parent and the root
        // component, ExecutorPool.BACKGROUND and the root scheduled executor among them.
        // adLoaderSupplier is then paired with ExecutorPool.BACKGROUND in five listener entries,
        // lifecycle, proxy, rewardedSet, tapProvider and cookieProvider, so the same supplier
        // feeds five different listener sets.
        InstanceProvider adLoaderFactory = new AdLoadTaskFactory(parent.appContextProvider, (InstanceProvider) ExecutorPool.BACKGROUND, parent.rootComponent.scheduledExecutorProvider, this.overlaySupplier, this.clientSupplier, parent.loadOptionsProvider, this.eventSupplier, this.viewSupplier, parent.rootComponent.adsStateProvider, parent.loadPolicyProvider, parent.rootComponent.deviceInfoProvider);
        this.adLoaderSupplier = adLoaderFactory instanceof CachingProvider ? adLoaderFactory : new CachingProvider(adLoaderFactory);
        this.lifecycleSupplier = new JoinedSourceFactory(this.adLoaderSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 0);
        // The ad-event callback set merges the parent's adEventListeners, its two single entries,
        // adListenerSupplier and lifecycleSupplier.
        com.google.android.gms.internal.measurement.i0_2 callbackSet = new com.google.android.gms.internal.measurement.i0_2(3, 2);
        callbackSet.r(parent.adEventListeners);
        callbackSet.t(parent.firstAdEventListener);
        callbackSet.t(parent.secondAdEventListener);
        ((List) callbackSet.b).add(this.adListenerSupplier);
        ((List) callbackSet.b).add(this.lifecycleSupplier);
        this.callbackSetSupplier = callbackSet.y();
        // pingSupplier is read by both signal bundles and is also the sole input of
        // resultSupplier.
        InstanceProvider pingFactory = new SingleSourceFactory(this.callbackSetSupplier, 13);
        this.pingSupplier = pingFactory instanceof CachingProvider ? pingFactory : new CachingProvider(pingFactory);
        // rewardSupplier and locationSupplier share app context, runtime info, overlay, client and
        // stats; reward adds the reward config, location adds metrics and the request id. This
        // pair is reused four times below.
        InstanceProvider rewardFactory = new RewardSourceFactory(parent.appContextProvider, parent.rootComponent.runtimeInfoProvider, parent.rootComponent.rewardConfigProvider, this.overlaySupplier, this.clientSupplier, parent.rootComponent.statsProvider, 0);
        this.rewardSupplier = rewardFactory instanceof CachingProvider ? rewardFactory : new CachingProvider(rewardFactory);
        InstanceProvider locationFactory = new LocationSourceFactory(parent.appContextProvider, parent.rootComponent.runtimeInfoProvider, this.overlaySupplier, this.clientSupplier, parent.rootComponent.statsProvider, parent.rootComponent.metricsProvider, parent.requestIdProvider, 1);
        this.locationSupplier = locationFactory instanceof CachingProvider ? locationFactory : new CachingProvider(locationFactory);
        // sessionSupplier, inAppSupplier, sinkSupplier and storeSupplier all take rewardSupplier,
        // ExecutorPool.BACKGROUND and locationSupplier; only the trailing number (13, 14, 12, 11)
        // tells them apart, and each lands in a different listener set.
        InstanceProvider sessionFactory = new TripleSourceFactory(this.rewardSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, this.locationSupplier, 13);
        this.sessionSupplier = sessionFactory instanceof CachingProvider ? sessionFactory : new CachingProvider(sessionFactory);
        InstanceProvider trackerFactory = new JoinedSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 1);
        this.trackerSupplier = trackerFactory instanceof CachingProvider ? trackerFactory : new CachingProvider(trackerFactory);
        this.proxySupplier = (InstanceProvider) new PairedSourceFactory(this.adLoaderSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 2);
        // The proxy listener set joins two parent collections, two parent entries, and this
        // component's session, tracker and proxy entries; recorderSupplier, built from it, goes
        // into both signal bundles and into fontSupplier.
        com.google.android.gms.internal.measurement.i0_2 proxySet = new com.google.android.gms.internal.measurement.i0_2(5, 2);
        proxySet.r(parent.firstProxyListeners);
        proxySet.r(parent.secondProxyListeners);
        proxySet.t(parent.firstProxyListener);
        proxySet.t(parent.secondProxyListener);
        ((List) proxySet.b).add(this.sessionSupplier);
        ((List) proxySet.b).add(this.trackerSupplier);
        ((List) proxySet.b).add(this.proxySupplier);
        this.proxySetSupplier = proxySet.y();
        InstanceProvider recorderFactory = new SingleSourceFactory(this.proxySetSupplier, 10);
        this.recorderSupplier = recorderFactory instanceof CachingProvider ? recorderFactory : new CachingProvider(recorderFactory);
        InstanceProvider inAppFactory = new TripleSourceFactory(this.rewardSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, this.locationSupplier, 14);
        this.inAppSupplier = inAppFactory instanceof CachingProvider ? inAppFactory : new CachingProvider(inAppFactory);
        InstanceProvider inAppProviderFactory = new PairedSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 4);
        this.inAppProviderSupplier = inAppProviderFactory instanceof CachingProvider ? inAppProviderFactory : new CachingProvider(inAppProviderFactory);
        InstanceProvider interstitialFactory = new PairedSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 5);
        this.interstitialSupplier = interstitialFactory instanceof CachingProvider ? interstitialFactory : new CachingProvider(interstitialFactory);
        // signalSupplier wraps a shared static factory; besides its listener entry it is handed
        // directly to AdSettingsFactory at the end.
        InstanceProvider signalFactory = SignalSourceFactory.INSTANCE;
        this.signalSupplier = signalFactory instanceof CachingProvider ? signalFactory : new CachingProvider(signalFactory);
        this.signalSetSupplier = (InstanceProvider) new JoinedSourceFactory(this.signalSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 5);
        // The interstitial set holds the parent's single entry plus interstitialSupplier and
        // signalSetSupplier. slotSupplier combines it with clientSupplier, and rewardedSupplier
        // wraps slotSupplier, so this set reaches rewardedHandlerSetSupplier by that route.
        com.google.android.gms.internal.measurement.i0_2 signalProviderSet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        signalProviderSet.t(parent.interstitialListener);
        ((List) signalProviderSet.b).add(this.interstitialSupplier);
        ((List) signalProviderSet.b).add(this.signalSetSupplier);
        this.signalProviderSetSupplier = signalProviderSet.y();
        InstanceProvider slotFactory = new DualSourceFactory(this.signalProviderSetSupplier, this.clientSupplier, 5);
        this.slotSupplier = slotFactory instanceof CachingProvider ? slotFactory : new CachingProvider(slotFactory);
        this.rewardedSupplier = (InstanceProvider) new LinkedSourceFactory(this.slotSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 2);
        this.rewardedSetSupplier = (InstanceProvider) new LinkedSourceFactory(this.adLoaderSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 4);
        // The in-app set holds two parent collections, two parent entries and four local entries,
        // two of which are built over slotSupplier and adLoaderSupplier; bannerSupplier, built
        // from it, goes into both signal bundles and fontSupplier.
        com.google.android.gms.internal.measurement.i0_2 rewardedSet = new com.google.android.gms.internal.measurement.i0_2(6, 2);
        rewardedSet.r(parent.firstInAppListeners);
        rewardedSet.r(parent.secondInAppListeners);
        rewardedSet.t(parent.firstInAppListener);
        rewardedSet.t(parent.secondInAppListener);
        ((List) rewardedSet.b).add(this.inAppSupplier);
        ((List) rewardedSet.b).add(this.inAppProviderSupplier);
        ((List) rewardedSet.b).add(this.rewardedSupplier);
        ((List) rewardedSet.b).add(this.rewardedSetSupplier);
        this.rewardedHandlerSetSupplier = rewardedSet.y();
        InstanceProvider bannerFactory = new SingleSourceFactory(this.rewardedHandlerSetSupplier, 11);
        this.bannerSupplier = bannerFactory instanceof CachingProvider ? bannerFactory : new CachingProvider(bannerFactory);
        // appPayloadSupplier pairs clientSupplier with the root request options; its listener
        // entry and the parent's payloadListener make up the payload set behind payloadSupplier.
        InstanceProvider appPayloadFactory = new PairedSourceFactory(this.clientSupplier, parent.rootComponent.requestOptionsProvider, 6);
        this.appPayloadSupplier = appPayloadFactory instanceof CachingProvider ? appPayloadFactory : new CachingProvider(appPayloadFactory);
        this.appPayloadProviderSupplier = (InstanceProvider) new LinkedSourceFactory(this.appPayloadSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 3);
        com.google.android.gms.internal.measurement.i0_2 appPayloadSet = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        appPayloadSet.t(parent.payloadListener);
        ((List) appPayloadSet.b).add(this.appPayloadProviderSupplier);
        this.appPayloadSetSupplier = appPayloadSet.y();
        InstanceProvider payloadFactory = new SingleSourceFactory(this.appPayloadSetSupplier, 23);
        this.payloadSupplier = payloadFactory instanceof CachingProvider ? payloadFactory : new CachingProvider(payloadFactory);
        InstanceProvider tapFactory = new TapListenerFactory(this.cache, this.configSupplier);
        this.tapSupplier = tapFactory instanceof CachingProvider ? tapFactory : new CachingProvider(tapFactory);
        this.tapProviderSupplier = (InstanceProvider) new PairedSourceFactory(this.adLoaderSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 3);
        // The tap set has the most sources of any set here: the root's shared tap listeners, four
        // parent collections, three parent entries, tapSupplier and tapProviderSupplier.
        // loggerSupplier, built from it, goes into the signal bundles and into renderSupplier.
        com.google.android.gms.internal.measurement.i0_2 tapSet = new com.google.android.gms.internal.measurement.i0_2(7, 3);
        tapSet.r(parent.rootComponent.sharedTapListeners);
        tapSet.r(parent.firstTapListeners);
        tapSet.r(parent.secondTapListeners);
        tapSet.r(parent.thirdTapListeners);
        tapSet.t(parent.firstTapListener);
        tapSet.t(parent.secondTapListener);
        tapSet.t(parent.thirdTapListener);
        tapSet.r(parent.fourthTapListeners);
        ((List) tapSet.b).add(this.tapSupplier);
        ((List) tapSet.b).add(this.tapProviderSupplier);
        this.tapSetSupplier = tapSet.y();
        InstanceProvider loggerFactory = new SingleSourceFactory(this.tapSetSupplier, 14);
        this.loggerSupplier = loggerFactory instanceof CachingProvider ? loggerFactory : new CachingProvider(loggerFactory);
        // resultSupplier is built from pingSupplier itself, not from a set, so the ad-event
        // callback set also reaches outputSupplier by way of resultProviderSupplier and the result
        // set.
        InstanceProvider resultFactory = new SingleSourceFactory(pingSupplier, 8);
        this.resultSupplier = resultFactory instanceof CachingProvider ? resultFactory : new CachingProvider(resultFactory);
        this.resultProviderSupplier = (InstanceProvider) new ModuleBoundFactory(this.cache, this.resultSupplier);
        InstanceProvider resultHandlerFactory = new DualSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 4);
        this.resultHandlerSupplier = resultHandlerFactory instanceof CachingProvider ? resultHandlerFactory : new CachingProvider(resultHandlerFactory);
        com.google.android.gms.internal.measurement.i0_2 resultSet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        resultSet.t(parent.resultListener);
        ((List) resultSet.b).add(this.resultProviderSupplier);
        ((List) resultSet.b).add(this.resultHandlerSupplier);
        this.resultSetSupplier = resultSet.y();
        // outputSupplier, the single consumer of the result set, goes into both signal bundles.
        InstanceProvider outputFactory = new SingleSourceFactory(this.resultSetSupplier, 17);
        this.outputSupplier = outputFactory instanceof CachingProvider ? outputFactory : new CachingProvider(outputFactory);
        // requestSupplier feeds the video callback chain, drawableSupplier, viewProviderSupplier,
        // the five map factories built over mapSupplier and AdSettingsFactory.
        this.requestSupplier = new RequestSourceProvider(viewModule);
        // Video callbacks chain from requestSupplier through RequestCallbackFactory into
        // VideoCallbackFactory, which also takes renderModule and the root executor; with the
        // parent's videoLifecycleListener they form the set behind bidderSupplier.
        this.requestProviderSupplier = new RequestCallbackFactory(this.requestSupplier);
        this.requestCallbackSupplier = new VideoCallbackFactory(renderModule, this.requestProviderSupplier, parent.rootComponent.executorProvider);
        com.google.android.gms.internal.measurement.i0_2 requestCallbackSet = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        requestCallbackSet.t(parent.videoLifecycleListener);
        ((List) requestCallbackSet.b).add(this.requestCallbackSupplier);
        this.requestCallbackSetSupplier = requestCallbackSet.y();
        InstanceProvider bidderFactory = new BidderEmitterFactory(this.requestCallbackSetSupplier);
        this.bidderSupplier = bidderFactory instanceof CachingProvider ? bidderFactory : new CachingProvider(bidderFactory);
        InstanceProvider sinkFactory = new TripleSourceFactory(this.rewardSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, this.locationSupplier, 12);
        this.sinkSupplier = sinkFactory instanceof CachingProvider ? sinkFactory : new CachingProvider(sinkFactory);
        // The sink set, like the store set below, holds one local entry and nothing from the
        // parent.
        com.google.android.gms.internal.measurement.i0_2 sinkSet = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) sinkSet.b).add(this.sinkSupplier);
        this.sinkSetSupplier = sinkSet.y();
        InstanceProvider sinkHandlerFactory = new SingleSourceFactory(this.sinkSetSupplier, 19);
        this.sinkHandlerSupplier = sinkHandlerFactory instanceof CachingProvider ? sinkHandlerFactory : new CachingProvider(sinkHandlerFactory);
        InstanceProvider cookieFactory = new LinkedSourceFactory(this.listenerSupplier, parent.rootComponent.executorProvider, 5);
        this.cookieSupplier = cookieFactory instanceof CachingProvider ? cookieFactory : new CachingProvider(cookieFactory);
        this.cookieProviderSupplier = (InstanceProvider) new DualSourceFactory(this.adLoaderSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 2);
        com.google.android.gms.internal.measurement.i0_2 cookieSet = new com.google.android.gms.internal.measurement.i0_2(2, 1);
        cookieSet.t(parent.cookieListener);
        ((List) cookieSet.b).add(this.cookieSupplier);
        ((List) cookieSet.b).add(this.cookieProviderSupplier);
        this.cookieSetSupplier = cookieSet.y();
        // Left unwrapped and used only as an input to storeHandlerSupplier, which joins it with
        // the store set and ExecutorPool.BACKGROUND.
        this.cookieStoreSupplier = new CookieEmitterFactory(this.cookieSetSupplier);
        InstanceProvider storeFactory = new TripleSourceFactory(this.rewardSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, this.locationSupplier, 11);
        this.storeSupplier = storeFactory instanceof CachingProvider ? storeFactory : new CachingProvider(storeFactory);
        com.google.android.gms.internal.measurement.i0_2 storeSet = new com.google.android.gms.internal.measurement.i0_2(1, 0);
        ((List) storeSet.b).add(this.storeSupplier);
        this.storeSetSupplier = storeSet.y();
        InstanceProvider storeHandlerFactory = new TripleSourceFactory(this.cookieStoreSupplier, this.storeSetSupplier, (InstanceProvider) ExecutorPool.BACKGROUND, 17);
        this.storeHandlerSupplier = storeHandlerFactory instanceof CachingProvider ? storeHandlerFactory : new CachingProvider(storeHandlerFactory);
        // urlSupplier comes from clientModule and feeds URL storage and the three map factories
        // that take the url, map and request suppliers.
        this.urlSupplier = new UrlProvider(clientModule);
        this.urlStorageSupplier = new UrlStorageFactory(this.clientSupplier, this.urlSupplier, parent.storageConfigProvider);

        // Unlike every other set here, the URL set has no entry from this component, only the
        // parent's urlListener and urlListeners.
        com.google.android.gms.internal.measurement.i0_2 urlSet = new com.google.android.gms.internal.measurement.i0_2(1, 1);
        urlSet.t(parent.urlListener);
        urlSet.r(parent.urlListeners);
        this.urlSetSupplier = urlSet.y();
        this.urlBuilderSupplier = new UrlEmitterFactory(this.urlSetSupplier);
        // renderSupplier collects overlay, client, request config, tap logger, session config, URL
        // storage, listener registry and URL emitter. It stays unwrapped and reaches the rest of
        // the graph only through AdSettingsFactory.
        this.renderSupplier = new AdSessionFactory(this.overlaySupplier, this.clientSupplier, this.executorSupplier, this.loggerSupplier, parent.sessionConfigProvider, this.urlStorageSupplier, this.listenerSupplier, this.urlBuilderSupplier);
        this.htmlSupplier = new HtmlProvider(renderModule);
        this.cssSupplier = new CssProvider(renderModule);
        this.jsSupplier = new ScriptProvider(renderModule);
        // fontSupplier gathers the three renderModule pieces, the banner and recorder emitters,
        // the parent's context and environment, clientSupplier and root version info;
        // fontProviderSupplier then binds it to renderModule again.
        InstanceProvider fontFactory = new MultiSourceFactory(this.htmlSupplier, this.cssSupplier, this.jsSupplier, this.bannerSupplier, this.recorderSupplier, parent.contextProvider, this.clientSupplier, parent.rootComponent.versionInfoProvider, parent.environmentProvider, 1);
        this.fontSupplier = fontFactory instanceof CachingProvider ? fontFactory : new CachingProvider(fontFactory);
        this.fontProviderSupplier = (InstanceProvider) new ModuleBoundFactory(renderModule, this.fontSupplier);
        InstanceProvider typefaceFactory = new TypefaceSourceFactory(this.clientSupplier, 0);
        this.typefaceSupplier = typefaceFactory instanceof CachingProvider ? typefaceFactory : new CachingProvider(typefaceFactory);
        // Both path suppliers come from the same renderModule and differ only in the 0 or 1 passed
        // to PathProvider.
        this.pathSupplier = new PathProvider(renderModule, 0);
        this.pathProviderSupplier = (InstanceProvider) new PathProvider(renderModule, 1);
        this.drawableSupplier = new DrawableProvider(this.requestSupplier);
        InstanceProvider drawableSetFactory = new SingleSourceFactory(this.drawableSupplier, 29);
        this.drawableSetSupplier = drawableSetFactory instanceof CachingProvider ? drawableSetFactory : new CachingProvider(drawableSetFactory);
        // Left unwrapped; draws on typeface, request, both path suppliers, both executors and
        // drawableSetSupplier, and feeds mapRendererSupplier and AdSettingsFactory.
        this.viewProviderSupplier = new ViewSourceFactory(parent.utilProvider, parent.environmentProvider, this.typefaceSupplier, this.requestSupplier, this.pathSupplier, this.pathProviderSupplier, parent.rootComponent.executorProvider, (InstanceProvider) ExecutorPool.BACKGROUND, this.drawableSetSupplier);
        // Created empty so the five map factories below can take it before its target exists.
        this.mapSupplier = new DeferredProvider<>();
        // These three factories take the same url, map and request suppliers and differ only in
        // the trailing number.
        InstanceProvider mapProviderFactory = new TripleSourceFactory(this.urlSupplier, this.mapSupplier, this.requestSupplier, 23);
        this.mapProviderSupplier = mapProviderFactory instanceof CachingProvider ? mapProviderFactory : new CachingProvider(mapProviderFactory);
        InstanceProvider mapHandlerFactory = new TripleSourceFactory(this.urlSupplier, this.mapSupplier, this.requestSupplier, 22);
        this.mapHandlerSupplier = mapHandlerFactory instanceof CachingProvider ? mapHandlerFactory : new CachingProvider(mapHandlerFactory);
        InstanceProvider mapSetFactory = new TripleSourceFactory(this.urlSupplier, this.mapSupplier, this.requestSupplier, 24);
        this.mapSetSupplier = mapSetFactory instanceof CachingProvider ? mapSetFactory : new CachingProvider(mapSetFactory);
        InstanceProvider mapLoaderFactory = new PairedSourceFactory(this.mapSupplier, this.requestSupplier, 8);
        this.mapLoaderSupplier = mapLoaderFactory instanceof CachingProvider ? mapLoaderFactory : new CachingProvider(mapLoaderFactory);
        InstanceProvider mapRendererFactory = new QuadSourceFactory(parent.appContextProvider, this.requestSupplier, this.viewProviderSupplier, this.mapSupplier, 8);
        this.mapRendererSupplier = mapRendererFactory instanceof CachingProvider ? mapRendererFactory : new CachingProvider(mapRendererFactory);
        // Built straight from viewModule; unlike the five suppliers above it, it does not take
        // mapSupplier.
        this.mapViewSupplier = new MapViewSourceFactory(viewModule, parent.appContextProvider, parent.environmentProvider);
        // Closes the cycle: AdSettingsFactory takes the five suppliers built over mapSupplier, so
        // it can only be made now, and setDelegate then points mapSupplier at it. The factory is
        // wrapped in CachingProvider directly, with no instanceof test, and getSettings relies on
        // this step having run.
        DeferredProvider.setDelegate(this.mapSupplier, new CachingProvider(new AdSettingsFactory(this.renderSupplier, parent.rootComponent.executorProvider, this.requestSupplier, this.fontProviderSupplier, this.viewProviderSupplier, this.typefaceSupplier, parent.reporterProvider, this.mapProviderSupplier, this.mapHandlerSupplier, this.mapSetSupplier, this.mapLoaderSupplier, this.mapRendererSupplier, this.mapViewSupplier, parent.rootComponent.adsStateProvider, parent.rootComponent.versionInfoProvider, parent.appContextProvider, this.drawableSetSupplier, this.signalSupplier, parent.rootComponent.networkInfoProvider)));
    }

    @Override
    public final RequestConfig getRequestConfig() {
        // Yields the value SingleSourceFactory builds over handlerSetSupplier, the parent's two
        // app-host entries plus appHostSupplier.
        return this.executorSupplier.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.mb_2 buildAdSignals() {
        // Each call builds a new bundle from nine get calls: eight of this component's suppliers,
        // with the parent's shared emitter in fifth place between logger and output.
        return new com.google.android.gms.internal.ads.mb_2(this.recorderSupplier.get(), this.bannerSupplier.get(), this.pingSupplier.get(), this.loggerSupplier.get(), this.parentComponent.sharedEmitterProvider.get(), this.outputSupplier.get(), this.bidderSupplier.get(), this.sinkHandlerSupplier.get(), this.storeHandlerSupplier.get());
    }

    @Override
    public final SdkSignals buildSdkSignals() {
        // Passes the same nine values in the same order as buildAdSignals, only into SdkSignals,
        // so the two argument lists line up one for one.
        return new SdkSignals(recorderSupplier.get(), bannerSupplier.get(), pingSupplier.get(), loggerSupplier.get(), this.parentComponent.sharedEmitterProvider.get(), outputSupplier.get(), bidderSupplier.get(), sinkHandlerSupplier.get(), storeHandlerSupplier.get());
    }

    @Override
    public final AdSettings getSettings() {
        // Goes through the DeferredProvider to the AdSettingsFactory delegate attached at the end
        // of the constructor.
        return this.mapSupplier.get();
    }
}
