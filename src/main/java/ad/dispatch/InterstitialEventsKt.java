/*
 * Static loaded, error and closed notifications taking a j_2 listener; every body is empty, so
 * calls return without effect.
 */
package ad.dispatch;

import com.criteo.publisher.CriteoErrorCode;

public final class InterstitialEventsKt {

    public static void notifyLoaded(com.criteo.publisher.j_2 listener) {

    }

    public static void notifyError(com.criteo.publisher.j_2 listener, CriteoErrorCode errorCode) {

    }

    public static void notifyClosed(com.criteo.publisher.j_2 listener) {

    }
}
