package app.ads;

public final class ProtoRequestBuilder extends com.google.android.gms.internal.ads.jk_2<com.google.android.gms.internal.ads.bi_2, ProtoRequestBuilder> {
    // The argument selects which default instance the builder starts from.
    public ProtoRequestBuilder(int i) {
        // Any value other than 1 or 2, including 0, falls back to bi_2's default instance.
        super(i == 1 ? com.google.android.gms.internal.ads.np_2.w()
                : i == 2 ? com.google.android.gms.internal.ads.lq_2.w()
                : com.google.android.gms.internal.ads.bi_2.x());
    }
}
