/*
 * Provider that, on each get, takes a GmsgTarget from the typed source and wraps it in a new
 * GmsgHandler, so each call returns a different handler instance.
 */
package app.ads;

public final class ResponseProvider implements Provider2 {
    public final TypedProvider<GmsgTarget> responseSource;


    public ResponseProvider(TypedProvider<GmsgTarget> responseSource) {
        this.responseSource = responseSource;
    }

    @Override
    public final Object get() {
        GmsgTarget target = this.responseSource.get();
        return new GmsgHandler(target);
    }
}
