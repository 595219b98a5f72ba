/*
 * Shows event evidence photos in a RecyclerView. Each row inflates evidence_grid_item, hides its
 * delete icon, and loads the item's HTTP image address into the picture view through the Universal
 * Image Loader singleton. The adapter keeps the list given to its constructor rather than a copy.
 * Row count and content are read from that list.
 */
package com.ixnonex.ganzhi.activity.detail.event.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailMediaSourceBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TrafficEventDetailPicsAdapter extends RecyclerView.Adapter<TrafficEventDetailPicsAdapter.ViewHolder> {
    private Context context;
    private OnPicGridViewClickListener onPicGridViewClickListener;
    private List<TrafficEventDetailMediaSourceBean> data;

    public TrafficEventDetailPicsAdapter(Context context, List<TrafficEventDetailMediaSourceBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.evidence_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The delete icon is hidden on every bind, so rows can only be viewed here.
        viewHolder.del.setVisibility(View.GONE);

        // Shows placeholders while loading and on failure, caches in memory and on disk, and
        // decodes as RGB_565, which takes two bytes per pixel instead of four.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pic_loading)
                .showImageOnFail(R.drawable.pic_failed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The position comes from RecyclerView and stays below getItemCount, so the get call stays
        // in range.
        ImageLoader.getInstance().displayImage(data.get(position).getFStr_HttpImageResource(), viewHolder.pic, options);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnPicGridViewClickListener(OnPicGridViewClickListener onPicGridViewClickListener) {
        this.onPicGridViewClickListener = onPicGridViewClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evidence_grid_item_pic)
        ImageView pic;
        @BindView(R.id.evidence_grid_item_del)
        ImageView del;

        public ViewHolder(View view) {
            super(view);
            // Fills pic and del through TrafficEventDetailPicsAdapter$ViewHolder_ViewBinding; it
            // throws if the row layout lacks either id.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPicGridViewClickListener {
        void onPicAddClickListener(int position);
    }
}
