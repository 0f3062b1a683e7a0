/*
 * Turns a binder for the in-app review service into a b_2. A null binder yields null, a local
 * implementation found under the service's interface descriptor is returned directly, and any
 * other binder is wrapped in a_2.
 */
package app.review;

import android.os.IBinder;
import android.os.IInterface;

import binding.BinderConverter;
import binding.BinderInit;

import com.google.android.play.core.internal.a_2;
import com.google.android.play.core.internal.b_2;

public final class ReviewServiceConverter implements BinderConverter {
    /**
     * Shared stateless instance, passed by ReviewManager to its ServiceConnector.
     */
    public static final BinderConverter CONVERTER = new ReviewServiceConverter();

    @Override
    public final Object asInterface(IBinder binder) {
        b_2 service;
        int i = BinderInit.value;
        if (binder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            if (queryLocalInterface instanceof b_2) {
                service = (b_2) queryLocalInterface;
            } else {
                service = new a_2(binder);
            }
        }
        return service;
    }
}
