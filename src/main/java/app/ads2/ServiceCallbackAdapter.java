/*
 * Adapts a ServiceHolder to its ServiceCallback interface by holding it as source.
 */
package app.ads2;

public class ServiceCallbackAdapter implements ServiceHolder.ServiceCallback {

    public final ServiceHolder source;

    public ServiceCallbackAdapter(ServiceHolder bfVar) {
        source = bfVar;
    }
}
