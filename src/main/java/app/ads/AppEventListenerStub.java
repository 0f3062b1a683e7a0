/*
 * Receives app events through a Binder interface descriptor and forwards each event, as two
 * strings, to the wrapped AppEventListener, either from a parcelled transaction in zzbz or from a
 * direct call to q.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.internal.ads.an_2;
import com.google.android.gms.internal.ads.w_2;

public final class AppEventListenerStub extends an_2 implements w_2 {
    public static final int eventCode;
    public final AppEventListener listener;

    static {
        eventCode = 0;
    }

    public AppEventListenerStub(AppEventListener onAppEventListener) {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
        this.listener=onAppEventListener;
    }

    @Override
    public final boolean zzbz(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled: it reads two strings in order, forwards them and
        // writes a no-exception reply; any other code returns false without reading anything.
        if (code == 1) {
            String str = data.readString();
            String target = data.readString();
            AppEventListener listener = this.listener;
            listener.onAppEvent(str,target);
            reply.writeNoException();
        } else {
            return false;
        }
        return true;
    }
    @Override
    public final void q(String target,String source){
        this.listener.onAppEvent(target,source);
    }

}
