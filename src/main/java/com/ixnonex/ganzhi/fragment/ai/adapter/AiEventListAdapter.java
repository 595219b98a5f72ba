/*
 * Turns a list of AiEventDetailBean into RecyclerView rows inflated from fragment_ai_event_item.
 * onCreateViewHolder inflates a row, and the holder binds its views through ButterKnife.
 * onBindViewHolder then writes the event name and date for the row's position. The row count and
 * the row content both read the constructor's list at call time.
 */
package com.ixnonex.ganzhi.fragment.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.ai.bean.AiEventDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiEventListAdapter extends RecyclerView.Adapter<AiEventListAdapter.AiEventListRecyclerViewHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes affect getItemCount and
     * onBindViewHolder.
     */
    private final List<AiEventDetailBean> aiEventDetailBeans;

    public AiEventListAdapter(Context context, List<AiEventDetailBean> aiEventDetailBeans) {
        this.context = context;
        this.aiEventDetailBeans = aiEventDetailBeans;
    }

    @NonNull
    @Override
    public AiEventListRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params without adding
        // the row; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_ai_event_item, parent, false);
        return new AiEventListRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AiEventListRecyclerViewHolder holder, int position) {
        // position stays within 0 to size minus one only while the list is not changed without
        // notifying the adapter.
        AiEventDetailBean aiEventDetailBean = aiEventDetailBeans.get(position);
        holder.itemEventType.setText(aiEventDetailBean.getEventName());
        holder.itemDate.setText(aiEventDetailBean.getDate());
    }

    @Override
    public int getItemCount() {
        return aiEventDetailBeans.size();
    }

    public static class AiEventListRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ai_event_item_pic)
        RoundedImageView itemPic;
        @BindView(R.id.ai_event_item_type)
        TextView itemEventType;
        @BindView(R.id.ai_event_item_button_pic)
        ImageView itemButtonPic;
        @BindView(R.id.ai_event_item_button_video)
        ImageView itemButtonVideo;
        @BindView(R.id.ai_event_item_date)
        TextView itemDate;
        AiEventListRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
