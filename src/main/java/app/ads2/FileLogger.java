/*
 * UploadTask whose send writes two ReportStrings lines, each ended by CRLF, then a blank CRLF line
 * to the task's stream. It then closes the stream and signals the callback as a SocketCloser.
 */
package app.ads2;

import android.content.Context;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

public class FileLogger extends UploadTask {

    public final String firstLine = ReportStrings.firstLine;

    public final String secondLine = ReportStrings.secondLine;

    public FileLogger(Context context, RequestTarget cnVar, OutputStream outputStream, File file) {
        super(context, cnVar, outputStream, file);
    }

    @Override
    public void execute() {
    }

    @Override
    public void send(Request2 request2, boolean z, UploadTask.Callback2 aVar) {
        Thread.currentThread().getName();
        PrintStream printStream = new PrintStream(this.stream);
        // appendAndPrint prints firstLine plus CRLF and returns an empty builder, so this print
        // outputs secondLine plus CRLF.
        printStream.print(LogWriter.appendAndPrint(new StringBuilder(), this.firstLine, "\r\n", printStream).append(this.secondLine).append("\r\n").toString());
        printStream.print("\r\n");
        // Closing the PrintStream also closes the underlying stream it wraps.
        printStream.close();
        ((SocketCloser) aVar).onClose();
    }
}
