/*
 * Depending on mode, one class forwards ad events to a fullscreen ad callback, holds a completable
 * Task, or runs a chain of byte codecs. It can also act as a nested float table, a task
 * continuation, a database producer, a transport scheduler config provider, a main-thread Handler
 * holder or a hashing helper. Every constructor fixes mode and stores the object its role works on
 * in target. Each method then casts target to the type its role expects, so calling a method meant
 * for another mode fails with ClassCastException. Only f checks mode before acting.
 */
package appupdate;

import analytics.ServiceHost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import callbacks.TaskCallback;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.google.firebase.perf.internal.RemoteConfigManager;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import components.FileNameFilter;

import di.InstanceProvider;

import diagnostics.Monitor;

import hashing.ContentHasher;

import instanceid.RegistrationRpc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import app.ads2.Base64Codec;
import app.ads2.CipherCodec;
import app.ads2.Codec;
import app.crash.CrashPrefs;

import org.checkerframework.dataflow.qual.Pure;

import persistence.DatabaseHelper;
import persistence.EventStore;

import reporting.PrefsStorage;
import reporting.ReportResult;

import requests.Request;

import storage.ReportFileStore;

import tasks.Task;

import time.Clock;

import transport.EventPriority;

import util.TimeSource;

import ad.network.NetworkCall;
import ad.network.NetworkClient;

/**
 * One class serving several callback and provider roles; {@code mode} tells which one applies to {@code target}.
 */
public class MultiModeCallback implements AdDisplayListener, AdEventListener, VideoListener, InstanceProvider, EventStore.Producer, ServiceHost, com.google.android.gms.tasks.a_2, TaskCallback {
    /**
     * Fixed at construction; after that only f reads it.
     */
    public final int mode;
    /**
     * The type depends on mode: a Task for 7, a LinkedList of codecs for 13, a main-looper Handler
     * for 16, a Pattern for 17, and a HashMap for other int modes. Otherwise it is the object
     * passed to a typed constructor.
     */
    public Object target;

    /**
     * Modes 7, 13, 16 and 17 get their own target; any other value, including those the typed
     * constructors use, gets an empty HashMap.
     */
    public MultiModeCallback(int mode) {
        this.mode = mode;
        switch (mode) {
            case 7:
                this.target = new Task();
                return;
            case 13:
                this.target = new LinkedList<>();
                break;
            case 16:
                this.target = new Handler(Looper.getMainLooper());
                return;
            case 17:
                // The pattern matches a single whitespace character, comma or semicolon.
                this.target = Pattern.compile("[\\p{Space},;]");
                return;
            default:
                this.target = new HashMap<>();
                return;
        }
    }

    /**
     * Each typed constructor sets its own mode (0, 2 to 6, 8 to 12, 14 and 15) and stores its
     * argument by reference.
     */
    public MultiModeCallback(UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        this.mode = 2;
        this.target = unifiedFullscreenAdCallback;
    }

    public MultiModeCallback(Context context) {
        this.mode = 0;
        this.target = context;
    }

    public MultiModeCallback(Collection collection) {
        this.mode = 6;
        this.target = collection;
    }

    public MultiModeCallback(PrefsStorage prefsStorage) {
        this.mode = 8;
        this.target = prefsStorage;
    }

    public MultiModeCallback(com.google.android.gms.measurement.internal.m_2 measurementService) {
        this.mode = 5;
        // Only this constructor rejects null; the others store a null argument as given.
        Objects.requireNonNull(measurementService, "null reference");
        this.target = measurementService;
    }

    public MultiModeCallback(InstanceProvider instanceProvider) {
        this.mode = 3;
        this.target = instanceProvider;
    }

    public MultiModeCallback(DatabaseHelper databaseHelper) {
        this.mode = 4;
        this.target = databaseHelper;
    }

    public MultiModeCallback(Field field) {
        this.mode = 11;
        this.target = field;
    }

    public MultiModeCallback(String str) {
        this.mode = 12;
        this.target = str;
    }

    public MultiModeCallback(RegistrationRpc registrationRpc) {
        this.mode = 9;
        this.target = registrationRpc;
    }

    public MultiModeCallback(RemoteConfigManager remoteConfigManager) {
        this.mode = 10;
        this.target = remoteConfigManager;
    }

    public MultiModeCallback(CrashPrefs crashPrefs) {
        this.mode = 14;
        this.target = crashPrefs;
    }

    public MultiModeCallback(NetworkClient networkClient) {
        this.mode = 15;
        this.target = networkClient;
    }

    /**
     * The ad listener methods need mode 2. Each forwards one event to the stored fullscreen
     * callback and ignores the Ad argument.
     */
    @Override
    public void adClicked(Ad ad) {
        ((UnifiedFullscreenAdCallback) this.target).onAdClicked();
    }

    @Override
    public void adDisplayed(Ad ad) {
        ((UnifiedFullscreenAdCallback) this.target).onAdShown();
    }

    @Override
    public void adHidden(Ad ad) {
        ((UnifiedFullscreenAdCallback) this.target).onAdClosed();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        ((UnifiedFullscreenAdCallback) this.target).onAdShowFailed();
    }

    /**
     * Failure handler for mode 10: passes the stored RemoteConfigManager and the exception to that
     * class's static handler.
     */
    @Override
    public void a(Exception exc) {
        RemoteConfigManager._lambda$triggerFirebaseRemoteConfigFetchAndActivateOnSuccessfulFetch$1((RemoteConfigManager) this.target, exc);
    }

    @Override
    @Pure
    public TimeSource getTimeSource() {
        throw null;
    }

    @Override
    @Pure
    public Context getContext() {
        throw null;
    }

    /**
     * Continuation entry point. Mode 6 ignores the task and returns d_2.e applied to a copy of the
     * stored collection. Mode 8 handles the result of enqueuing a crash report. Every other mode
     * is treated as the registration case and parses a Bundle.
     */
    @Override
    public Object f(com.google.android.gms.tasks.c_2 task) {
        try {
            ArrayList arrayList;
            switch (this.mode) {
                case 6:
                    arrayList = new ArrayList();
                    // Because of the copy, later changes to the stored collection do not reach the
                    // list passed on.
                    arrayList.addAll((Collection) this.target);
                    return com.google.android.gms.tasks.d_2.e(arrayList);
                case 8:
                    PrefsStorage prefsStorage = (PrefsStorage) this.target;
                    Objects.requireNonNull(prefsStorage);
                    boolean enqueued = false;
                    if (task.n()) {
                        ReportResult reportResult = (ReportResult) task.j();
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + reportResult.getReportId(), null);
                        }
                        // On the branch that logs the report as enqueued, every file selected by
                        // the report-id filter in the main, extra and archive directories is
                        // deleted. true is returned only on this path.
                        ReportFileStore fileStore = prefsStorage.fileStore;
                        String reportId = reportResult.getReportId();
                        FileNameFilter filter = new FileNameFilter(reportId, 1);
                        arrayList = (ArrayList) ReportFileStore.combine(ReportFileStore.listFiles(fileStore.mainDir, filter),
                                ReportFileStore.listFiles(fileStore.extraDir, filter), ReportFileStore.listFiles(fileStore.archiveDir, filter));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((File) it.next()).delete();
                        }
                        enqueued = true;
                    } else {
                        // Otherwise no files are touched and false is returned.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                    }
                    return Boolean.valueOf(enqueued);
                default:
                    // target is only cast and null-checked; the response comes entirely from the
                    // task.
                    Objects.requireNonNull((RegistrationRpc) this.target);
                    Bundle bundle = (Bundle) task.k(IOException.class);
                    // A null Bundle ends in IOException SERVICE_NOT_AVAILABLE.
                    if (bundle != null) {
                        // Keys are checked in order: registration_id wins, then unregistered, then
                        // error. For example, error=RST throws INSTANCE_ID_RESET, error=X throws
                        // IOException(X), and a bundle with none of the three is logged and throws
                        // SERVICE_NOT_AVAILABLE.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            String unregistered = bundle.getString("unregistered");
                            if (unregistered == null) {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                String valueOf = String.valueOf(bundle);
                                // The initial capacity is the bundle text length plus 21, the
                                // length of the prefix that is appended next.
                                StringBuilder builder = new StringBuilder(valueOf.length() + 21);
                                builder.append("Unexpected response: ");
                                builder.append(valueOf);
                                Log.w("FirebaseInstanceId", builder.toString(), new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                            return unregistered;
                        }
                        return string;
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Anything caught, checked or not, is rethrown without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object produce() {
        // Mode 4: each call returns the helper's writable database.
        return ((DatabaseHelper) target).getWritableDatabase();
    }

    /**
     * Mode 3 builds a config from the stored provider's Clock with one entry per priority. DEFAULT
     * gets builder values 30000 and 86400000, and HIGHEST gets 1000 and 86400000. VERY_LOW gets
     * 86400000 for both, plus the NETWORK_UNMETERED and DEVICE_IDLE flags.
     */
    @Override
    public Object get() {
        Clock clock = (Clock) ((InstanceProvider) target).get();
        HashMap<EventPriority, com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2> configs = new HashMap<>();
        EventPriority defaultPriority = EventPriority.DEFAULT;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a_3 defaultBuilder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        defaultBuilder.b(30000L);
        defaultBuilder.c(86400000L);
        configs.put(defaultPriority, defaultBuilder.a());
        EventPriority highestPriority = EventPriority.HIGHEST;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a_3 highestBuilder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        highestBuilder.b(1000L);
        highestBuilder.c(86400000L);
        configs.put(highestPriority, highestBuilder.a());
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a_3 veryLowBuilder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        veryLowBuilder.b(86400000L);
        veryLowBuilder.c(86400000L);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2[] flagValues = {com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.NETWORK_UNMETERED,
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.DEVICE_IDLE};
        Set flags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagValues)));
        // The builder is cast to its concrete type so the unmodifiable flags set can be written
        // directly to its c field.
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3 veryLowConfig = (com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) veryLowBuilder;
        Objects.requireNonNull(flags, "Null flags");
        veryLowConfig.c = flags;
        configs.put(veryLowPriority, veryLowConfig.a());
        Objects.requireNonNull(clock, "missing required property: clock");
        // Every EventPriority value needs an entry; only three are added, so an enum with more
        // values makes this throw IllegalStateException.
        if (configs.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(clock, configs);
    }

    @Override
    @Pure
    public com.google.android.gms.measurement.internal.l_2 getScheduler() {
        throw null;
    }

    @Override
    @Pure
    public com.google.android.gms.measurement.internal.h_2 getEventLog() {
        throw null;
    }

    @Override
    @Pure
    public Monitor getMonitor() {
        throw null;
    }

    /**
     * Adds delayMillis to the uptime clock, which does not count deep sleep; for example, uptime
     * 5000 with a delay of 250 gives 5250.
     */
    public long getTimeAfter(long delayMillis) {
        return SystemClock.uptimeMillis() + delayMillis;
    }

    /**
     * Mode 16: passing null removes every pending callback and message on the main-thread handler.
     */
    public void cancelCallbacks() {
        ((Handler) this.target).removeCallbacksAndMessages(null);
    }

    /**
     * Mode 13: each call appends one codec, so the call order is the processing order. 0 adds
     * CipherCodec(1), 1 adds CipherCodec(0), 2 adds Base64Codec, and any other value throws
     * NoSuchAlgorithmException through sneakyThrow. Returns this for chaining.
     */
    public MultiModeCallback addTransform(int type) {
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    ((LinkedList) this.target).add(new Base64Codec());
                } else {
                    throw sneakyThrow(new NoSuchAlgorithmException());
                }
            } else {
                ((LinkedList) this.target).add(new CipherCodec(0));
            }
        } else {
            ((LinkedList) this.target).add(new CipherCodec(1));
        }
        return this;
    }

    /**
     * Only the most recently added codec receives the data, so this must follow the addTransform
     * it configures; on an empty chain getLast throws NoSuchElementException.
     */
    public MultiModeCallback setInput(byte[] data) {
        ((Codec) ((LinkedList) this.target).getLast()).store(data);
        return this;
    }

    /**
     * Runs data through each codec's encode in insertion order, with each output feeding the next;
     * an empty chain returns the input array itself.
     */
    public byte[] decrypt(byte[] data) {
        byte[] bytes = data;
        Iterator it = ((LinkedList) this.target).iterator();
        while (it.hasNext()) {
            byte[] input = ((Codec) it.next()).encode(bytes);
            // The copy gives the next stage a fresh array of the same length.
            bytes = Arrays.copyOf(input, input.length);
        }
        return bytes;
    }

    /**
     * Same pass as decrypt, but it uses each codec's decode, still in insertion order and not
     * reversed.
     */
    public byte[] encrypt(byte[] data) {
        byte[] bytes = data;
        Iterator it = ((LinkedList) this.target).iterator();
        while (it.hasNext()) {
            byte[] encode = ((Codec) it.next()).decode(bytes);
            bytes = Arrays.copyOf(encode, encode.length);
        }
        return bytes;
    }

    /**
     * Emits two lowercase hex digits per byte. Masking with 255 maps negative bytes into 0 to 255,
     * so byte -1 gives ff and byte 10 gives 0a.
     */
    public String bytesToHex(byte[] data) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() < 2) {
                StringBuilder padded = new StringBuilder(hexString.length() + 1);
                padded.append("0");
                padded.append(hexString);
                hexString = padded.toString();
            }
            builder.append(hexString);
        }
        return builder.toString();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A non-null ad's error message is printed first, and the load failure is reported as
        // NoFill whatever the error was.
        if (ad != null) {
            ((UnifiedFullscreenAdCallback) this.target).printError(ad.getErrorMessage(), null);
        }
        ((UnifiedFullscreenAdCallback) this.target).onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        ((UnifiedFullscreenAdCallback) this.target).onAdLoaded();
    }

    @Override
    public void onVideoCompleted() {
        ((UnifiedFullscreenAdCallback) this.target).onAdFinished();
    }

    /**
     * Two-level lookup on the HashMap target: obj picks an inner map, str picks a float array and
     * index picks an element. A missing obj or str, or an index at or past the array length,
     * yields NaN. For example, the array {1.5, 2.0} gives 2.0 for index 1 and NaN for index 2. A
     * negative index still throws ArrayIndexOutOfBoundsException.
     */
    public float getFloatValue(Object obj, String str, int index) {
        Object valueOf;
        if (!((HashMap) this.target).containsKey(obj)) {
            valueOf = Float.valueOf(Float.NaN);
        } else {
            HashMap hashMap = (HashMap) ((HashMap) this.target).get(obj);
            if (!hashMap.containsKey(str) || ((float[]) hashMap.get(str)).length <= index) {
                valueOf = Float.valueOf(Float.NaN);
            } else {
                valueOf = Float.valueOf(((float[]) hashMap.get(str))[index]);
            }
        }
        return ((Float) valueOf).floatValue();
    }

    /**
     * Mode 7: stores the exception only if the task is not yet complete, so a second completion of
     * either kind is ignored. Listeners are flushed after the lock is released, so they run
     * without holding it.
     */
    public void setException(Exception exc) {
        Task task = (Task) this.target;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
            } else {
                return;
            }
        }
        task.listeners.flush(task);
    }

    /**
     * Result counterpart of setException with the same rule that the first completion wins; a null
     * result is stored like any other value.
     */
    public void setResult(Object obj) {
        Task task = (Task) this.target;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = obj;
        }
        task.listeners.flush(task);
    }

    public NetworkCall createRequest(Request request) {
        // Mode 15: each call returns a new e_2 built from the request and the stored client.
        return new com.ogury.ed.internal.e_2(request, (NetworkClient) this.target);
    }


    /**
     * Hashes content's bytes in the platform default charset with ContentHasher. If any step
     * throws, the stack trace is printed and the MD5 hex of the same string is returned instead.
     */
    public String computeHash(String content) {
        try {
            ContentHasher hasher = new ContentHasher();
            byte[] bytes = content.getBytes();
            hasher.update(hasher.state, bytes, 0, bytes.length);
            String hash = hasher.hexDigest();
            return hash;
        } catch (Exception e) {
            e.printStackTrace();
            return md5Hex(content);
        }
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters; any failure prints the stack trace
     * and returns an empty string.
     */
    public String md5Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            return bytesToHex(instance.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Mode 5 only: casts the stored measurement object and calls through it; stop below does the
     * same with x instead of w.
     */
    public void flush() {
        ((com.google.android.gms.measurement.internal.m_2) this.target).e().w();
    }

    public void stop() {
        ((com.google.android.gms.measurement.internal.m_2) this.target).e().x();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
