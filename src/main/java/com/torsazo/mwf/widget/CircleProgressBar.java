/*
 * The ring's stroke is 6 dp wide and is inset by half its width so it fits inside the view's
 * bounds. Every change of progress is clamped to 0..100 and redraws the view. onDraw paints the
 * full track first, then the progress arc starting from the top.
 */
package com.torsazo.mwf.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the download progress (0 to 100).
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is in px: 6 dp, for example 18 px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped, so -5 becomes 0 and 150 becomes 100; invalidate then schedules onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void reset() {
        setProgress(0);
    }

    /** Shows the ring full: the download it tracked is done and the sync to the watch begins. */
    public void start() {
        setProgress(100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke lies outside the path, so insetting the oval by half keeps the whole
        // ring inside the view. For example, an 18 px stroke in a 200 px view draws on the 9..191
        // box.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0x33000000);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF2DB86B);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives a 90 degree arc.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
