/*
 * Fills the editor's shared option list with the four bubble drawables. text_Bubbles installs a
 * new horizontal layout manager and a new OptionCustomeGridView on Main2Activity.option, and
 * stores that adapter in Main2Activity.Adapter. The list has four entries, one more than the three
 * it passes to the adapter. It needs the static view bound by Main2Activity.onCreate.
 */
package com.dorlarex.menPhotoEditor.StickerAndTemplates;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class TextBubbels{
    Context context;
    public TextBubbels(Context context) {
        this.context = context;
    }

    /**
     * Position 0 is the "no bubble" item: OptionImageItemTeams clears the bubble there instead of
     * using its picture.
     */
    private  String[] names ={"0","1","2","3"};
    /**
     * bubble0 is at index 0, so it becomes adapter position 0, the item meaning no bubble. Keep it
     * first.
     */
    private  int[] images ={
            R.drawable.bubble0, R.drawable.bubble1, R.drawable.bubble2, R.drawable.bubble3
    };

    public void text_Bubbles(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Main2Activity.option.setLayoutManager(layoutManager);
        Main2Activity.Adapter = new OptionCustomeGridView(bubbles_data(), context,3);
        Main2Activity.option.setAdapter(Main2Activity.Adapter);
    }

    /**
     * Pairs names[i] with images[i] in order, so "0" stays paired with bubble0.
     */
    public ArrayList<Items> bubbles_data(){
        ArrayList<Items> imageNames = new ArrayList<>();
        for(int i = 0 ;i<names.length;i++){
            Items  items = new Items(images[i],names[i]);
            imageNames.add(items);
        }
        return  imageNames;
    }
}
