/*
 * Receives per-source results for an AdLoader and advances its counters. Each loaded or failed
 * source increments completed and reports progress. Once completed equals the number of sources
 * and the loader is not finished, completeLoading() runs. When maxAds is 1, the first loaded ad
 * instead stops loading, marks the loader finished and fires onLoadFinished, which is also what a
 * dismissal does.
 */
package ad.network;

public final class AdLoadListener implements AdSourceCallback {
    public final AdLoader loader;

    public AdLoadListener(final AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final AdLoaderListener adListener = loader.listener;
        if (adListener != null) {
            adListener.onAdLoaded(ad);
        }

        loader.completed++;
        ProgressListener logger = loader.progressListener;
        if (logger != null) {
            logger.onProgress();
        }

        // For example, with three sources and maxAds of 2, completion waits for the third result,
        // whether it is a load or an error.
        if (loader.maxAds == 1) {
            loader.stopLoading();
            loader.finished = true;

            final AdLoaderListener listener = loader.listener;
            if (listener != null) {
                listener.onLoadFinished();
            }
        } else if (loader.completed == loader.sources.size() && !loader.finished) {
            loader.completeLoading();
        }
    }

    @Override
    public final void onAdDismissed() {
        loader.stopLoading();
        loader.finished = true;

        final AdLoaderListener listener = loader.listener;
        if (listener != null) {
            listener.onLoadFinished();
        }
    }

    @Override
    public final void onAdError() {
        loader.completed++;
        ProgressListener logger = loader.progressListener;
        if (logger != null) {
            logger.onProgress();
        }

        if (loader.completed == loader.sources.size() && !loader.finished) {
            loader.completeLoading();
        }
    }

}
