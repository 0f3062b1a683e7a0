/*
 * Provides a shared Supplier, built on BaseTask, that returns Unit.INSTANCE and does no other
 * work.
 */
package ad.network;

import consent.BaseTask;

public final class UnitSupplier extends BaseTask implements Supplier<Unit> {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Unit get() {
        return Unit.INSTANCE;
    }

    public UnitSupplier() {
        super(0, 2);
    }
}
