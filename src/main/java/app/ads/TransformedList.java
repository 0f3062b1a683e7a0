/*
 * List view that converts source elements on access, with size always equal to the source's.
 */
package app.ads;

import java.util.AbstractList;
import java.util.List;

public final class TransformedList<F, T> extends AbstractList<T> {
    public final ElementFunction<F, T> converter;
    public final List<F> source;

    public TransformedList(List<F> list, ElementFunction<F, T> converter) {
        this.source = list;
        this.converter = converter;
    }

    @Override
    public final T get(int i) {
        // Conversion runs on every get with no caching, so source changes show through and
        // repeated reads call the converter again; add and set keep the
        // UnsupportedOperationException of AbstractList.
        return this.converter.apply(this.source.get(i));
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
