/*
 * Shows a grid of local pictures for a report, with one entry per string in the given list. An
 * entry equal to "0" is an add placeholder: it shows an add icon, hides its delete button and
 * passes taps on to the registered listener. Every other entry is treated as a file path: it is
 * loaded from local storage through Universal Image Loader, and its delete button removes both the
 * file and the entry from the same list object the caller passed in.
 */
package com.ixnonex.ganzhi.fragment.report.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.utils.FileUtils;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

public class ReportPicsAdapter extends RecyclerView.Adapter<ReportPicsAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds "0" placeholders or local file paths; the delete handler removes entries from this
     * list directly.
     */
    private List<String> data;

    /**
     * Optional; while it is null, taps on the placeholder do nothing.
     */
    private OnPicGridViewClickListener onPicGridViewClickListener;


    public ReportPicsAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.evidence_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // "0" marks the "add picture" placeholder item
        if (data.get(position).equals("0")) {
            holder.del.setVisibility(View.GONE);
        } else {
            holder.del.setVisibility(View.VISIBLE);
        }

        // The file is deleted first; the entry is removed and the whole grid redrawn only when
        // deleteFile returns true, otherwise a toast is shown and the list stays as it was.
        holder.del.setOnClickListener((view -> {
            if (FileUtils.deleteFile(data.get(position))) {
                data.remove(position);
                notifyDataSetChanged();
            } else {
                ToastUtils.show("删除失败");
            }
        }));

        // Taps on a real picture do nothing; only a placeholder tap reaches the listener, together
        // with its position.
        holder.pic.setOnClickListener((view -> {
            if (data.get(position).equals("0")) {
                if (onPicGridViewClickListener != null) {
                    onPicGridViewClickListener.onPicAddClickListener(position);
                }
            }

        }));

        // Shows the loading drawable while a picture loads and the failed drawable on error,
        // caches in memory and on disk, and decodes as RGB_565 at 2 bytes per pixel instead of 4.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pic_loading).showImageOnFail(R.drawable.pic_failed).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        if (data.get(position).equals("0")) {
            holder.pic.setImageResource(R.drawable.icon_pic_add);
        } else {
            ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(data.get(position)), holder.pic, options);
        }
    }





    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids of later items shift by one when an entry is
        // removed.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evidence_grid_item_pic)
        ImageView pic;
        @BindView(R.id.evidence_grid_item_del)
        ImageView del;

        /**
         * ButterKnife.bind fills pic and del through the matching binding class before the holder
         * is used.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnPicGridViewClickListener(OnPicGridViewClickListener onPicGridViewClickListener) {
        this.onPicGridViewClickListener = onPicGridViewClickListener;
    }

    /**
     * Callback for taps on the add placeholder, given the position of the tapped item.
     */
    public interface OnPicGridViewClickListener {
        void onPicAddClickListener(int position);

    }
}
