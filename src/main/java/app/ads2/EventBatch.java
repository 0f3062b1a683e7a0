/*
 * Holds a long passed to AbstractLongHolder and a set of CellRecord events; count always returns
 * 19.
 */
package app.ads2;

import java.util.Set;

public class EventBatch extends AbstractLongHolder {

    public Set<CellRecord> events;

    public EventBatch(long j, Set<CellRecord> set) {
        super(j);
        this.events = set;
    }

    @Override
    public int count() {
        return 19;
    }
}
