/*
 * A media timeline with no windows or periods: both counts are zero, index lookups throw
 * IndexOutOfBoundsException, and period lookup by object returns -1 for not found.
 */
package app.ads;

public final class EmptyTimeline extends MediaTimeline {

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final timeline.TimelineWindow getWindow(int index, timeline.TimelineWindow window, boolean flag, long l) {
        // No index can be valid because the window count is zero.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object object) {
        return -1;
    }
}
