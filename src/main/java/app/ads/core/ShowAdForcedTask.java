/*
 * Runnable that captures the seven arguments for f0_2.o and, when run, passes them with true as
 * the last argument. ShowAdTask is identical apart from passing false, so callers pick the variant
 * by which task they post.
 */
package app.ads.core;

import android.app.Activity;

import com.appodeal.ads.f0_2;
import com.appodeal.ads.u_2;

public class ShowAdForcedTask implements Runnable {

    /**
     * All fields are final and set once in the constructor, so every run uses the objects captured
     * at construction.
     */
    public final f0_2 controller;
    public final Activity activity;
    public final LanguagesAdapter languagesAdapter;
    public final BaseViewAd adAdapter;
    public final u_2 primaryCallback;
    public final u_2 secondaryCallback;
    public final ShowParams adParams;

    public ShowAdForcedTask(
            f0_2 controller,
            Activity activity,
            LanguagesAdapter languagesAdapter,
            BaseViewAd adAdapter,
            u_2 primaryCallback,
            u_2 secondaryCallback,
            ShowParams adParams) {
        this.controller = controller;
        this.activity = activity;
        this.languagesAdapter = languagesAdapter;
        this.adAdapter = adAdapter;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.adParams = adParams;
    }

    @Override
    public void run() {
        f0_2.o(controller, activity, languagesAdapter, adAdapter, primaryCallback, secondaryCallback, adParams, true);
    }
}
