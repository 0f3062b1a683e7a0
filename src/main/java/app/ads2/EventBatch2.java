/*
 * Pairs a timestamp, which AbstractLongHolder keeps, with a list of LocationItem records.
 */
package app.ads2;

import java.util.ArrayList;

public class EventBatch2 extends AbstractLongHolder {
    public ArrayList<LocationItem> items;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here.
     */
    public EventBatch2(long timestamp, ArrayList<LocationItem> items) {
        super(timestamp);
        this.items = items;
    }

    @Override
    public int getType() {
        // The number 24 identifies this event kind.
        return 24;
    }
}
