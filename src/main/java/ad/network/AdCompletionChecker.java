/*
 * When run, decides whether an AdLoader's load succeeded. It succeeds when every source is ready,
 * and deferred sources are exempt from that test. On success, the deferred sources are released
 * and completeLoading() is called. Otherwise, loading is cancelled and the listener is told the
 * load finished.
 */
package ad.network;

public final class AdCompletionChecker implements Runnable {
    public final AdLoader controller;

    @Override
    public final void run() {
        final AdLoader controller = this.controller;
        // every source must be ready unless it is a deferred one
        boolean allReady = true;
        for (final AdSource source : controller.sources) {
            if (!source.isReady() && !(source instanceof DeferredAdSource)) {
                allReady = false;
                break;
            }
        }

        if (allReady) {
            // For example, sources {ready, deferred} pass the check, while {ready, not-ready and
            // not deferred} fail it.
            for (final AdSource source : controller.sources) {
                if (source instanceof DeferredAdSource) {
                    source.release();
                }
            }

            controller.completeLoading();
        } else {
            controller.cancelLoading();
            final AdLoaderListener adListener = controller.listener;
            if (adListener != null) {
                adListener.onLoadFinished();
            }
        }
    }

    public AdCompletionChecker(final AdLoader controller) {
        this.controller = controller;
    }
}
