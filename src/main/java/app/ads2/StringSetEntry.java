package app.ads2;

import java.util.HashSet;

public class StringSetEntry {

    public String key;
    public HashSet<String> values;

    public StringSetEntry(String key, String value) {
        this.key = key;
        this.values = new HashSet<>();
        values.add(value);
    }
}
