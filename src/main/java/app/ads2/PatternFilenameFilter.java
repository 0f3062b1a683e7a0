/*
 * Accepts a file only when its whole name matches FileNamePatterns.namePattern. The directory
 * argument is ignored.
 */
package app.ads2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class PatternFilenameFilter implements FilenameFilter {
    @Override
    public boolean accept(final File dir, final String name) {
        // The pattern is compiled again on every call.
        return Pattern.compile(FileNamePatterns.namePattern).matcher(name).matches();
    }
}
