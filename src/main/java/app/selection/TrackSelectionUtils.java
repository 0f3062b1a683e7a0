/*
 * Offers a static applySelection hook whose body leaves the selection untouched.
 */
package app.selection;

import com.google.android.exoplayer2.trackselection.TrackSelection;

public final class TrackSelectionUtils {
    public static void applySelection(TrackSelection trackSelection) {
    }
}
