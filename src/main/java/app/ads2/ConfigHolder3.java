/*
 * Holds one NetworkState reference, which is fixed when the object is built.
 */
package app.ads2;

public class ConfigHolder3 {
    public final NetworkState inner;

    public ConfigHolder3(NetworkState inner) {
        this.inner = inner;
    }
}
