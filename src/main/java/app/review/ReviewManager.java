/*
 * Records the app's package name and builds a connector to the in-app review service inside
 * com.android.vending through an explicit bind intent, using ReviewServiceConverter to turn its
 * binder into a b_2.
 */
package app.review;

import android.content.Context;
import android.content.Intent;

import binding.ServiceConnector;
import binding.StoreAvailability;

import com.google.android.play.core.internal.b_2;

import logging.Logger;

public final class ReviewManager {
    public static final Logger LOGGER = new Logger("ReviewService");
    public final String packageName;
    public ServiceConnector<b_2> serviceConnector;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        // When StoreAvailability reports no store, serviceConnector stays null.
        if (StoreAvailability.isAvailable(context)) {
            this.serviceConnector = new ServiceConnector<>(context, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"), ReviewServiceConverter.CONVERTER);
        }
    }
}
