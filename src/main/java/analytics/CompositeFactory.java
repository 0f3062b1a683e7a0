/*
 * Combines message-info factories, answering each class from the first factory that supports it.
 */
package analytics;

public final class CompositeFactory implements MessageInfoFactory {

    /**
     * Only indices 0 and 1 are read, so this array must hold at least two factories; any later
     * ones are never consulted.
     */
    public final MessageInfoFactory[] factories;

    public CompositeFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        MessageInfoFactory[] facts = this.factories;
        for (int i = 0; i < 2; i++) {
            if (facts[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        MessageInfoFactory[] facts = this.factories;
        // Factory 0 is tried before factory 1, so factory 0 wins when both support cls.
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory f = facts[i];
            if (f.isSupported(cls)) {
                return f.messageInfoFor(cls);
            }
        }
        String name = cls.getName();
        // An empty class name gives only the fixed prefix; otherwise the name is appended after
        // it.
        throw new UnsupportedOperationException(name.length() != 0
                ? "No factory is available for message type: ".concat(name)
                : new String("No factory is available for message type: "));
    }
}
