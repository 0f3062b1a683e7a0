/*
 * Click handler that, only when mrec.m() is true, flips mrec.l, sets the volume on mrec.g to match
 * and then calls mrec.n().
 */
package app.ads.core;

import android.view.View;

public class VolumeToggleListener implements View.OnClickListener {
    public final com.appodeal.ads.q_2 mrec;

    public VolumeToggleListener(com.appodeal.ads.q_2 mrec) {
        this.mrec = mrec;
    }

    @Override
    public void onClick(View v) {
        if (mrec.m()) {
            // l true means 0,0 was last set, so a click restores 1,1, and the reverse.
            if (mrec.l) {
                mrec.g.setVolume(1, 1);
                mrec.l = false;
            } else {
                mrec.g.setVolume(0, 0);
                mrec.l = true;
            }
            mrec.n();
        }
    }
}
