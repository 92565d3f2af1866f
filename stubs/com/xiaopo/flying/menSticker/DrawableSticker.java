package com.xiaopo.flying.menSticker;

import android.graphics.drawable.Drawable;

import com.dorlarex.sticker.Sticker;

/**
 * Stand-in for the sticker library's picture sticker (stubs/): the drawable at its own size.
 */
public class DrawableSticker extends Sticker {
    public DrawableSticker(Drawable drawable) {
        setDrawable(drawable);
    }
}
