// Stand-in for TagTextView (com.view.text), not served here.
package com.view.text.config;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws the spanned text as a rounded, filled tag. */
public class TagSpan extends ReplacementSpan {
    private final TagConfig config;

    public TagSpan(TagConfig config) {
        this.config = config;
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(config.a);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float w = tagPaint(paint).measureText(text, start, end);
        return Math.round(config.l + config.D + config.f + w + config.h + config.n);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics m = p.getFontMetrics();
        float w = p.measureText(text, start, end);
        float textHeight = m.descent - m.ascent;
        float left = x + config.l + config.D;
        float boxHeight = textHeight + config.g + config.i;
        float boxTop = (top + bottom - boxHeight) / 2f;
        RectF box = new RectF(left, boxTop, left + config.f + w + config.h, boxTop + boxHeight);
        int oldColor = p.getColor();
        p.setColor(config.o);
        canvas.drawRoundRect(box, config.E, config.E, p);
        p.setColor(config.b);
        canvas.drawText(text, start, end, left + config.f, boxTop + config.g - m.ascent, p);
        p.setColor(oldColor);
    }
}
