/*
 * Drives the editor screen by writing static views and flags of Main2Activity directly, so those
 * fields must be set before any method here is called. Each method pairs flag changes with
 * visibility changes for one action: opening the text dialog, the sticker layout, the template
 * options or a discard confirmation. falsbolean clears the shared mode flags and runs first in
 * showDialod and showTemplatesInBottomRecyclerView.
 */
package com.dorlarex.menPhotoEditor.Helping_Material;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.Text_Options.ShowDialog;

public class Helping_Activity {
    Context context;

    public Helping_Activity(Context context) {
        this.context = context;
    }




    /**
     * Leaves the sticker and template modes and hides the colour picker and option panel before it
     * opens the ShowDialog text dialog.
     */
    public void showDialod(){
        falsbolean();
        Main2Activity.colorPics.setVisibility(View.GONE);
        Main2Activity.stickerBoolean = false;
        Main2Activity.temBoolean = false;
        Main2Activity.option.setVisibility(View.INVISIBLE);
        new ShowDialog(context).ShowDialod();
    }

    /**
     * Hides the bottom bar and other panels so that only the sticker layout stays visible, and
     * leaves text bubble mode, so a sticker tap does not change the text's bubble.
     */
    public void showStickerLayout(){
        Main2Activity.bubblesBolean = false;
        Main2Activity.colorPics.setVisibility(View.GONE);
        Main2Activity.option.setVisibility(View.INVISIBLE);
        Main2Activity.barView.setVisibility(View.INVISIBLE);
        Main2Activity.Sticker_Layouts.setVisibility(View.VISIBLE);
    }





    /**
     * Enters template mode. temBoolean is the only flag this method leaves true, and the option
     * panel is shown. falsbolean has already cleared bdBolean and stickerBoolean, so setting them
     * again here changes nothing.
     */
    public void showTemplatesInBottomRecyclerView(){
        falsbolean();
        Main2Activity.colorPics.setVisibility(View.GONE);
        {
            Main2Activity.bdBolean = false;

            Main2Activity.temBoolean = true;
            Main2Activity.colorBoolean = false;
            Main2Activity.fontBoolean = false;
            Main2Activity. shadowBollen = false;
            Main2Activity.bubblesBolean = false;
            Main2Activity.stickerBoolean = false;

            Main2Activity.option.setVisibility(View.VISIBLE);


        }
    }

    public void backPressDialog() {
        // Each call builds a new dialog and replaces whatever Main2Activity.dialog held before.
        Main2Activity.dialog = new AlertDialog.Builder(context).create();
        Main2Activity.dialog.setMessage("Are you sure?");


        // Discard hides the edit panels, brings back the bottom bar and removes the sticker
        // currently selected in XstickerView.
        Main2Activity.dialog.setButton("Discard", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                hideItems();
                Main2Activity.textOptionsLayout.setVisibility(View.INVISIBLE);
                Main2Activity.barView.setVisibility(View.VISIBLE);
                Main2Activity.XstickerView.removeCurrentSticker();


            }
        });

        Main2Activity.dialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog and leaves the editing state as it was.
                dialog.dismiss();


            }
        });

        Main2Activity.dialog.show();
        // Once this is set, the back key and outside touches cannot close the dialog, so the user
        // must pick one of its two buttons.
        Main2Activity.dialog.setCancelable(false);
    }


    /**
     * Every panel here is set to GONE, so it gives up its layout space. Unlike
     * DC_Workings.hideItems, this also hides od_btn_layout and leaves the menu group untouched.
     */
    public void hideItems(){

        // hide opacity layout

        Main2Activity.od_btn_layout.setVisibility(View.GONE);
        Main2Activity.glry_alphaLayout.setVisibility(View.GONE);


        // hide  color picker layout

        Main2Activity.colorPics.setVisibility(View.GONE);

        Main2Activity.textSeeKBAR.setVisibility(View.GONE);


        Main2Activity.option.setVisibility(View.GONE);
        Main2Activity.transss.setVisibility(View.GONE);


    }

    /**
     * Resets these mode flags and every sticker category flag. temBoolean, colorBoolean,
     * fontBoolean and shadowBollen keep their values.
     */
    public void falsbolean(){
        {
            Main2Activity.effectsBoleen = false;
            Main2Activity.stickerBoolean = false;
            Main2Activity.tattoBoleen = false;
            Main2Activity.bdBolean = false;
            Main2Activity.textEffexts = false;
            Main2Activity.beardBoolean = false;
            Main2Activity.capsBoolean = false;
            Main2Activity.hairBoolean = false;
            Main2Activity.funnyBoolean = false;
            Main2Activity.hatsBoolean = false;
            Main2Activity.lipsBoolean = false;
            Main2Activity.maskBoolean = false;
            Main2Activity.tiesBoolean = false;
            Main2Activity.glassesBoolean = false;

        }
    }


}
