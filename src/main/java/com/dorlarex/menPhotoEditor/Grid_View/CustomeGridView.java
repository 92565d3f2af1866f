/*
 * Adapts a list of ImageItemTeams into grid cells inflated from R.layout.teams, and loads each
 * item's image resource into its cell with Glide. Rows are recycled through a ViewHolder kept in
 * each row's tag. Tapping a cell's image sets the shared static flag listTepBoleen and opens
 * Main2Activity, passing the item's image resource id under the "image" extra.
 */
package com.dorlarex.menPhotoEditor.Grid_View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlarex.menPhotoEditor.Activities.Main2Activity;
import com.dorlarex.menPhotoEditor.R;

import java.util.ArrayList;

public class CustomeGridView extends ArrayAdapter<ImageItemTeams> {
    private Context context;
    /**
     * Shared static flag that is set to true on any image tap and is never reset in this class, so
     * it keeps its value across adapter instances.
     */
    public static Boolean listTepBoleen = false;
    private ArrayList<ImageItemTeams> data = new ArrayList<ImageItemTeams>();

    public CustomeGridView(Context context,ArrayList<ImageItemTeams> data) {
        super(context, R.layout.teams, data);
        this.context = context;
        this.data = data;
    }
    private int layoutResourceId;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if(row == null)
        {
            // The cast needs the adapter's context to be an Activity; any other Context throws
            // ClassCastException on the first inflation.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(R.layout.teams, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = row.findViewById(R.id.textView2);
            holder.image = row.findViewById(R.id.sopa);
            row.setTag(holder);
        }
        else
        {
            // A recycled row already carries the ViewHolder that was attached when it was first
            // inflated.
            holder = (ViewHolder) row.getTag();
        }

        final ImageItemTeams item = data.get(position);

        // The listener is set again on every bind so that a recycled row opens the item now at
        // this position, not the one it first showed.
        holder.image.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                listTepBoleen = true;
                Intent ocm = new Intent(context,Main2Activity.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("image",item.getImage());
                ocm.putExtras(mBundle);
                context.startActivity(ocm);

            }});


        Glide.with(getContext())
                .load(item.getImage())
                .into(holder.image);

        return row;

    }

    static class ViewHolder{
        TextView imageTitle;
        ImageView image;
    }

}
