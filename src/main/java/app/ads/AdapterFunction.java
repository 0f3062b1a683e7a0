/*
 * A function object with two modes: mode 0 wraps its input in a NamedAdapter tagged with the
 * adapter name, and any other mode treats the input as a Throwable, logs an error naming the
 * adapter and returns null.
 */
package app.ads;

public final class AdapterFunction implements com.google.android.gms.internal.ads.qd_2 {
    public final int mode;
    public final String adapterName;

    public AdapterFunction(String adapterName, int mode) {
        this.mode = mode;

        if (mode != 1) {
            this.adapterName = adapterName;
        } else {
            this.adapterName = adapterName;
        }
    }

    @Override
    public final Object zza(Object object) {
        switch (mode) {
            case 0: {
                String adapterName = this.adapterName;
                com.google.android.gms.internal.ads.r1_2 item = (com.google.android.gms.internal.ads.r1_2) object;
                return new NamedAdapter(adapterName, item);
            }
            default: {
                String adapterName = this.adapterName;
                Throwable it = (Throwable) object;
                // String.valueOf turns a null name into "null". A name such as "x" logs "Error
                // calling adapter: x", and an empty name logs only the prefix.
                String valueOf = String.valueOf(adapterName);
                AdLog.error(valueOf.length() != 0 ? "Error calling adapter: ".concat(valueOf) : new String("Error calling adapter: "));
                return null;
            }
        }
    }
}
