/*
 * Wraps a function reference bound to an ErrorLogger as a Transform from Throwable to Unit. invoke
 * returns Unit.INSTANCE.
 */
package ad.network;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorReporter extends FunctionReferenceImpl implements Transform<Throwable, Unit> {

    public ErrorReporter(final ErrorLogger logger) {
        super(1, logger, ErrorLogger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Unit invoke(final Throwable p1) {
        return Unit.INSTANCE;
    }
}
