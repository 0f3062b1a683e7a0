// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native ad
// templates, a source module served by no registry): only the background the app sets.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    private ColorDrawable mainBackground;

    public ColorDrawable getMainBackground() {
        return mainBackground;
    }

    public void setMainBackground(ColorDrawable mainBackground) {
        this.mainBackground = mainBackground;
    }
}
