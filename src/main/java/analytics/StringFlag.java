/*
 * Flag whose stored value is returned as is, with no parsing or checking.
 */
package analytics;

public final class StringFlag extends BaseFlag {
    public StringFlag(FlagSource source, String key, String defaultValue) {
        super(source, key, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        return value;
    }
}
