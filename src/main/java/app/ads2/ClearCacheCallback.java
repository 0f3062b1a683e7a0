/*
 * Task callback that, once a task completes, passes its stored index to NetworkState for the
 * owning ErrorReporter's context.
 */
package app.ads2;

public class ClearCacheCallback implements Settings2.TaskCallback {

    public final ErrorReporter owner;

    public final int index;

    @Override
    public void onComplete(RequestConfig config) {
        NetworkState.of(this.owner.context).update(this.index);
    }

    public ClearCacheCallback(ErrorReporter cVar, int i) {
        this.owner = cVar;
        this.index = i;
    }
}
