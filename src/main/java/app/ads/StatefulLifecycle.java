/*
 * Lifecycle component that also reports its status and whether it is ready, and can be started.
 */
package app.ads;

public interface StatefulLifecycle extends LifecycleComponent {
    LifecycleStatus getStatus();

    boolean isReady();

    void start();
}
