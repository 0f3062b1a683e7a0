/*
 * Supplies an AdInfo built from the stored ad unit id and format, wrapped by FutureUtils.completed
 * rather than computed asynchronously.
 */
package app.ads;

public final class AdInfoProvider implements AsyncSource<AdInfo> {
    public final String adUnitId;
    public final String adFormat;

    public AdInfoProvider(String adUnitId, String adFormat) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    @Override
    public final TaskFuture<AdInfo> produce() {
        // A new AdInfo is built on every call.
        return futures.FutureUtils.completed(new AdInfo(adUnitId, adFormat, 0));
    }
}
