/*
 * MessageInfo whose three methods each throw a NullPointerException through throw null and never
 * return a value.
 */
package analytics;

public final class ThrowingMessageInfo implements MessageInfo {
    @Override
    public final MessageLite getDefaultInstance() {
        throw null;
    }

    @Override
    public final boolean isProto3() {
        throw null;
    }

    @Override
    public final int getVersion() {
        throw null;
    }
}
