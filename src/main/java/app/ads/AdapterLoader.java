/*
 * Loads an ad for a response in one of three ways, picked by the kind that each constructor sets:
 * 0 for the RendererFactory constructor, 1 for the ua_2 constructor and 2 for the q1_2
 * constructor. All three share the four Object fields, so each branch casts them back to what its
 * constructor stored. canLoad reports whether load applies: kinds 0 and 2 need response.r and
 * response.r.a to be non-null, and kind 1 needs a non-empty response.s. load returns a
 * ListenableFuture: an async transform on the stored Executor for kind 0, and a tracked TaskChain
 * of stages for kinds 1 and 2.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.mf_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.xc_2;
import com.google.android.gms.internal.ads.zzcyn;
import com.google.android.gms.internal.ads.zzdqz;

import java.util.Iterator;
import java.util.concurrent.Executor;

import chain.TaskChain;
import futures.BitmapSaver;
import params.AdRequestParams;
import render.RenderCall;

/**
 * The field names do not always match their contents, because the meaning of each Object field
 * depends on kind; read the constructors before touching load or canLoad.
 */
public final class AdapterLoader implements AdapterStrategy<LoadedAd> {
    public final int kind;
    public final Object adapter;

    public final Object executor;

    public final Object context;

    public final Object signals;

    /**
     * Kind 2 setup: context holds the render AdExecutor, adapter holds the q1_2 renderer, executor
     * holds the request params and signals holds the tracker.
     */
    public AdapterLoader(TaskTracker tracker, AdExecutor renderExecutor, q1_2 renderer, AdRequestParams params) {
        this.kind = 2;
        this.signals = tracker;
        this.context = renderExecutor;
        this.adapter = renderer;
        this.executor = params;
    }

    /**
     * Kind 0 setup: executor must be a java.util.concurrent.Executor, because load casts it back
     * to run the transform.
     */
    public AdapterLoader(RendererFactory factory, Context context, Executor executor, da_2 signals) {
        this.kind=0;
        this.context = context;
        this.adapter=factory;
        this.executor=executor;
        this.signals=signals;
    }

    /**
     * Kind 1 setup: executor holds the AdExecutor used by the task chain, and context holds the
     * va_2 config.
     */
    public AdapterLoader(TaskTracker signals, AdExecutor executor, ua_2 adapters, va_2 config) {
        this.kind=1;
        this.signals=signals;
        this.executor=executor;
        this.context=config;
        this.adapter=adapters;
    }

    /**
     * formatError("x", 3) gives "Error from: x, code: 3". String.valueOf turns a null name into
     * "null". The extra 31 characters of capacity cover the 20 fixed characters plus up to 11 for
     * the int.
     */
    public static final String formatError(String str, int code) {
        int length = String.valueOf(str).length();
        StringBuilder sb = new StringBuilder(length + 31);
        sb.append("Error from: ");
        sb.append(str);
        sb.append(", code: ");
        sb.append(code);
        return sb.toString();
    }


    @Override
    public final ListenableFuture load(AdContext adContext, kc_2 response) {
        switch (kind) {
            case 0: {
                // RendererLoadFunction is chained after a future that is already complete with
                // null, and the stored Executor is passed for running it.
                return BitmapSaver.transformAsync(BitmapSaver.immediateFuture(null), new RendererLoadFunction(this, adContext, response), (Executor) this.executor);
            }
            case  1: {
                // Tries each String in response.s in order and keeps the first wrapper that the
                // ua_2 lookup returns; a zzdqz from one entry only moves the loop on to the next
                // entry.
                Iterator it = response.s.iterator();
                AdapterWrapper wrapper = null;
                while (it.hasNext()) {
                    try {
                        wrapper = ((ua_2) this.adapter).a((String) it.next(), response.u);
                        break;
                    } catch (zzdqz ignored) {
                    }
                }
                // When no entry produced a wrapper, which includes an empty response.s, the result
                // is an mf_2 future built around a new zzcyn.
                if (wrapper == null) {
                    zzcyn error = new zzcyn();
                    return new mf_2<>(error);
                }
                // ab_2 receives ackFuture and is set as the adapter's listener before the chain
                // starts; the chain waits on ackFuture at the ADAPTER_LOAD_AD_ACK stage.
                i8_2 ackFuture = new i8_2<>();
                ab_2 listener = new ab_2(this, wrapper, ackFuture);
                wrapper.adapter.setListener(listener);
                // When response.H is set, render_test_ad_label is set to true in the AdMob extras
                // inside the request's network extras. If those extras are missing, a new Bundle
                // is created and stored first, so the flag lands in the bundle that is actually
                // sent.
                if (response.H) {
                    Bundle bundle = ((RequestParams) adContext.target.params).request.networkExtras;
                    Bundle adMobExtras = bundle.getBundle(AdMobAdapter.class.getName());

                    if (adMobExtras == null) {
                        adMobExtras = new Bundle();
                        bundle.putBundle(AdMobAdapter.class.getName(), adMobExtras);
                    }
                    adMobExtras.putBoolean("render_test_ad_label", true);
                }
                TaskTracker tracker = (TaskTracker) this.signals;

                xc_2 loadStage = xc_2.ADAPTER_LOAD_AD_SYN;
                // The stages run in order: load task 0 under ADAPTER_LOAD_AD_SYN, then a wait for
                // ackFuture under ADAPTER_LOAD_AD_ACK, then load task 1 under
                // ADAPTER_WRAP_ADAPTER, all reported to the TaskTracker.
                return TaskChain.begin(new AdapterLoadTask(this, adContext, response, wrapper, 0), (AdExecutor) this.executor, loadStage, tracker)
                        .at(xc_2.ADAPTER_LOAD_AD_ACK).after(ackFuture).at(xc_2.ADAPTER_WRAP_ADAPTER)
                        .then(new AdapterLoadTask(this, adContext, response, wrapper, 1)).build();
            }

            default: {
                // Custom render path: renderAck goes to the vb_2 callback, and the chain below
                // ends only after renderAck, at the CUSTOM_RENDER_ACK stage.
                i8_2 renderAck = new i8_2<>();
                RenderListenerHolder holder = new RenderListenerHolder();
                vb_2 callback = new vb_2(this, renderAck, adContext, response, holder);
                // The listener is set while holding the holder's monitor, before RenderRequest
                // receives the holder.
                synchronized (holder) {
                    holder.listener = callback;
                }
                RenderRequest request = new RenderRequest(holder, response.r.b, response.r.a);

                TaskTracker renderTracker = (TaskTracker) this.signals;
                xc_2 renderStage = xc_2.CUSTOM_RENDER_SYN;
                // RenderCall runs on the AdExecutor that the kind 2 constructor stored in the
                // context field.
                return TaskChain.begin(new RenderCall(this, request), (AdExecutor) this.context, renderStage, renderTracker)
                        .at(xc_2.CUSTOM_RENDER_ACK).after(renderAck).build();

            }
        }
    }

    @Override
    public final boolean canLoad(AdContext adContext, kc_2 response) {
        boolean supported;
        switch (kind) {
            case 0: {
                if (response.r == null || response.r.a == null) {

                    return false;
                }
                return true;
            }
            case  1: {
                if (response.s.isEmpty()) {
                    return false;
                }
                return true;
            }
            default: {
                // Kind 2 also needs a non-null q1_2 renderer from construction, in addition to the
                // response.r checks.
                if (((q1_2) this.adapter) == null || response.r == null || response.r.a == null) {
                    supported = false;
                } else {
                    supported = true;
                }
            }
        }
        return supported;
    }

}
