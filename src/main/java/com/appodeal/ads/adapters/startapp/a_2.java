/*
 * Holds one field whose content is chosen by the constructor: a pool queue, a string map, a weak
 * view reference, a class, an ad callback or a listener set. Each method casts that field to the
 * one kind it expects, so an instance supports only the methods that match how it was built: j and
 * l for the pool, g for the map, q for the view, and m for the listener set. As a StartApp and
 * Yandex banner listener, it forwards load failures and clicks to the stored callback. Subclasses
 * supply pool objects through i and map contents through h.
 */
package com.appodeal.ads.adapters.startapp;

import android.view.View;
import android.view.ViewTreeObserver;

import auction.AuctionResponseItem;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.google.android.gms.internal.ads.xj_2;
import com.google.android.gms.internal.ads.zzetc;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;

import crypto.KeyMessage;

import impression.ImpressionData;
import impression.ImpressionDataListener;

import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import recycle.Poolable;

import strings.StringBuilderFactory;

import util.ThreadUtil;

public abstract class a_2<UnifiedAdCallbackType extends UnifiedViewAdCallback> implements BannerListener, BannerAdEventListener {

    /**
     * Declared as the callback type, but it holds whatever the constructor stored; a method that
     * casts it to a different kind throws ClassCastException.
     */
    public UnifiedAdCallbackType a;

    // Mode 3 holds a queue of at most 20 pooled objects, mode 7 a string map; any other mode leaves the field unset.
    public a_2(int mode) {
        if (mode != 3) {
            if (mode != 7) {
                return;
            }
            this.a = (UnifiedAdCallbackType) new LinkedHashMap<>();
            return;
        }
        char[] chars = ThreadUtil.CHAR_TABLE;
        this.a = (UnifiedAdCallbackType) new ArrayDeque<>(20);
    }

    public a_2(android.view.View view) {
        this.a = (UnifiedAdCallbackType) new WeakReference<>(view);
    }

    public a_2(Class type) {
        this.a = (UnifiedAdCallbackType) (Object) type;
    }

    public a_2(UnifiedAdCallback callback) {
        this.a = (UnifiedAdCallbackType) callback;
    }

    public a_2(UnifiedViewAdCallback callback) {
        this.a = (UnifiedAdCallbackType) callback;
    }

    public a_2(HashSet listeners) {
        this.a = (UnifiedAdCallbackType) new HashSet<>();
        // The caller's set itself is kept, so listeners added to it later are still notified by m.
        this.a = (UnifiedAdCallbackType) listeners;
    }

    // Takes a pooled object, or creates a new one when the pool is empty.
    public Poolable j() {
        Poolable poolable = (Poolable) ((Queue) a).poll();
        return poolable == null ? i() : poolable;
    }

    /**
     * Each call yields "fallback_" plus the current epoch milliseconds, so two calls in the same
     * millisecond return equal strings.
     */
    public String k() {
        return StringBuilderFactory.create("fallback_").append(System.currentTimeMillis()).toString();
    }

    // Returns an object to the pool unless it already holds 20.
    public void l(Poolable poolable) {
        // The limit of 20 matches the queue's initial capacity; objects beyond it are not kept.
        if (((Queue) a).size() < 20) {
            ((Queue) a).offer(poolable);
        }
    }

    // Fills the placement name into the impression data and passes it to every listener.
    public void m(AuctionResponseItem item, String placementName) {
        if (item != null) {
            ImpressionData impressionData = item.impressionData;
            if (impressionData != null) {
                String placement = impressionData.placement;
                if (placement != null) {
                    // Every ${PLACEMENT_NAME} is replaced and the result is stored back on the
                    // impression data; for example, "home_${PLACEMENT_NAME}" with name "main"
                    // becomes "home_main".
                    String resolvedPlacement = impressionData.placement = placement.replace("${PLACEMENT_NAME}", placementName);
                    JSONObject json = impressionData.jsonData;
                    if (json != null) {
                        try {
                            // The JSON copy is kept in step with the field; a JSONException only
                            // prints a stack trace, and listeners are still notified.
                            json.put("placement", resolvedPlacement);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Listeners are notified whenever impression data exists, even if it had no placement
            // to fill.
            ImpressionData data = item.impressionData;
            if (data != null) {
                for (ImpressionDataListener listener : (HashSet<ImpressionDataListener>) (HashSet) a) {
                    Logger.CALLBACK.info(StringBuilderFactory.create("onImpressionSuccess ").append(listener.getClass().getSimpleName())
                            .append(": ").append(data).toString());
                    listener.onImpressionSuccess(data);
                }
            }
        } else {
            Logger.INTERNAL.verbose("no auctionResponseItem or listener");
        }
    }

    // Returns the live tree observer of the referenced view, or null.
    public ViewTreeObserver q() {
        View view = (View) ((WeakReference) a).get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A dead observer cannot be used, so it is reported as null, like a collected view.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            return viewTreeObserver;
        }
        return null;
    }

    public Map<String, String> g() {
        // h runs on every call and fills the same map, so entries from earlier calls stay unless h
        // overwrites them.
        h((LinkedHashMap) a);
        return (LinkedHashMap) a;
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        if (view instanceof BannerStandard) {
            String message = ((BannerStandard) view).getErrorMessage();
            a.printError(message, null);
        }
        // Every StartApp failure is reported as NoFill; the error message is printed only when the
        // view is a BannerStandard.
        a.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onImpression(View view) {

    }

    @Override
    public void onClick(View view) {
        a.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        if (adRequestError != null) {
            a.printError(adRequestError.getDescription(), adRequestError.getCode());
        }
        // The error is printed only when present, but the load failure is always reported, with
        // the reason taken from YandexNetwork.a.
        a.onAdLoadFailed(YandexNetwork.a(adRequestError));
    }

    @Override
    public void onLeftApplication() {
        // Leaving the application is reported as a click, the same as onClick.
        a.onAdClicked();
    }

    @Override
    public void onReturnedToApplication() {

    }

    public abstract void h(LinkedHashMap<String, String> map);

    public abstract Poolable i();

    public abstract void n(KeyMessage key) throws GeneralSecurityException;

    public abstract KeyMessage o(xj_2 serialized) throws zzetc;

    public abstract Object p(KeyMessage key) throws GeneralSecurityException;

}
