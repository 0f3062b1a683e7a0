package app.ads;

/**
 * Returns its source's b field cast to ViewRenderer, read afresh on each get(); AdViewFactory
 * reads the same field.
 */
public final class SignalsProvider implements InstanceFactory {
    public final com.google.android.gms.internal.ads.g9_2 signalsSource;

    @Override
    public final Object get() {
        return (ViewRenderer) signalsSource.b;
    }

    public SignalsProvider(com.google.android.gms.internal.ads.g9_2 signalsSource) {
        this.signalsSource = signalsSource;
    }
}
