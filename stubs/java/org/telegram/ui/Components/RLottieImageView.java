// Stand-in for org.telegram.ui.Components.RLottieImageView (Telegram client code, served by no
// registry). A LottieAnimationView (Lottie 5.2.0) with the members the app's holders call.
package org.telegram.ui.Components;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.File;
import java.util.concurrent.Future;

public class RLottieImageView extends LottieAnimationView {
    /** The photo last requested for this view; an unchanged photo is not loaded again. */
    public String currentPhoto;
    /** The pending download of currentPhoto. */
    public Future<File> photoRequest;

    public RLottieImageView(Context context) {
        super(context);
    }

    public RLottieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoRepeat(boolean repeat) {
        setRepeatCount(repeat ? LottieDrawable.INFINITE : 0);
    }

    /** Stops the running animation. */
    public void stop() {
        cancelAnimation();
    }

    /** Releases the animation and the photo when the holder leaves the screen. */
    public void recycle() {
        cancelAnimation();
        if (photoRequest != null) photoRequest.cancel(true);
        photoRequest = null;
        currentPhoto = null;
        setImageDrawable(null);
    }
}
