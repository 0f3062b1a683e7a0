/*
 * Packs many unrelated callback roles into one class. Each constructor records a kind number and
 * stores its two arguments in first and second. Interface methods shared by several roles (f,
 * onFailure, onSuccess, onEvent, onLoaded) switch on kind. Most other methods assume a single kind
 * and cast the fields blindly, so calling them on the wrong instance fails with
 * ClassCastException. The roles include a cross-process file lock, an SQL statement with bind
 * arguments, handling of a measurement upload result, a per-key coalescer for token requests, and
 * a cached settings lookup backed by a content provider.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.i_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.dg_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.lf_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.vf_2;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.xc_2;
import com.google.android.gms.internal.ads.xf_2;
import com.google.android.gms.internal.ads.yd_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.measurement.internal.j_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;

import payload.Payload;

import appupdate.MultiModeCallback;

import dispatch.Dispatcher;
import dispatchers.Dispatchers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import dedup.RemoveRequestContinuation;

import ads.AdCallback;
import ads.AdDatabaseHelper;
import ads.AdErrorReceiver;
import ads.AdEvent;
import ads.AdEventListener;
import ads.AdExecutorService;
import ads.AdExecutors;
import ads.AdFlags;
import ads.AdFuture;
import ads.AdLoadTracker;
import app.ads.AdLog;
import ads.AdViewListener;
import ads.ClickAssets;
import ads.DatabaseCallback;
import ads.EngineHolder;
import ads.EngineReference;
import app.ads.GmsgTarget;
import ads.HandlerTarget;
import ads.InterscrollerAdWrapper;
import ads.MediationCallbackWrapper;
import ads.NativeAdViewDelegate;
import ads.OpenDatabaseTask;
import ads.SignalCombiner;
import ads.SignalLatencyLogger;
import ads.SignalSource;

import app.ads2.Request2;

import app.review.PlayStoreUnavailableException;
import review.ReviewClient;

import logging.PlayLogger;

import playtasks.PlayTask;

import reviewtasks.RequestReviewTask;

import org.json.JSONObject;

import analytics.GservicesCache;
import analytics.GservicesObserver;
import analytics.ValueSupplier;

import measurement.MeasurementService;
import measurement.QueueStore;
import measurement.UploadListener;

import completion.CompletionListener;

import support.ChannelInteractor;
import support.FutureListenerTask;

import messaging.RequestCoalescer;
import messaging.AppMetadata;
import messaging.TokenRpc;

import results.ResultCallback;

import observers.ObserverHandle;
import observers.ObserverRegistry;

import subscribers.SubscriberHandle;
import subscribers.SubscriberRegistry;

import futures.FutureCombiner;

import events.PostEventTask;

import handlers.ResultContext;
import handlers.ResultHandler;

import sqlite.FrameworkProgram;

/**
 * Shared callback object: {@code kind} selects which role {@code first} and {@code second} play.
 */
@SuppressWarnings("all")
public class MultiTypeHandler implements Query, com.google.android.gms.tasks.a_2, AdCallback, MediationAdLoadCallback, u7_2,
        AdEventListener, AdViewListener, lf_2, k9_2, ValueSupplier, UploadListener, CompletionListener, ResultHandler {

    /**
     * Role selector assigned once by the constructor. The switch statements below compare against
     * it, and every value that is not matched there falls into the default branch of that switch.
     */
    public int kind;
    /**
     * The types of these fields depend on kind. Some constructors store their arguments in reverse
     * order, for example kind 3 keeps the listener in first and the adapter in second. Check the
     * constructor for a kind before adding a cast.
     */
    public Object first, second;

    /**
     * Handles kinds 23, 24 and 27 explicitly. Every other number takes the default branch and
     * still keeps the number it was given in kind.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                // The handle wraps the same registry object that is stored in first, so both
                // fields observe one shared registry.
                SubscriberRegistry listenerRegistrar = new SubscriberRegistry();
                first = listenerRegistrar;
                second = new SubscriberHandle(listenerRegistrar);
                break;
            }
            case 27: {
                // For kind 27 first stays null, and only second is populated.
                second = new i_2(13);
                break;
            }
            case 24: {
                // For kind 24 this list receives the strings passed to addIfNotEmpty, and second
                // stays null.
                first = new ArrayList<String>();
                second = null;
                break;
            }
            default: {
                // Default branch: any kind other than 23, 24 or 27 gets an ObserverRegistry with a
                // handle that shares it.
                ObserverRegistry listenerRegistrar = new ObserverRegistry();
                first = listenerRegistrar;
                second = new ObserverHandle(listenerRegistrar);
                break;
            }

        }
    }

    /**
     * Opens {@code str} in the app's files directory and takes an exclusive lock on it.
     * Returns null when that fails, after releasing whatever was acquired.
     */
    public static MultiTypeHandler acquire(Context context, String str) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            // The file lives under the app's files directory. Mode "rw" creates it when it is
            // missing, so the first caller in any process makes the file.
            channel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
            // FileChannel.lock blocks until no other process holds the lock. If this JVM already
            // holds an overlapping lock, it throws OverlappingFileLockException instead, which is
            // caught below.
            fileLock = channel.lock();
            // Ownership of both the channel and the lock passes to the returned kind 20 instance.
            // The caller must call release() to free them.
            return new MultiTypeHandler(channel, fileLock);
        } catch (Error | IOException | OverlappingFileLockException exception) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", exception);
            // Whatever was acquired before the failure is undone here, the lock first and then the
            // channel. Failures during this cleanup are ignored.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            // Null means no lock is held. Callers must check for it before calling release().
            return null;
        }
    }

    /**
     * Kind 15, used by post(). The null check makes a missing handler fail here at construction
     * instead of later, when an event is posted.
     */
    public MultiTypeHandler(Handler handler, HandlerTarget target) {
        this.kind = 15;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = target;
    }

    /**
     * Kind 1, read by the case 1 branch of f(): first is the messaging client and second is the
     * bundle it resends.
     */
    public MultiTypeHandler(com.google.android.gms.cloudmessaging.a_2 server, Bundle data) {
        kind = 1;
        first = server;
        second = data;
    }

    public MultiTypeHandler(e3_2 controlClient, Runnable task) {
        kind = 6;
        first = controlClient;
        second = task;
    }

    /**
     * Kind 3 stores the listener in first and the adapter in second, the reverse of the parameter
     * order. Both onFailure(AdError) and onSuccess rely on this layout.
     */
    public MultiTypeHandler(g5_2 adapter, x4_2 listener) {
        this.kind = 3;
        this.second = adapter;
        this.first = listener;
    }

    /**
     * Kind 4 takes the default branches of onFailure and onSuccess: first is the callback and
     * second the listener.
     */
    public MultiTypeHandler(m5_2 callback, x4_2 listener) {
        this.kind = 4;
        this.first = callback;
        this.second = listener;
    }

    /**
     * Kind 8, read by the case 8 branch of onLoaded.
     */
    public MultiTypeHandler(v9_2 validator, Map params) {
        kind = 8;
        first = validator;
        second = params;
    }

    /**
     * Kind 9, used by onResult, which attaches both fields to the target it receives.
     */
    public MultiTypeHandler(kc_2 nativeAd, mc_2 nativeAdHandler) {
        kind = 9;
        first = nativeAd;
        second = nativeAdHandler;
    }

    /**
     * Kind 13, used by accept(). The throwable is reported together with the fields of first.
     */
    public MultiTypeHandler(vc_2 failure, Throwable th) {
        this.kind = 13;
        this.first = failure;
        this.second = th;
    }

    /**
     * This constructor and the next both set kind 14, but they keep their task in different
     * fields, so code for kind 14 must check which field is non-null.
     */
    public MultiTypeHandler(vf_2 futureTask) {
        this.kind = 14;
        this.first = futureTask;
        this.second = null;
    }

    public MultiTypeHandler(xf_2 futureTask) {
        this.kind = 14;
        this.first = null;
        this.second = futureTask;
    }

    /**
     * Kind 16, used by load(). The key is stored in first and the request in second.
     */
    public MultiTypeHandler(i0_2 request, String token) {
        this.kind = 16;
        this.second = request;
        this.first = token;
    }

    /**
     * Kind 21 takes the default branch of f(). The coalescing key is stored in first and the
     * messaging module in second.
     */
    public MultiTypeHandler(FirebaseMessaging module, String str) {
        kind = 21;
        second = module;
        first = str;
    }

    /**
     * Kind 5, used by d(), which forwards the event name and its parameters.
     */
    public MultiTypeHandler(String event, Bundle params) {
        kind = 5;
        first = event;
        second = params;
    }

    /**
     * Kind 12, used by collectSignals. The sources go in first and the executor in second, the
     * reverse of the parameter order.
     */
    public MultiTypeHandler(Executor executor, Set sources) {
        this.kind = 12;
        this.second = executor;
        this.first = sources;
    }

    /**
     * Kind 2, read by the case 2 branch of onEvent. The holder goes in second and the engine in
     * first.
     */
    public MultiTypeHandler(EngineHolder holder, EngineReference engine) {
        kind = 2;
        second = holder;
        first = engine;
    }

    /**
     * Kind 7, used by onTouchEvent, getJson and the default branch of onEvent. The group in second
     * is the view passed to onClick.
     */
    public MultiTypeHandler(NativeAdViewDelegate bannerLayout, ViewGroup group) {
        kind = 7;
        first = bannerLayout;
        second = group;
    }

    /**
     * Kind 11 takes the default branch of onLoaded.
     */
    public MultiTypeHandler(AdLoadTracker tracker, GmsgTarget target) {
        this.kind = 11;
        this.first = tracker;
        this.second = target;
    }

    /**
     * Kind 10, used by runWithDatabase.
     */
    public MultiTypeHandler(AdDatabaseHelper helper, AdExecutorService executor) {
        kind = 10;
        first = helper;
        second = executor;
    }

    /**
     * Kind 18, used by requestReviewFlow. The handler is created here and bound to the main
     * thread's looper.
     */
    public MultiTypeHandler(ReviewClient reviewClient) {
        kind = 18;
        second = new Handler(Looper.getMainLooper());
        first = reviewClient;
    }

    public MultiTypeHandler(Request2 request, Set set) {
        this.kind = 25;
        this.first = request;
        this.second = set;
    }

    /**
     * Kind 17, used by onUploadComplete. The service goes in second and the app id in first.
     */
    public MultiTypeHandler(MeasurementService task, String token) {
        this.kind = 17;
        this.second = task;
        this.first = token;
    }

    /**
     * Kind 19, used by onComplete.
     */
    public MultiTypeHandler(ResultCallback callback, Payload payload) {
        kind = 19;
        first = callback;
        second = payload;
    }

    public MultiTypeHandler(ResultHandler handler, ResultContext context) {
        this.kind = 28;
        this.first = handler;
        this.second = context;
    }

    public MultiTypeHandler(Context context, String str) {
        kind = 26;
        second = context;
        first = str;
    }

    /**
     * Kind 29 records the thread that ran this constructor, alongside the given object.
     */
    public MultiTypeHandler(Object o) {
        this.kind = 29;
        this.first = o;
        this.second = Thread.currentThread();
    }

    /**
     * Kind 20 is the holder returned by acquire(). release() frees the lock in second and then
     * closes the channel in first.
     */
    public MultiTypeHandler(FileChannel fileChannel, FileLock fileLock) {
        kind = 20;
        first = fileChannel;
        second = fileLock;
    }

    // The bind arguments are kept in second for bindTo().
    public MultiTypeHandler(String str, Object[] objArr) {
        kind = 0;
        first = str;
        second = objArr;
    }

    /**
     * Delegates with a null argument array, so bindTo binds nothing for an instance built this
     * way.
     */
    public MultiTypeHandler(String json) {
        this(json, (Object[]) null);
    }

    @Override
    public String getSql() {
        // Valid only for kind 0, where first holds the statement text.
        return (String) first;
    }

    @Override
    public void onComplete(Exception task) {
        // Kind 19. A non-null exception goes to onError. Otherwise the payload stored at
        // construction is delivered through onSuccess.
        ResultCallback handle = ((ResultCallback) first);
        Payload updateHandle = (Payload) second;
        Dispatcher dispatcher = Dispatchers.main;
        if (task != null) {
            handle.onError(task);
        } else {
            handle.onSuccess(updateHandle);
        }
    }

    @Override
    public void d(w8_2 target) {
        // Kind 5. Passes the fixed "am" string, the event name and the bundle to target.r. Any
        // Throwable is rethrown unchanged through sneakyThrow, so checked exceptions escape even
        // though d declares none.
        try {
            target.r("am", (String) first, (Bundle) second);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        ((NativeAdViewDelegate) first).onTouch(null, motionEvent);
    }

    @Override
    public Object f(com.google.android.gms.tasks.c_2 task) {
        // Case 1 is for kind 1. Every other kind, in practice kind 21, runs the coalescing branch.
        switch (this.kind) {
            case 1: {
                com.google.android.gms.cloudmessaging.a_2 cloudMessagingClient = (com.google.android.gms.cloudmessaging.a_2) this.first;
                Bundle bundle = (Bundle) this.second;
                Objects.requireNonNull(cloudMessagingClient);
                // The task is replaced only when task.n() holds and its j() value is a bundle
                // containing "google.messenger". In that case the stored bundle is sent again
                // through the client's c() method and the chained task is returned. In every other
                // case the incoming task is returned unchanged.
                if (task.n()) {
                    Bundle bundle2 = (Bundle) task.j();
                    if ((bundle2 != null && bundle2.containsKey("google.messenger"))) {
                        task = cloudMessagingClient.c(bundle).p(Runnable::run, ChannelInteractor.forwardResult);
                    }
                }
                return task;
            }
            // Coalesces requests per key in first. While a task for that key is in the coalescer's
            // pending map, callers receive that same task. For example, two calls for "abc" made
            // before the first one finishes produce a single requestToken call and return one
            // shared task.
            default: {
                FirebaseMessaging module = (FirebaseMessaging) this.second;
                String folderPath = (String) this.first;
                RequestCoalescer folderCopier = module.f_4;
                i0_2 task2 = new i0_2(module, task);
                com.google.android.gms.tasks.c_2 result;
                // Holding the coalescer's monitor makes the lookup and the put one atomic step.
                // Without it, two threads could both miss the key and both start a request.
                synchronized (folderCopier) {
                    result = folderCopier.pending.get(folderPath);
                    if (result != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String s = String.valueOf(folderPath);
                            Log.d("FirebaseMessaging", s.length() != 0 ? "Joining ongoing request for: ".concat(s)
                                    : new String("Joining ongoing request for: "));
                        }
                    } else {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String s = String.valueOf(folderPath);
                            Log.d("FirebaseMessaging", s.length() != 0 ? "Making new request for: ".concat(s)
                                    : new String("Making new request for: "));
                        }
                        FirebaseMessaging module2 = (FirebaseMessaging) task2.b;
                        com.google.android.gms.tasks.c_2 tokenTask = (com.google.android.gms.tasks.c_2) task2.c;
                        TokenRpc rpc = module2.e;
                        // The incoming task's j() value is passed to requestToken with the app's
                        // default sender id, "*" and an empty bundle. RemoveRequestContinuation
                        // runs on the coalescer's executor with the coalescer and this key.
                        result = rpc.extractToken(rpc.requestToken((String) tokenTask.j(), AppMetadata.getDefaultSenderId(rpc.context), "*", new Bundle()))
                                .h(folderCopier.executor, new RemoveRequestContinuation(folderCopier, folderPath));
                        // The put happens inside the same lock as the lookup, so later callers for
                        // the key join this task.
                        folderCopier.pending.put(folderPath, result);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public void onUploadComplete(String appId, int i, Throwable th, byte[] bArr, Map<String, List<String>> headers) {
        // Kind 17. Handles the result of an upload whose queue row ids were recorded in
        // service.uploadingRowIds. On success those rows are deleted in one transaction. On
        // failure their retry counts are raised and an upload is rescheduled.
        MeasurementService service = (MeasurementService) this.second;
        String pendingAppId = (String) this.first;
        service.e().x();
        service.checkInitialized();
        try {
            // A null body becomes an empty array, so the size logged below is 0 instead of a
            // NullPointerException.
            if (bArr == null) {
                bArr = new byte[0];
            }
            // The row ids are taken and the field is cleared right away. requireNonNull throws if
            // no upload was recorded as in progress.
            List<Long> rowIds = service.uploadingRowIds;
            Objects.requireNonNull(rowIds, "null reference");
            service.uploadingRowIds = null;
            // Success means status 200 or 204 with no throwable. A 200 that arrives with a
            // throwable takes the failure path.
            if ((i == 200 || i == 204) && th == null) {
                try {
                    service.settings.lastSuccessfulUpload.set(service.d().currentTimeMillis());
                    // A successful upload resets the last-failure time to 0.
                    service.settings.lastFailedUpload.set(0L);
                    service.scheduleUpload();
                    service.p().o.e("Successful upload. Got network response. code, size", i, bArr.length);
                    QueueStore store = service.queueStore;
                    MeasurementService.requireInitialized(store);
                    // The deletes share one transaction. If any exception leaves the loop,
                    // setTransactionSuccessful is skipped, and endTransaction in the finally block
                    // rolls the deletes back.
                    store.beginTransaction();
                    try {
                        for (Long rowId : rowIds) {
                            try {
                                QueueStore queue = service.queueStore;
                                MeasurementService.requireInitialized(queue);
                                long id = rowId;
                                queue.checkOnWorkerThread();
                                queue.checkInitialized();
                                SQLiteDatabase database = queue.getDatabase();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each row id must delete exactly one row. A count of 0, for a
                                    // row that is already gone, is turned into an SQLiteException,
                                    // logged and rethrown.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    ((m_2) queue.service).p().g.d("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // Rows that were already retried may be gone; anything else is an error.
                                List<Long> retried = service.retriedRowIds;
                                // The failure is tolerated only when the row is listed in
                                // retriedRowIds. Otherwise it escapes, the transaction rolls back,
                                // and the handler at the catch below disables uploads.
                                if (retried == null || !retried.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }
                        QueueStore queue = service.queueStore;
                        MeasurementService.requireInitialized(queue);
                        // Reached only when every row id was deleted or tolerated.
                        queue.setTransactionSuccessful();
                    } finally {
                        QueueStore queue = service.queueStore;
                        MeasurementService.requireInitialized(queue);
                        queue.endTransaction();
                    }
                    service.retriedRowIds = null;
                    j_2 networkMonitor = service.networkMonitor;
                    MeasurementService.requireInitialized(networkMonitor);
                    // When networkMonitor.B() holds and more uploads are pending, the next upload
                    // starts at once. Otherwise the next upload time is reset to -1 and
                    // rescheduled.
                    if (networkMonitor.B() && service.hasPendingUploads()) {
                        service.startUpload();
                    } else {
                        service.nextUploadTime = -1L;
                        service.scheduleUpload();
                    }
                    service.uploadDisabledUntil = 0L;
                    return;
                } catch (SQLiteException e) {
                    service.p().g.d("Database error while trying to delete uploaded bundles", e);
                    // Records the current elapsed-realtime clock value in uploadDisabledUntil.
                    service.uploadDisabledUntil = service.d().elapsedRealtime();
                    service.p().o.d("Disable upload, time", service.uploadDisabledUntil);
                    return;
                }
            }
            // Failure path: any status other than 200 or 204, or any throwable. The rows stay
            // queued.
            service.p().o.e("Network upload failed. Will retry later. code, error", i, th);
            service.settings.lastFailedUpload.set(service.d().currentTimeMillis());
            // Statuses 503 and 429 also record a backoff time, in addition to the failure time.
            if (i == 503 || i == 429) {
                service.settings.lastBackoff.set(service.d().currentTimeMillis());
            }
            QueueStore store = service.queueStore;
            MeasurementService.requireInitialized(store);
            store.incrementRetryCount(rowIds);
            service.scheduleUpload();
        } finally {
            // Runs on every path, including the returns and any exception, so the uploading flag
            // never stays set.
            service.uploading = false;
            service.updateUploadState();
        }
    }

    /**
     * Kind 24. Null and empty strings are skipped. Duplicates are kept, in insertion order.
     */
    public void addIfNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            ((ArrayList) first).add(value);
        }
    }

    /**
     * Kind 20, the counterpart of acquire(). The lock is released before the channel closes. I/O
     * errors are logged and not thrown.
     */
    public void release() {
        try {
            ((FileLock) second).release();
            ((FileChannel) first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Kind 18. If the client has no connection, returns a task built by dg_2.i from
     * PlayStoreUnavailableException. Otherwise a RequestReviewTask is queued on the connection
     * with one MultiModeCallback passed in both callback positions, and that callback's result
     * field is returned as the task.
     */
    public PlayTask<ReviewInfo> requestReviewFlow() {
        ReviewClient client = (ReviewClient) first;
        PlayLogger logger = ReviewClient.logger;
        logger.log(4, "requestInAppReview (%s)", new Object[]{client.packageName});
        PlayTask task;
        if (client.connection == null) {
            logger.log(6, "Play Store app is either not installed or not the official version", new Object[0]);
            task = dg_2.i(new PlayStoreUnavailableException());
        } else {
            MultiModeCallback source = new MultiModeCallback(7);
            client.connection.execute(new RequestReviewTask(client, source, source));
            task = (PlayTask) source.result;
        }
        return task;
    }

    public void setJson(JSONObject json) {
        // Overwrites second, the field in which kind 0 keeps its bind arguments.
        second = json;
    }

    @Override
    public void bindTo(QueryProgram program) {
        int length;
        // Kind 0. Binds each argument to the program at its 1-based position. A null array binds
        // nothing.
        Object[] command = (Object[]) this.second;
        if (command != null) {
            int i = 0;
            for (length = command.length; i < length;) {
                Object object = command[i];
                // Bind positions are 1-based.
                i++;
                if (object == null) {
                    ((FrameworkProgram) program).delegate.bindNull(i);
                } else if (object instanceof byte[]) {
                    ((FrameworkProgram) program).delegate.bindBlob(i, (byte[]) object);
                } else if (object instanceof Float) {
                    ((FrameworkProgram) program).delegate.bindDouble(i, ((Float) object).floatValue());
                } else if (object instanceof Double) {
                    ((FrameworkProgram) program).delegate.bindDouble(i, ((Double) object).doubleValue());
                } else if (object instanceof Integer) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Integer) object).intValue());
                } else if (object instanceof Long) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Long) object).longValue());
                } else if (object instanceof Short) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Short) object).shortValue());
                } else if (object instanceof Byte) {
                    ((FrameworkProgram) program).delegate.bindLong(i, ((Byte) object).byteValue());
                } else {
                    if (object instanceof String) {
                        ((FrameworkProgram) program).delegate.bindString(i, (String) object);
                    } else if (object instanceof Boolean) {
                        ((FrameworkProgram) program).delegate.bindLong(i, ((Boolean) object).booleanValue() ? 1 : 0);
                    } else {
                        // Any other type, for example a Character, stops the binding with this
                        // exception. Positions bound earlier keep their values.
                        throw new IllegalArgumentException("Cannot bind " + object + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }
            }
        }
    }

    public AdFuture collectSignals(Object unused) {
        // Kind 12. One future is requested per source, in the set's iteration order. The list is
        // presized to the set's size.
        ArrayList arrayList = new ArrayList<>(((Set) first).size());
        for (SignalSource it : (Set<SignalSource>) first) {
            AdFuture result = it.requestSignal();
            // When the latency flag is on, the start time is captured before the listener is
            // attached, so the logger measures from the request to completion.
            if ((Boolean) AdFlags.signalLatencyLogging.get()) {
                long elapsedRealtime = zzs.zzj().elapsedRealtime();
                result.addListener(new SignalLatencyLogger(it, elapsedRealtime), AdExecutors.defaultExecutor);
            }
            arrayList.add(result);
        }
        // The combiner runs on the executor in second only after every future in the list has
        // completed. It receives the list and the caller's argument.
        return FutureCombiner.whenAll(arrayList).call(new SignalCombiner(arrayList, unused), (Executor) this.second);
    }

    /**
     * Kind 10. Opens the database on the executor as OpenDatabaseTask, then hands the outcome to a
     * DatabaseCallback wrapping the task. The listener runs on the same executor.
     */
    public void runWithDatabase(tc_2<SQLiteDatabase, Void> task) {
        AdExecutorService executor = (AdExecutorService) second;
        AdDatabaseHelper helper = (AdDatabaseHelper) first;
        AdFuture future = executor.submit(new OpenDatabaseTask(helper));
        DatabaseCallback callback = new DatabaseCallback(task, 0);
        AdExecutorService listenerExecutor = (AdExecutorService) second;
        future.addListener(new FutureListenerTask(future, callback), listenerExecutor);
    }

    /**
     * Kind 15. Runs PostEventTask, which holds this instance and the event, on the handler's
     * thread.
     */
    public void post(AdEvent event) {
        ((Handler) first).post(new PostEventTask(this, event));
    }

    @Override
    public final void onFailure(AdError adError) {
        switch (this.kind) {
            case 3:
                try {
                    String canonicalName = ((g5_2) this.second).a.getClass().getCanonicalName();
                    int code = adError.getCode();
                    String message = adError.getMessage();
                    String domain = adError.getDomain();
                    // The log line combines the adapter's class name with the error's code,
                    // message and domain.
                    AdLog.logInfo(new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(message).length()
                            + String.valueOf(domain).length()).append(canonicalName).append("failed to loaded mediation ad: ErrorCode = ")
                            .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
                    ((x4_2) this.first).u1(adError.zza());
                    ((x4_2) this.first).X2(adError.getCode(), adError.getMessage());
                    ((x4_2) this.first).k(adError.getCode());
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
                return;
            default:
                try {
                    ((m5_2) this.first).b(adError.zza());
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
                return;
        }
    }

    @Override
    public final Object onSuccess(Object mInterface) {
        // Kind 3 stores the ad and notifies the listener. Any other kind is handled as an
        // interscroller load.
        switch (this.kind) {
            case 3: {
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) mInterface;
                try {
                    ((g5_2) this.second).f_4 = mediationInterstitialAd;
                    ((x4_2) this.first).zzj();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
                // The wrapper is returned even when the notification failed.
                return new MediationCallbackWrapper((x4_2) this.first, 0);
            }
            default: {
                MediationInterscrollerAd ad = (MediationInterscrollerAd) mInterface;
                MediationCallbackWrapper wrapper = null;
                // A null ad is reported as a failure through the callback, and null is returned in
                // place of a wrapper.
                if (ad == null) {
                    AdLog.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((m5_2) this.first).a("Adapter returned null.");
                    } catch (RemoteException e) {
                        AdLog.logError("", e);
                    }
                } else {
                    try {
                        ((m5_2) this.first).S2(new InterscrollerAdWrapper(ad));
                    } catch (RemoteException e) {
                        AdLog.logError("", e);
                    }
                    // The wrapper is built over second, with the value 1 as its second argument,
                    // where kind 3 passes 0.
                    wrapper = new MediationCallbackWrapper((x4_2) this.second, 1);
                }
                return wrapper;
            }
        }
    }

    @Override
    public Object load() {
        // Kind 16. Returns the value for the key in first, using a process-wide cache guarded by
        // the GservicesCache class lock.
        i0_2 request = (i0_2) this.second;
        String key = (String) this.first;

        ContentResolver contentResolver = ((Context) request.b).getContentResolver();
        Uri uri = GservicesCache.contentUri;
        Object versionToken;
        String infoValue;
        synchronized (GservicesCache.class) {
            // On first use this creates the map and a version token and registers an observer on
            // the content URI.
            if (GservicesCache.values == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.values = new HashMap<>();
                GservicesCache.versionToken = new Object();
                contentResolver.registerContentObserver(GservicesCache.contentUri, true, new GservicesObserver());
            } else if (GservicesCache.invalidated.getAndSet(false)) {
                // The content changed since the last read: drop every cached value.
                GservicesCache.values.clear();
                GservicesCache.booleanCache.clear();
                GservicesCache.intCache.clear();
                GservicesCache.longCache.clear();
                GservicesCache.floatCache.clear();
                GservicesCache.versionToken = new Object();
            }
            versionToken = GservicesCache.versionToken;
            infoValue = null;
            // A cached key returns at once, including a cached null, so keys that were missing are
            // not queried again.
            if (GservicesCache.values.containsKey(key)) {
                String s = GservicesCache.values.get(key);
                return s != null ? s : null;
            }
            int length = GservicesCache.prefixes.length;
        }

        // The provider query runs outside the lock, with the key as the only selection argument.
        // The value is read from column 1.
        Cursor cr = contentResolver.query(GservicesCache.contentUri, null, null, new String[]{key}, null);

        if (cr != null) {
            try {
                if (!cr.moveToFirst()) {
                    // A key with no row is cached as null.
                    GservicesCache.putValue(versionToken, key, null);
                } else {
                    infoValue = cr.getString(1);
                    if (infoValue != null && infoValue.equals(null)) {
                        infoValue = null;
                    }
                    // The version token captured under the lock is passed to putValue together
                    // with the result.
                    GservicesCache.putValue(versionToken, key, infoValue);
                    if (infoValue != null) {
                        return infoValue;
                    }
                }
            } finally {
                cr.close();
            }
        }

        // Reached when the cursor is null, in which case nothing is cached, or when the value is
        // null.
        return infoValue;
    }

    @Override
    public JSONObject getJson() {
        // Kind 7. Returns the JSON produced by the delegate in first.
        return ((NativeAdViewDelegate) first).toJson();
    }

    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 3:
                // Both branches wrap the message as an AdError with code 0 and domain "undefined".
                // onFailure(AdError) then switches on kind again.
                onFailure(new AdError(0, str, "undefined"));
                return;
            default:
                onFailure(new AdError(0, str, "undefined"));
                return;
        }
    }

    @Override
    public final void onEvent() {
        switch (this.kind) {
            case 2: {
                // Kind 2. Holding the holder's lock makes the state change and the engine release
                // a single step for other threads that take the same lock.
                synchronized (((EngineHolder) this.second).lock) {
                    ((EngineHolder) this.second).state = 1;
                    zze.zza("Failed loading new engine. Marking new engine destroyable.");
                    ((EngineReference) this.first).release();
                    return;
                }
            }
            default: {
                // Forward the click only when one of the clickable asset views is present.
                NativeAdViewDelegate sec = (NativeAdViewDelegate) this.first;
                // Kind 7. Walks the names in ClickAssets.names, up to names.d entries. The first
                // name with a registered view fires one onClick with the group in second and
                // stops, so a click is forwarded at most once.
                yd_2<String> obj = ClickAssets.names;
                Map<String, WeakReference<View>> assetViews = sec.getAssetViews();
                // With no asset map, nothing is forwarded.
                if (assetViews != null) {
                    ce_2 names = (ce_2) obj;
                    int length = names.d;
                    for (int i2 = 0; i2 < length; i2++) {
                        if (assetViews.get((String) names.get(i2)) != null) {
                            ((NativeAdViewDelegate) this.first).onClick((ViewGroup) this.second);
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object task) {
        // Kind 13. Passes fields a and b of first, together with the throwable in second, to the
        // receiver given as the argument.
        vc_2 wcfWent = (vc_2) first;
        Throwable throwable = (Throwable) second;
        AdErrorReceiver receiver = (AdErrorReceiver) task;

        Object obj = wcfWent.a;
        String str = wcfWent.b;
        receiver.reportError((xc_2) obj, str, throwable);
    }

    @Override
    public final void onLoaded(boolean foundExpectedVersion) {
        switch (kind) {
            case 8: {
                // Kind 8. Sends a "validatorHtmlLoaded" message carrying the "id" taken from the
                // stored params. The id is null if the params have no "id" key.
                v9_2 java = (v9_2) this.first;
                Map map = (Map) this.second;
                Objects.requireNonNull(java);

                HashMap hashMap = new HashMap<>();
                hashMap.put("messageType", "validatorHtmlLoaded");
                hashMap.put("id", (String) map.get("id"));

                java.b.d("sendMessageToNativeJs", hashMap);
                return;
            }
            default: {
                // Kind 11. Marks the tracker loaded, tells the target the page loaded, then calls
                // the target client's M(), in that order.
                AdLoadTracker davinci = (AdLoadTracker) this.first;
                GmsgTarget c = (GmsgTarget) this.second;

                davinci.markLoaded();
                c.onPageLoaded();
                ((r8_2) c.getClient()).M();
                return;
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onResult(Object v) {
        ((GmsgTarget) v).attach((kc_2) this.first, (mc_2) this.second);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
