/*
 * Builder typed over yp_2 and itself; each constructor passes yp_2.M() to the jk_2 base.
 */
package app.ads;

import com.google.android.gms.internal.ads.jk_2;
import com.google.android.gms.internal.ads.yp_2;

import chain.TaskChain;

public final class RequestBuilder extends jk_2<yp_2, RequestBuilder> {

    public RequestBuilder() {
        super(yp_2.M());
    }

    public RequestBuilder(TaskChain requestDefaults) {
        super(yp_2.M());
    }

}
