/*
 * Static helpers around a DRM session manager. acquireSession returns null whatever it is given,
 * and release and prepare return without acting on the manager.
 */
package event.dispatch;

import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionHelper {
    static {
        DrmSessionManager<ExoMediaCrypto> manager = DrmSessionManager.DUMMY;
    }

    public static DrmSession acquireSession(DrmSessionManager drmSessionManager, Looper looper, int i) {
        return null;
    }

    public static void release(DrmSessionManager drmSessionManager) {
    }

    public static void prepare(DrmSessionManager drmSessionManager) {
    }
}
