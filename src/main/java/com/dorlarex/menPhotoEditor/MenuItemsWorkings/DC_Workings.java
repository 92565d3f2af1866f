/*
 * Handles the editor's done, cancel and save actions, again through Main2Activity's static views
 * and flags. Done and cancel both hide the edit panels through hideItems and bring back the bottom
 * bar, and cancel also removes the current sticker. saveImageToGallery opens Share_Image and
 * writes the sticker view's image into a new file.
 */
package com.dorlarex.menPhotoEditor.MenuItemsWorkings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.SharingContent.Share_Image;
import com.dorlarex.menPhotoEditor.util.FileUtil;
import com.dorlarex.menPhotoEditor.util.Utility;

import java.io.File;

public class DC_Workings {
    Context context;
    public DC_Workings(Context context) {
        this.context = context;
    }

    /**
     * Keeps the current sticker in place, unlike cancel.
     */
    public void Dones(){
        hideItems();
        Main2Activity.textOptionsLayout.setVisibility(View.INVISIBLE);
        Main2Activity.barView.setVisibility(View.VISIBLE);
    }
    public void cancel(){
        hideItems();
        Main2Activity.textOptionsLayout.setVisibility(View.INVISIBLE);
        Main2Activity.barView.setVisibility(View.VISIBLE);
        Main2Activity.XstickerView.removeCurrentSticker();
    }


    public void saveImageToGallery() {
        Main2Activity.colorPics.setVisibility(View.GONE);
        Main2Activity.bdBolean = false;
        // Deselects the current sticker before the save.
        Main2Activity.XstickerView.handlingSticker = null;
        // Without the write permission, Utility.checkPermissionContects decides whether to go on;
        // if it returns false, nothing is saved and no screen opens. With the permission, the else
        // branch runs the same steps.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (Utility.checkPermissionContects(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // startActivity only queues the launch, so the save below still runs within this
                // call, after Share_Image is requested.
                context.startActivity(new Intent(context, Share_Image.class));
                Main2Activity.XstickerView.handlingSticker = null;
                // If no file can be created, a toast is shown and nothing is written.
                File newFile = FileUtil.getNewFile(context, "Men Photo Editor");

                if (newFile != null) {
                    Main2Activity.XstickerView.save(newFile);
                } else {
                    Toast.makeText(context, "the file is null", Toast.LENGTH_SHORT).show();
                }


            }
        } else {


            context.startActivity(new Intent(context, Share_Image.class));
            Main2Activity.XstickerView.handlingSticker = null;
            File newFile = FileUtil.getNewFile(context, "Men Photo Editor");

            if (newFile != null) {
                Main2Activity.XstickerView.save(newFile);
            } else {
                Toast.makeText(context, "the file is null", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void hideItems(){

        Main2Activity.glry_alphaLayout.setVisibility(View.GONE);
        Main2Activity.colorPics.setVisibility(View.INVISIBLE);
        // Hides the mnu_group items of the options menu held in Main2Activity.menuu, so that menu
        // must already exist when this runs.
        Main2Activity.menuu.setGroupVisible(R.id.mnu_group, false);
        Main2Activity.textSeeKBAR.setVisibility(View.INVISIBLE);
        Main2Activity.option.setVisibility(View.GONE);
        Main2Activity.transss.setVisibility(View.INVISIBLE);

    }
}
