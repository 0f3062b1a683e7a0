/*
 * Drives SDK initialization and consent checks for one ad type and keeps a list of ads. initSdk()
 * reads the shared SdkInitializer status and does one of three things: it proceeds, it queues its
 * callback until initialization ends, or it reports state 5 or 6 to the listener. On success it
 * runs checkConsent(). checkConsent() drops any earlier CM-status subscription. Then it either
 * runs the checkProfig step at once when no event bus exists, or subscribes so that
 * ConsentStatusListener runs it later. As an AdViewListener, the controller removes each ad from
 * ads once that ad loads or fails.
 */
package ad.network;

import android.content.Context;

import advertising.EventBus;
import advertising.EventListener;

import ads.AdContext;

import cache.BoundedCache;

import com.ogury.ed.internal.AdType2;

import holders.ValueRef;

import io.AdSyncData;
import io.SdkInitCallback;
import io.SdkInitializer;

import results.LoadResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdController implements AdViewListener {
    public boolean initStarted;
    public boolean ready;
    /**
     * Holds the current CM-status subscription, or null when the check ran directly.
     * checkConsent() unregisters it before subscribing again, so this controller has at most one
     * listener of its own on the bus.
     */
    public EventListener cmStatusSubscription;
    public final Context appContext;
    public final AdSyncData adRequest;
    public final AdLoaderFactory loaderConfig;
    public final DeviceContext contextInfo;
    public final AdContext conditionsChecker;
    public final SdkContext cacheStore;
    public final AdQueue adQueue;
    public List<Ad> ads;
    public boolean adVisible;
    public Transform<? super LoadResult, Unit> resultCallback;
    public final AdType2 adType;
    public SdkInitializer sdkInitState;
    public AdStateListener listener;
    public String adId;

    public AdController(final Context context, final AdSyncData adRequest, final AdType2 adType) {
        final Context applicationContext = context.getApplicationContext();
        final BoundedCache boundedCache = new BoundedCache(11);
        final AdConditions adConditions = new AdConditions();
        final AdContext checker = new AdContext(applicationContext, boundedCache, adConditions, adType);
        final Context applicationContext1 = context.getApplicationContext();
        final DeviceFeatures features = DeviceFeatures.INSTANCE;
        final AdLoaderFactory loaderFactory = new AdLoaderFactory(context, features);
        final DeviceContext deviceContext = new DeviceContext(context);
        final SdkContext sdkContext = SdkContext.Companion.getInstance(context);
        final AdQueue queue = new AdQueue();
        appContext = applicationContext1;
        this.adRequest = adRequest;
        loaderConfig = loaderFactory;
        contextInfo = deviceContext;
        conditionsChecker = checker;
        cacheStore = sdkContext;
        this.adType = adType;
        adQueue = queue;
        adId = "";
        ads = new ArrayList<>();
        sdkInitState = SdkInitializer.INSTANCE;
        ready = true;
    }

    /**
     * Reports state 4 to the listener, when one is set, and then stops tracking the ad.
     */
    @Override
    public final void onLoaded(final Ad ad) {
        AdStateListener adListener = this.listener;
        if (adListener != null) {
            adListener.onStateChanged(4);
        }
        ads.remove(ad);
    }

    /**
     * A failed ad clears adVisible and is dropped from ads without notifying the listener.
     */
    @Override
    public final void onFailed(final Ad ad) {
        adVisible = false;
        ads.remove(ad);
    }

    /**
     * SdkInitializer.status is read once. While initialization is still running (state 2), the
     * callback waits in pendingCallbacks to fire later. Any other state that is neither
     * initialized nor 0, 2 or 3 does nothing.
     */
    public final void initSdk() {
        final SdkInitCallback callback =
                new SdkInitCallback() {
                    @Override
                    public final void onSdkInitFailed() {
                        final AdStateListener adListener = listener;
                        if (adListener != null) {
                            adListener.onStateChanged(6);
                        }
                    }

                    @Override
                    public final void onSdkNotInitialized() {
                        final AdStateListener adListener = listener;
                        if (adListener != null) {
                            adListener.onStateChanged(5);
                        }
                    }

                    @Override
                    public final void onSdkInitialized() {
                        checkConsent();
                    }
                };
        final InitStatus status = SdkInitializer.status;
        if (status.isInitialized()) {
            callback.onSdkInitialized();
        } else {
            final int state = status.state;
            // 2: still initializing, 0: not initialized, 3: initialization failed
            if (state == 2) {
                status.pendingCallbacks.add(callback);
            } else if (state == 0) {
                callback.onSdkNotInitialized();
            } else if (state == 3) {
                callback.onSdkInitFailed();
            }
        }
    }

    /**
     * Unregistering the previous listener first keeps repeated calls from leaving stale CM-status
     * listeners on the bus.
     */
    public final void checkConsent() {
        final EventListener previous = this.cmStatusSubscription;
        if (previous != null) {
            final ValueRef busRef = ConsentBus.busRef;
            if (busRef != null) {
                final EventBus bus = (EventBus) busRef.value;
                if (bus != null) {
                    bus.unregister("CM-status", previous);
                }
            }
        }

        // A function reference to checkProfig on the receiver controller. It builds a ProfigCheck
        // from a ProfigTask, attaches a ProfigConsumer, and starts the check with a
        // ProfigCallback, all bound to the same controller.
        final class ConsentCheck extends MethodReference implements Supplier {
            @Override
            public final Object get() {
                final AdController controller = (AdController) this.receiver;
                final ProfigCheck check = ProfigCheck.Factory.create(new ProfigTask(controller));
                final ProfigConsumer consumer = new ProfigConsumer(controller);
                check.consumer = consumer;
                check.start(new ProfigCallback(controller));
                return Unit.INSTANCE;
            }

            ConsentCheck(final AdController controller) {
                super(0, controller, AdController.class, "checkProfig", "checkProfig()V");
            }
        }

        final ConsentCheck check = new ConsentCheck(this);
        final ValueRef busRef = ConsentBus.busRef;
        ConsentStatusListener subscription = null;
        EventBus bus;
        if (busRef != null) {
            bus = (EventBus) busRef.value;
        } else {
            bus = null;
        }
        // With no bus, the check runs synchronously and nothing is subscribed, so
        // cmStatusSubscription becomes null.
        if (bus == null) {
            check.get();
        } else {
            subscription = new ConsentStatusListener(check, bus);
            bus.register("CM-status", subscription);
        }

        this.cmStatusSubscription = subscription;
    }

    /**
     * Removes each tracked ad's id from the shared AdEventRegistry listeners map. The ads list
     * itself is left unchanged.
     */
    public final void clearAdListeners() {
        final Iterator<Ad> iterator = this.ads.iterator();

        while (iterator.hasNext()) {
            final String id = iterator.next().id;
            AdEventRegistry.listeners.remove(id);
        }

    }
}
