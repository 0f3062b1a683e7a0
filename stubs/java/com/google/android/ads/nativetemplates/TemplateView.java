// Stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates,
// a source module served by no registry): a FrameLayout that takes the style and the native ad
// ads/AdsViewHolder.kt sets. Plain stand-in: no ad is ever rendered.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private Object nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the style's main background to the template. */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        if (styles.getMainBackground() != null) setBackground(styles.getMainBackground());
    }

    public void setNativeAd(Object nativeAd) {
        this.nativeAd = nativeAd;
    }
}
