// Stand-in for com.innovattic.rangeseekbar.RangeSeekBar (innovattic's range seek bar, served by no
// registry): a small working View with two thumbs, written from FilterFragment's calls. minRange
// is the lowest value the bar offers and max the highest; the thumbs stay inside, min <= max.
// The two bounds may be set in either order: a minRange above max raises max to it.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private int minRange = 0;
    private int max = 100;
    private int minThumbValue = 0;
    private int maxThumbValue = 100;
    private int dragged = -1; // 0 min thumb, 1 max thumb
    private SeekBarChangeListener seekBarChangeListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        rangePaint.setStrokeWidth(4 * density);
    }

    public SeekBarChangeListener getSeekBarChangeListener() {
        return seekBarChangeListener;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    public int getMinRange() {
        return minRange;
    }

    public void setMinRange(int minRange) {
        this.minRange = minRange;
        this.max = Math.max(max, minRange);
        setThumbs(minThumbValue, maxThumbValue);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, minRange);
        setThumbs(minThumbValue, maxThumbValue);
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public void setMinThumbValue(int value) {
        setThumbs(value, maxThumbValue);
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMaxThumbValue(int value) {
        setThumbs(minThumbValue, value);
    }

    /** Clamps both thumbs into [minRange, max] with min <= max, then tells the listener of a change. */
    private void setThumbs(int low, int high) {
        int newMax = Math.max(minRange, Math.min(high, max));
        int newMin = Math.max(minRange, Math.min(low, newMax));
        if (newMin == minThumbValue && newMax == maxThumbValue) return;
        minThumbValue = newMin;
        maxThumbValue = newMax;
        if (seekBarChangeListener != null) seekBarChangeListener.onValueChanged(minThumbValue, maxThumbValue);
        invalidate();
    }

    private float xOf(int value) {
        float width = getWidth() - 2 * thumbRadius;
        return thumbRadius + (max == minRange ? 0 : width * (value - minRange) / (float) (max - minRange));
    }

    private int valueAt(float x) {
        float width = Math.max(1, getWidth() - 2 * thumbRadius);
        float fraction = Math.max(0, Math.min(1, (x - thumbRadius) / width));
        return minRange + Math.round(fraction * (max - minRange));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * thumbRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
        float low = xOf(minThumbValue);
        float high = xOf(maxThumbValue);
        canvas.drawLine(low, y, high, y, rangePaint);
        canvas.drawCircle(low, y, thumbRadius, rangePaint);
        canvas.drawCircle(high, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is dragged; on a tie, the side of the touch decides.
                float toLow = Math.abs(event.getX() - xOf(minThumbValue));
                float toHigh = Math.abs(event.getX() - xOf(maxThumbValue));
                dragged = toLow < toHigh || (toLow == toHigh && value < minThumbValue) ? 0 : 1;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (seekBarChangeListener != null) seekBarChangeListener.onStartedSeeking();
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == 0) setThumbs(Math.min(value, maxThumbValue), maxThumbValue);
                else if (dragged == 1) setThumbs(minThumbValue, Math.max(value, minThumbValue));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != -1 && seekBarChangeListener != null) seekBarChangeListener.onStoppedSeeking();
                dragged = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
