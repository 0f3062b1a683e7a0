/*
 * Swaps one DRM session reference for another, acquiring the new session before releasing the old
 * one, and reports every session as not reusable.
 */
package event.dispatch;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionUtil {
    public static <T extends ExoMediaCrypto> void replaceSession(DrmSession<T> drmSession, DrmSession<T> drmSession2) {
        // The same object on both sides needs no change in its reference counts. A null on either
        // side skips that side.
        if (drmSession == drmSession2) {
            return;
        }
        if (drmSession2 != null) {
            drmSession2.acquire();
        }
        if (drmSession != null) {
            drmSession.release();
        }
    }

    public static boolean isReusable(DrmSession drmSession) {
        return false;
    }
}
