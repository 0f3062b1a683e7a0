/*
 * Requests key from the container, supplying a CriteoValueSupplier made from that container and
 * variant.
 */
package ad.dispatch;

public final class ServiceLookup {
    public static Object lookup(com.criteo.publisher.q_2 container, int variant, Class key) {
        return container.a(key, new CriteoValueSupplier(container, variant));
    }
}
