/*
 * Runnable that, when run, tells the stored listener that the stored VAST request has loaded. The
 * callback can therefore be given to any executor or handler that accepts a Runnable.
 */
package screen.state;

import com.explorestack.iab.vast.VastRequest;
import com.explorestack.iab.vast.VastRequestListener;

public class VastLoadedNotifier implements Runnable {

    public final VastRequest request;
    public final VastRequestListener listener;

    public VastLoadedNotifier(VastRequest request, VastRequestListener listener) {
        this.request = request;
        this.listener = listener;
    }


    @Override
    public void run() {
        listener.onVastLoaded(request);
    }
}
