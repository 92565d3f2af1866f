/*
 * Sets up the seek bars that tune text stickers: shadow radius and x/y offset, text alpha, and the
 * alpha of the sticker the view is handling. Each method gives its bar a range and a start value,
 * then attaches a listener. The listener writes the new value to textSticker's paint or to
 * XstickerView.handlingSticker, updates the matching label and invalidates XstickerView so the
 * change is drawn. Shadow values are shared through ButtonClickEvents.r, x and y and
 * OptionImageItemTeams.shadowColor, which the colour picker also uses. The text-paint listeners
 * act on Main2Activity.textSticker, so they need ShowDialog to have created a sticker first.
 */
package com.dorlarex.menPhotoEditor.Text_Options;

import android.content.Context;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionImageItemTeams;

import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.XstickerView;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.dxxSeek;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.dyySeek;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.glryImage_alphaseek;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.radiusSeek;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.stAlphaSeek;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.textSticker;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.trnsprncy;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.tvDx;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.tvDy;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.tvRadius;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.tvStickerAlpha;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.tvTextAlpha;

public class Shadow_WorkingsSB {
    Context context;
    /**
     * Instance copies of radius and offsets, each written next to its static counterpart. When one
     * instance wires all three bars, they stay equal to r, x and y.
     */
    int shadowRadius=5,shadowDx=5,shadowDy=5;
    public Shadow_WorkingsSB(Context context){
        this.context=context;

    }

    /**
     * Radius ranges from 0 to 25. Each change rebuilds the whole shadow from r, x, y and the
     * stored shadow colour, so moving this bar leaves the offsets and colour as they are.
     */
    public void radiusSeeKBARWorKings(){
        radiusSeek.setMax(25);
        // The listener is attached after setProgress, so this initial 5 does not reach r; r starts
        // at the same 5.
        radiusSeek.setProgress(5);
        radiusSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                ButtonClickEvents.r=p;
                shadowRadius= ButtonClickEvents.r;
                tvRadius.setText(ButtonClickEvents.r+"");
                textSticker.textPaint.setShadowLayer(ButtonClickEvents.r,
                        ButtonClickEvents.x, ButtonClickEvents.y, OptionImageItemTeams.shadowColor);
                XstickerView.invalidate();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvRadius.setText(ButtonClickEvents.r+"");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvRadius.setText(ButtonClickEvents.r + "");
            }
        });
    }


    public void dxSBworKing(){
        // A SeekBar's default max is 100 before setMax runs, so 5 fits either way. As with radius,
        // x starts at the same 5.
        dxxSeek.setProgress(5);
        // Offsets range from 0 to 50. With radius and dy still at 5, moving this bar to 12 draws
        // setShadowLayer(5, 12, 5, shadowColor).
        dxxSeek.setMax(50);
        dxxSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                ButtonClickEvents.x=p;
                shadowDx= ButtonClickEvents.x;
                // shadowRadius and shadowDy are this object's own copies, set only by the radius
                // and dy listeners. Each starts at its bar's 5.
                textSticker.textPaint.setShadowLayer( shadowRadius,
                        ButtonClickEvents.x, shadowDy, OptionImageItemTeams.shadowColor);
                XstickerView.invalidate();
                tvDx.setText(ButtonClickEvents.x + "");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvDx.setText(ButtonClickEvents.x + "");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvDx.setText(ButtonClickEvents.x + "");
            }
        });
    }


    /**
     * Works like dxSBworKing for the vertical offset, but it reads the radius from static r and
     * the x offset from its own shadowDx.
     */
    public void dySBworKings(){
        dyySeek.setProgress(5);
        dyySeek.setMax(50);
        dyySeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                ButtonClickEvents.y=p;
                shadowDy= ButtonClickEvents.y;
                textSticker.textPaint.setShadowLayer( ButtonClickEvents.r,
                        shadowDx, ButtonClickEvents.y, OptionImageItemTeams.shadowColor);
                XstickerView.invalidate();
                tvDy.setText(ButtonClickEvents.y + "");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvDy.setText(ButtonClickEvents.y + "");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvDy.setText(ButtonClickEvents.y + "");
            }
        });
    }

    /**
     * Text alpha ranges from 0 to 255 and starts fully opaque. Progress is set before the listener
     * is attached, so setup leaves the paint unchanged.
     */
    public void transs() {
        trnsprncy.setMax(255);
        trnsprncy.setProgress(255);
        trnsprncy.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            // Holds the last progress delivered, which the touch handlers show again on the label.
            int s = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
            s = p;
            tvTextAlpha.setText(s + "");
            // Paint.setAlpha keeps the RGB colour and replaces only the alpha, from 0 for
            // invisible text to 255 for fully opaque.
            textSticker.textPaint.setAlpha(s);
            XstickerView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvTextAlpha.setText(s + "");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvTextAlpha.setText(s + "");
            }
        });

    }


    /**
     * Applies alpha to the sticker XstickerView is handling rather than to the text paint. With no
     * current sticker, only the label changes and a verbose log line is written.
     */
    public void stAplha(){
        stAlphaSeek.setMax(255);
        stAlphaSeek.setProgress(255);
        stAlphaSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            int alpha = 0;
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                alpha = p;
                tvStickerAlpha.setText(alpha + "");

               if (XstickerView.getCurrentSticker()!=null) {
                   XstickerView.handlingSticker.setAlpha(alpha);
                   XstickerView.invalidate();
               }else{Log.v("Null","Null");}
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvStickerAlpha.setText(alpha + "");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvStickerAlpha.setText(alpha + "");
            }
        });
    }



    /**
     * Works like stAplha but is driven by glryImage_alphaseek. Both bars write the same
     * tvStickerAlpha label and the same handlingSticker, so whichever bar moved last decides the
     * shown alpha.
     */
    public void gallryAlpha(){
        glryImage_alphaseek.setMax(255);
        glryImage_alphaseek.setProgress(255);
        glryImage_alphaseek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            int alpha = 0;
            public void onProgressChanged(SeekBar seekBar, int p, boolean b) {
                alpha = p;
                tvStickerAlpha.setText(alpha + "");

                if (XstickerView.getCurrentSticker()!=null) {
                    XstickerView.handlingSticker.setAlpha(alpha);
                    XstickerView.invalidate();
                }else{Log.v("Null","Null");}
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvStickerAlpha.setText(alpha + "");
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvStickerAlpha.setText(alpha + "");
            }
        });
    }


}
