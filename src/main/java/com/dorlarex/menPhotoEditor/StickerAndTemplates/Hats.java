/*
 * Fills the editor's shared option list with the three hat drawables. hats_elements builds the
 * items, sets a new horizontal layout manager and a new OptionCustomeGridView on
 * Main2Activity.option, and keeps that adapter in Main2Activity.Adapter. It needs the static view
 * bound by Main2Activity.onCreate.
 */
package com.dorlarex.menPhotoEditor.StickerAndTemplates;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class Hats{
    Context context;
    public Hats(Context context) {
        this.context = context;
    }

    private  String[] names ={"1","2","3"};
    private  int[] images ={
            R.drawable.hat1, R.drawable.hat2, R.drawable.hat3
    };

    public void hats_elements(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Main2Activity.option.setLayoutManager(layoutManager);
        Main2Activity.Adapter = new OptionCustomeGridView(hats_data(), context,3);
        Main2Activity.option.setAdapter(Main2Activity.Adapter);
    }

    /**
     * Pairs names[i] with images[i] in order. names sets the count, so images must be at least as
     * long.
     */
    public ArrayList<Items> hats_data(){
        ArrayList<Items> imageNames = new ArrayList<>();
        for(int i = 0 ;i<names.length;i++){
            Items  items = new Items(images[i],names[i]);
            imageNames.add(items);
        }
        return  imageNames;
    }
}
