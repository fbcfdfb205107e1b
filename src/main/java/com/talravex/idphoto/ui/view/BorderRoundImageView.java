/*
 * Draws the image clipped to a rounded rectangle the size of the view, then strokes a white
 * rounded border on top when a width is set. The radius and the width are given in dp through the
 * setters and stored in pixels. Both start at 0, which means square corners and no border.
 */
package com.talravex.idphoto.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners, with an optional border along its edge.
 */
public class BorderRoundImageView extends AppCompatImageView {
    /**
     * The border is always white; there is no setter for its colour.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float borderRadius;
    private float borderWidth;

    public BorderRoundImageView(Context context) {
        this(context, null);
    }

    public BorderRoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    /** Corner radius in dp. */
    public void setBorderRadius(int radiusDp) {
        borderRadius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** Border width in dp; 0 draws none. */
    public void setBorderWidth(int widthDp) {
        borderWidth = widthDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip path is rebuilt on every draw from the current size, so a change in size needs
        // no extra handling.
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        // The image is drawn inside the clip. The save/restore pair removes the clip before the
        // border stroke is drawn.
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            rect.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
        }
    }
}
