/*
 * Multi-role holder: one class implements many unrelated callback and helper interfaces, and each
 * instance serves the single role its constructor picks. The constructor sets the tag kind and
 * stores the object that role works on in value. Every method casts value to the type its role
 * expects, so a method is only meaningful on an instance built for the matching role. Roles
 * include JSON storage and conversion, a chain of byte transformers, event-store SQL, breadcrumb
 * forwarding, ad-callback forwarding, and latch or listener wrappers.
 * HeartbeatInfoComponentFactory lazily creates the shared INSTANCE as kind 0, whose value is a
 * HashSet of LibraryVersion.
 */
package app.diagnostics;

import analytics.AnalyticsEventReceiver;

import app.ads.AdSession2;
import app.ads2.Md5Hasher;
import app.ads2.PayloadTransformer;
import app.ads2.SecondaryHasher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import breadcrumbs.BreadcrumbHandler;

import bridge.EventBridge;

import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import crashcore.CrashController;
import crashcore.CrashCore;
import crashcore.CrashExecutors;
import crashcore.WriteLogTask;

import encoding.Encoding;

import events.EventTarget;

import io.AdSyncData;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import listeners.SuccessListener;

import measurement.ErrorEventLogger;
import measurement.MeasurementClient;

import omsdk.AdSessionImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import publisher.SessionPublisher;

import sources.BreadcrumbSource;

import store.EventStore;
import store.StoreOperation;

import sync.SynchronizationGuard;

public class PayloadHolder implements InterstitialAdEventListener, SynchronizationGuard.CriticalSection, EventStore.Function,
        ErrorEventLogger, BreadcrumbSource, AnalyticsEventReceiver, com.google.android.gms.tasks.a_2, SuccessListener {
    /**
     * Shared kind-0 holder. It is volatile so that the double-checked creation in
     * HeartbeatInfoComponentFactory publishes a fully built object to other threads.
     */
    public static volatile PayloadHolder INSTANCE;
    /**
     * Role tag. Constructors set it, and onSuccess and toString branch on it.
     */
    public int kind;
    /**
     * State for the role. Its runtime type depends on kind, and each method's cast assumes the
     * matching role.
     */
    public Object value;

    /**
     * Picks the empty container by kind: 1 gets a HashMap, 12 a JSONObject, 13 a LinkedList used
     * as the transformer chain, and every other kind except 6 and 7 a HashSet. Kind 0, used for
     * the shared instance, therefore gets the set read by getUnmodifiableSet.
     */
    public PayloadHolder(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 6) {
                if (i != 7) {
                    if (i != 12) {
                        if (i != 13) {
                            this.value = new HashSet();
                        } else {
                            this.value = new LinkedList();
                        }
                    } else {
                        this.value = new JSONObject();
                    }
                }
            } else {
                return;
            }
        } else {
            this.value = new HashMap();
        }
    }

    /**
     * Converts each element through convertJsonValue, so nested arrays and objects become nested
     * lists and maps.
     */
    public List jsonArrayToList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            arrayList.add(convertJsonValue(jSONArray.get(i)));
        }
        return arrayList;
    }

    /**
     * Applies the same recursion to objects: each key maps to its converted value.
     */
    public Map<String, Object> jsonObjectToMap(JSONObject jSONObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, convertJsonValue(jSONObject.get(key)));
        }
        return map;
    }

    /**
     * Example: {"a":[1,{"b":null}]} becomes a map a=[1, {b=null}]. JSONObject.NULL turns into Java
     * null, while strings and numbers pass through unchanged.
     */
    public Object convertJsonValue(Object obj) throws JSONException {
        if (obj == JSONObject.NULL) {
            return null;
        }
        if (obj instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) obj);
        }
        return obj instanceof JSONArray ? jsonArrayToList((JSONArray) obj) : obj;
    }

    /**
     * Example: name "buy" and a bundle holding qty=2 give {"name":"buy","parameters":{"qty":2}}.
     * Values are put exactly as stored in the bundle, and a value JSONObject rejects, such as NaN,
     * throws JSONException.
     */
    public static String bundleToJsonString(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void logErrorEvent(String str, String str2, Bundle bundle) {
        // Kind 5: an empty or null origin is logged as event _err with origin auto through the
        // MeasurementClient, and any other origin throws IllegalStateException.
        if (TextUtils.isEmpty(str)) {
            ((MeasurementClient) this.value).logEvent("auto", "_err", bundle);
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) this.value;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding eventEncoding = EventStore.ENCODING;
        // The held string is run as SQL first and the purge second, so rows that reach 16 attempts
        // through the first statement are removed in the same call.
        sQLiteDatabase.compileStatement(str).execute();
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Stores the handler for onEvent, which drops events while value is null.
        this.value = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        if (handler != null) {
            try {
                // Example: event "buy" is recorded as $A$:{"name":"buy","parameters":{...}}.
                String breadcrumb = "$A$:" + bundleToJsonString(str, bundle);
                CrashCore core = (CrashCore) handler.core;
                // The timestamp is milliseconds since core.startTime, and the write is handed to
                // controller.worker rather than done here.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.worker.submit(new WriteLogTask(controller, elapsed, breadcrumb));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Attaches a part to the most recently added transformer, so addTransformer must be called
     * first; on an empty chain getLast throws NoSuchElementException. Returns this for chaining.
     */
    public PayloadHolder addPayloadPart(byte[] bArr, int i) {
        ((PayloadTransformer) ((LinkedList) this.value).getLast()).parts.add(new PayloadTransformer.Part(bArr, i));
        return this;
    }

    /**
     * Appends a transformer: 0 gives Md5Hasher and 1 gives SecondaryHasher. Any other id raises
     * NoSuchAlgorithmException, which is rethrown unchecked through sneakyThrow so no throws
     * clause is needed.
     */
    public PayloadHolder addTransformer(int i) {
        try {
            PayloadTransformer transformer;
            LinkedList linkedList = (LinkedList) this.value;
            if (i != 0) {
                if (i == 1) {
                    transformer = new SecondaryHasher();
                } else {
                    throw new NoSuchAlgorithmException();
                }
            } else {
                transformer = new Md5Hasher();
            }
            linkedList.add(transformer);
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the kind-13 chain in insertion order. Each transformer first applies its parts to the
     * current bytes, then the string returned by transform, re-encoded as bytes, feeds the next
     * transformer. Null input returns null, and an empty chain returns the input decoded as a
     * string.
     */
    public String applyTransforms(byte[] bArr) {
        byte[] bArr2 = bArr;
        if (bArr2 == null) {
            return null;
        }
        for (PayloadTransformer transformer : (LinkedList<PayloadTransformer>) this.value) {
            if (bArr2 != null) {
                for (PayloadTransformer.Part part : transformer.parts) {
                    if (bArr2 != null && part != null) {
                        // Position 0 appends the part, position 1 prepends it, and other positions
                        // are ignored. For example, bytes "ab" with parts (x,1) then (y,0) become
                        // "xaby" before transform runs.
                        int i = part.position;
                        if (i != 0) {
                            if (i == 1) {
                                byte[] bArr3 = new byte[bArr2.length + part.bytes.length];
                                System.arraycopy(part.bytes, 0, bArr3, 0, part.bytes.length);
                                System.arraycopy(bArr2, 0, bArr3, part.bytes.length, bArr2.length);
                                bArr2 = bArr3;
                            }
                        } else {
                            byte[] bArr4 = new byte[bArr2.length + part.bytes.length];
                            System.arraycopy(bArr2, 0, bArr4, 0, bArr2.length);
                            System.arraycopy(part.bytes, 0, bArr4, bArr2.length, part.bytes.length);
                            bArr2 = bArr4;
                        }
                    }
                }
            }
            bArr2 = transformer.transform(bArr2).getBytes();
        }
        // Decoded with the platform default charset, the same one getBytes uses in
        // transformString.
        return new String(bArr2);
    }

    /**
     * Null in gives null out; otherwise the string's default-charset bytes go through
     * applyTransforms.
     */
    public String transformString(String str) {
        if (str == null) {
            return null;
        }
        return applyTransforms(str.getBytes());
    }

    @Override
    public Object execute() {
        return ((StoreOperation) this.value).perform();
    }

    @Override
    public Object f(com.google.android.gms.tasks.c_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.value;
        ExecutorService executor = CrashExecutors.executor;
        countDownLatch.countDown();
        return null;
    }

    public DataSender getDataSender() {
        return (DataSender) this.value;
    }

    /**
     * Kind 12: a missing key, or a value that cannot be read as a boolean, gives false rather than
     * an exception.
     */
    public boolean getBoolean2(String str) {
        try {
            return ((JSONObject) this.value).getBoolean(str);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Wraps the kind-0 set while holding its lock. The result is a read-only live view, not a
     * copy, so entries added later show up in UserAgentProvider.getUserAgent.
     */
    public Set<LibraryVersion> getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized ((Set) this.value) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.value);
        }
        return unmodifiableSet;
    }

    /**
     * A missing key gives null.
     */
    public String getString2(String str) {
        try {
            return ((JSONObject) this.value).getString(str);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A missing key gives null, but an explicit JSON null comes back as JSONObject.NULL, unlike in
     * convertJsonValue.
     */
    public Object getValue(String str) {
        try {
            return ((JSONObject) this.value).get(str);
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean hasKey(String str) {
        return ((JSONObject) this.value).has(str);
    }

    @Override
    public void onAdDismissed() {
        ((UnifiedFullscreenAdCallback) this.value).onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        if (adRequestError != null) {
            ((UnifiedFullscreenAdCallback) this.value).printError(adRequestError.getDescription(), Integer.valueOf(adRequestError.getCode()));
        }
        ((UnifiedFullscreenAdCallback) this.value).onAdLoadFailed(YandexNetwork.a(adRequestError));
    }

    @Override
    public void onAdLoaded() {
        ((UnifiedFullscreenAdCallback) this.value).onAdLoaded();
    }

    @Override
    public void onAdShown() {
        ((UnifiedFullscreenAdCallback) this.value).onAdShown();
    }

    @Override
    public void onLeftApplication() {
        ((UnifiedFullscreenAdCallback) this.value).onAdClicked();
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onSuccess(Object obj) {
        Location location;
        // Kind 9 handles the messaging result. Every other kind falls to the default branch, which
        // treats obj as a Location and value as the kind-16 LocationListener.
        switch (this.kind) {
            case 9:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.value;
                com.google.firebase.messaging.e_2 result = (com.google.firebase.messaging.e_2) obj;
                if (firebaseMessaging.g.b() && result.i.a() != null) {
                    boolean running;
                    synchronized (result) {
                        running = result.h;
                    }
                    if (!running) {
                        result.g(0L);
                    }
                }
                return;
            default:
                location = (Location) obj;
                Log.d("[GplOnSuccessListener]", "onSuccess: " + location);
                ((LocationListener) this.value).onLocationChanged(location);
                return;
        }
    }

    /**
     * Any failure, including malformed or null text, leaves an empty JSONObject, so value is never
     * null after this call.
     */
    public void parseJson(String str) {
        try {
            this.value = new JSONObject(str);
        } catch (Exception e) {
            this.value = new JSONObject();
        }
    }

    public void putString(String str, String str2) {
        // A rejected put, such as one with a null key, is ignored.
        try {
            ((JSONObject) this.value).put(str, str2);
        } catch (Exception e) {
        }
    }

    public void recordLoadedEvent() {
        // Kind 11: checks in order that the session is started, is not finished, owns native
        // impressions, and has not yet sent a loaded event; each failed check throws
        // IllegalStateException.
        AdSessionImpl adSession = (AdSessionImpl) this.value;
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        if (!adSession.configuration.isNativeImpressionOwner()) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
        AdSessionImpl adSession2 = (AdSessionImpl) this.value;
        if (adSession2.loadedEventSent) {
            throw new IllegalStateException("Loaded event can only be sent once");
        }
        SessionPublisher sessionPublisher = adSession2.publisher;
        EventBridge.INSTANCE.publish(sessionPublisher.getTarget(), "publishLoadedEvent");
        // The flag is set only after publishing, so a second call throws, while a publish that
        // throws leaves the flag unset.
        adSession2.loadedEventSent = true;
    }

    public URLConnection openConnection2() throws IOException {
        // Kind 10: opens a connection to the held URL.
        return ((URL) this.value).openConnection();
    }

    @Override
    public String toString() {
        int i = this.kind;
        if (i != 10) {
            if (i != 12) {
                return super.toString();
            }
            JSONObject jSONObject = (JSONObject) this.value;
            if (jSONObject == null) {
                return "";
            }
            return jSONObject.toString();
        }
        return ((URL) this.value).toString();
    }

    public PayloadHolder(StoreOperation storeOperation) {
        this.kind = 3;
        this.value = storeOperation;
    }

    public PayloadHolder(CountDownLatch countDownLatch) {
        this.kind = 8;
        this.value = countDownLatch;
    }

    public PayloadHolder(FirebaseMessaging firebaseMessaging) {
        this.kind = 9;
        this.value = firebaseMessaging;
    }

    public PayloadHolder(MeasurementClient measurementClient) {
        this.kind = 5;
        this.value = measurementClient;
    }

    public PayloadHolder(LocationListener locationListener) {
        this.kind = 16;
        this.value = locationListener;
    }

    public PayloadHolder(DataSender dataSender) {
        this.kind = 17;
        this.value = dataSender;
    }

    public PayloadHolder(AdSessionImpl adSession) {
        this.kind = 11;
        this.value = adSession;
    }

    public PayloadHolder(URL url) {
        this.kind = 10;
        this.value = url;
    }

    public PayloadHolder(UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        this.kind = 2;
        this.value = unifiedFullscreenAdCallback;
    }

    public PayloadHolder(EventTarget eventTarget) {
        this.kind = 15;
        this.value = eventTarget;
    }

    /**
     * Kind 12 parses str as JSON through parseJson; any other kind keeps the raw string, which
     * apply runs as SQL.
     */
    public PayloadHolder(String str, int i) {
        this.kind = i;
        if (i != 12) {
            this.value = str;
        } else {
            parseJson(str);
        }
    }

    /**
     * Kind 14: holds an AdSession2 for the interstitial format, built from the context and an
     * AdSyncData made from str.
     */
    public PayloadHolder(Context context, String str) {
        this.kind = 14;
        AdSession2 adSession2 = new AdSession2(context, new AdSyncData(str), com.ogury.ed.internal.a_2.INTERSTITIAL);
        this.kind = 14;
        this.value = adSession2;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
