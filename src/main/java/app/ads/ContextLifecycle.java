/*
 * Callbacks that receive a Context at three points: init, attach and detach.
 */
package app.ads;

import android.content.Context;

public interface ContextLifecycle {
    public void onInitContext(Context context);

    public void onAttachContext(Context context);

    public void onDetachContext(Context context);

}
