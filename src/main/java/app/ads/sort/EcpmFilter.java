/*
 * Filters and orders a list of eCPM JSON entries for one ad type, using the shared SDK
 * configuration. It reads the type's config object and eCPM floor, then collects that object's
 * keys as network names. The list goes through the accessor's prepare and applyFilter steps, loses
 * entries below the floor, and is sorted with EcpmComparator. The list is changed in place, and
 * failures are logged rather than thrown.
 */
package app.ads.sort;

import com.appodeal.ads.AdType;
import com.appodeal.ads.utils.Log;

import app.ads.core.AdNetworkBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import config.AdNetworkConfig;
import config.EcpmComparator;
import config.SdkConfigHolder;

import org.json.JSONObject;

public class EcpmFilter extends AdFilter {
    public final AdType adType;

    public EcpmFilter(AdType adType) {
        this.adType = adType;
    }

    @Override
    public void filter(androidx.viewpager2.widget.b_2 s, List<JSONObject> eCPMList, AdNetworkBase adNetwork) {
        AdNetworkConfig.ConfigAccessor configAccessor = SdkConfigHolder.getInstance().configAccessor;
        AdType adType = this.adType;
        // This sits outside the try, so a missing accessor throws NullPointerException to the
        // caller instead of being logged.
        Objects.requireNonNull(configAccessor);
        try{
            JSONObject adType2Obj = null;
            // -1.0 means no floor: entries with a missing or non-negative ecpm are kept unless the
            // config supplies a value.
            double ecpmValue = -1.0;
            // Ad types without a case keep both defaults, so there are no network names, no floor
            // and no sort.
            switch (adType) {
                case Interstitial:
                    adType2Obj = configAccessor.getTypeConfig("interstitial");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("interstitial", -1.0);
                    break;
                case Video:
                    adType2Obj = configAccessor.getTypeConfig("video");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("video", -1.0);
                    break;
                case Rewarded:
                    adType2Obj = configAccessor.getTypeConfig("rewarded_video");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("rewarded_video", -1.0);
                    break;
                case Banner:
                    adType2Obj = configAccessor.getTypeConfig("banner");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("banner", -1.0);
                    break;
                case Mrec:
                    adType2Obj = configAccessor.getTypeConfig("mrec");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("mrec", -1.0);
                    break;
                case Native:
                    adType2Obj = configAccessor.getTypeConfig("native");
                    if (configAccessor.getEcpmConfig() != null)
                        ecpmValue = configAccessor.getEcpmConfig().optDouble("native", -1.0);
                    break;
            }
            // Empty when the type has no config object, which later skips the sort.
            Set<String> adNetworkSet = new HashSet<>();
            if (adType2Obj != null) {
                Iterator<String> adNetworkNames = adType2Obj.keys();
                while (adNetworkNames.hasNext()) {
                    adNetworkSet.add(adNetworkNames.next());
                }
            }
            configAccessor.prepare(eCPMList, adType);
            configAccessor.applyFilter(eCPMList, adNetworkSet, adType2Obj);
            // Drop entries whose eCPM is below the configured floor for this ad type
            try {
                // Removal goes through the iterator, because removing from the list inside the
                // loop would throw ConcurrentModificationException.
                Iterator<JSONObject> iterator = eCPMList.iterator();
                while (iterator.hasNext()) {
                    JSONObject next = iterator.next();
                    // Example: with a floor of 0.5, an entry with ecpm 0.3, or with no ecpm field
                    // (read as 0.0), is removed; an entry with 0.5 stays.
                    if (next.optDouble("ecpm", 0.0) < ecpmValue)
                        iterator.remove();
                }
            } catch (Exception e2) {
                Log.log(e2);
            }
            // Without network names, the list keeps the order left by the earlier steps.
            if (!adNetworkSet.isEmpty()) {
                Collections.sort(eCPMList, new EcpmComparator(configAccessor, adNetworkSet));
            }
        }catch (Exception e){
            Log.log(e);
        }
    }
}
