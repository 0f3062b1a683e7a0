/*
 * Exception whose message reports a missing or unofficial Play Store app.
 */
package app.review;

import com.google.android.play.core.tasks.j_2;

public final class PlayStoreUnavailableException extends j_2 {
    public PlayStoreUnavailableException() {
        super("Play Store app is either not installed or not the official version");
    }
}
