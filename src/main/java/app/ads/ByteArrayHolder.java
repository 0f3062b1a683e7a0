package app.ads;

/**
 * Keeps the byte array reference it is given, without copying it.
 */
public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
