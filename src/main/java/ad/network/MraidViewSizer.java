/*
 * Reports an MRAID web view's geometry to its command executor once the view has a size.
 * waitForLayout wraps the measurement in a callable. The callable converts the view's size, its
 * parent's position and its visible rectangle to dp and passes them to setMaxSize and
 * setCurrentPosition. It runs at once if the view already has a size. Otherwise it is posted to
 * the view so it runs later, after layout has had a chance to happen.
 */
package ad.network;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import app.util.DisplayUnits;

public final class MraidViewSizer implements MraidCommandHandler {
    public MraidViewSizer(AndroidDevice androidDevice) {
    }

    @Override
    public final void waitForLayout(MraidCommandExecutor mraidCommandExecutor) {
        wc.e_2.i(mraidCommandExecutor, "mraidCommandExecutor");
        WebView webView = mraidCommandExecutor.webView;
        final class LayoutCall extends rj.a1_2 implements v7_2 {
            public LayoutCall(MraidViewSizer sizer) {
                super(0, 2);
            }

            @Override
            public final Object a() {
                MraidCommandExecutor executor = mraidCommandExecutor;
                MraidContainer container = executor.webView;
                ViewGroup parentView = container;
                // The container's own size in dp becomes the current size, while the max size
                // comes from the visible area below.
                int startOfWidth = DisplayUnits.pxToDp(container.getWidth());
                int topOfHeight = DisplayUnits.pxToDp(container.getHeight());
                // The position is read from the parent when it is a ViewGroup and falls back to
                // the container's own coordinates otherwise.
                ViewParent parent = container.getParent();
                if (parent instanceof ViewGroup) {
                    parentView = (ViewGroup) parent;
                }

                int leftPadding = DisplayUnits.positionToDp(parentView.getX());
                int topPadding = DisplayUnits.positionToDp(parentView.getY());
                // The max size is the visible part of the web view, so a partly off-screen view
                // reports a smaller max size than its full size.
                Rect rect = AndroidDevice.getVisibleRect(executor.webView);
                int visibleWidth = DisplayUnits.pxToDp(rect.width());
                executor.setMaxSize(visibleWidth, DisplayUnits.pxToDp(rect.height()));
                // Arguments go width, height, then x and y, all in dp.
                executor.setCurrentPosition(startOfWidth, topOfHeight, leftPadding, topPadding);
                return l7_2.a;
            }
        }
        v7_2<l7_2> waitForLayoutCallback = new LayoutCall(this);
        wc.e_2.i(webView, "$this$setDrawListener");
        wc.e_2.i(waitForLayoutCallback, "callback");
        // wait for the first layout pass before measuring
        if (webView.getHeight() <= 0 && webView.getWidth() <= 0) {
            webView.post(new PostedRunnable(waitForLayoutCallback));
        } else {
            // Measuring runs synchronously on the calling thread in this branch.
            waitForLayoutCallback.a();
        }

    }

}
