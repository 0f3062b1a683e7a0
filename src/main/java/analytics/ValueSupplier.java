/*
 * Shared supplier of ConfigValues: INSTANCE is built once in the static initializer. get()
 * delegates to a provider made from a ConfigValuesFactory, wrapped in o0_2 and then in
 * SingletonProvider.wrap.
 */
package analytics;

import providers.SingletonProvider;

public final class ValueSupplier implements ValueProvider {
    public final ValueProvider<ConfigValues> supplier;

    static {
        // Assigns the final field declared further down, which Java allows inside a static block.
        INSTANCE = new ValueSupplier();
    }

    public ValueSupplier() {
        ConfigValuesFactory factory = new ConfigValuesFactory();
        com.google.android.gms.internal.measurement.o0_2 deferred =
                new com.google.android.gms.internal.measurement.o0_2<>(factory);
        this.supplier = SingletonProvider.wrap(deferred);
    }

    @Override
    public final Object get() {
        return supplier.get();
    }

    public static final ValueSupplier INSTANCE;
}
