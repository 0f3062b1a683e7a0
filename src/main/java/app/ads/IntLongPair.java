package app.ads;

/**
 * Immutable pair of an int and a long, set once by the constructor.
 */
public final class IntLongPair {
    public final int intValue;
    public final long longValue;

    public IntLongPair(int intValue, long longValue) {
        this.intValue = intValue;
        this.longValue = longValue;
    }
}
