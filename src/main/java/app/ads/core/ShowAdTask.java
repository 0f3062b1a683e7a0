/*
 * Defers a call to f0_2.o until run, holding its arguments in final fields assigned once by the
 * constructor; it mirrors ShowAdForcedTask except for the final flag.
 */
package app.ads.core;

import android.app.Activity;

import com.appodeal.ads.f0_2;
import com.appodeal.ads.u_2;

/**
 * Calls {@code f0_2.o} with the captured arguments and the last flag set to false.
 */
public class ShowAdTask implements Runnable {

    public final f0_2 controller;
    public final Activity activity;
    public final LanguagesAdapter languagesAdapter;
    public final BaseViewAd adAdapter;
    public final u_2 primaryCallback;
    public final u_2 secondaryCallback;
    public final ShowParams adParams;

    public ShowAdTask(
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
        // Each call to run repeats the invocation with the same captured objects.
        f0_2.o(controller, activity, languagesAdapter, adAdapter, primaryCallback, secondaryCallback, adParams, false);
    }
}
