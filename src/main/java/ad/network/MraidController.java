/*
 * Holds an MRAID container along with the collaborators passed in at construction.
 * runCloseCommand() binds the container's command executor to its handler target, and does nothing
 * until mraidView has been set.
 */
package ad.network;

public final class MraidController {

    public final androidx.viewpager2.widget.b_2 pageChangeCallback;
    public MraidContainer mraidView;
    public final CommandExecutor commandExecutor;

    public MraidController(
            final DeviceFeatures deviceFeatures,
            final CommandExecutor commandExecutor,
            final androidx.viewpager2.widget.b_2 pageChangeCallback,
            final byte marker) {
        this.commandExecutor = commandExecutor;
        this.pageChangeCallback = pageChangeCallback;
    }

    public final void runCloseCommand() {
        if (mraidView != null) {
            mraidView.handler.target.bind(mraidView.getMraidCommandExecutor());
        }
    }

    /**
     * Shared marker instance; ConstructorMarker itself carries no state.
     */
    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker((byte) 0);

    public static final class ConstructorMarker {
        public ConstructorMarker(final byte marker) {}
    }
}
