/*
 * Supplies the tie category for the sticker option list. ties_data pairs each tie drawable with
 * its label by index, and ties_elements puts a horizontal LinearLayoutManager and a new
 * OptionCustomeGridView built from that list on Main2Activity.option, storing the adapter in the
 * shared Main2Activity.Adapter.
 */
package com.dorlarex.menPhotoEditor.StickerAndTemplates;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class Ties{
    Context context;
    public Ties(Context context) {
        this.context = context;
    }

    /**
     * names and images are read at the same index and must stay the same length. A longer names
     * array makes images[i] throw ArrayIndexOutOfBoundsException.
     */
    private  String[] names ={"1","1","1","1","1","1","1","1","1","10","1","1","13"};
    private  int[] images ={
            R.drawable.tie1, R.drawable.tie2, R.drawable.tie3, R.drawable.tie4, R.drawable.tie5, R.drawable.tie6,
            R.drawable.tie7, R.drawable.tie8, R.drawable.tie9, R.drawable.tie10, R.drawable.tie11, R.drawable.tie12,
            R.drawable.tie13
    };

    public void ties_elements(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Main2Activity.option.setLayoutManager(layoutManager);
        Main2Activity.Adapter = new OptionCustomeGridView(ties_data(), context,3);
        Main2Activity.option.setAdapter(Main2Activity.Adapter);
    }

    public ArrayList<Items> ties_data(){
        ArrayList<Items> imageNames = new ArrayList<>();
        // At i = 9 this yields an Items of R.drawable.tie10 labelled "10"; thirteen pairs in,
        // thirteen items out.
        for(int i = 0 ;i<names.length;i++){
            Items  items = new Items(images[i],names[i]);
            imageNames.add(items);
        }
        return  imageNames;
    }
}
