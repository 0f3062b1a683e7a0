package app.ads;

/**
 * Holds two values of the same type in final fields, set once by the constructor and never
 * reassigned.
 */
public final class ObjectPair {

    public final com.google.android.gms.internal.ads.xc_2 first;
    public final com.google.android.gms.internal.ads.xc_2 second;

    public ObjectPair(com.google.android.gms.internal.ads.xc_2 first, com.google.android.gms.internal.ads.xc_2 second) {
        this.first = first;
        this.second = second;
    }
}
