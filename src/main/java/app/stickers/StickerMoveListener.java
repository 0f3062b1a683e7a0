package app.stickers;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.ixmevo.surf.features.stickersthread.StickersThreadView;

/**
 * Animates a sticker into or out of the drag state: the rotation and scale it is drawn with while
 * dragged (startRotation, startScale) go from the given start values to the targets as the
 * animation runs. baseScale, offsetY and direction are accepted as the view passes them; the view
 * draws a dragged sticker at the finger, so they move nothing.
 */
public class StickerMoveListener implements ValueAnimator.AnimatorUpdateListener {
    private final StickersThreadView.StickerItem item;
    private final float fromRotation;
    private final float toRotation;
    private final float fromScale;
    private final float toScale;

    public StickerMoveListener(StickersThreadView.StickerItem item, float fromRotation, float toRotation,
                               float fromScale, float toScale, float baseScale, float offsetY, int direction) {
        this.item = item;
        this.fromRotation = fromRotation;
        this.toRotation = toRotation;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue();
        item.startRotation = fromRotation + (toRotation - fromRotation) * f;
        item.startScale = fromScale + (toScale - fromScale) * f;
    }
}
