/*
 * Produces a future whose work is chosen by an integer variant fixed by the constructor: the nine
 * constructors each set a distinct value from 0 to 8 and store their arguments in three untyped
 * fields. Variants 0 to 5 and 7 submit a ServiceTask to the executor, differing only in which null
 * tag arguments select the ServiceTask constructor overload. Variant 8 wraps an empty Bundle in a
 * timeout read from a flag and maps it through BUNDLE_MAPPER, while variant 6 combines two
 * completed futures through a CombineTask.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbl;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdServiceProvider implements AsyncSource<AdInfo> {
    /**
     * Set once by the chosen constructor and never changed, it selects the branch taken in
     * produce().
     */
    public final int variant;

    /**
     * Typed as Object so one set of fields serves every constructor; the casts in produce() must
     * match the types stored for that variant.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object executor;

    @Override
    public final TaskFuture produce() {
        return switch (variant) {
            case 0 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this));
            // The null casts to tag types only pick a ServiceTask constructor overload at compile
            // time; the tags carry no value.
            case 1 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.PrimaryTag) null));
            case 3 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.TertiaryTag) null));
            case 7 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.PrimaryTag) null, (tags.TertiaryTag) null));
            case 5 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.PrimaryTag) null, (tags.SecondaryTag) null));
            case 2 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.SecondaryTag) null));
            case 4 -> ((TaskExecutor)executor).submitTask(new ServiceTask(this, (tags.PrimaryTag) null, (tags.PrimaryTag) null));
            // Reached by variant 8, the only constructor that stores a ScheduledExecutorService,
            // which this cast requires. The timeout is read in milliseconds from the flag store on
            // each call, so a flag value of 1000 gives a one-second limit on the empty Bundle
            // future before BUNDLE_MAPPER turns it into a BundleResult.
            default -> futures.FutureUtils.transform(futures.FutureUtils.withTimeout(futures.FutureUtils.completed(new Bundle()),
                    ((Long) ClientSingletons.instance.flagStore.getFlag(ConfigFlags.bundleTimeoutMillis)).longValue(), TimeUnit.MILLISECONDS, (ScheduledExecutorService) executor), BundleResponseMapper.BUNDLE_MAPPER, SharedExecutors.defaultExecutor);
            // Builds two completed null futures, reassigning the first when secondarySignalEnabled
            // is on, and combines them with a CombineTask on the shared default executor.
            case 6 -> {
                new com.google.android.gms.internal.ads.i8_2<>();
                TaskFuture first = futures.FutureUtils.completed(null);
                ConfigFlag<Boolean> flag = ConfigFlags.secondarySignalEnabled;
                if (ClientSingletons.instance.flagStore.getFlag(flag).booleanValue()) {
                    first = futures.FutureUtils.completed(null);
                }
                TaskFuture second = futures.FutureUtils.completed(null);
                yield futures.FutureUtils.combine(first, second).call(new CombineTask(first, second, 1), SharedExecutors.defaultExecutor);
            }
        };
    }

    /**
     * Argument order differs between constructors, so the same parameter type can land in firstArg
     * or secondArg; produce() tells them apart by variant, not by position.
     */
    public AdServiceProvider(ServiceConfig serviceConfig, TaskExecutor executor, Context firstArg) {
        this.variant = 2;
        this.secondArg = serviceConfig;
        this.executor = executor;
        this.firstArg = firstArg;
    }

    public AdServiceProvider(TaskExecutor executor, Context secondArg, zzbbl firstArg) {
        this.variant = 3;
        this.executor = executor;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public AdServiceProvider(sources.SignalSource firstArg, TaskExecutor executor, String secondArg) {
        this.variant = 6;
        this.firstArg = firstArg;
        this.executor = executor;
        this.secondArg = secondArg;
    }

    public AdServiceProvider(TaskExecutor executor, SettingsStore secondArg, zzbbl firstArg) {
        this.variant = 0;
        this.executor = executor;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public AdServiceProvider(modules.ModuleConfig firstArg, TaskExecutor executor, List secondArg) {
        this.variant = 7;
        this.firstArg = firstArg;
        this.executor = executor;
        this.secondArg = secondArg;
    }

    public AdServiceProvider(TaskExecutor executor, Context secondArg, Set firstArg) {
        this.variant = 1;
        this.executor = executor;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public AdServiceProvider(timing.TimeoutConfig firstArg, ScheduledExecutorService executor, Context secondArg) {
        this.variant = 8;
        this.firstArg = firstArg;
        this.executor = executor;
        this.secondArg = secondArg;
    }

    public AdServiceProvider(modules.ModuleConfig firstArg, TaskExecutor executor, Context secondArg) {
        this.variant = 5;
        this.firstArg = firstArg;
        this.executor = executor;
        this.secondArg = secondArg;
    }

    public AdServiceProvider(Context secondArg, String firstArg, TaskExecutor executor) {
        this.variant = 4;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.executor = executor;
    }

}
