/*
 * Draws circleCount dots in a horizontal row centred in the view, a fixed pitch apart, and maps a
 * tap's x position back to the nearest dot index. MagicIndicator drives it through onPageSelected,
 * which stores the index and redraws. The setters only store their values and do not call
 * invalidate, so their effect appears at the next redraw, such as the one onAttachToMagicIndicator
 * requests.
 */
package com.talravex.idphoto.ui.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a MagicIndicator: the dot of the selected page is drawn larger and in the
 * selected colour; a tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 3 dp and the gap is 8 dp, converted to pixels once from the screen density.
     * The pitch between dot centres is 2*radius+spacing: 14 dp, which is 42 px at density 3.
     */
    private final float radius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor;
    private int selectedCircleColor;
    /**
     * Index of the selected page. It stays 0 until the first onPageSelected and is not checked
     * against circleCount.
     */
    private int selected;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    /**
     * Returns the x of the first dot's centre, so the n-1 pitches between the first and last
     * centres sit in the middle of the view. Example: width 300, 3 dots, pitch 42 gives (300-84)/2
     * = 108, with the other centres at 150 and 192.
     */
    private float startX() {
        return (getWidth() - (circleCount - 1) * (2 * radius + spacing)) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == selected ? selectedCircleColor : normalCircleColor);
            // The selected dot is drawn at 1.5 times the radius, but dot positions do not change,
            // so the larger dot grows into the gaps on either side.
            canvas.drawCircle(startX() + i * (2 * radius + spacing), getHeight() / 2f,
                    i == selected ? radius * 1.5f : radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            // Divides the tap's distance from the first centre by the pitch and rounds to the
            // nearest index. With the numbers above, x=170 gives (170-108)/42 ≈ 1.48, which is
            // index 1. Taps left or right of the row are clamped to the first or last dot.
            int index = Math.round((event.getX() - startX()) / (2 * radius + spacing));
            circleClickListener.onClick(Math.max(0, Math.min(circleCount - 1, index)));
        }
        // Every event is consumed, including ACTION_DOWN. Without that, the ACTION_UP that carries
        // the click would not be delivered here.
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }
}
