/*
 * Carries a DRM error to listeners when an event dispatcher delivers it. The type chosen at
 * construction decides whether sendTo gives the exception to a media player DRM listener or to an
 * oh_2 listener.
 */
package event.dispatch;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.yandex.mobile.ads.impl.og_2;
import com.yandex.mobile.ads.impl.oh_2;
import com.yandex.mobile.ads.impl.za_2;

public final class DrmErrorEvent implements EventDispatcher.Event, za_2.a_2 {
    public final int type;
    public final Exception exception;

    public DrmErrorEvent(Exception exception, int eventType) {
        type = eventType;
        if (eventType != 1) {
            this.exception = exception;
        } else {
            this.exception = exception;
        }
    }

    @Override
    public void sendTo(Object obj) {
        // Type 0 targets the DefaultDrmSessionEventListener; every other type expects an oh_2
        // listener.
        switch (type) {
            case 0:
                DefaultDrmSession.a(exception, (DefaultDrmSessionEventListener) obj);
                return;
            default:
                og_2.b(exception, (oh_2) obj);
                return;
        }
    }
}
