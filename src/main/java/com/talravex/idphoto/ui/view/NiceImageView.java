/*
 * Reads the shape, border and mask attributes once in the constructor into final fields, so they
 * cannot change later. Each draw clips the image to a circle or a rounded rectangle, fills the
 * mask colour inside that clip, then strokes the inner border and then the outer one. Every
 * outline comes from shape(), which rebuilds the shared path and rect from one inset, so each step
 * rebuilds the path before using it.
 */
package com.talravex.idphoto.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talravex.idphoto.R;

/**
 * An ImageView shaped by the NiceImageView attributes: a circle or rounded corners (one radius
 * for all or one per corner), an outer and an inner border, and a colour mask over the picture.
 * With is_cover_src the border is drawn over the picture; otherwise the picture is inset inside
 * the border.
 */
public class NiceImageView extends AppCompatImageView {
    private final boolean isCoverSrc;
    private final boolean isCircle;
    /**
     * Holds eight values as x,y pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final int borderWidth;
    private final int borderColor;
    private final int innerBorderWidth;
    private final int innerBorderColor;
    private final int maskColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        isCoverSrc = a.getBoolean(R.styleable.NiceImageView_is_cover_src, false);
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false);
        // corner_radius is only the default for each corner. For example, corner_radius 8px with
        // corner_top_left_radius 0 gives a square top-left corner and 8 px on the other three.
        int radius = a.getDimensionPixelSize(R.styleable.NiceImageView_corner_radius, 0);
        int[] corners = {
            a.getDimensionPixelSize(R.styleable.NiceImageView_corner_top_left_radius, radius),
            a.getDimensionPixelSize(R.styleable.NiceImageView_corner_top_right_radius, radius),
            a.getDimensionPixelSize(R.styleable.NiceImageView_corner_bottom_right_radius, radius),
            a.getDimensionPixelSize(R.styleable.NiceImageView_corner_bottom_left_radius, radius)
        };
        for (int i = 0; i < 4; i++) {
            // Each corner is circular, so its x and y radii get the same value.
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        borderWidth = a.getDimensionPixelSize(R.styleable.NiceImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.NiceImageView_border_color, Color.WHITE);
        innerBorderWidth = a.getDimensionPixelSize(R.styleable.NiceImageView_inner_border_width, 0);
        innerBorderColor = a.getColor(R.styleable.NiceImageView_inner_border_color, Color.WHITE);
        maskColor = a.getColor(R.styleable.NiceImageView_mask_color, Color.TRANSPARENT);
        a.recycle();
    }

    /**
     * Rebuilds the path for the view shrunk by inset on every side. In circle mode the diameter is
     * the shorter side of that rect, centred in it.
     */
    private void shape(float inset) {
        path.reset();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (isCircle) {
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without is_cover_src, the picture is clipped inside both borders: a border of 4 and an
        // inner border of 2 leave a 6 px margin on every side. With is_cover_src, the picture
        // fills the view and both borders paint over its edge.
        shape(isCoverSrc ? 0 : borderWidth + innerBorderWidth);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        if (maskColor != Color.TRANSPARENT) {
            // drawColor respects the current clip, so the mask covers only the picture's shape.
            // That is why it is drawn before restore.
            canvas.drawColor(maskColor);
        }
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        if (innerBorderWidth > 0) {
            // The inner stroke is centred at borderWidth plus half the inner width, so it lies
            // just inside the outer border. With widths 4 and 2 it spans 4 to 6 px from the edge.
            shape(borderWidth + innerBorderWidth / 2f);
            paint.setStrokeWidth(innerBorderWidth);
            paint.setColor(innerBorderColor);
            canvas.drawPath(path, paint);
        }
        if (borderWidth > 0) {
            // The outer stroke is centred at half its width, so it spans from the view edge to
            // borderWidth.
            shape(borderWidth / 2f);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawPath(path, paint);
        }
    }
}
