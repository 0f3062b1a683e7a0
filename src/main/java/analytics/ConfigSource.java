/*
 * Read-only configuration queries: four boolean switches and one long session timeout.
 */
package analytics;

public interface ConfigSource {
    boolean isInitialized();

    boolean isDebugEnabled();

    boolean isSamplingEnabled();

    boolean isCacheEnabled();

    long getSessionTimeout();
}
