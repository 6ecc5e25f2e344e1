/*
 * Turns a list of SliderItems into full-size image pages for RecyclerViewPager. Taps are routed
 * back through the pager's listener.
 */
package com.team.cricketlinear.util.recyclerviewpager;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import unnamed.SliderItem;

// Slider pages: each SliderItem's image at full width; a tap goes to the pager's item click listener.
public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    final ArrayList<SliderItem> items;

    public SliderAdapter(Context context, ArrayList<SliderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes this adapter is attached to a RecyclerViewPager; on any other
        // RecyclerView it throws ClassCastException.
        RecyclerViewPager pager = (RecyclerViewPager) parent;
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the bare ImageView.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) { };
        image.setOnClickListener(v -> {
            if (pager.onItemClickListener != null) {
                // The position is read at tap time, not captured at bind time, so it stays right
                // after items shift.
                pager.onItemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String url = items.get(position).image;
        // Picasso rejects an empty path string but accepts null, which cancels any pending load
        // and clears the recycled image.
        Picasso.get().load(TextUtils.isEmpty(url) ? null : url).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
