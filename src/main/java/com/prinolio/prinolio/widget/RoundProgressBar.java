/*
 * Draws a progress ring with the percentage in its centre. setProgress clamps the value and
 * invalidates the view. onDraw recomputes the geometry from the current size on each pass and uses
 * one reused Paint for a full circle in color_ECECEC, an arc in zhuRed, and the text.
 */
package com.prinolio.prinolio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prinolio.prinolio.R;

/**
 * 圆环进度条，中间显示百分比（0到100）
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 is drawn as 100 and -5 as 0; invalidate then schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        // For a 120x120 view, stroke is 10 and r = 60 - 10 = 50, so the stroke's outer edge at 55
        // stays inside the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(getResources().getColor(R.color.color_ECECEC));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(getResources().getColor(R.color.zhuRed));
        // The sweep starts at 12 o'clock (-90°) and runs clockwise, so progress 25 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centres the glyphs vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
