/*
 * Kotlin function reference bound to ErrorLogger's one-argument method e. invoke casts its
 * argument to Throwable, requires it to be non-null and returns Unit. pingUrl attaches it as its
 * Task's error callback.
 */
package ad.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogCallback extends FunctionReferenceImpl implements Function1 {
    public ErrorLogCallback(ErrorLogger errorLogger) {
        // Passes arity 1, the bound receiver, the target method's name and its JVM signature
        // taking a Throwable and returning void.
        super(1, errorLogger, ErrorLogger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable error = (Throwable)p1;
        Intrinsics.checkNotNullParameter(error, "p1");
        return Unit.INSTANCE;
    }
}
