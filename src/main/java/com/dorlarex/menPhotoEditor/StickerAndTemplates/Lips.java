/*
 * Fills the editor's shared option list with the three lips drawables. lips_elements builds the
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

public class Lips{
    Context context;
    public Lips(Context context) {
        this.context = context;
    }

    private  String[] names ={"1","2","3"};
    private  int[] images ={
            R.drawable.lips1, R.drawable.lips2, R.drawable.lips3
    };

    public void lips_elements(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Main2Activity.option.setLayoutManager(layoutManager);
        Main2Activity.Adapter = new OptionCustomeGridView(lips_data(), context,3);
        Main2Activity.option.setAdapter(Main2Activity.Adapter);
    }

    /**
     * Pairs each label with the drawable at the same index. The count comes from names, so images
     * must not be shorter.
     */
    public ArrayList<Items> lips_data(){
        ArrayList<Items> imageNames = new ArrayList<>();
        for(int i = 0 ;i<names.length;i++){
            Items  items = new Items(images[i],names[i]);
            imageNames.add(items);
        }
        return  imageNames;
    }
}
