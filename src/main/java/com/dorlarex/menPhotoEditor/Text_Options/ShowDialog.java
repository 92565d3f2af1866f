/*
 * Asks for text in a full-width dialog that also loads a banner ad, and on confirmation turns that
 * text into a new TextSticker on the canvas. The sticker is stored in Main2Activity's static
 * textSticker, which the text-option listeners in ButtonClickEvents and Shadow_WorkingsSB then
 * edit. The bottom area is then switched from the main bar to the text options.
 */
package com.dorlarex.menPhotoEditor.Text_Options;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.menSticker.TextSticker;
import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.R;

import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.XstickerView;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.od_btn_layout;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.textSticker;

public class ShowDialog {
Context context;
Main2Activity activity;
AdRequest adRequest;
    /**
     * The ad request built here is replaced by a fresh one each time ShowDialod runs.
     */
    public ShowDialog(Context context){
        this.context=context;
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Each call inflates a new dialog with new listeners, and nothing carries over between calls.
     */
    public void ShowDialod(){
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.text_taker_dialog);
        adRequest = new AdRequest.Builder().build();
        AdView adView=dialog.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        final EditText editText=dialog.findViewById(R.id.editText);
        Button btnOk=dialog.findViewById(R.id.button2);
        Button btnCancel=dialog.findViewById(R.id.button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is refused: a toast appears and the dialog stays
                // open. Text made only of spaces is accepted.
                if(editText.getText().toString().equals("")){
                    Toast.makeText(context,"Please Type Some Text",Toast.LENGTH_SHORT).show();
                }else{
                    // Replaces the shared textSticker, so later colour, shadow and alpha changes
                    // go to this sticker. This code does not remove the previous sticker from the
                    // canvas.
                    textSticker = new TextSticker(context);

                    textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
                    textSticker.setText(editText.getText().toString());
                    textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    textSticker.resizeText();

                    XstickerView.addSticker(textSticker);
                    dialog.dismiss();
                    Main2Activity.barView.setVisibility(View.INVISIBLE);
                    Main2Activity.textOptionsLayout.setVisibility(View.VISIBLE);
                    od_btn_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Tapping outside does not close the dialog, and the keyboard is not opened automatically
        // when it appears. The window spans the screen width, wraps its content height and has a
        // transparent background, so only the layout's own drawing shows.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }
}
