/*
 * Fills the editor's shared option list with the four template drawables. templates_elements
 * installs a new horizontal layout manager and a new OptionCustomeGridView on
 * Main2Activity.option, and stores that adapter in Main2Activity.Adapter. It passes 4 as the
 * adapter's third argument, where every other loader passes 3. Main2Activity.option must already
 * be bound, so this runs only after the editor's onCreate.
 */
package com.dorlarex.menPhotoEditor.StickerAndTemplates;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class Templates{
    Context context;
    public Templates(Context context) {
        this.context = context;
    }

    /**
     * The template pictures, for the editor's bottom list and for the start screen's grid.
     */
    private  String[] names ={"1","2","3","4"};
    /**
     * Parallel to names: index i holds the picture for label names[i], so both arrays must be kept
     * the same length and order.
     */
    private  int[] images ={
            R.drawable.template1, R.drawable.template2, R.drawable.template3, R.drawable.template4
    };

    public void templates_elements(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Main2Activity.option.setLayoutManager(layoutManager);
        Main2Activity.Adapter = new OptionCustomeGridView(templates_data(), context,4);
        Main2Activity.option.setAdapter(Main2Activity.Adapter);
    }

    /**
     * Builds one Items per label with the image at the same index. The count follows names.
     */
    public ArrayList<Items> templates_data(){
        ArrayList<Items> imageNames = new ArrayList<>();
        for(int i = 0 ;i<names.length;i++){
            Items  items = new Items(images[i],names[i]);
            imageNames.add(items);
        }
        return  imageNames;
    }
}
