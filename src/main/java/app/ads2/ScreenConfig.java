/*
 * Holds a checked pair of orientation and rotation. The default is portrait with rotation 0.
 */
package app.ads2;

import android.content.res.Configuration;

public class ScreenConfig {
    public int orientation;
    public int rotation;

    public ScreenConfig() {
        this(Configuration.ORIENTATION_PORTRAIT, 0);
    }

    /**
     * Orientation must be the portrait or landscape Configuration constant, and rotation must be
     * 0, 1, 2 or 3. Any other value throws IllegalArgumentException.
     */
    public ScreenConfig(int orientation, int rotation) {
        if (orientation != Configuration.ORIENTATION_PORTRAIT && orientation != Configuration.ORIENTATION_LANDSCAPE) {
            throw new IllegalArgumentException();
        }
        if (rotation != 0 && rotation != 1 && rotation != 2 && rotation != 3) {
            throw new IllegalArgumentException();
        }
        this.orientation = orientation;
        this.rotation = rotation;
    }

    /**
     * Only the portrait constant counts as portrait.
     */
    public boolean isPortrait() {
        return this.orientation == Configuration.ORIENTATION_PORTRAIT;
    }


}
