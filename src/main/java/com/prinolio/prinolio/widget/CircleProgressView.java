/*
 * Draws a ring: a full grey circle as the track, then a red arc from twelve o'clock whose sweep is
 * progress percent of 360 degrees. animation drives progress through a ValueAnimator and redraws
 * on every frame.
 */
package com.prinolio.prinolio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.prinolio.prinolio.R;

/**
 * 圆弧进度（0到100），可用动画从一个进度走到另一个
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * A percentage, set only by the animator, so it stays 0 until animation runs.
     */
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** 在duration毫秒内把进度从from动到to */
    public void animation(int from, int to, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animated value triggers invalidate, so onDraw repaints the arc frame by
                // frame.
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke scales with width: a 150 px view gives 10 px. The radius subtracts a full
        // stroke while only half lies outside it, so r is 65 and the ring's outer edge sits at 70.
        float stroke = getWidth() / 15f;
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        oval.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        paint.setStrokeWidth(stroke);
        paint.setColor(getResources().getColor(R.color.color_ECECEC));
        // The full grey circle is the track, drawn first so the red arc covers it.
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.zhuRed));
        // -90 starts at the top, since 0 degrees is three o'clock; a progress of 50 gives a 180
        // degree half ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
