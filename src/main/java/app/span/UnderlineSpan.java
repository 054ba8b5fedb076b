/*
 * A ReplacementSpan that draws its text over a filled bar in a chosen colour, with the bar's
 * bottom edge on the text's descent line and its height set by thickness; getSize reports the
 * plain text width, so layout spacing is unchanged.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class UnderlineSpan extends ReplacementSpan {
    public final int thickness;
    public final int color;

    public UnderlineSpan(int thickness, int color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Any Paint other than a TextPaint throws ClassCastException here.
        TextPaint textPaint = (TextPaint) paint;
        // Example: baseline y 100 and descent 8 put the bar's bottom at 108, and thickness 4 puts
        // its top at 104.
        float descent = y + paint.descent();
        // Colour and underline flag are saved so they can be restored before the text is drawn,
        // handing the paint back as the caller gave it.
        int color = textPaint.getColor();
        textPaint.setColor(this.color);
        boolean isUnderlineText = textPaint.isUnderlineText();
        textPaint.setUnderlineText(true);
        // Filled bar of the given thickness ending at the text's descent line.
        canvas.drawRect(x, descent - this.thickness, x + textPaint.measureText(charSequence, start, end), descent, textPaint);
        textPaint.setColor(color);
        textPaint.setUnderlineText(isUnderlineText);
        // Text is drawn last, so the glyphs sit on top of the bar.
        canvas.drawText(charSequence.subSequence(start, end).toString(), x, y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The width is truncated to int, and fontMetricsInt is left untouched.
        return (int) paint.measureText(charSequence, start, end);
    }
}
