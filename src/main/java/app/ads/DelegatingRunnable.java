/*
 * Wraps a StateWrapper as a Runnable so it can be handed to an executor; running it calls start()
 * on the target whatever the mode.
 */
package app.ads;

public final class DelegatingRunnable implements Runnable {
    /**
     * The mode only selects a case in run(); each case makes the same call.
     */
    public final int mode;
    public final StateWrapper target;

    public DelegatingRunnable(StateWrapper stateWrapper, int i) {
        this.mode = i;
        if (i != 1) {
            this.target = stateWrapper;
        } else {
            this.target = stateWrapper;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.start();
                return;

            default:
                this.target.start();
                return;
        }
    }
}
