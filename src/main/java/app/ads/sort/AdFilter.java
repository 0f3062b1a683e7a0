/*
 * Declares the contract for filters that change a list of eCPM JSON entries for an ad network.
 */
package app.ads.sort;

import app.ads.core.AdNetworkBase;

import java.util.List;

import org.json.JSONObject;

public abstract class AdFilter {
    public abstract void filter(androidx.viewpager2.widget.b_2 s, List<JSONObject> eCPMList, AdNetworkBase adNetwork);
}
