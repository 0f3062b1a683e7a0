/*
 * Iterator base whose remove always throws UnsupportedOperationException; the method is final, so
 * subclasses cannot allow removal.
 */
package app.ads;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
