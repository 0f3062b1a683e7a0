/*
 * Uncaught-exception handler that first checks where the crash came from. It reports the crash
 * through SessionManager.postError only when the root cause's top stack frame comes from a class
 * whose name contains ErrorReporter.packageMarker. Every throwable, reported or not, is then
 * passed to the handler it wraps.
 */
package app.ads2;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final ErrorReporter crashReporter;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        ErrorReporter.rootCause(this.crashReporter, th);
        // only report crashes whose top frame belongs to a class matching the marker
        if (ErrorReporter.rootCause(this.crashReporter, th).getStackTrace().length != 0 && ErrorReporter.rootCause(this.crashReporter, th).getStackTrace()[0] != null && ErrorReporter.rootCause(this.crashReporter, th).getStackTrace()[0].getClassName().contains(ErrorReporter.packageMarker)) {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            long id = thread.getId();
            String name = thread.getName();
            String stringWriter2 = stringWriter.toString();
            // The throwable is wrapped in a new Exception and posted with code 1.
            SessionManager.postError(new Exception(th), 1);
        }
        // Chaining to the wrapped handler keeps the normal crash behavior for every exception,
        // including ones not reported here.
        this.defaultHandler.uncaughtException(thread, th);
    }

    public CrashHandler(ErrorReporter cVar, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.crashReporter = cVar;
        this.defaultHandler = uncaughtExceptionHandler;
    }
}
