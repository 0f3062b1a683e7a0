/*
 * Small helpers for MessageLite-style messages: merging one message into another through a
 * builder, plus hash values for long and boolean fields.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    /**
     * Turns target into a builder, rejects a source whose class differs from the builder's a
     * field, merges source in with j and returns what h builds.
     */
    public static Object mergeMessages(Object target, Object source) {
        ProtoMessageBuilder builder = ((ProtoMessage) target).toBuilder();
        ProtoMessage message = (ProtoMessage) source;
        com.google.android.gms.internal.ads.jk_2 messageBuilder = (com.google.android.gms.internal.ads.jk_2) builder;
        if (!messageBuilder.a.getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        messageBuilder.j((com.google.android.gms.internal.ads.kk_2) (BaseProtoMessage) message);
        return messageBuilder.h();
    }

    public static int hashLong(long n) {
        // Folds the high 32 bits onto the low ones; for n = 1L << 32 this gives 1.
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        // Returns 1231 or 1237, the same values Boolean.hashCode returns.
        return b ? 1231 : 1237;
    }
}
