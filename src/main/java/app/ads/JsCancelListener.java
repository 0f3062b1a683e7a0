/*
 * Dialog click handler that cancels the stored JavaScript dialog result.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cancels whichever button index i reports, so any button wired to this listener ends the
        // prompt as cancelled.
        this.result.cancel();
    }
}
