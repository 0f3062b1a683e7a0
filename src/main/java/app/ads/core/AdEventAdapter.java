/*
 * Adapter over l0_2 that turns its A event into onAdSuccess, dropping the third argument, and
 * ignores q and J, so subclasses implement only the success case.
 */
package app.ads.core;

public abstract class AdEventAdapter<
        AdObjectType extends com.appodeal.ads.i0_2,
        AdRequestType extends AdNetworkBase<AdObjectType>>
        extends com.appodeal.ads.l0_2<AdObjectType, AdRequestType, Object> {

    public AdEventAdapter(com.appodeal.ads.g0_2<AdRequestType, AdObjectType, Object> eventListener) {
        super(eventListener);
    }

    public abstract void onAdSuccess(AdRequestType request, AdObjectType ad);

    @Override
    public void A(AdRequestType request, AdObjectType ad, Object o) {
        onAdSuccess(request, ad);
    }

    @Override
    public void q(AdRequestType request, AdObjectType ad, Object o) {

    }

    @Override
    public void J(AdRequestType request, AdObjectType ad, Object o) {

    }
}
