/*
 * Packs an integer kind and up to three captured objects into one Runnable, so a single class can
 * carry many unrelated deferred jobs. Each constructor fixes the kind and spreads its arguments
 * over target, argument and extra in its own order. run() switches on kind, casts the fields back
 * to the types that constructor received and performs that job. The jobs include replaying
 * lifecycle callbacks, ad view binding and listener dispatch, ping buffering, measurement service
 * calls, install referrer handling, default event parameter storage, asset pack updates, intent
 * handling and event reporting. Kind 24 and any unassigned value go to the default branch.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.gms.internal.ads.w8_2;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzbbi;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.o_2;
import com.google.android.gms.measurement.internal.p_2;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import app.ads.AdExecutor;
import app.ads.AdFlags;
import app.ads.AdFuture;
import app.ads.AdLog;
import app.ads.AdRequestHolder;
import app.ads.AdResponse;
import app.ads.AdRuntime;
import app.ads.AdViewHolder;
import app.ads.BinderStubs;
import app.ads.ConfigFlag;
import app.ads.ListenerDispatcher;
import app.ads.ListenerRef;
import app.ads.MeasurementHolder;
import app.ads.PingListener;
import app.ads.PingStore;
import app.ads.SignalProvider;
import app.ads.SignalRequest;
import app.ads.SignalTask;

import analytics.AnalyticsFeatures;
import analytics.EventParamBuilder;
import analytics.EventParamsBuilder;
import analytics.MeasurementClient;

import app.assetpacks.AssetPackService;
import app.assetpacks.SessionStore;
import app.callbacks.AssetPackStateNotifier;
import app.callbacks.FutureCallbackRunner;
import app.completion.CompletionHandle;
import app.config.ConfigListener;
import app.connection.ServiceBinder;
import app.dynamic.Wrapper;
import app.events.EventReporter;
import app.events.model.CampaignInfo;
import app.events.model.ClickDetail;
import app.events.model.DismissDetail;
import app.events.model.EventRecord;
import app.events.model.RenderDetail;
import app.futures.FutureUtils;
import app.logging.LogSink;
import app.measurement.InstallReferrerClient;
import app.measurement.InstallReferrerRequest;
import app.measurement.JobCallbacks;
import app.measurement.JobServiceHelper;
import app.measurement.MeasurementComponents;
import app.measurement.MeasurementDatabase;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementServiceWorker;
import app.messaging.IntentHandler;
import app.remoteconfig.ConfigValues;
import app.sdk.MeasurementSdk;
import app.sessions.SessionUpdate;
import app.util.Checks;

/**
 * Runs one of several deferred tasks; {@link #kind} selects which one.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); set only by the constructors, with values 0 through 24, each
     * constructor owning exactly one value.
     */
    public final int kind;
    /**
     * Generic slot whose meaning depends on kind; it is not always the receiver of the work, for
     * example kind 5 stores the value string here.
     */
    public final Object target;
    /**
     * Second generic slot; its runtime type is fixed by the constructor that set kind and must
     * match the cast in the corresponding case.
     */
    public final Object argument;
    /**
     * Third generic slot; several constructors put their first parameter here, so the parameter
     * order does not mirror the field order.
     */
    public final Object extra;

    /**
     * Kind 6: marks buffered pings for queryId and flushes them through the listener.
     */
    public TaskRunnable(SQLiteDatabase database, String queryId, PingListener listener) {
        this.kind = 6;
        this.target = database;
        this.argument = queryId;
        this.extra = listener;
    }

    /**
     * Kind 0: the host goes into extra and the callback into target; key names the saved-state
     * bundle entry read in run().
     */
    public TaskRunnable(FragmentLifecycleHost host, LifecycleCallback callback, String key) {
        this.kind = 0;
        this.extra = host;
        this.target = callback;
        this.argument = key;
    }

    /**
     * Kind 1: same layout as kind 0, but the host is a zzd, whose fields b and c are read as the
     * lifecycle state and saved bundle.
     */
    public TaskRunnable(zzd fragment, LifecycleCallback callback, String key) {
        this.kind = 1;
        this.extra = fragment;
        this.target = callback;
        this.argument = key;
    }

    /**
     * Kind 8: delivers a response to the request; callback may be null and is then skipped.
     */
    public TaskRunnable(p0_2 request, AdResponse response, Runnable callback) {
        this.kind = 8;
        this.target = request;
        this.argument = response;
        this.extra = callback;
    }

    /**
     * Kind 17: sends the bundle as default event parameters to the remote service held by the o_2.
     */
    public TaskRunnable(o_2 service, zzp app, Bundle parameters) {
        this.kind = 17;
        this.extra = service;
        this.target = app;
        this.argument = parameters;
    }

    /**
     * Kind 16: fetches the app instance id and reports it, or null, to the r1_2 listener.
     */
    public TaskRunnable(o_2 service, zzp app, r1_2 listener) {
        this.kind = 16;
        this.extra = service;
        this.target = app;
        this.argument = listener;
    }

    /**
     * Kind 15: like kind 16, but the result is delivered through the AtomicReference, and a waiter
     * is notified instead of a listener.
     */
    public TaskRunnable(o_2 service, AtomicReference reference, zzp app) {
        this.kind = 15;
        this.extra = service;
        this.target = reference;
        this.argument = app;
    }

    public TaskRunnable(AssetPackService service, Bundle state, AssetPackState packState) {
        this.kind = 19;
        this.target = service;
        this.argument = state;
        this.extra = packState;
    }

    public TaskRunnable(ConfigListener listener, String key, b_2 container) {
        this.kind = 24;
        this.target = listener;
        this.argument = key;
        this.extra = container;
    }

    public TaskRunnable(EventReporter reporter, ClickDetail detail, CampaignInfo campaign) {
        this.kind = 23;
        this.target = reporter;
        this.argument = detail;
        this.extra = campaign;
    }

    public TaskRunnable(EventReporter reporter, DismissDetail detail, CampaignInfo campaign) {
        this.kind = 22;
        this.target = reporter;
        this.argument = detail;
        this.extra = campaign;
    }

    public TaskRunnable(EventReporter reporter, RenderDetail detail, CampaignInfo campaign) {
        this.kind = 21;
        this.target = reporter;
        this.argument = detail;
        this.extra = campaign;
    }

    public TaskRunnable(AdViewHolder holder, AdManagerAdView view, r_2 request) {
        this.kind = 2;
        this.extra = holder;
        this.target = view;
        this.argument = request;
    }

    public TaskRunnable(ListenerDispatcher dispatcher, u7_2 action, String name) {
        this.kind = 4;
        this.target = dispatcher;
        this.extra = action;
        this.argument = name;
    }

    /**
     * Kind 5: the key goes into argument and the value into target, which run() passes to the
     * listener in key, value order.
     */
    public TaskRunnable(AdRequestHolder holder, String key, String value) {
        this.kind = 5;
        this.extra = holder;
        this.argument = key;
        this.target = value;
    }

    /**
     * Kind 3: the owner is stored in target but never read by run(); only context and appId are
     * used.
     */
    public TaskRunnable(MeasurementHolder owner, Context context, String appId) {
        this.kind = 3;
        this.target = owner;
        this.extra = context;
        this.argument = appId;
    }

    public TaskRunnable(SignalTask task, SignalRequest request, kc_2 config) {
        this.kind = 7;
        this.target = task;
        this.argument = request;
        this.extra = config;
    }

    public TaskRunnable(InstallReferrerRequest request, j0_2 service, ServiceConnection connection) {
        this.kind = 9;
        this.extra = request;
        this.target = service;
        this.argument = connection;
    }

    /**
     * Kinds 10 to 14 share MeasurementServiceWorker; which one is built depends on the second and
     * third parameter types.
     */
    public TaskRunnable(MeasurementServiceWorker worker, zzaa property, zzp app) {
        this.kind = 11;
        this.extra = worker;
        this.target = property;
        this.argument = app;
    }

    public TaskRunnable(MeasurementServiceWorker worker, zzas event, zzp app) {
        this.kind = 12;
        this.extra = worker;
        this.target = event;
        this.argument = app;
    }

    public TaskRunnable(MeasurementServiceWorker worker, zzas event, String appId) {
        this.kind = 13;
        this.extra = worker;
        this.target = event;
        this.argument = appId;
    }

    public TaskRunnable(MeasurementServiceWorker worker, zzkl property, zzp app) {
        this.kind = 14;
        this.extra = worker;
        this.target = property;
        this.argument = app;
    }

    /**
     * Kind 10 is the one worker constructor that stores the worker in target rather than extra.
     */
    public TaskRunnable(MeasurementServiceWorker worker, String appId, Bundle parameters) {
        this.kind = 10;
        this.target = worker;
        this.argument = appId;
        this.extra = parameters;
    }

    public TaskRunnable(JobServiceHelper helper, h_2 logger, JobParameters jobParameters) {
        this.kind = 18;
        this.target = helper;
        this.argument = logger;
        this.extra = jobParameters;
    }

    public TaskRunnable(IntentHandler handler, Intent intent, CompletionHandle completion) {
        this.kind = 20;
        this.target = handler;
        this.argument = intent;
        this.extra = completion;
    }

    /**
     * Used by kind 16. Checks the consent flag, asks the remote service for the id, caches it on
     * success, and always hands the listener the id or null from the finally block.
     */
    private void fetchAppInstanceId() {
        String appInstanceId = null;
        try {
            AnalyticsFeatures.init();
            if (((m_2) ((o_2) this.extra).b_4).g.I(null, MeasurementFlags.consentCheck)
                    && !((m_2) ((o_2) this.extra).b_4).q().I().e()) {
                ((m_2) ((o_2) this.extra).b_4).p().l.c("Analytics storage consent denied; will not get app instance id");
                ((m_2) ((o_2) this.extra).b_4).s().h.set(null);
                ((m_2) ((o_2) this.extra).b_4).q().h.b(null);
                // Returning here still runs the finally block, so the listener receives null after
                // the cached ids are cleared.
                return;
            }
            o_2 service = (o_2) this.extra;
            c_2 remote = service.e;
            // No connected service: logs and returns, and the listener gets null through finally.
            if (remote == null) {
                ((m_2) service.b_4).p().g.c("Failed to get app instance id");
                return;
            }
            // A null app throws NullPointerException, which the RemoteException handler does not
            // catch; finally still reports null before it propagates.
            Objects.requireNonNull((zzp) this.target, "null reference");
            appInstanceId = remote.O((zzp) this.target);
            // A null reply leaves both cached copies as they were, while a non-null one is written
            // to both before I() is called.
            if (appInstanceId != null) {
                ((m_2) ((o_2) this.extra).b_4).s().h.set(appInstanceId);
                ((m_2) ((o_2) this.extra).b_4).q().h.b(appInstanceId);
            }
            ((o_2) this.extra).I();
        } catch (RemoteException e) {
            ((m_2) ((o_2) this.extra).b_4).p().g.d("Failed to get app instance id", e);
        } finally {
            ((m_2) ((o_2) this.extra).b_4).t().f0((r1_2) this.argument, appInstanceId);
        }
    }

    /**
     * Used by kind 23; kinds 21 and 22 build their records the same way, with a different detail
     * setter.
     */
    private void reportClickEvent() {
        EventReporter reporter = (EventReporter) this.target;
        ClickDetail detail = (ClickDetail) this.argument;
        CampaignInfo campaign = (CampaignInfo) this.extra;
        LogSink eventLog = EventReporter.eventLog;
        EventRecord.Builder builder = EventRecord.newBuilder();
        // The builder's copyOnWrite runs before the static setter writes into builder.instance;
        // the other event-reporting cases keep the same order.
        builder.copyOnWrite();
        EventRecord.setClickDetail(builder.instance, detail);
        reporter.report(builder, campaign);
    }

    /**
     * Reached for kind 24 and any other unmatched kind; it just forwards the key and container to
     * the listener.
     */
    private void notifyConfigListener() {
        ConfigListener listener = (ConfigListener) this.target;
        String key = (String) this.argument;
        b_2 container = (b_2) this.extra;
        Pattern pattern = ConfigValues.valuePattern;
        listener.accept(key, container);
    }

    @Override
    public void run() {
        // Each case returns, so no case falls through into the next.
        switch (this.kind) {
            // Replays callbacks up to the host's recorded lifecycleState, in order: above 0 c with
            // the saved bundle, at 2 f, at 3 only a null check, at 4 g, at 5 d. For example, state
            // 4 calls c, f and g but not d.
            case 0: {
                FragmentLifecycleHost host = (FragmentLifecycleHost) this.extra;
                if (host.lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle savedState = host.savedState;
                    // Without saved state the callback gets null instead of the bundle stored
                    // under the key.
                    lifecycleCallback.c(savedState != null ? savedState.getBundle((String) this.argument) : null);
                }
                // The state is read again before each step, so a change made by an earlier
                // callback affects which later steps run.
                if (((FragmentLifecycleHost) this.extra).lifecycleState >= 2) {
                    ((LifecycleCallback) this.target).f();
                }
                if (((FragmentLifecycleHost) this.extra).lifecycleState >= 3) {
                    // Level 3 makes no callback; the check only throws NullPointerException if the
                    // callback is null.
                    Objects.requireNonNull((LifecycleCallback) this.target);
                }
                if (((FragmentLifecycleHost) this.extra).lifecycleState >= 4) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((FragmentLifecycleHost) this.extra).lifecycleState >= 5) {
                    ((LifecycleCallback) this.target).d();
                }
                return;
            }
            // Same replay as case 0, with zzd field b as the state and field c as the saved
            // bundle.
            case 1: {
                zzd fragment = (zzd) this.extra;
                if (fragment.b > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle savedState = fragment.c;
                    lifecycleCallback.c(savedState != null ? savedState.getBundle((String) this.argument) : null);
                }
                if (((zzd) this.extra).b >= 2) {
                    ((LifecycleCallback) this.target).f();
                }
                if (((zzd) this.extra).b >= 3) {
                    Objects.requireNonNull((LifecycleCallback) this.target);
                }
                if (((zzd) this.extra).b >= 4) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((zzd) this.extra).b >= 5) {
                    ((LifecycleCallback) this.target).d();
                }
                return;
            }
            // Notifies the holder's listener only when zza accepts the request; otherwise it only
            // logs.
            case 2:
                if (((AdManagerAdView) this.target).zza((r_2) this.argument)) {
                    ((AdViewHolder) this.extra).listener.onAdManagerAdViewLoaded((AdManagerAdView) this.target);
                } else {
                    AdLog.logMessage("Could not bind.");
                }
                return;
            // Builds the measurement options from two flags, creates the measurement client for
            // appId, then loads the ads dynamite module and hands it the context and SDK.
            case 3: {
                Context context = (Context) this.extra;
                String appId = (String) this.argument;
                AdFlags.initialize(context);
                Bundle params = new Bundle();
                ConfigFlag<Boolean> measurementFlag = AdFlags.measurementEnabled;
                AdRuntime runtime = AdRuntime.instance;
                // measurementEnabled is always written; the two storage keys are added only when
                // the storageDenied flag is true.
                params.putBoolean("measurementEnabled", runtime.flags.get(measurementFlag).booleanValue());
                ConfigFlag<Boolean> storageDeniedFlag = AdFlags.storageDenied;
                if (runtime.flags.get(storageDeniedFlag).booleanValue()) {
                    params.putString("ad_storage", "denied");
                    params.putString("analytics_storage", "denied");
                }
                MeasurementSdk sdk = MeasurementClient.create(context, "FA-Ads", "am", appId, params).sdk;
                y8_2 measurementManager = null;
                Exception loadFailure = null;
                try {
                    DynamiteModule module;
                    try {
                        // Module load failures are wrapped as zzbbi and caught by the outer
                        // handler below, which records them in loadFailure.
                        module = DynamiteModule.d(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                    } catch (Exception e) {
                        throw new zzbbi(e);
                    }
                    IBinder binder = module.c("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                    int binderState = BinderStubs.state;
                    if (binder != null) {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                        // queryLocalInterface returns the implementation when the binder is in
                        // this process; otherwise the raw binder is wrapped in x8_2.
                        measurementManager = localInterface instanceof y8_2 ? (y8_2) localInterface : new x8_2(binder);
                    }
                } catch (Exception e) {
                    loadFailure = e;
                }
                try {
                    // Rethrowing here sends load failures to the same log call as remote failures.
                    // If the binder was null, measurementManager is still null, and the call below
                    // throws NullPointerException, which that handler also catches.
                    if (loadFailure != null) {
                        throw new zzbbi(loadFailure);
                    }
                    measurementManager.c0(new Wrapper<>(context), new k4_2(sdk));
                } catch (zzbbi | NullPointerException | RemoteException e) {
                    AdLog.logFailure("#007 Could not call remote method.", e);
                }
                return;
            }
            // Runs the action only while the dispatcher still holds a listener; any exception from
            // d is reported under name with false.
            case 4: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.target;
                u7_2 action = (u7_2) this.extra;
                String name = (String) this.argument;
                if ((w8_2) dispatcher.listenerRef.get() != null) {
                    try {
                        action.d(dispatcher.listenerRef.get());
                    } catch (Exception e) {
                        dispatcher.reportFailure(name, false);
                    }
                }
                return;
            }
            // Passes the key from argument and the value from target to the listener; a null
            // listener makes this a no-op.
            case 5: {
                ListenerRef listenerRef = ((AdRequestHolder) this.extra).listener;
                if (listenerRef != null) {
                    ((j8_2) listenerRef).h((String) this.argument, (String) this.target);
                }
                return;
            }
            // Sets event_state to 1 on every buffered ping row whose gws_query_id equals queryId,
            // then flushes. If no row matches, the update changes nothing and the flush still
            // runs.
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) this.target;
                String queryId = (String) this.argument;
                PingListener listener = (PingListener) this.extra;
                int storeState = PingStore.state;
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", Integer.valueOf(1));
                // The update is issued before flushPings, on the same database.
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
                PingStore.flushPings(database, listener);
                return;
            }
            // Starts signal collection, passes config.M as a timeout in seconds with the task's
            // scheduler, and attaches an a9_2 callback that runs on the task's executor when the
            // future finishes.
            case 7: {
                SignalTask signalTask = (SignalTask) this.target;
                SignalRequest signalRequest = (SignalRequest) this.argument;
                kc_2 config = (kc_2) this.extra;
                AdFuture future = FutureUtils.withTimeout(((SignalProvider) signalTask.provider).getSignals(signalRequest, config),
                        config.M, TimeUnit.SECONDS, (ScheduledExecutorService) signalTask.scheduler);
                a9_2 callback = new a9_2(signalTask);
                AdExecutor executor = signalTask.executor;
                future.addListener(new FutureCallbackRunner(future, callback), executor);
                return;
            }
            // Calls zzl first, then the success or error handler, then one of two markers, and
            // finally the optional callback.
            case 8: {
                p0_2 request = (p0_2) this.target;
                request.zzl();
                AdResponse response = (AdResponse) this.argument;
                zzal error = response.error;
                // A non-null error wins: result is then not passed on.
                if (error == null) {
                    request.zzs(response.result);
                } else {
                    request.zzt(error);
                }
                // Intermediate responses get a different marker than "done".
                if (((AdResponse) this.argument).intermediate) {
                    request.zzc("intermediate-response");
                } else {
                    request.zzd("done");
                }
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Queries the install referrer service for this package, turns a paid campaign into a
            // _cmp event at most once per install time, and unbinds the connection on every return
            // path.
            case 9: {
                InstallReferrerRequest referrerRequest = (InstallReferrerRequest) this.extra;
                InstallReferrerClient client = referrerRequest.client;
                String packageName = referrerRequest.packageName;
                j0_2 referrerService = (j0_2) this.target;
                ServiceConnection serviceConnection = (ServiceConnection) this.argument;
                client.measurement.e().x();
                Bundle requestBundle = new Bundle();
                requestBundle.putString("package_name", packageName);
                Bundle bundle = null;
                try {
                    // A thrown exception or a null reply leaves bundle null, which skips all
                    // processing and goes straight to the unbind at the end.
                    Bundle result = referrerService.R1(requestBundle);
                    if (result == null) {
                        client.measurement.p().g.c("Install Referrer Service returned a null response");
                    } else {
                        bundle = result;
                    }
                } catch (Exception e) {
                    client.measurement.p().g.d("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                client.measurement.e().x();
                if (bundle != null) {
                    // The service reports seconds, and multiplying by 1000 gives milliseconds:
                    // 1500 becomes 1,500,000. A missing key defaults to 0 and is treated as
                    // absent.
                    long installBegin = bundle.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
                    if (installBegin == 0L) {
                        client.measurement.p().j.c("Service response is missing Install Referrer install timestamp");
                    } else {
                        String referrer = bundle.getString("install_referrer");
                        if (referrer != null && !referrer.isEmpty()) {
                            client.measurement.p().o.d("InstallReferrer API result", referrer);
                            Bundle campaign = client.measurement.t()
                                    .w0(Uri.parse(referrer.length() != 0 ? "?".concat(referrer) : new String("?")));
                            if (campaign == null) {
                                client.measurement.p().g.c("No campaign params defined in Install Referrer result");
                            } else {
                                String medium = campaign.getString("medium");
                                // Only mediums other than "(not set)" and "organic", compared
                                // without case, require a click timestamp.
                                if (medium != null && !"(not set)".equalsIgnoreCase(medium)
                                        && !"organic".equalsIgnoreCase(medium)) {
                                    long clickTimestamp = bundle.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
                                    if (clickTimestamp == 0L) {
                                        client.measurement.p().g.c("Install Referrer is missing click timestamp for ad campaign");
                                        // This early return unbinds the connection itself, because
                                        // it skips the unbind at the end of the case.
                                        ServiceBinder.getInstance().unbind(client.measurement.a, serviceConnection);
                                        return;
                                    }
                                    campaign.putLong("click_timestamp", clickTimestamp);
                                }
                                // The stored value works as a dedupe key. If the last logged
                                // install time equals installBegin, nothing is logged. Otherwise
                                // the time is stored first, and only if i() returns true.
                                if (installBegin == client.measurement.q().g.a()) {
                                    client.measurement.p().o.c("Install Referrer campaign has already been logged");
                                } else if (client.measurement.i()) {
                                    client.measurement.q().g.b(installBegin);
                                    client.measurement.p().o.d("Logging Install Referrer campaign from sdk with ", "referrer API");
                                    // The "_cis" value "referrer API" is the marker case 12 checks
                                    // when it renames _cmp events.
                                    campaign.putString("_cis", "referrer API");
                                    client.measurement.s().Q("auto", "_cmp", campaign);
                                }
                            }
                        } else {
                            client.measurement.p().g.c("No referrer defined in Install Referrer response");
                        }
                    }
                }
                ServiceBinder.getInstance().unbind(client.measurement.a, serviceConnection);
                return;
            }
            // Validates, serializes and stores default event parameters for appId, one row per
            // insert into default_event_params.
            case 10: {
                MeasurementServiceWorker worker = (MeasurementServiceWorker) this.target;
                String appId = (String) this.argument;
                Bundle parameters = (Bundle) this.extra;
                MeasurementDatabase database = worker.manager.database;
                MeasurementComponents.ensureInitialized(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                m_2 host = (m_2) database.host;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                zzaq eventParams;
                // Null or empty parameters produce an empty zzaq, which is still serialized and
                // stored.
                if (parameters != null && !parameters.isEmpty()) {
                    // The copy is filtered, so the caller's bundle is never changed. Removals go
                    // through the iterator so the loop can continue.
                    Bundle copy = new Bundle(parameters);
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (name == null) {
                            host.p().g.c("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        // I() produces the value that P stores back under the name; a null result
                        // drops the parameter and logs it with the formatted name.
                        Object value = host.t().I(name, copy.get(name));
                        if (value == null) {
                            host.p().j.d("Param value can't be null", host.u().G(name));
                            iterator.remove();
                            continue;
                        }
                        host.t().P(copy, name, value);
                    }
                    eventParams = new zzaq(copy);
                } else {
                    eventParams = new zzaq(new Bundle());
                }
                p_2 serializer = database.owner.serializer;
                MeasurementComponents.ensureInitialized(serializer);
                EventParamsBuilder paramsBuilder = t_2.C();
                // A builder already marked built is copied and unmarked before it is changed.
                if (paramsBuilder.built) {
                    paramsBuilder.copyOnWrite();
                    paramsBuilder.built = false;
                }
                t_2.L(paramsBuilder.instance, 0L);
                for (String name : eventParams.a.keySet()) {
                    EventParamBuilder paramBuilder = v_2.E();
                    paramBuilder.setName(name);
                    Object value = eventParams.a.get(name);
                    // Null values were removed during validation, so this check only matters if
                    // eventParams held values added elsewhere.
                    Objects.requireNonNull(value, "null reference");
                    serializer.K(paramBuilder, value);
                    paramsBuilder.addParam(paramBuilder);
                }
                byte[] data = paramsBuilder.build().f();
                ((m_2) database.host).p().o
                        .e("Saving default event parameters, appId, data size",
                        ((m_2) database.host).u().F(appId), data.length);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a constraint conflict replaces the
                    // old row instead of failing. A -1 return or a SQLiteException is logged and
                    // not rethrown.
                    if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        ((m_2) database.host).p().g
                                .d("Failed to insert default event parameters (got -1). appId", h_2.K(appId));
                    }
                } catch (SQLiteException e) {
                    ((m_2) database.host).p().g
                            .e("Error storing default event parameters. appId", h_2.K(appId), e);
                }
                return;
            }
            // prepare() runs first; a null c.l() clears the conditional property, and any other
            // value stores it.
            case 11: {
                MeasurementServiceWorker worker = (MeasurementServiceWorker) this.extra;
                worker.manager.prepare();
                if (((zzaa) this.target).c.l() == null) {
                    worker.manager.clearConditionalProperty((zzaa) this.target, (zzp) this.argument);
                } else {
                    worker.manager.putConditionalProperty((zzaa) this.target, (zzp) this.argument);
                }
                return;
            }
            case 12: {
                MeasurementServiceWorker worker = (MeasurementServiceWorker) this.extra;
                zzas event = (zzas) this.target;
                zzp app = (zzp) this.argument;
                Objects.requireNonNull(worker);
                // Only _cmp events with at least one parameter and a _cis of "referrer broadcast"
                // or "referrer API" are renamed to _cmpx. Parameters and fields c and d are kept,
                // and all other events pass through unchanged.
                if ("_cmp".equals(event.a)) {
                    zzaq eventParams = event.b_4;
                    if (eventParams != null && eventParams.a.size() != 0) {
                        String source = event.b_4.a.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            worker.manager.logger().m.d("Event has been filtered ", event.toString());
                            event = new zzas("_cmpx", event.b_4, event.c, event.d);
                        }
                    }
                }
                ((MeasurementServiceWorker) this.extra).manager.prepare();
                ((MeasurementServiceWorker) this.extra).manager.processEvent(event, app);
                return;
            }
            // Same as case 12 but keyed by an appId string, with no _cmp filtering.
            case 13: {
                MeasurementServiceWorker worker = (MeasurementServiceWorker) this.extra;
                worker.manager.prepare();
                worker.manager.processEventForApp((zzas) this.target, (String) this.argument);
                return;
            }
            // User property counterpart of case 11: a null l() clears the property, and any other
            // value stores it.
            case 14: {
                MeasurementServiceWorker worker = (MeasurementServiceWorker) this.extra;
                worker.manager.prepare();
                if (((zzkl) this.target).l() == null) {
                    worker.manager.clearUserProperty((zzkl) this.target, (zzp) this.argument);
                } else {
                    worker.manager.putUserProperty((zzkl) this.target, (zzp) this.argument);
                }
                return;
            }
            // Like fetchAppInstanceId, but the result goes into the AtomicReference. The monitor
            // held here is required by notify(), which would otherwise throw
            // IllegalMonitorStateException.
            case 15: {
                AtomicReference atomicReference = (AtomicReference) this.target;
                synchronized (atomicReference) {
                    // Waiters on the reference are notified on every path.
                    try {
                        AnalyticsFeatures.init();
                        if (!((m_2) ((o_2) this.extra).b_4).g.I(null, MeasurementFlags.consentCheck)
                                || ((m_2) ((o_2) this.extra).b_4).q().I().e()) {
                            o_2 service = (o_2) this.extra;
                            c_2 remote = service.e;
                            if (remote == null) {
                                ((m_2) service.b_4).p().g.c("Failed to get app instance id");
                                // Returning still runs finally, so a waiter wakes with the
                                // reference unchanged. A RemoteException also leaves it unchanged.
                                return;
                            }
                            Objects.requireNonNull((zzp) this.argument, "null reference");
                            ((AtomicReference) this.target).set(remote.O((zzp) this.argument));
                            String appInstanceId = (String) ((AtomicReference) this.target).get();
                            if (appInstanceId != null) {
                                ((m_2) ((o_2) this.extra).b_4).s().h.set(appInstanceId);
                                ((m_2) ((o_2) this.extra).b_4).q().h.b(appInstanceId);
                            }
                            ((o_2) this.extra).I();
                        } else {
                            ((m_2) ((o_2) this.extra).b_4).p().l
                                    .c("Analytics storage consent denied; will not get app instance id");
                            ((m_2) ((o_2) this.extra).b_4).s().h.set(null);
                            ((m_2) ((o_2) this.extra).b_4).q().h.b(null);
                            ((AtomicReference) this.target).set(null);
                        }
                    } catch (RemoteException e) {
                        ((m_2) ((o_2) this.extra).b_4).p().g.d("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            // Delegates so the finally block that reports to the r1_2 listener stays in one
            // method.
            case 16:
                fetchAppInstanceId();
                return;
            // Sends the bundle and app to the remote service through Z1; a missing service or a
            // RemoteException is only logged.
            case 17: {
                o_2 service = (o_2) this.extra;
                c_2 remote = service.e;
                if (remote == null) {
                    ((m_2) service.b_4).p().g.c("Failed to send default event parameters to service");
                } else {
                    try {
                        Objects.requireNonNull((zzp) this.target, "null reference");
                        remote.Z1((Bundle) this.argument, (zzp) this.target);
                    } catch (RemoteException e) {
                        ((m_2) ((o_2) this.extra).b_4).p().g.d("Failed to send default event parameters to service", e);
                    }
                }
                return;
            }
            // Logs completion and tells the helper's callbacks the job is finished, passing false
            // along with the job parameters.
            case 18: {
                JobServiceHelper helper = (JobServiceHelper) this.target;
                h_2 logger = (h_2) this.argument;
                JobParameters jobParameters = (JobParameters) this.extra;
                Objects.requireNonNull(helper);
                logger.o.c("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks) helper.callbacks).finishJob(jobParameters, false);
                return;
            }
            case 19: {
                AssetPackService assetPackService = (AssetPackService) this.target;
                Bundle state = (Bundle) this.argument;
                AssetPackState assetPackState = (AssetPackState) this.extra;
                SessionStore sessionStore = assetPackService.sessionStore;
                // The unboxing throws NullPointerException if call returns null. Only a true
                // result posts the state notification to the handler and schedules extraction.
                if ((Boolean) sessionStore.call(new SessionUpdate(sessionStore, state))) {
                    assetPackService.handler.post(new AssetPackStateNotifier(assetPackService, assetPackState));
                    assetPackService.extractor.get().schedule();
                }
                return;
            }
            // Completing in finally releases whoever waits on the completion even if handleIntent
            // throws; the exception still propagates afterwards.
            case 20: {
                IntentHandler handler = (IntentHandler) this.target;
                Intent intent = (Intent) this.argument;
                CompletionHandle completion = (CompletionHandle) this.extra;
                Objects.requireNonNull(handler);
                try {
                    handler.handleIntent(intent);
                } finally {
                    completion.source.complete(null);
                }
                return;
            }
            // Render counterpart of reportClickEvent, reporting with the same campaign.
            case 21: {
                EventReporter reporter = (EventReporter) this.target;
                RenderDetail detail = (RenderDetail) this.argument;
                CampaignInfo campaign = (CampaignInfo) this.extra;
                LogSink eventLog = EventReporter.eventLog;
                EventRecord.Builder builder = EventRecord.newBuilder();
                builder.copyOnWrite();
                EventRecord.setRenderDetail(builder.instance, detail);
                reporter.report(builder, campaign);
                return;
            }
            // Dismiss counterpart of reportClickEvent, reporting with the same campaign.
            case 22: {
                EventReporter reporter = (EventReporter) this.target;
                DismissDetail detail = (DismissDetail) this.argument;
                CampaignInfo campaign = (CampaignInfo) this.extra;
                LogSink eventLog = EventReporter.eventLog;
                EventRecord.Builder builder = EventRecord.newBuilder();
                builder.copyOnWrite();
                EventRecord.setDismissDetail(builder.instance, detail);
                reporter.report(builder, campaign);
                return;
            }
            case 23:
                reportClickEvent();
                return;
            // Kind 24 is the only value its constructor assigns here, but any unmatched kind also
            // lands on this branch.
            default:
                notifyConfigListener();
                return;
        }
    }
}
