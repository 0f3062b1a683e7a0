/*
 * Converts a raw IBinder into an update service interface. A null binder gives null. An in-process
 * interface registered under the service descriptor is returned as is, and any other binder is
 * passed to a new j_2.
 */
package appupdate;

import android.os.IBinder;
import android.os.IInterface;

import core.BinderConverter;
import core.BinderSupport;

public final class AppUpdateServiceBinder implements BinderConverter {
    /**
     * The converter keeps no state, so one shared instance serves every caller.
     */
    public static final BinderConverter INSTANCE = new AppUpdateServiceBinder();

    @Override
    public final Object convert(IBinder binder) {
        // Only read; the value itself is not used.
        int flags = BinderSupport.flags;
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an interface only when the binder lives in this process and
        // was attached under exactly this descriptor string.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        return queryLocalInterface instanceof com.google.android.play.core.internal.k_2
                ? (com.google.android.play.core.internal.k_2) queryLocalInterface
                : new com.google.android.play.core.internal.j_2(binder);
    }
}
