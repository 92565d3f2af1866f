/*
 * Wires the text-editing toolbar of Main2Activity. Each button click puts the shared option panel
 * into one mode (font, colour, shadow, opacity or bubbles) by setting the static mode flags and
 * showing or hiding that mode's static views. Colour and shadow modes fill the option grid from
 * getColorItems and font mode from optiongendata. The colour-picker button reads the same flags to
 * decide whether a picked colour goes to the text or to its shadow. OK and Cancel both close the
 * panel, but only Cancel also removes the current sticker. getButtonEventss needs the activity's
 * static views to exist, because every listener is attached to them.
 */
package com.dorlarex.menPhotoEditor.Text_Options;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.Items;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionCustomeGridView;
import com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters.OptionImageItemTeams;
import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.StickerAndTemplates.TextBubbels;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.ADD_COLOR;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.ADD_FONT;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.Adapter;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.XstickerView;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.colorBoolean;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.fontBoolean;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.bubblesBolean;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.colorDialog;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.colorPics;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.glry_alphaLayout;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.mCancel;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.mOk;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.od_btn_layout;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.option;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.shadow;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.shadowBollen;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.textBubbles;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.textSeeKBAR;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.textSticker;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.trans;
import static com.dorlarex.menPhotoEditor.Activities.Main2Activity.transss;

public class ButtonClickEvents {
    Context context;
   /**
    * Shadow radius and x/y offsets. The Shadow_WorkingsSB seek bars write them, and they are read
    * again when a shadow colour is picked. They start at 5, the bars' starting progress.
    */
   public static int r=5,x=5,y=5;
    /**
     * Start colour of the picker. It is reset to R.color.blue on every open, and onOk overwrites
     * it only in colour mode.
     */
    int currentColor;

    public ButtonClickEvents(Context context){
        this.context=context;
    }

    /**
     * Attaches one listener to each toolbar view. A second call replaces these listeners rather
     * than adding more, since a View keeps a single click listener.
     */
    public  void getButtonEventss(){

        ADD_FONT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFonts();
            }
        });

        ADD_COLOR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_Color();
            }
        });


        shadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_shadow();
            }
        });

        trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manage_Opacity();
            }
        });

        colorPics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openColorPickerDialog(true);
            }
        });

        textBubbles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_Text_Bubbles();
            }
        });

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOkworkings();
            }

            // Keeps the edited sticker: the options are hidden and the main bar comes back, but
            // the canvas is left unchanged.
            private void mOkworkings() {
                    hideItems();
                    Main2Activity.textOptionsLayout.setVisibility(View.INVISIBLE);
                    Main2Activity.barView.setVisibility(View.VISIBLE);
                    od_btn_layout.setVisibility(View.GONE);
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideItems();
                Main2Activity.textOptionsLayout.setVisibility(View.INVISIBLE);
                Main2Activity.barView.setVisibility(View.VISIBLE);
                // Cancel differs from OK only in this call, which removes the sticker the view
                // holds as current.
                XstickerView.removeCurrentSticker();
                od_btn_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Bubble mode clears the other three flags, so a colour picked now changes nothing. It shows
     * the option list and then runs TextBubbels.text_Bubbles, and this method sets no adapter
     * itself.
     */
    private void add_Text_Bubbles() {
        bubblesBolean=true;
        fontBoolean=false;
        colorBoolean=false;
        shadowBollen=false;
        colorPics.setVisibility(View.GONE);
        hideSeeK();
        showRecyclerViwe();
        transss.setVisibility(View.GONE);
        TextBubbels bubbels=new TextBubbels(context);
        bubbels.text_Bubbles();
        glry_alphaLayout.setVisibility(View.GONE);
    }

    /**
     * Only bubblesBolean is cleared here, so colorBoolean and shadowBollen keep their last values.
     */
    private void manage_Opacity() {
       bubblesBolean=false;
       colorPics.setVisibility(View.GONE);
       hideSeeK();hideRecyclerView();
       glry_alphaLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shadow mode leaves only shadowBollen true, so onOk writes a picked colour to the shadow. It
     * builds the same colour grid as add_Color, but it shows textSeeKBAR instead of hiding it.
     */
    private void add_shadow() {
        glry_alphaLayout.setVisibility(View.GONE);
        bubblesBolean=false;
        colorPics.setVisibility(View.VISIBLE);
        colorBoolean=false; fontBoolean=false; shadowBollen=true;
        OptionCustomeGridView btnOptionA = new OptionCustomeGridView(getColorItems(),context,2);
        option.setAdapter(btnOptionA);
        textSeeKBAR.setVisibility(View.VISIBLE);
        showRecyclerViwe();
        transss.setVisibility(View.INVISIBLE);
    }

    private void add_Color() {
        glry_alphaLayout.setVisibility(View.GONE);
        bubblesBolean=false;
        colorPics.setVisibility(View.VISIBLE);
        colorBoolean=true; fontBoolean=false;
        shadowBollen=false;
        OptionCustomeGridView btnOptionA = new OptionCustomeGridView(getColorItems(),context,2);
        option.setAdapter(btnOptionA);
        // hideSeeK uses INVISIBLE, so the hidden seek bar still takes its space in the layout.
        if(textSeeKBAR.getVisibility()==View.VISIBLE){
           hideSeeK();
        }
        showRecyclerViwe();
        transss.setVisibility(View.INVISIBLE);
    }

    private void addFonts() {
        bubblesBolean=false;
        colorPics.setVisibility(View.GONE);
        fontBoolean=true; colorBoolean=false;
        glry_alphaLayout.setVisibility(View.GONE);
        shadowBollen=false;
        // Unlike the colour adapters, which stay local, the font adapter is kept in
        // Main2Activity's static Adapter field.
        Adapter = new OptionCustomeGridView(optiongendata(),context,1);
        option.setAdapter(Adapter);
        if(textSeeKBAR.getVisibility()==View.VISIBLE){
           hideSeeK();
        }
        showRecyclerViwe();
        transss.setVisibility(View.INVISIBLE);
    }



    /**
     * The dialog is kept in the static colorDialog. On OK, colour mode makes the picked colour the
     * text colour. Shadow mode stores it and redraws the shadow with the current r, x and y. When
     * neither flag is set, as after addFonts or add_Text_Bubbles, OK changes nothing, and Cancel
     * never changes anything.
     */
    public void openColorPickerDialog(boolean supportsAlpha) {
        currentColor = ContextCompat.getColor(context, R.color.blue);
        colorDialog = new AmbilWarnaDialog(context, currentColor, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {

             @Override
             public void onOk(AmbilWarnaDialog dialog, int color) {
               if (colorBoolean) {
                    currentColor = color;
                    // Paint.setColor also replaces the alpha, so any transparency set with the
                    // text-alpha bar gives way to the picked colour's own alpha.
                    textSticker.textPaint.setColor(currentColor);
                    XstickerView.invalidate();
                }
                if (shadowBollen) {
                    // Storing the colour lets the shadow seek bars redraw with it. Example: with
                    // r, x and y still at 5, picking colour c calls setShadowLayer(5, 5, 5, c).
                    OptionImageItemTeams.shadowColor = color;
                    textSticker.textPaint.setShadowLayer(r, x, y, color);
                    XstickerView.invalidate();
                }
            }
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }
        });
        colorDialog.show();
    }

    /**
     * Makes one item per entry of R.array.androidcolors, holding that entry's colour resource id
     * and empty text. The string array only supplies the count, and the TypedArray supplies the
     * ids, giving 0 for an entry that is not a resource reference. Each call appends the ids to
     * Main2Activity.colr without clearing it, so after two calls it holds every id twice.
     */
    ArrayList<Items> getColorItems() {
        ArrayList<Items> itemsList = new ArrayList<Items>();
        String[] stringArray = context.getResources().getStringArray(R.array.androidcolors);
        TypedArray colorArray = context.getResources().obtainTypedArray(R.array.androidcolors);
        for (int i = 0; i < stringArray.length; i++) {
            int colorAPos = colorArray.getResourceId(i, 0);
            Main2Activity.colr.add(colorAPos);
            Items items = new Items();
            items.setImage(colorAPos);
            items.settext("");
            itemsList.add(items);
        }
        // A TypedArray must be recycled once reading is done and not used afterwards, so this
        // comes after the loop.
        colorArray.recycle();
        return itemsList;
    }
    /**
     * Builds 65 font items, a0.ttf through a64.ttf, each showing "ABC" on the light card
     * background. For i = 3 the style is a3.ttf.
     */
    ArrayList<Items> optiongendata() {
        ArrayList<Items> items = new ArrayList<>();
        for (int i = 0; i < 65; i++) {
            Items itemsa = new Items();
            itemsa.setImage(R.color.cardview_light_background);
            itemsa.setStyle("a" + i + ".ttf");
            itemsa.settext("ABC");
            items.add(itemsa);
        }
        return items;
    }

    public void hideSeeK() {
        textSeeKBAR.setVisibility(View.INVISIBLE);
    }

    /**
     * GONE, unlike hideSeeK's INVISIBLE, also frees the list's layout space.
     */
    public void hideRecyclerView() {
        option.setVisibility(View.GONE);
    }

    public void showRecyclerViwe() {
       option.setVisibility(View.VISIBLE);
    }


    /**
     * Hides every option panel at once. OK and Cancel call it before handing the screen back to
     * the main bar.
     */
    public void hideItems(){
        glry_alphaLayout.setVisibility(View.GONE);
        colorPics.setVisibility(View.INVISIBLE);
        textSeeKBAR.setVisibility(View.INVISIBLE);
        option.setVisibility(View.GONE);
        transss.setVisibility(View.INVISIBLE);
    }




}
