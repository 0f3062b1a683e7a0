/*
 * Weak reference to a View or WebView, so holding it does not stop the view from being garbage
 * collected.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WeakViewRef extends WeakReference<View> {

    public WeakViewRef(View view, int i) {
        super(view);
    }

    public WeakViewRef(WebView view, int i) {
        super(view);
    }
}
