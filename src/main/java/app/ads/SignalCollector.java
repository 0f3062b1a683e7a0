/*
 * Listens for ad load results, and on each success or failure starts a signal fetch through the
 * SignalLoader, passing along whether the load succeeded. A refresh is skipped when the
 * SIGNALS_ENABLED flag is off, when settings.zzB() is true, or when refreshCount has reached the
 * MAX_SIGNAL_REFRESHES flag. refreshCount is static, so all instances share one count, guarded by
 * the static lock.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.zzym;

import listeners.CallbackRunner;
import tasks.RefreshCallback;

public final class SignalCollector implements LoadEventListener, FailureEventListener {

    public static final Object lock = new Object();
    public final zzg settings;
    public final SignalLoader loader;
    public static int refreshCount;

    public SignalCollector(SignalLoader loader,zzg settings) {
        this.loader=loader;
        this.settings=settings;
    }

    @Override
    public final void onAdFailedToLoad(zzym zzym) {
        refresh(false);
    }
    public final void refresh(boolean success){
        ConfigFlag<Boolean> enabledFlag = AdFlags2.SIGNALS_ENABLED;
        SignalGenerator generator = SignalGenerator.INSTANCE;
        if(!((Boolean) generator.settings.getFlag(enabledFlag)).booleanValue()) {
            return;
        }
        if(settings.zzB()) {
            return;
        }
        synchronized (lock) {
            ConfigFlag<Integer> limitFlag = AdFlags2.MAX_SIGNAL_REFRESHES;
            // With a limit of 3, the fourth refresh finds refreshCount at 3 and returns before
            // fetching.
            if(refreshCount>= SignalGenerator.INSTANCE.settings.getFlag(limitFlag)
                    .intValue()) {
                return;
            }

        }
        SignalLoader signalLoader=this.loader;
        ListenableFuture<Bundle> future = signalLoader.signalSource.fetch();
        // The RefreshCallback keeps the success flag and is attached to the fetch future through
        // zze, wrapped in a CallbackRunner and run with the BACKGROUND executor.
        RefreshCallback callback=new RefreshCallback<>(signalLoader,success);
        AdExecutor executor=AdExecutors.BACKGROUND;
        CallbackRunner runner=new CallbackRunner(future,callback);
        ((vc_2) future).zze(runner,executor);
        // The count goes up only after the callback is attached, so refreshes that return early
        // are not counted.
        synchronized (lock) {
            refreshCount++;
        }
    }
    @Override
    public final void onAdLoaded() {
        refresh(true);
    }

}
