/*
 * Returns one of several values from provide(), chosen by the constructor that built it. Each of
 * the five constructors records a kind code from 0 to 4 along with its source, and provide()
 * switches on that code.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zzs;

public final class ProviderFactory2 implements Provider2 {
    public final int kind;
    public final Object source;

    public ProviderFactory2(com.google.android.gms.internal.ads.g9_2 source) {
        this.kind = 3;
        this.source = source;
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        WebView webView = null;
        // Kind 3, from the g9_2 constructor, gives null whatever the source. Kind 4, from the
        // DataModule constructor, falls to default and gives common.Defaults.VALUE. Kind 0 returns
        // zzs.zzA() without reading source.
        switch (kind) {
            case 0:
                return zzs.zzA();
            case 1:
                return (View) ((AdViewHolder) this.source).view;
            case 2:
                // Kind 2 reads field c of the i0_2 source as a GmsgTarget and returns its WebView,
                // or null when c is null.
                com.google.android.gms.internal.measurement.i0_2 group = (com.google.android.gms.internal.measurement.i0_2) this.source;
                GmsgTarget gmsgTarget = (GmsgTarget) group.c;
                if (gmsgTarget != null) {
                    webView = gmsgTarget.getWebView();
                }
                return webView;
            case 3:
                return null;
            default:
                return common.Defaults.VALUE;
        }
    }

    public ProviderFactory2(core.CoreModule source) {
        this.kind = 0;
        this.source = source;
    }

    public ProviderFactory2(com.google.android.gms.internal.measurement.i0_2 source) {
        this.kind = 2;
        this.source = source;
    }

    public ProviderFactory2(data.DataModule source) {
        this.kind = 4;
        this.source = source;
    }

    public ProviderFactory2(AdViewHolder source) {
        this.kind = 1;
        this.source = source;
    }
}
