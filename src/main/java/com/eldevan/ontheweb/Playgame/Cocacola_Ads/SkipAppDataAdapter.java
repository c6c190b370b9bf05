/*
 * RecyclerView adapter for the skip grid. It binds each AppData's name and logo into a row view
 * and opens the app's store listing when its install button is tapped. It shares the same row
 * layout as the exit screen's adapter and holds the caller's list by reference.
 */
package com.eldevan.ontheweb.Playgame.Cocacola_Ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.ontheweb.R;

import defpackage.ImageLoader;

import java.util.ArrayList;

public class SkipAppDataAdapter extends RecyclerView.Adapter<SkipAppDataAdapter.MyViewHolder> {
    public ArrayList<AppData> appList;
    public Context context;

    public SkipAppDataAdapter(Context context, ArrayList<AppData> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public SkipAppDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skip_appdata_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SkipAppDataAdapter.MyViewHolder holder, final int position) {
        // The row is filled from the AppData at this position. Recycled holders are rebound here,
        // so every view that varies by row must be set on each call.
        final AppData app = appList.get(position);
        holder.txt_app_name.setText(app.getAppName());
        // A TextView must be selected to run a marquee scroll when its layout asks for one.
        holder.txt_app_name.setSelected(true);
        ImageLoader.with(context).load(app.getLogo()).into(holder.img_logo);
        holder.installl_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position captured at bind time is used to read the list again when tapped.
                // If the list changes without the adapter being notified, this can point at a
                // different entry.
                final String appPackageName = appList.get(position).getPackageName();
                try {
                    // The market scheme is tried first; ActivityNotFoundException means no app
                    // handles it, so the web store page is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_logo;
        public TextView txt_app_name, installl_btn;
        public LinearLayout main_click;


        /**
         * Each row's views are found once here, not on every bind.
         */
        public MyViewHolder(View view) {
            super(view);
            img_logo = view.findViewById(R.id.img_logo);
            txt_app_name = view.findViewById(R.id.txt_app_name);
            main_click = view.findViewById(R.id.main_click);
            installl_btn = view.findViewById(R.id.installl_btn);
        }
    }
}
