/*
 * Static notification hooks for DRM key and session events, each taking the listener and, for
 * errors, the exception. Their bodies are empty, so calling any of them leaves the listener
 * untouched.
 */
package event.dispatch;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

public final class DrmEventNotifier {
    public static void onDrmKeysLoaded(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmKeysRestored(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmSessionAcquired(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmSessionReleased(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmSessionError(DefaultDrmSessionEventListener listener, Exception e) {
    }

    public static void onDrmKeysRemoved(DefaultDrmSessionEventListener listener) {
    }
}
