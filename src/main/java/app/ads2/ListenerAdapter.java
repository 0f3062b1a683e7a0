/*
 * Adapts a ConfigHolder2 to the RemovalListener interface by holding it as delegate.
 */
package app.ads2;

public class ListenerAdapter implements RemovalNotifier.RemovalListener {

    public final ConfigHolder2 delegate;

    public ListenerAdapter(ConfigHolder2 cVar) {
        delegate = cVar;
    }
}
