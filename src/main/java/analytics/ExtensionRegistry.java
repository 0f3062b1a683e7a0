/*
 * Registry of extension descriptors keyed by ObjectIntKey, with a shared empty instance returned
 * from getInstance.
 */
package analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

    public final Map<ObjectIntKey, ExtensionDescriptor<?, ?>> extensionsByKey;
    public static volatile ExtensionRegistry instance;
    public static volatile ExtensionRegistry lazyInstance;
    /**
     * Built with the boolean constructor, so its map is an immutable empty map instead of a
     * HashMap.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry result = instance;
        // Double-checked locking: the volatile read skips the lock once instance is set, and the
        // second read inside the lock keeps two threads from both publishing.
        if (result == null) {
            synchronized (ExtensionRegistry.class) {
                result = instance;
                if (result == null) {
                    result = EMPTY;
                    instance = result;
                }
            }
        }
        return result;
    }

    public ExtensionRegistry() {
        extensionsByKey = new HashMap<>();
    }

    public ExtensionRegistry(boolean ignored) {
        extensionsByKey = Collections.emptyMap();
    }
}
