/*
 * Adds no behaviour to JsonCodec and passes the Context straight to its constructor.
 */
package app.ads2;

import android.content.Context;

public class ContextModule extends JsonCodec {

    public ContextModule(Context context) {
        super(context);
    }
}
