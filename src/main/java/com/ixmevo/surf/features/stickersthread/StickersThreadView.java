/*
 * Custom view in which stickers rise, spin, fade in and fade out; the user can press one to lift
 * it, or tap it to report it to a delegate. Sticker data waits in queue until loadNextSticker
 * downloads it through Glide, and placeSticker then takes decoded entries from pendingDrawables
 * and places them at spread-out random spots. Each onDraw frame draws every item, releases and
 * removes the ones that have expired, starts the next download and places replacements. It then
 * invalidates so animation never stops. A change in measured height discards all stickers and asks
 * the delegate for more, so setDelegate must be called before the first measure.
 */
package com.ixmevo.surf.features.stickersthread;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixmevo.surf.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import org.telegram.ui.Components.RLottieDrawable;

import app.content.SingleData;
import com.bumptech.glide.Glide;
import app.stickers.StickerLoadListener;
import app.stickers.StickerMoveListener;
import app.util.AndroidUtils;

public class StickersThreadView extends View {

    /**
     * Reset in onMeasure by screen density; placeSticker adds while the count is at most this
     * value, so up to maxVisible + 1 items can be shown.
     */
    public int maxVisible = 15;
    public ArrayList<StickerItem> stickers = new ArrayList<>();
    /**
     * Scratch list refilled each frame so expired items are removed after the draw loop, not while
     * iterating stickers.
     */
    public ArrayList<StickerItem> expiredStickers = new ArrayList<>();
    /**
     * getStickerDrawable removes an id when a sticker is placed and asks the delegate for more
     * once 20 or fewer remain.
     */
    public HashSet<String> loadedIds = new HashSet<>();

    /**
     * Decoded stickers waiting for placement; placeSticker picks entries at random.
     */
    public ArrayList<PendingSticker> pendingDrawables = new ArrayList<>();

    /**
     * Number of random candidate positions scored for each new sticker.
     */
    public int placementAttempts = 100;
    /**
     * Time of the previous frame; drawSticker derives frame deltas from it, and onMeasure resets
     * it so the first delta after a reset stays small.
     */
    public long lastFrameTime;

    public StickerItem draggedItem;
    public float touchDownX;
    public float touchDownY;
    public Matrix touchMatrix = new Matrix();
    public float[] touchPoint = new float[2];
    public int touchSlop;
    public Drawable background;

    public Path clipPath = new Path();
    /**
     * Raised for each download started and lowered for each expired sticker.
     */
    public int pendingCount;

    /**
     * Sticker data not yet downloaded; loadNextSticker removes a random entry per call.
     */
    public final ArrayList<SingleData> queue = new ArrayList<>();
    public int lastMeasuredHeight = 0;
    /**
     * In dp; onMeasure sets 160, 150 or 120 by density.
     */
    public int stickerSize = 160;
    /**
     * Cleared by pause(); while false, drawSticker stops drift and spin and pushes each item's
     * start and end times forward so no sticker expires.
     */
    public boolean active = true;

    public class PendingSticker {
        public Drawable drawable;
        public SingleData sticker;

        public PendingSticker(Drawable d, SingleData sticker) {
            this.drawable = d;
            this.sticker = sticker;
        }
    }

    public StickerDelegate delegate;

    public Random random = new Random();
    public OvershootInterpolator interpolator = new OvershootInterpolator();

    public interface StickerDelegate {
        void onStickerTapped(SingleData sticker);

        void onNeedStickers();
    }

    public StickersThreadView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int start = ContextCompat.getColor(getContext(), R.color.paleGreyTwo);
        int end = 0; // 0% alpha
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{start, end});
        background = gd;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Ends a drag: the point where the sticker was dropped becomes its new home, so it keeps
     * floating from there. It animates rotation and scale from the values saved at touch-down back
     * to its own, and StickerAnimationListener clears dragging after 300 ms. draggedItem is
     * cleared at once, so onDraw draws the item in its normal pass.
     */
    public Runnable snapBackRunnable = new Runnable() {
        @Override
        public void run() {
            StickerItem item = draggedItem;
            if (item != null) {
                item.homeX = item.posX;
                item.homeY = item.posY;
                if (item.animator != null) {
                    item.animator.cancel();
                }
                item.animator = ValueAnimator.ofFloat(0, 1);
                StickerMoveListener moveListener = new StickerMoveListener(
                        item,
                        item.startRotation,
                        item.rotation,
                        item.startScale,
                        item.scale,
                        item.baseScale,
                        0,
                        0
                );
                item.animator.addUpdateListener(moveListener);
                item.animator.addListener(new StickerAnimationListener(item));
                item.animator.setDuration(300);
                item.animator.start();
                draggedItem = null;
            }
        }
    };

    public void setDelegate(StickerDelegate delegate) {
        this.delegate = delegate;
    }

    public class StickerItem {
        public SingleData sticker;
        public Drawable drawable;
        public float homeX, homeY;
        public float posX, posY;
        public float alpha = 1.0f;
        public float scale;
        public float rotation;
        public float spinSpeed;
        public long startTime, endTime;
        public float baseScale;
        public Matrix matrix = new Matrix();
        public boolean dragging;
        public float progress = 0;
        public float dragStartX, dragStartY;


        /**
         * Returns true once the item should be removed: its fade-out has finished, or it has risen
         * past the top. Before startTime it is neither drawn nor removed. For 300 ms after
         * startTime, progress follows the overshoot curve and scales the sticker in. After endTime
         * it fades over 500 ms: 250 ms past endTime gives alpha 0.5 and progress 0.5, with
         * progress kept at 0.1 or more.
         */
        public boolean drawSticker(Canvas canvas, long drawTime) {
            if (drawTime < startTime) {
                return false;
            }
            // Elapsed time in 16 ms frames: 32 ms since the last frame gives dt = 2, so motion
            // speed does not depend on frame rate.
            float dt = (drawTime - lastFrameTime) / 16.0f;
            float a = (drawTime - startTime) / 300.f;
            float targetAlpha = 1.0f;
            if (a > 1.0f) {
                a = 1.0f;
            }
            // while paused, shift the sticker's timeline so it does not age
            if (!active) {
                startTime += (drawTime - lastFrameTime);
                endTime += (drawTime - lastFrameTime);
            }
            if (drawTime > endTime) {
                a = (drawTime - endTime) / 500.f;
                progress = a;
                if (a > 1.0f) {
                    return true;
                } else {
                    targetAlpha = 1f - a;
                    progress = targetAlpha;
                    if (progress < 0.1) {
                        progress = 0.1f;
                    }
                }
            } else {
                progress = interpolator.getInterpolation(a);
            }

            // setAlpha is called only when the value changes, not on every frame.
            if (alpha != targetAlpha) {
                alpha = targetAlpha;
                drawable.setAlpha((int) (alpha * 255));
            }
            float posX, posY;
            float scale, rotation;
            // While held, endTime moves forward with each frame so the sticker does not expire in
            // the user's hand. It is drawn at the drag position with the scale and rotation saved
            // at touch-down.
            if (dragging) {
                if (active) {
                    endTime += (drawTime - lastFrameTime);
                }
                posX = this.posX;
                posY = this.posY;
                scale = startScale;
                rotation = startRotation;
            } else {
                posX = this.homeX;
                posY = this.homeY;
                scale = this.scale;
                rotation = this.rotation;
            }
            // Removal happens once the sticker is more than dp(112) above the top edge; for
            // example, posY = -dp(120) makes y negative.
            float y = posY + AndroidUtils.dp(112);
            if (y < 0) {
                return true;
            }

            matrix.reset();


            // Rotation goes first, around the origin, which is the drawable's centre. Scaling by
            // scale × progress comes next and translation to the position last. onTouchEvent
            // inverts this same matrix to hit-test touches.
            matrix.postRotate(rotation, 0, 0);
            matrix.postScale(scale * progress, scale * progress);
            matrix.postTranslate(posX, posY);

            canvas.save();
            canvas.concat(matrix);
            drawable.draw(canvas);
            canvas.restore();

            if (!dragging) {
                if (active) {
                    // Rises 0.5 dp per 16 ms frame, about 31 dp per second, and rotates spinSpeed
                    // degrees per frame.
                    homeY -= 0.5f * AndroidUtils.density * dt;
                    rotation += spinSpeed * dt;
                    this.rotation = rotation;
                }
            }
            return false;
        }

        public float startRotation, startScale;
        public ValueAnimator animator;
    }


    /**
     * Items are drawn in list order, except the dragged item, which is skipped and drawn last so
     * it stays on top.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        long now = System.currentTimeMillis();
        int count = stickers.size();
        canvas.clipPath(clipPath);
        expiredStickers.clear();
        for (int i = 0; i < count; i++) {
            StickerItem item = stickers.get(i);
            if (draggedItem == null || item != draggedItem) {
                if (item.drawSticker(canvas, now)) {
                    // Expired drawables are stopped and released, or their bitmaps recycled,
                    // before the item leaves the list; a download for the next queued sticker
                    // starts in the same step.
                    if (item.drawable instanceof RLottieDrawable) {
                        ((RLottieDrawable) item.drawable).playing = false;
                        ((RLottieDrawable) item.drawable).release();
                    } else if (item.drawable instanceof BitmapDrawable) {
                        Bitmap b = ((BitmapDrawable) item.drawable).getBitmap();
                        b.recycle();
                        item.drawable = null;
                    }
                    pendingCount--;
                    loadNextSticker();
                    expiredStickers.add(item);
                }
            }
        }
        if (draggedItem != null) {
            draggedItem.drawSticker(canvas, now);
        }
        // Replacements are placed only after the expired items are removed, so placeSticker counts
        // only the live ones.
        if (!expiredStickers.isEmpty()) {
            stickers.removeAll(expiredStickers);
            placeSticker();
        }
        // The gradient is drawn after the stickers, so it sits over them and fades them out along
        // the top dp(120).
        background.draw(canvas);

        // Invalidating each frame keeps the animation running.
        invalidate();
        lastFrameTime = now;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        int count = stickers.size();
        switch (ev.getAction()) {
            // Each item's inverse matrix maps the touch into the drawable's local space, where it
            // is checked against bounds centred on the origin. An identity matrix means the item
            // was never drawn, so it is skipped. The first item that contains the point is lifted:
            // its drag position and drag start are set to its home, and its rotation and scale are
            // saved for the snap back.
            case MotionEvent.ACTION_DOWN: {
                for (int i = 0; i < count; i++) {
                    StickerItem item = stickers.get(i);
                    if (item.matrix.isIdentity()) {
                        continue;
                    }
                    item.matrix.invert(touchMatrix);
                    touchPoint[0] = x;
                    touchPoint[1] = y;
                    touchMatrix.mapPoints(touchPoint);
                    Drawable d = item.drawable;
                    Rect bounds = d.getBounds();
                    if (bounds.contains((int) touchPoint[0], (int) touchPoint[1])) {
                        touchDownX = x;
                        touchDownY = y;

                        if (item.animator != null) {
                            item.animator.cancel();
                        }
                        item.dragStartX = item.posX = item.homeX;
                        item.dragStartY = item.posY = item.homeY;
                        item.dragging = true;
                        item.animator = ValueAnimator.ofFloat(0, 1);
                        float startRotation = item.rotation;
                        float startScale = item.scale;
                        float baseScale = item.baseScale;
                        float startY = AndroidUtils.dp(100);
                        item.startRotation = startRotation;
                        item.startScale = startScale;
                        StickerMoveListener moveListener = new StickerMoveListener(
                                item,
                                startRotation,
                                0,
                                startScale,
                                1.1f,
                                baseScale,
                                startY,
                                1
                        );
                        item.animator.addUpdateListener(moveListener);
                        item.animator.setDuration(300);
                        item.animator.setInterpolator(interpolator);
                        item.animator.start();

                        draggedItem = item;


                        long time = System.currentTimeMillis();
                        return true;
                    }
                }
                // Returning true even with no hit keeps the rest of the gesture coming to this
                // view.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (draggedItem != null) {
                    // The sticker follows the finger only while the finger stays within touchSlop
                    // of the down point on both axes. With a slop of 16 px, a 10 px move drags it,
                    // and a 20 px move snaps it back and ends the drag.
                    if (Math.abs(x - touchDownX) < touchSlop && Math.abs(y - touchDownY) < touchSlop) {
                        StickerItem item = draggedItem;
                        item.posX = item.dragStartX + (x - touchDownX);
                        item.posY = item.dragStartY + (y - touchDownY);
                    } else {
                        AndroidUtils.uiHandler.removeCallbacks(snapBackRunnable);
                        snapBackRunnable.run();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (draggedItem != null) {
                    // Only ACTION_UP within the slop counts as a tap; a cancel always just snaps
                    // back.
                    if (ev.getAction() == MotionEvent.ACTION_UP) {
                        if (Math.abs(x - touchDownX) < touchSlop && Math.abs(y - touchDownY) < touchSlop) {
                            delegate.onStickerTapped(draggedItem.sticker);
                        }
                    }
                    AndroidUtils.uiHandler.removeCallbacks(snapBackRunnable);
                    snapBackRunnable.run();

                }
                return true;
            }
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A height change discards every sticker and its drawable, resets the frame clock and
        // requests new stickers. It then rebuilds the clip path with its top corners rounded by
        // dp(14) and its bottom corners square. The first four radii belong to the top-left and
        // top-right corners.
        if (getMeasuredHeight() != lastMeasuredHeight) {
            for (int i = 0; i < stickers.size(); i++) {
                Drawable d = stickers.get(i).drawable;
                if (d instanceof RLottieDrawable) {
                    ((RLottieDrawable) d).playing = false;
                    ((RLottieDrawable) d).release();
                } else if (d instanceof BitmapDrawable) {
                    ((BitmapDrawable) d).getBitmap().recycle();
                }
            }
            draggedItem = null;
            stickers.clear();
            lastFrameTime = System.currentTimeMillis();
            Log.d("kek", "load next");
            delegate.onNeedStickers();
            lastMeasuredHeight = getMeasuredHeight();
            clipPath.reset();
            float rounder = AndroidUtils.dp(14);
            float[] radii = new float[]{rounder, rounder, rounder, rounder, 0, 0, 0, 0};
            clipPath.addRoundRect(0, 0, getMeasuredWidth(), (float) getMeasuredHeight(),
                    radii, Path.Direction.CCW);
        }
        float density = AndroidUtils.density * 1.0f;

        // Density tiers: 2 or more gives 15 stickers of 160 dp, 1.5 or more gives 12 of 150 dp,
        // and anything lower gives 8 of 120 dp.
        if (density >= 2) {
            maxVisible = 15;
            stickerSize = 160;
        } else if (density >= 1.5) {
            maxVisible = 12;
            stickerSize = 150;
        } else {
            maxVisible = 8;
            stickerSize = 120;
        }
        background.setBounds(0, 0, getMeasuredWidth(), AndroidUtils.dp(120));
    }

    public void pause() {
        active = false;
        invalidate();
    }

    public final void loadNextSticker() {
        if (queue.isEmpty()) {
            return;
        }
        // The remainder of nextInt lies between -(size - 1) and size - 1, so its absolute value is
        // a valid index.
        SingleData d = queue.get(Math.abs(random.nextInt() % queue.size()));
        pendingCount++;
        queue.remove(d);
        // Both branches download the raw file; animated stickers go to StickerLoadListener, and
        // static ones to StickerImageTarget.
        if (!d.getAnimated()) {
            Glide.with(getContext())
                    .asFile()
                    .load(d.getStickerItem().getUrl())
                    .into(new StickerImageTarget(this, d));
        } else {
            Glide.with(getContext())
                    .asFile()
                    .load(d.getStickerItem().getUrl())
                    .into(new StickerLoadListener(this, d));
        }
    }

    /**
     * Needs a non-empty pendingDrawables, which placeSticker checks first. Lottie drawables get
     * this view registered for invalidation, keep looping and are started only here, when they
     * become visible.
     */
    private PendingSticker getStickerDrawable() {
        int index = Math.abs(random.nextInt()) % pendingDrawables.size();
        PendingSticker d = pendingDrawables.remove(index);
        Drawable md = d.drawable;
        loadedIds.remove(d.sticker.getId());
        if (loadedIds.size() <= 20) {
            Log.d("kek", "load next");
            delegate.onNeedStickers();
        }
        if (md instanceof RLottieDrawable) {
            RLottieDrawable lottieDrawable = ((RLottieDrawable) md);
            lottieDrawable.setAllowDecodeSingleFrame(true);
            boolean found = false;
            // Drops cleared references from invalidatedViews while scanning, and steps i and size
            // back so no entry is skipped. This view is added at the front only if absent.
            for (int i = 0, size = lottieDrawable.invalidatedViews.size(); i < size; i++) {
                if (lottieDrawable.invalidatedViews.get(i).get() == this) {
                    found = true;
                    break;
                }
                if (lottieDrawable.invalidatedViews.get(i).get() == null) {
                    lottieDrawable.invalidatedViews.remove(i);
                    i--;
                    size--;
                }
            }
            if (!found) {
                lottieDrawable.invalidatedViews.add(0, new WeakReference<View>(this));
            }
            lottieDrawable.hostView = StickersThreadView.this;
            lottieDrawable.loopMode = 1;
            lottieDrawable.start();
        }
        return d;
    }

    public final void placeSticker() {
        int size = stickers.size();
        // Adds one sticker and calls itself again, filling up until more than maxVisible are shown
        // or no decoded entries remain.
        if (size <= maxVisible && !pendingDrawables.isEmpty()) {


            int minX = 0, minY = 0;
            float bestMaxDistance = 0;


            lastMeasuredHeight = getMeasuredHeight();
            // try random positions and keep the one farthest from the existing stickers
            for (int i = 0; i < placementAttempts; i++) {
                // x starts dp(40) from the left, and y lies between dp(110) and the height plus
                // dp(110), so new stickers can start below the bottom and rise into view. The
                // width must exceed dp(stickerSize / 2) and the height must be positive, or the
                // modulo fails.
                int x = AndroidUtils.dp(40) + (Math.abs(random.nextInt()) % (getMeasuredWidth() - AndroidUtils.dp(stickerSize / 2)));
                int y = AndroidUtils.dp(110) + Math.abs(random.nextInt()) % getMeasuredHeight();
                float distance = Integer.MAX_VALUE;
                for (int a = 0; a < size; a++) {
                    StickerItem item = stickers.get(a);
                    float itemDistance = (x - item.homeX) * (x - item.homeX) + (y - item.homeY) * (y - item.homeY);
                    if (itemDistance < distance) {
                        distance = itemDistance;
                    }
                }

                if (distance > bestMaxDistance) {
                    minX = x;
                    minY = y;
                    bestMaxDistance = distance;
                }
            }

            StickerItem item = new StickerItem();
            PendingSticker ps = getStickerDrawable();
            item.sticker = ps.sticker;
            stickers.add(item);
            item.drawable = ps.drawable;
            item.homeX = minX;
            item.homeY = minY;
            // The appearance is delayed by up to 1 s, and the fade-out starts 4 to 8 s from now.
            item.startTime = System.currentTimeMillis() + Math.abs(random.nextInt()) % 1000;
            item.endTime = System.currentTimeMillis() + 4000 + Math.abs(random.nextInt()) % 4000;
            // The scale falls between 0.5 and 0.698, because the remainder is 0 to 99 and is
            // divided by 500.
            item.scale = 0.5f + Math.abs(random.nextInt() % 100) / 500f;
            item.rotation = random.nextFloat() % 30;
            // nextInt(20) is 0 to 19, so the spin is between -0.1 and 0.09 degrees per 16 ms
            // frame.
            item.spinSpeed = (-1f + ((random.nextInt(20)) / 10f)) / 10f;
            placeSticker();
        }
    }
}
