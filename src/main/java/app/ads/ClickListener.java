package app.ads;

import android.view.View;

/**
 * Forwards each click on the view to the host overlay's clickHandler, on the thread Android uses
 * to deliver clicks.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickableOverlay host;

    public ClickListener(ClickableOverlay host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.clickHandler.invoke();
    }
}
