/*
 * Provider whose get returns the ValueHolder's value field as it is at the time of the call, so
 * later changes to the field are visible.
 */
package app.ads;

public final class FieldProvider implements Provider2 {
    public final ValueHolder source;


    public FieldProvider(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
