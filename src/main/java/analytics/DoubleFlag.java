/*
 * Flag named measurement.test.double_flag whose stored string values are parsed as doubles.
 */
package analytics;

import android.util.Log;

public final class DoubleFlag extends BaseFlag {
    public DoubleFlag(FlagSource source, Double value) {
        super(source, "measurement.test.double_flag", value);
    }

    @Override
    public final Object parseValue(Object value) {
        try {
            return Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            String name = getName();
            // Builder capacity is the name length plus 27 fixed characters (25 in the prefix, 2 in
            // ": ") plus the value length; a bad value is logged and yields null.
            Log.e("PhenotypeFlag",
                  strings.StringConcat.append(new StringBuilder(String.valueOf(name).length() + 27 + ((String) value).length()),
                           "Invalid double value for ", name, ": ", (String) value));
            return null;
        }
    }
}
