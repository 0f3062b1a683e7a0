/*
 * Keeps process-wide consent state in static fields and derives from it whether personal data must
 * be restricted. Values come from init's arguments, from setConsentInfo and setConsent, and from
 * the consent section of a cached init response read by parseConsentJson. parseConsentJson also
 * fills the set of fields withheld from collection. A Consent object takes priority over the
 * server's gdpr and ccpa flags and over the boolean setting. Changes made once Appodeal.b is set
 * call ConfigBuilder.update when GDPR or CCPA applies.
 */
package app.ads.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appodeal.ads.Appodeal;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import consent.Consent;
import consent.ConsentPreferenceListener;
import consent.ConsentStorage;

public class ConsentManager {

    public static boolean gdprEnabled = true;
    public static boolean ccpaEnabled = true;
    public static boolean ccpaDataUsed;
    public static boolean consentGiven = true;
    public static boolean consentChanged;

    @Nullable
    public static Consent consentInfo;

    @Nullable
    public static String consentUid;

    @Nullable
    public static Boolean consentSetting = true;
    /**
     * Fallback list used when a gdpr or ccpa section has no do_not_collect key. doNotCollect
     * starts as a copy, so clearing it leaves these entries intact.
     */
    public static Set<String> defaultDoNotCollect = new HashSet<String>() {{
        add("lt");
        add("lat");
        add("lon");
        add("ad_stats");
        add("user_settings");
        add("inapps");
    }};
    public static Set<String> doNotCollect = new HashSet<>(defaultDoNotCollect);
    public static JSONObject consentJson;
    public static final ConsentStorage consentStorage = new ConsentStorage();

    public static final ConsentStorage.Listener consentStorageListener = new ConsentStorage.Listener() {
    };

    public static void init(@NonNull Context context, @Nullable com.appodeal.ads.utils.c_2.c_3 carInfo, @Nullable Consent iabConsentInfo, @Nullable Boolean canCollectData) {
        if (carInfo != null) {
            ccpaDataUsed = carInfo.c;
            consentUid = carInfo.b;
        }
        setConsentInfo(iabConsentInfo);
        setConsent(canCollectData);
        // listen for changes of the stored consent
        if (ConsentStorage.preferenceListener == null) {
            ConsentStorage.preferenceListener = new ConsentPreferenceListener(consentStorage, consentStorageListener);
        }
        context.getSharedPreferences("stack_consent_file", 0).registerOnSharedPreferenceChangeListener(ConsentStorage.preferenceListener);
        // The cached response is parsed last, so its gdpr, ccpa and consent values override the
        // defaults set above.
        JSONObject jObject = InitResponseHandler.loadCachedInitResponse();
        if (jObject != null) {
            parseConsentJson(jObject);
        }
    }

    public static boolean shouldRestrictData() {
        // Equivalent to restricting when either regime applies and personalized use is not
        // allowed. Example: no Consent object, gdprEnabled true, consentGiven true, ccpaDataUsed
        // false and consentSetting true give isPersonalizedAllowed true, so there is no
        // restriction.
        boolean gdpr = isGdprApplicable() && !isPersonalizedAllowed();
        boolean ccpa = isCcpaApplicable() && !isPersonalizedAllowed();

        return gdpr || ccpa;
    }

    public static void setConsentInfo(@Nullable Consent consentInfo) {
        // Reference comparison: passing the same object again returns early and does not rebuild
        // the config.
        if (ConsentManager.consentInfo == consentInfo) {
            return;
        }
        ConsentManager.consentInfo = consentInfo;
        if (Appodeal.b && (isGdprApplicable() || isCcpaApplicable())) {
            ConfigBuilder.update();
        }
    }

    public static void setConsent(@Nullable Boolean canCollectData) {
        if (consentSetting == canCollectData) {
            return;
        }
        consentSetting = canCollectData;
        if (Appodeal.b && (isGdprApplicable() || isCcpaApplicable())) {
            ConfigBuilder.update();
        }
    }

    public static void parseConsentJson(JSONObject consentJson) {
        // Cleared first, so a response with neither a gdpr nor a ccpa section leaves the set
        // empty; the defaults come back only through addDoNotCollect.
        doNotCollect.clear();
        if (consentJson.has("gdpr")) {
            gdprEnabled = true;
            addDoNotCollect(consentJson.optJSONObject("gdpr"));
        } else {
            gdprEnabled = false;
        }
        if (consentJson.has("ccpa")) {
            ccpaEnabled = true;
            addDoNotCollect(consentJson.optJSONObject("ccpa"));
        } else {
            ccpaEnabled = false;
        }
        // consentGiven keeps its earlier value when the key is absent.
        if (consentJson.has("consent")) {
            consentGiven = consentJson.optBoolean("consent");
        }
    }

    public static void addDoNotCollect(JSONObject ccpaGdprObject) {
        // A section without the key gets the defaults; a key holding an empty array or a non-array
        // adds nothing. The gdpr and ccpa lists merge, and the set collapses duplicates.
        if (ccpaGdprObject == null || !ccpaGdprObject.has("do_not_collect")) {
            doNotCollect.addAll(defaultDoNotCollect);
            return;
        }
        JSONArray jsonArray = ccpaGdprObject.optJSONArray("do_not_collect");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String data = jsonArray.optString(i, null);
                if (data != null) {
                    doNotCollect.add(data);
                }
            }
        }
    }

    public static boolean isPersonalizedAllowed() {
        // ccpaDataUsed alone blocks personalization, even when consent was given.
        return consentGiven && !ccpaDataUsed && isPersonalized();
    }

    public static boolean isGdprApplicable() {
        // With a Consent object, only its zone counts and the server flags are ignored, so GDPR
        // and CCPA cannot both apply at once.
        if (consentInfo == null) {
            return gdprEnabled;
        } else {
            return consentInfo.getZone() == Consent.Zone.GDPR;
        }
    }

    public static boolean isCcpaApplicable() {
        if (consentInfo == null) {
            return ccpaEnabled;
        } else {
            return consentInfo.getZone() == Consent.Zone.CCPA;
        }
    }

    public static boolean isPersonalized() {
        if (consentInfo != null) {
            return consentInfo.getStatus() == Consent.Status.PERSONALIZED || consentInfo.getStatus() == Consent.Status.PARTLY_PERSONALIZED;
        } else if (consentSetting != null) {
            return consentSetting;
        }
        return false;
    }
}
