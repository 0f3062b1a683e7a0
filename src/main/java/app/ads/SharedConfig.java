/*
 * Lazily creates one shared SharedConfig from a new ExecutorConfig and ConfigBuilder on the first
 * getInstance call, then returns that same object on every later call.
 */
package app.ads;

import config.ConfigBuilder;
import executor.ExecutorConfig;

public final class SharedConfig {

    public static SharedConfig instance;
    public Dispatcher dispatcher;
    public float scale = 0.0f;
    public Observer observer;

    public static SharedConfig getInstance() {
        if (instance == null) {
            ExecutorConfig context = new ExecutorConfig(5);
            ConfigBuilder config = new ConfigBuilder(6);
            instance = new SharedConfig(config, context);
        }
        return instance;
    }

    /**
     * The body stores nothing, so dispatcher, observer and scale keep their defaults of null, null
     * and 0.0f.
     */
    public SharedConfig(ConfigBuilder config, ExecutorConfig context) {

    }
}
