/*
 * Produces a signal future in one of three ways, chosen by which constructor set kind and by what
 * source holds. A string set yields an immediate list signal, and request settings yield an
 * immediate config signal or null. An executor runs DefaultSignalCallable asynchronously.
 */
package app.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

import util.BitmapSaver;

public final class BundleTaskSource implements SignalSource<Signal<Bundle>> {
    public final Object source;
    public final int kind;

    public BundleTaskSource(Set set) {
        this.kind = 0;
        this.source = set;
    }

    public BundleTaskSource(TaskExecutor executor) {
        this.kind = 2;
        this.source = executor;
    }

    public BundleTaskSource(RequestSettings settings) {
        this.kind = 1;
        this.source = settings;
    }

    @Override
    public final ResultFuture produce() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = new ArrayList();
                // The set is copied into a new list, so later changes to the set do not reach a
                // signal already produced; an empty set gives an empty list.
                for (String str : (Set<String>) this.source) {
                    arrayList.add(str);
                }
                return BitmapSaver.immediateFuture(new ListSignal(arrayList, 0));
            case 1:
                RequestSettings settings = (RequestSettings) this.source;
                // A null settings object, a null value or an empty value all complete the future
                // with null instead of a ConfigSignal.
                return BitmapSaver.immediateFuture(settings != null && settings.value != null && !settings.value.isEmpty() ? new ConfigSignal(this) : null);
            default:
                return ((TaskExecutor) this.source).submit(DefaultSignalCallable.INSTANCE);
        }
    }
}
