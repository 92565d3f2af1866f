package com.xiaopo.flying.menSticker;

import android.view.MotionEvent;

/**
 * Stand-in for the sticker library's icon callback (stubs/): StickerView hands a touch that starts
 * on the current sticker's edit icon to this instead of moving the sticker.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
