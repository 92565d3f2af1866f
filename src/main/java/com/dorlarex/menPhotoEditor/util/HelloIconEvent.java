/*
 * Reacts to each phase of a touch on a sticker icon by putting Main2Activity's static views into
 * the text-editing state: the bar view hidden, the text options and od_btn_layout shown. Move and
 * up repeat what down sets, so that state is reapplied throughout the gesture.
 */
package com.dorlarex.menPhotoEditor.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.xiaopo.flying.menSticker.StickerIconEvent;
import com.xiaopo.flying.menSticker.StickerView;
import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.Helping_Material.Helping_Activity;

public class HelloIconEvent implements StickerIconEvent {

    Context context;


    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // Like the Text button, the text options leave every sticker category mode.
        new Helping_Activity(stickerView.getContext()).falsbolean();
        // These static views must already be assigned by Main2Activity, or this line throws a
        // NullPointerException.
        Main2Activity.barView.setVisibility(View.INVISIBLE);
        Main2Activity.textOptionsLayout.setVisibility(View.VISIBLE);
        Main2Activity.od_btn_layout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        Main2Activity.barView.setVisibility(View.INVISIBLE);
        Main2Activity.textOptionsLayout.setVisibility(View.VISIBLE);
        Main2Activity.od_btn_layout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        Main2Activity.barView.setVisibility(View.INVISIBLE);
        Main2Activity.textOptionsLayout.setVisibility(View.VISIBLE);
        Main2Activity.od_btn_layout.setVisibility(View.VISIBLE);

    }

}
