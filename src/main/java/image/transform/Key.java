/*
 * Implementations add their identity to a MessageDigest and redeclare equality; UTF_8 encodes the
 * key strings in Options.
 */
package image.transform;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset UTF_8 = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    boolean equals(Object o);

    int hashCode();
}
