package com.xiaopo.flying.menSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dorlarex.sticker.Sticker;

/**
 * Stand-in for the sticker library's text sticker (stubs/): text laid out inside its bubble
 * drawable, which also gives the sticker its size. resizeText picks the largest text size, up to
 * the max text size, at which the text fits inside the bubble.
 */
public class TextSticker extends Sticker {
    private static final float MIN_TEXT_SIZE_SP = 6f;
    public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float scaledDensity;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;
    private StaticLayout layout;

    public TextSticker(Context context) {
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        setMaxTextSize(32f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    /** The size is in sp. */
    public void setMaxTextSize(float size) {
        maxTextSize = size * scaledDensity;
    }

    public void resizeText() {
        int width = Math.max(1, getWidth());
        float size = maxTextSize;
        do {
            textPaint.setTextSize(size);
            layout = new StaticLayout(text, textPaint, width, alignment, 1f, 0f, false);
            size -= 1f;
        } while (size >= MIN_TEXT_SIZE_SP * scaledDensity && !fits(width));
    }

    private boolean fits(int width) {
        if (layout.getHeight() > getHeight()) {
            return false;
        }
        for (int line = 0; line < layout.getLineCount(); line++) {
            if (layout.getLineWidth(line) > width) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (layout == null) {
            resizeText();
        }
        canvas.save();
        canvas.translate(x, y + (getHeight() - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
