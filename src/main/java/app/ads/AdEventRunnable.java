/*
 * Runnable that forwards one playback event from a VideoPlayerHost to its listener, with kind
 * choosing the event when run() executes. Each branch reads owner.listener at run time rather than
 * at construction, so a listener set or cleared after the task is created is honored, and a null
 * listener makes the task do nothing. The listener is cast to the concrete j8_2 type, so a
 * VideoListener of any other class throws ClassCastException.
 */
package app.ads;

import com.google.android.gms.ads.internal.util.zzr;

public final class AdEventRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 4 have their own cases and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    public final VideoPlayerHost owner;

    public AdEventRunnable(VideoPlayerHost owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind)
        {
            case 0:
                final VideoPlayerHost adPlaybackEvent = this.owner;
                final VideoListener playbackListener = adPlaybackEvent.listener;
                if (playbackListener != null) {
                    ((com.google.android.gms.internal.ads.j8_2) playbackListener).e();
                    return;
                }
                return;
            case 1:
                final VideoPlayerHost playbackComplete = this.owner;
                final VideoListener completeListener = playbackComplete.listener;
                if (completeListener != null) {
                    final com.google.android.gms.internal.ads.j8_2 player = (com.google.android.gms.internal.ads.j8_2) completeListener;
                    // Case 1 passes "ended" to c before calling d, so both run in that order on
                    // the same listener.
                    player.c("ended");
                    player.d();
                    return;
                }
                return;
            case 2:
                final VideoPlayerHost adVolumeChanged = this.owner;
                final VideoListener volumeListener = adVolumeChanged.listener;
                if (volumeListener != null) {
                    ((com.google.android.gms.internal.ads.j8_2) volumeListener).f();
                    return;
                }
                return;
            case 3:
                final VideoPlayerHost videoPlayNotify = this.owner;
                final VideoListener playListener = videoPlayNotify.listener;
                if (playListener != null) {
                    ((com.google.android.gms.internal.ads.j8_2) playListener).g();
                    return;
                }
                return;
            case 4:
                final VideoPlayerHost trackingUrlsNotify = this.owner;
                final VideoListener trackingListener = trackingUrlsNotify.listener;
                if (trackingListener != null) {
                    final com.google.android.gms.internal.ads.j8_2 trackingPlayer = (com.google.android.gms.internal.ads.j8_2) trackingListener;
                    // Case 4 calls b on the listener's d field directly, then posts a
                    // VideoEventTask of kind 0 through zzr.zza instead of running it inline.
                    trackingPlayer.d.b();
                    zzr.zza.post(new VideoEventTask(trackingPlayer, 0));
                    return;
                }
                return;
            default:
                final VideoPlayerHost videoClickedNotify = this.owner;
                final VideoListener clickListener = videoClickedNotify.listener;
                if (clickListener != null) {
                    ((com.google.android.gms.internal.ads.j8_2) clickListener).i();
                    return;
                }
                return;
        }
    }
}
