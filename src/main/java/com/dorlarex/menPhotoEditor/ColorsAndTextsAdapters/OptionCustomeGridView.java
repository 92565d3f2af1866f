/*
 * RecyclerView adapter that shows one list of Items in a single style set by the viewType given to
 * the constructor: 1 shows the text in the item's font, 2 and 3 show the image as a background or
 * as a source, and 4 loads it with Glide. The list is kept in the static data field, and
 * OptionImageItemTeams reads the tapped entry from there.
 */
package com.dorlarex.menPhotoEditor.ColorsAndTextsAdapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class OptionCustomeGridView extends RecyclerView.Adapter<OptionImageItemTeams> {
    int viewType;
    Bitmap image;
    /**
     * Static, so each new adapter replaces the list that every holder's click reads; a tap acts on
     * the items of the most recently constructed adapter.
     */
    public static ArrayList<Items> data;
    public static int possss;
    Context context;
    public OptionCustomeGridView(ArrayList<Items> data, Context context, int viewType) {
        this.context=context;
        this.data=data;
       this.viewType=viewType;
    }

    /**
     * Always inflates R.layout.option and ignores the RecyclerView view type; the style is applied
     * while binding.
     */
    @Override
    public OptionImageItemTeams onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.option,parent , false);
        return new OptionImageItemTeams(view);
    }

    @Override
    public void onBindViewHolder(OptionImageItemTeams holder, int position) {

        // Uses the constructor's viewType, so all rows share one style; any value other than 1 to
        // 4 binds nothing.
        if (viewType == 1) {
            holder.imageView.setBackgroundResource(data.get(position).getImage());
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.textView.setText(data.get(position).gettext());
            // Text mode hides the image and shrinks it to 20 by 20 pixels; the font comes from the
            // asset path returned by getStyle.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20,
                    20);
            holder.imageView.setLayoutParams(layoutParams);
            Typeface font= Typeface.createFromAsset(context.getAssets(),data.get(position).getStyle());
            holder.textView.setTypeface(font);

        }
        if (viewType == 2) {
            holder.imageView.setBackgroundResource(data.get(position).getImage());
            holder.textView.setText(data.get(position).gettext());
            holder.textView.setVisibility(View.INVISIBLE);
            // Zero-size params collapse the hidden label so the image takes the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
            holder.textView.setLayoutParams(layoutParams);

        }
        if (viewType == 3) {
            holder.imageView.setImageResource(data.get(position).getImage());
            holder.textView.setText(data.get(position).gettext());
            holder.textView.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
            holder.textView.setLayoutParams(layoutParams);

        }
        if (viewType == 4){


            // Glide loads the drawable resource id asynchronously and center-crops it into the
            // cell.
            Glide.with(context).load(data.get(position).getImage()).into(holder.imageView);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.textView.setText(data.get(position).gettext());
            holder.textView.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,0);
            holder.textView.setLayoutParams(layoutParams);

        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
