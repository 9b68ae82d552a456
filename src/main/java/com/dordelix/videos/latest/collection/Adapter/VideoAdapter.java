/*
 * Binds a list of Data records to RecyclerView rows inflated from list_video_cat, filling each
 * row's thumbnail and title. Rows whose id equals "ad" get a stretched image and a visible ad
 * label. Each bind also writes the item's vID into the shared static Config.id, so that field ends
 * up holding the id of whichever row was bound most recently.
 */
package com.dordelix.videos.latest.collection.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordelix.videos.latest.collection.Const.Config;
import com.dordelix.videos.latest.collection.R;
import com.dordelix.videos.latest.collection.RestClient.Data;
import com.bumptech.glide.Glide;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    Context context;
    List<Data> videos;

    public VideoAdapter(List<Data> videos, Context context) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position comes from RecyclerView and lies in 0..getItemCount()-1 of the list
        // reference stored by the constructor.
        Data video = videos.get(position);
        // Holders are recycled, so every bind must set both the image and the title, or a reused
        // row would show the previous item's content.
        Glide.with(context).load(video.getThumbnil()).into(holder.thumbnail);
        holder.title.setText(video.getTitle());

        // This is overwritten on every bind, including rows bound ahead while scrolling, so its
        // value follows bind order rather than a user's tap.
        Config.id = video.getvID();

        // getId() must not be null here or equals throws. Both branches set the scale type and the
        // label visibility because a recycled holder keeps its last settings: for example, an ad
        // row's FIT_XY and visible label would otherwise carry over to the next video row.
        if (video.getId().equals("ad")) {
            holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.adLabel.setVisibility(View.VISIBLE);
        } else {
            holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.adLabel.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_video_cat, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not search the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title, adLabel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.vid_thum_img);
            title = itemView.findViewById(R.id.vid_name);
            adLabel = itemView.findViewById(R.id.txt_ad);
        }
    }
}
