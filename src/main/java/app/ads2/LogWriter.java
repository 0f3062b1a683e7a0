/*
 * appendAndPrint appends two strings to sb, prints all of sb's contents, and returns a new empty
 * builder instead of sb.
 */
package app.ads2;

import java.io.PrintStream;

public final class LogWriter {
    public static StringBuilder appendAndPrint(StringBuilder sb, String str, String str2, PrintStream printStream) {
        sb.append(str);
        sb.append(str2);
        printStream.print(sb.toString());
        return new StringBuilder();
    }
}
