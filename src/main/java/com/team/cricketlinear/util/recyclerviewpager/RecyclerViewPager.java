package com.team.cricketlinear.util.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.team.cricketlinear.R;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.SliderItem;

// Horizontal RecyclerView that snaps one page at a time: the home slider with auto-scroll settings and item taps.
public class RecyclerViewPager extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ArrayList<SliderItem> sliderItems = new ArrayList<>();
    public boolean autoScroll = true;
    public Timer autoScrollTimer;
    public long scrollInterval = 3000;
    public int itemSpacing, edgeSpacing;
    public int currentPosition;
    public OnItemClickListener onItemClickListener;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSpacing = edgeSpacing = getResources().getDimensionPixelSize(R.dimen.size_10dp);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    // Scrolls to the page after the current one, wrapping to the first.
    public void nextPage() {
        currentPosition = (currentPosition + 1) % sliderItems.size();
        smoothScrollToPosition(currentPosition);
    }
}
