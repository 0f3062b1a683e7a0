// Stand-in for org.telegram.ui.Components.RLottieDrawable (Telegram client code, served by no
// registry). The animation work is handed to Lottie 5.2.0's LottieDrawable. Only the members the
// app calls (StickersThreadView, LottieLoadTask).
package org.telegram.ui.Components;

import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RLottieDrawable extends LottieDrawable {
    /** Views that draw this drawable themselves; each is invalidated on every new frame. */
    public final ArrayList<WeakReference<View>> invalidatedViews = new ArrayList<>();
    /** The view currently drawing this drawable; invalidated on every new frame. */
    public View hostView;
    /** Repeat mode: 1 repeats forever, anything else plays once. */
    public int loopMode;
    /** Whether the animation is meant to run; cleared before recycling. */
    public boolean playing;
    /** Whether a single frame may be decoded while stopped (kept for callers). */
    public boolean allowDecodeSingleFrame;

    /**
     * Parses the Lottie JSON in stream (cached under name) and sizes the drawable to w x h.
     * precache, colorReplacement and limitFps are accepted for the callers and not used.
     */
    public RLottieDrawable(InputStream stream, String name, int w, int h, boolean precache,
                           int[] colorReplacement, boolean limitFps) throws IOException {
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(stream, name);
        if (result.getValue() == null) {
            throw new IOException("Cannot parse animation " + name, result.getException());
        }
        setComposition(result.getValue());
        setBounds(0, 0, w, h);
    }

    /** Allows a single frame to be decoded while stopped. */
    public void setAllowDecodeSingleFrame(boolean value) {
        allowDecodeSingleFrame = value;
    }

    @Override
    public void start() {
        playing = true;
        setRepeatCount(loopMode == 1 ? INFINITE : 0);
        super.start();
    }

    /** Recycles: stops the animation and drops the composition. */
    public void release() {
        playing = false;
        stop();
        clearComposition();
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        if (hostView != null) hostView.invalidate();
        for (int k = 0; k < invalidatedViews.size(); k++) {
            View view = invalidatedViews.get(k).get();
            if (view != null) view.invalidate();
        }
    }
}
