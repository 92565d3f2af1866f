/*
 * Places each new sticker at the centre of the view and keeps it there at its own size, so in this
 * stub the only change a touch can make is a one-finger drag; the library's view also zooms and
 * rotates stickers.
 */
package com.xiaopo.flying.menSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dorlarex.sticker.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library's view (stubs/): its children (the photo) are drawn first, then
 * the stickers in the order they were added. The current sticker gets a frame and an edit icon at
 * its top-right corner. A touch selects the topmost sticker under the finger and a drag moves it;
 * a touch that starts on the edit icon goes to the icon's StickerIconEvent instead.
 */
public class StickerView extends FrameLayout {
    public Sticker handlingSticker;
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private StickerIconEvent iconEvent;
    private boolean touchOnIcon;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public void addSticker(Sticker sticker) {
        sticker.x = (getWidth() - sticker.getWidth()) / 2f;
        sticker.y = (getHeight() - sticker.getHeight()) / 2f;
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void removeCurrentSticker() {
        stickers.remove(handlingSticker);
        handlingSticker = null;
        invalidate();
    }

    /** Writes the photo and its stickers, without frame or icon, as a JPEG and adds it to the gallery. */
    public void save(File file) {
        Sticker current = handlingSticker;
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = current;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("StickerView", "save failed", e);
            return;
        }
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        Sticker s = handlingSticker;
        if (s != null && stickers.contains(s)) {
            framePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(s.x, s.y, s.x + s.getWidth(), s.y + s.getHeight(), framePaint);
            framePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(s.x + s.getWidth(), s.y, iconRadius, framePaint);
        }
    }

    private boolean onIcon(float px, float py) {
        Sticker s = handlingSticker;
        float dx = px - (s.x + s.getWidth()), dy = py - s.y;
        return dx * dx + dy * dy <= iconRadius * iconRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float px = event.getX(), py = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchOnIcon = iconEvent != null && handlingSticker != null && onIcon(px, py);
                if (touchOnIcon) {
                    iconEvent.onActionDown(this, event);
                    return true;
                }
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                    if (stickers.get(i).contains(px, py)) {
                        handlingSticker = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchOnIcon) {
                    iconEvent.onActionMove(this, event);
                } else if (handlingSticker != null) {
                    handlingSticker.x += px - lastX;
                    handlingSticker.y += py - lastY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchOnIcon) {
                    iconEvent.onActionUp(this, event);
                }
                touchOnIcon = false;
                break;
        }
        lastX = px;
        lastY = py;
        invalidate();
        return true;
    }
}
