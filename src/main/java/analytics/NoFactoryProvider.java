/*
 * Factory that supports no class: isSupported is always false, and messageInfoFor throws
 * IllegalStateException if called anyway.
 */
package analytics;

public final class NoFactoryProvider implements MessageInfoFactory {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
