/*
 * Shows a list of traffic event beans as RecyclerView rows and reports row clicks to an optional
 * listener. RecyclerView calls onCreateViewHolder to inflate a row, and the holder constructor
 * binds its TextViews. onBindViewHolder then fills those views from the bean at each position. The
 * integer type picks a label, color and icon; the status string picks one of two label, color and
 * icon sets; number, position and date are copied as text. The list is held by reference, so
 * callers that change it must notify the adapter.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventDetailBean;

import java.util.List;

public class TrafficEventListAdapter extends RecyclerView.Adapter<TrafficEventListAdapter.RecyclerViewHolder> {
    
    private final Context context;
    /**
     * Read by index in onBindViewHolder and sized by getItemCount. The adapter itself never
     * modifies it.
     */
    private final List<TrafficEventDetailBean> data;
    
    /**
     * Null until setOnTrafficEventItemClickListener is called, and clicks are ignored while it is
     * null. It is read when a click happens, so setting it after rows are bound still takes
     * effect.
     */
    private OnTrafficEventItemClickListener onTrafficEventItemClickListener;
    
    public TrafficEventListAdapter(Context context, List<TrafficEventDetailBean> data) {
        this.context = context;
        this.data = data;
    }
    
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from parent while
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_cooperate_traffic_event_item, parent, false);
        return new RecyclerViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        TrafficEventDetailBean trafficEventDetailBean = data.get(position);
        // Each code from 0 to 7 sets the type view's text, color and start icon together. A code
        // outside that range matches no case and leaves the view as it was last set.
        switch (trafficEventDetailBean.getType()) {
            case 0:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_traffic_accident);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_traffic_accident));
                // setCompoundDrawablesWithIntrinsicBounds puts the icon at the left at its own
                // size. The three nulls clear any top, right and bottom drawables.
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_traffic_accident), null, null, null);
                break;
            case 1:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_vehicle_malfunction);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_vehicle_malfunction));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_vehicle_malfunction), null, null, null);
                break;
            case 2:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_construction);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_construction));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_construction), null, null, null);
                break;
            case 3:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_bad_weather);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_bad_weather));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_bad_weather), null, null, null);
                break;
            case 4:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_obstacle);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_obstacle));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_obstacle), null, null, null);
                break;
            case 5:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_large_flow);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_large_flow));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_large_flow), null, null, null);
                break;
            case 6:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_geological_disaster);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_geological_disaster));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_geological_disaster), null, null, null);
                break;
            case 7:
                holder.itemTrafficEventType.setText(R.string.traffic_event_type_other);
                holder.itemTrafficEventType.setTextColor(context.getResources().getColor(R.color.traffic_event_type_other));
                holder.itemTrafficEventType.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_type_icon_other), null, null, null);
                break;
        }
        // The status is compared as a string. Exactly "0" selects the processed icon, label and
        // color, and any other value selects the processing set. getStatus() must not return null,
        // because equals is called on it.
        if (trafficEventDetailBean.getStatus().equals("0")) {
            holder.itemTrafficEventStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_status_icon_processed), null, null, null);
            holder.itemTrafficEventStatus.setText("已处理");
            holder.itemTrafficEventStatus.setTextColor(context.getResources().getColor(R.color.traffic_event_status_processed));
        } else {
            holder.itemTrafficEventStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.traffic_event_status_icon_processing), null, null, null);
            holder.itemTrafficEventStatus.setText("待处理");
            holder.itemTrafficEventStatus.setTextColor(context.getResources().getColor(R.color.traffic_event_status_processing));
        }
        // the bean has no effect field, so that view stays empty
        holder.itemTrafficEventNumber.setText(trafficEventDetailBean.getNumber());
        // Position and date, like number, are passed to setText as returned, with no formatting.
        holder.itemTrafficEventPosition.setText(trafficEventDetailBean.getPosition());
        holder.itemTrafficEventDate.setText(trafficEventDetailBean.getDate());
        // A new click listener replaces the one from the holder's previous row on every bind.
        // getAdapterPosition is read at click time instead of using the captured position, so the
        // callback gets the row's current index after inserts or removals. It can be
        // RecyclerView.NO_POSITION (-1) if the item was removed before layout.
        holder.itemView.setOnClickListener(view -> {
            if (onTrafficEventItemClickListener != null) {
                onTrafficEventItemClickListener.onItemClickListener(holder.getAdapterPosition());
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return data.size();
    }
    
    /**
     * Caches the six row views so each bind only sets values. The fields are package-private
     * because the binding class assigns them directly.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.traffic_event_item_type)
        TextView itemTrafficEventType;
        @BindView(R.id.traffic_event_item_status)
        TextView itemTrafficEventStatus;
        @BindView(R.id.traffic_event_item_number)
        TextView itemTrafficEventNumber;
        @BindView(R.id.traffic_event_item_position)
        TextView itemTrafficEventPosition;
        @BindView(R.id.traffic_event_item_effect)
        TextView itemTrafficEventEffect;
        @BindView(R.id.traffic_event_item_date)
        TextView itemTrafficEventDate;
        
        RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. Each listed id must exist in the row
            // layout, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * May be called with null to stop click delivery.
     */
    public void setOnTrafficEventItemClickListener(OnTrafficEventItemClickListener onTrafficEventItemClickListener) {
        this.onTrafficEventItemClickListener = onTrafficEventItemClickListener;
    }
    
    /**
     * Receives the clicked row's current adapter position.
     */
    public interface OnTrafficEventItemClickListener {
        void onItemClickListener(int position);
    }
}
