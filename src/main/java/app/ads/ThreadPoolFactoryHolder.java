/*
 * Holds one shared ProviderFactory, created with argument 6 at class load.
 */
package app.ads;

public final class ThreadPoolFactoryHolder {
    public static final ProviderFactory WORKER_POOL = new ProviderFactory(6);
}
