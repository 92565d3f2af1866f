/*
 * Row holder for OptionCustomeGridView that turns a tap into an edit on Main2Activity's sticker
 * view. The tap position indexes both the colors array and the shared OptionCustomeGridView.data
 * list. Main2Activity's static mode flags choose the action: recolor, change the font, add a
 * shadow or put a bubble behind the selected text sticker, set the background, or add a new
 * drawable sticker. Each flag is checked on its own, so if several are true, one tap applies each
 * of them in turn.
 */
package com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaopo.flying.menSticker.DrawableSticker;
import com.xiaopo.flying.menSticker.TextSticker;
import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.R;
import com.dorlarex.menPhotoEditor.Text_Options.ButtonClickEvents;

public class OptionImageItemTeams  extends RecyclerView.ViewHolder implements View.OnClickListener{
    Context context;
    /**
     * Adapter position of the last tap, shared by all holders.
     */
    public static int pos;
    public static int shadowColor;
    /**
     * The shadow applied in onClick takes its radius and offsets from ButtonClickEvents, not from
     * these fields.
     */
    public static int dxs=5;
    public static int dys= 5;
    public static int radiusInt=5;
    int acha = 0;
    TextView textView;
    ImageView imageView;
    public OptionImageItemTeams(View itemView) {
        super(itemView);
        // The row, the image and the label all route taps to onClick, so the cell responds
        // wherever it is touched.
        itemView.setOnClickListener(this);
        imageView = itemView.findViewById(R.id.image);
        textView = itemView.findViewById(R.id.text);
        imageView.setOnClickListener(this);
        textView.setOnClickListener(this);

    }
    @SuppressLint("Range")
    @Override
    public void onClick(View v) {
        pos = getAdapterPosition();
        // Text edits apply only when the selected sticker is a TextSticker; for any other sticker
        // a toast is shown instead.
        if (Main2Activity.colorBoolean) {

            if (Main2Activity.XstickerView.getCurrentSticker() instanceof TextSticker) {
                Main2Activity.textSticker = (TextSticker) Main2Activity.XstickerView.getCurrentSticker();
                // The position indexes R.array.androidcolors, so the color grid must list colors
                // in that array's order; 0 is returned when the entry holds no color.
                TypedArray Colorlist = v.getContext().getResources().obtainTypedArray(R.array.androidcolors);
                int color = Colorlist.getColor(pos, 0);
                Colorlist.recycle();
                Main2Activity.textSticker.textPaint.setColor(color);
                Main2Activity.XstickerView.invalidate();
            } else {
                Toast.makeText(v.getContext(), "Cant Apply color on Drawable", Toast.LENGTH_LONG).show();
            }
        }
        if (Main2Activity.fontBoolean) {

            if (Main2Activity.XstickerView.getCurrentSticker() instanceof TextSticker) {
                Main2Activity.textSticker = (TextSticker) Main2Activity.XstickerView.getCurrentSticker();
                // Fonts are looked up by position: the third cell, position 2, loads the asset
                // "a2.ttf", so font files are numbered from a0 in grid order.
                Typeface font = Typeface.createFromAsset(v.getContext().getAssets(), "a" + pos + ".ttf");
                Main2Activity.textSticker.setTypeface(font);
                // resizeText runs after setTypeface so that the size is worked out with the new
                // font.
                Main2Activity.textSticker.resizeText();
                Main2Activity.XstickerView.invalidate();
            } else {
                Toast.makeText(v.getContext(), "Cant Apply font on Drawable", Toast.LENGTH_LONG).show();
            }


        }

                if (Main2Activity.shadowBollen) {
                    if (Main2Activity.XstickerView.getCurrentSticker() instanceof TextSticker) {
                        Main2Activity.textSticker = (TextSticker) Main2Activity.XstickerView.getCurrentSticker();
                        Resources resources = v.getContext().getResources();
                        TypedArray shadowcolors = resources.obtainTypedArray(R.array.androidcolors);
                        // The shadow color comes from the same color array by position and is also
                        // kept in the static shadowColor.
                        shadowColor = shadowcolors.getColor(pos, 0);
                        shadowcolors.recycle();
                        // setShadowLayer takes the radius, then the x and y offsets, then the
                        // color.
                        Main2Activity.textSticker.textPaint.setShadowLayer(ButtonClickEvents.r, ButtonClickEvents.x, ButtonClickEvents.y, shadowColor);
                        Main2Activity.XstickerView.invalidate();
                    } else {
                        Toast.makeText(v.getContext(), "Cant Apply shadow on Drawable", Toast.LENGTH_LONG).show();
                    }

                }

        // Sticker modes add a new DrawableSticker built from the drawable resource id at this
        // position in the shared list; each tap adds another copy.
        if (Main2Activity.stickerBoolean) {

            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));


        }
        if (Main2Activity.temBoolean) {
            // Template mode replaces the background image instead of adding a sticker.
            Main2Activity.imageBackground.setImageResource(OptionCustomeGridView.data.get(pos).getImage());
        }


        if (Main2Activity.bdBolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }
        if (Main2Activity.bubblesBolean) {

            if (Main2Activity.XstickerView.getCurrentSticker() instanceof TextSticker) {
                // The first cell gives a transparent background and a maximum text size of 32; any
                // later cell puts that item's drawable behind the text and caps the size at 11.
                if (pos == 0) {
                    Main2Activity.textSticker = (TextSticker) Main2Activity.XstickerView.getCurrentSticker();
                    Drawable drawable = ContextCompat.getDrawable(v.getContext(),R.drawable.sticker_transparent_background);
                    Main2Activity.textSticker.setDrawable(drawable);
                    Main2Activity.textSticker.setMaxTextSize(32.0f);
                    Main2Activity.textSticker.resizeText();
                    Main2Activity.XstickerView.invalidate();
                } else if (pos > 0) {
                    Main2Activity.textSticker = (TextSticker) Main2Activity.XstickerView.getCurrentSticker();
                    Drawable da = ContextCompat.getDrawable(v.getContext(), OptionCustomeGridView.data.get(pos).getImage());
                    Main2Activity.textSticker.setDrawable(da);
                    Main2Activity.textSticker.setMaxTextSize(11.0f);
                    Main2Activity.textSticker.resizeText();
                    Main2Activity.XstickerView.invalidate();

                }

            } else {
                Toast.makeText(v.getContext(), "Cant apply bubbles on Drawable", Toast.LENGTH_SHORT).show();            }

        }

        // The beard, glasses, hair, caps, hats, tattoo, funny, lips, mask and ties modes each add
        // the tapped item as a new sticker, the same way stickerBoolean does.
        if (Main2Activity.beardBoolean) {

            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.glassesBoolean) {

            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }


        if (Main2Activity.hairBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.capsBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.hatsBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }
        if (Main2Activity.tattoBoleen) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }
        if (Main2Activity.funnyBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.lipsBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.maskBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

        if (Main2Activity.tiesBoolean) {
            Main2Activity.XstickerView.addSticker(new DrawableSticker(ResourcesCompat.getDrawable(v.getResources(), OptionCustomeGridView.data.get(pos).getImage(), null)));
        }

    }
}
