/*
 * Provides the JSONObject held in a PairTask's second slot, reading it afresh on each get() and
 * throwing NullPointerException when it is null.
 */
package app.ads;

import java.util.Objects;

import org.json.JSONObject;

public final class JsonObjectProvider implements InstanceFactory {
    public final common.PairTask jsonSource;

    @Override
    public final Object get() {
        return Objects.requireNonNull((JSONObject) jsonSource.second, "Cannot return null from a non-@Nullable @Provides method");
    }

    public JsonObjectProvider(common.PairTask jsonSource) {
        this.jsonSource = jsonSource;
    }
}
