/*
 * Adapts a ConfigHolder2 to the ConfigListener interface by holding it as its delegate.
 */
package app.ads2;

public class ConfigListenerAdapter implements ConfigListenerHolder.ConfigListener {

    public final ConfigHolder2 delegate;

    public ConfigListenerAdapter(ConfigHolder2 cVar) {
        delegate = cVar;
    }
}
