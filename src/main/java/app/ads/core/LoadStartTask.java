/*
 * Callback for one ad load attempt that reports its start and its failure for an ad unit. It
 * carries two network and ad pairs: the pair given to LanguagesState and the
 * adRequestData/adObject pair that these methods use.
 */
package app.ads.core;

import android.util.Pair;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;

public class LoadStartTask extends LanguagesState {

    final public AdNetworkBase adRequestData;
    final public com.appodeal.ads.i0_2 adObject;
    final public AdUnit adRequest;

    public LoadStartTask(AdUnit adRequest, AdNetworkBase adNetwork, com.appodeal.ads.i0_2 _ad, int status, com.appodeal.ads.i0_2 adObject, AdNetworkBase adRequestData) {
        super(adNetwork, _ad, status);
        this.adRequest = adRequest;
        this.adObject = adObject;
        this.adRequestData = adRequestData;
    }

    @Override
    public void onLoadFailed(LoadingError loadingError) {
        adRequest.controller.k(adRequestData, this.adObject, loadingError);
    }

    @Override
    public void onLoadStarted() {
        // The app-level notifier is optional. The start time is stored under the unit's notify
        // type only when tracking is on for that type, and onRequestStart gets an empty string as
        // its third argument.
        RequestCallbackNotifier appodealCallback = Appodeal.g;
        if (appodealCallback != null) {
            int type = adRequest.adType.getNotifyType();
            String placement = adObject.d;
            String demandSourceName = adObject.getId();
            if (appodealCallback.isTrackingEnabled(type)) {
                Pair<String, Long> dsNameLoadTimePair = new Pair<>(demandSourceName, System.currentTimeMillis());
                appodealCallback.loadStartTimes.put(type, dsNameLoadTimePair);
            }
            if (appodealCallback.callbacks != null) {
                appodealCallback.callbacks.onRequestStart(type, placement, "");
            }
        }
        com.appodeal.ads.l0_2 controller = adRequest.controller;
        // The ad's own start time is recorded only when adRequestData allows it; the Load Start
        // event goes to the controller either way.
        if (adRequestData.shouldRecordLoadStart(adObject)) {
            adObject.c.a(System.currentTimeMillis());
        }
        controller.a.l("Load Start", adObject, null);
    }
}
