/*
 * Walks a byte string's bytes leaf by leaf: RopePieceWalker hands out leaves, each gets its own
 * LeafByteCursor, and nextByte moves to the next cursor once the current one is spent, leaving
 * null when none remain.
 */
package app.ads;

import java.util.NoSuchElementException;

public final class ChainedByteIterator extends ByteCursor {

    public final RopePieceWalker sourceIterator;
    public ByteCursor currentIterator;

    public ChainedByteIterator(com.google.android.gms.internal.ads.pk_2 byteString) {
        sourceIterator = new RopePieceWalker(byteString, null);
        currentIterator = loadNextIterator();
    }

    @Override
    public final byte nextByte() {
        if (this.currentIterator == null) {
            throw new NoSuchElementException();
        } else {
            byte b = this.currentIterator.nextByte();
            // Advancing right after the last byte, not on the next call, lets hasNext be a plain
            // null check.
            if (!this.currentIterator.hasNext()) {
                this.currentIterator = loadNextIterator();
            }

            return b;
        }
    }

    public final ByteCursor loadNextIterator() {
        return this.sourceIterator.hasNext() ? new LeafByteCursor(this.sourceIterator.nextLeaf()) : null;
    }

    @Override
    public final boolean hasNext() {
        return this.currentIterator != null;
    }
}
