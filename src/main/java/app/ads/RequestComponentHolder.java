/*
 * Starts an ad request by building a request component from the factory for the request's key,
 * storing it, and running its ad component's prepared task. Both methods are synchronized, so a
 * reader sees the component of the last completed start.
 */
package app.ads;

import request.AdRequestParams;

public final class RequestComponentHolder<RequestComponentT extends RequestComponent<AdT>, AdT> implements RequestLoader {
    /**
     * Null until the first startRequest call.
     */
    public RequestComponentT requestComponent;

    @Override
    public final synchronized AdResultFuture startRequest(AdRequestParams params, RequestFactory requestFactory) {
        AdComponent adComponent;
        RequestComponentT component = (RequestComponentT) requestFactory.create((RequestKey) params.key).build();
        this.requestComponent = component;
        adComponent = component.getAdComponent();
        return adComponent.execute(adComponent.prepare());
    }

    @Override
    public final synchronized Object getRequestComponent() {
        return this.requestComponent;
    }
}
