/*
 * Shows progress steps as a vertical timeline, with one row for each bean in the list passed in.
 * Each row is inflated from the progress item layout, and the holder binds its views through
 * ButterKnife. onBindViewHolder then styles the row by the bean's status. The list is held by
 * reference, not copied, so changes to it show only after the adapter is notified.
 */
package com.ixnonex.ganzhi.activity.event.adapter;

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
import com.ixnonex.ganzhi.activity.event.bean.TrafficEventProgressBean;

import java.util.List;

public class TrafficEventProgressAdapter extends RecyclerView.Adapter<TrafficEventProgressAdapter.RecyclerViewHolder> {
    private final Context context;
    private final List<TrafficEventProgressBean> data;

    public TrafficEventProgressAdapter(Context context, List<TrafficEventProgressBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row uses the layout's own params.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_traffic_event_details_progress_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        TrafficEventProgressBean bean = data.get(position);
        // Status "0" marks a step still in progress and gets the doing icon, line and text colour.
        // Any other value, such as "1", gets the done style. status must not be null, because
        // equals is called on it.
        if (bean.getStatus().equals("0")) {
            holder.itemNodeIcon.setImageResource(R.drawable.traffic_event_status_node_doing);
            holder.itemNodeLine.setImageResource(R.drawable.traffic_event_status_node_line_doing);
            holder.itemNodeName.setTextColor(context.getResources().getColor(R.color.text_view_text_color));
        } else {
            holder.itemNodeIcon.setImageResource(R.drawable.traffic_event_status_node_done);
            holder.itemNodeLine.setImageResource(R.drawable.traffic_event_status_node_line_done);
            holder.itemNodeName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        holder.itemNodeName.setText(bean.getName());
        holder.itemNodeDsc.setText(bean.getMsg());

        // The connector line of the last row is hidden to end the timeline; in a list of 3,
        // position 2 hides it. INVISIBLE keeps the line's space. The else branch restores the line
        // because a recycled holder may have been the last row before.
        if (position == data.size() - 1) {
            holder.itemNodeLine.setVisibility(View.INVISIBLE);
        } else {
            holder.itemNodeLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_event_detail_progress_item_node_icon)
        ImageView itemNodeIcon;
        @BindView(R.id.traffic_event_detail_progress_item_node_line)
        ImageView itemNodeLine;
        @BindView(R.id.traffic_event_detail_progress_item_node_name)
        TextView itemNodeName;
        @BindView(R.id.traffic_event_detail_progress_item_node_date)
        TextView itemNodeDate;
        @BindView(R.id.traffic_event_detail_progress_item_node_dsc)
        TextView itemNodeDsc;

        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
