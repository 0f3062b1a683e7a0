package ad.network;

/**
 * Error callback attached to ping tasks. It requires a non-null Throwable.
 */
public final class ErrorLogCallback extends z8_2 implements w7_2 {
    public ErrorLogCallback(ErrorLogger errorLogger) {
        super(1, errorLogger, ErrorLogger.class, "e", "e(Ljava/lang/Throwable;)V");
    }

    @Override
    public final Object a(Object p1) {
        Throwable error = (Throwable)p1;
        wc.e_2.i(error, "p1");
        return l7_2.a;
    }
}
