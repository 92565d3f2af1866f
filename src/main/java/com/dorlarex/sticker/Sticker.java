package com.dorlarex.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The base of every sticker on the StickerView: a drawable drawn at its own size with its top-left
 * corner at x, y, and an opacity. TextSticker draws its text over that drawable.
 */
public class Sticker {
    public float x, y;
    protected Drawable drawable;
    protected int alpha = 255;

    public void setDrawable(Drawable drawable) {
        // mutate, so that this sticker's opacity does not change other users of the same resource.
        this.drawable = drawable.mutate();
    }

    public int getWidth() {
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean contains(float px, float py) {
        return px >= x && px <= x + getWidth() && py >= y && py <= y + getHeight();
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds((int) x, (int) y, (int) x + getWidth(), (int) y + getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }
}
