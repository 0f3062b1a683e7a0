/*
 * Produces a user-agent string of space-separated name/version tokens. It starts with a prefix
 * fixed at construction from the given versions and adds any versions held in the shared
 * PayloadHolder set at call time.
 */
package app.diagnostics;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    public final PayloadHolder heartbeatController;
    public final String userAgentPrefix;

    public UserAgentProvider(Set<LibraryVersion> set, PayloadHolder heartbeatController) {
        this.userAgentPrefix = joinLibraryVersions(set);
        this.heartbeatController = heartbeatController;
    }

    /**
     * Example: versions a 1.0 and b 2.1 give "a/1.0 b/2.1". Token order follows the set's
     * iterator, and an empty set gives "".
     */
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder sb2 = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb2.append(next.getName());
            sb2.append('/');
            sb2.append(next.getVersion());
            if (it.hasNext()) {
                sb2.append(' ');
            }
        }
        return sb2.toString();
    }

    @Override
    public String getUserAgent() {
        // Skipping the join when the set is empty avoids a trailing space.
        if (this.heartbeatController.getUnmodifiableSet().isEmpty()) {
            return this.userAgentPrefix;
        }
        return this.userAgentPrefix + ' ' + joinLibraryVersions(this.heartbeatController.getUnmodifiableSet());
    }
}
