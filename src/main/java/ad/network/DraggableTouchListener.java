package ad.network;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * Lets a container be dragged within its parent's bounds and tells the
 * MRAID content when a touch that was not a quick tap ends.
 *
 * @param <T> - the type of container being dragged.
 */
public final class DraggableTouchListener<T extends ViewGroup & ContainerInfo> implements TouchHandler {

    public final T view;


    // Time of the last ACTION_DOWN in milliseconds; a release
    // within 200 ms counts as a quick tap
    public long downTime = 0;

    // Offset between the view position and the raw touch point,
    // kept while the view is dragged
    public float dragOffsetX;

    public float dragOffsetY;

    /**
     * Assumes T is a ViewGroup that also reports its container size.
     */
    public DraggableTouchListener(final T view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(final MotionEvent event) {
        // The first switch handles tap timing, and the second handles dragging. A quick tap
        // returns false before any drag handling and sends no touch-end event.
        boolean touchEnded = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = Calendar.getInstance().getTimeInMillis();
                break;

            case MotionEvent.ACTION_UP:
                // Called on every release, including quick taps.
                view.onSizeChanged();
                boolean isQuickTap =
                        Calendar.getInstance().getTimeInMillis() - downTime < 200;

                if (isQuickTap) {
                    return false;
                }

                touchEnded = true;
                break;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragOffsetX = view.getX() - event.getRawX();
                dragOffsetY = view.getY() - event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                view.bringToFront();
                // The middle half of the view, from width/4 to 3*width/4, must stay inside the
                // container. Example: width 200 and container 1000 allow x between -50 and 850,
                // exclusive. Each axis is checked separately, so the view can slide along one
                // edge.
                final boolean inHorizontalBounds =
                        event.getRawX() + dragOffsetX + view.getWidth() / 4 > 0
                                && event.getRawX() + dragOffsetX + view.getWidth() / 4
                                + view.getWidth() / 2 < view.getContainerWidth();

                if (inHorizontalBounds) {
                    view.setX(event.getRawX() + dragOffsetX);
                }

                final boolean inVerticalBounds =
                        event.getRawY() + dragOffsetY + view.getHeight() / 4 > 0
                                && event.getRawY() + dragOffsetY + view.getHeight() / 4
                                + view.getHeight() / 2 < view.getContainerHeight();

                if (inVerticalBounds) {
                    view.setY(event.getRawY() + dragOffsetY);
                }
                break;
        }

        // Returns true only for a release that was not a quick tap. A release with no prior
        // ACTION_DOWN counts as long because downTime starts at 0.
        if (touchEnded) {
            for (int i = 0, l = view.getChildCount(); i < l; i++) {
                final View child = view.getChildAt(i);
                if (child instanceof MraidContainer) {
                    // Tell the web content that the touch has ended
                    analytics.CoreUtilsKt.evaluateJavascript(
                            ((MraidContainer) child).getMraidCommandExecutor().webView,
                            "ogySdkMraidGateway.callEventListeners(\"ogyOnTouchEnd\", " + "{})");
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Ignores every event by returning false.
     */
    public static final TouchHandler NO_OP_TOUCH_LISTENER =
            new TouchHandler() {
                @Override
                public final boolean onTouch(MotionEvent event) {
                    return false;
                }
            };
}
