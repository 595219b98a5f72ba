/*
 * Lists obstacle report beans as RecyclerView rows and forwards row clicks to an optional
 * listener. onCreateViewHolder inflates a row, and the holder constructor binds eight TextViews.
 * onBindViewHolder then copies the bean at each position into them. The integer submit status
 * chooses the status color and icon, while the status text comes from a separate string field. The
 * data list is stored by reference, so callers that change it must notify the adapter.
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
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;

import java.util.List;

public class TrafficEventThrowingMaterialsAdapter extends RecyclerView.Adapter<TrafficEventThrowingMaterialsAdapter.RecyclerViewHolder> {
    
    private final Context context;
    /**
     * Read by index on every bind and sized by getItemCount. The adapter never modifies it.
     */
    private final List<EventSubmitObstacleDataBean> data;
    
    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnTrafficEventItemClickListener onTrafficEventItemClickListener;
    
    public TrafficEventThrowingMaterialsAdapter(Context context, List<EventSubmitObstacleDataBean> data) {
        this.context = context;
        this.data = data;
    }
    
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.fragment_cooperate_traffic_event_throwing_materials_item, parent, false);
        return new RecyclerViewHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        EventSubmitObstacleDataBean bean = data.get(position);
        // The shown text is FStr_SubmitStatus exactly as given. Only FInt_SubmitStatus decides the
        // color and icon.
        holder.itemTrafficEventThrowingMaterialsStatus.setText(bean.getFStr_SubmitStatus());
        // FInt_SubmitStatus 0 selects the processing color and icon. Any other value, such as 1 or
        // -1, selects the processed ones. Both ternaries test the same value, so the color and
        // icon always match each other.
        holder.itemTrafficEventThrowingMaterialsStatus.setTextColor(context.getResources().getColor(bean.getFInt_SubmitStatus() == 0 ? R.color.traffic_event_status_processing : R.color.traffic_event_status_processed));
        holder.itemTrafficEventThrowingMaterialsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, bean.getFInt_SubmitStatus() == 0 ? R.drawable.traffic_event_status_icon_processing : R.drawable.traffic_event_status_icon_processed), null, null, null);
        holder.itemTrafficEventThrowingMaterialsDate.setText(bean.getFStr_HappenTime());
        holder.itemTrafficEventThrowingMaterialsRoadSection.setText(bean.getFStr_LineName());
        holder.itemTrafficEventThrowingMaterialsRoadDirection.setText(bean.getFStr_LineDirection());
        holder.itemTrafficEventThrowingMaterialsPosition.setText(bean.getFStr_Position());
        // String.format fills the traffic_event_item_start_stake resource with the stake text, so
        // that string needs one placeholder that accepts the value. If the resource has no
        // placeholder, the argument is ignored.
        holder.itemTrafficEventThrowingMaterialsStake.setText(String.format(context.getString(R.string.traffic_event_item_start_stake), bean.getFStr_Stake()));
        holder.itemTrafficEventThrowingMaterialsContain.setText(bean.getFStr_SubmitConent());
        holder.itemTrafficEventThrowingMaterialsReportDate.setText(bean.getFStr_SubmitTime());
        // A new click listener replaces the previous one on every bind. It reports
        // getAdapterPosition at click time rather than the bound position. That value can be
        // RecyclerView.NO_POSITION (-1) while the item is being removed.
        holder.itemView.setOnClickListener(view -> {
            if (onTrafficEventItemClickListener != null) {
                onTrafficEventItemClickListener.onItemClickListener(holder.getAdapterPosition());
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return data.size();
    }
    
    /**
     * Holds the eight row views, found once per inflated row, so each bind only sets values on
     * them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.traffic_event_throwing_materials_item_status)
        TextView itemTrafficEventThrowingMaterialsStatus;
        @BindView(R.id.traffic_event_throwing_materials_item_date)
        TextView itemTrafficEventThrowingMaterialsDate;
        @BindView(R.id.traffic_event_throwing_materials_item_road_section)
        TextView itemTrafficEventThrowingMaterialsRoadSection;
        @BindView(R.id.traffic_event_throwing_materials_item_road_direction)
        TextView itemTrafficEventThrowingMaterialsRoadDirection;
        @BindView(R.id.traffic_event_throwing_materials_item_position)
        TextView itemTrafficEventThrowingMaterialsPosition;
        @BindView(R.id.traffic_event_throwing_materials_item_stake)
        TextView itemTrafficEventThrowingMaterialsStake;
        @BindView(R.id.traffic_event_throwing_materials_item_contain)
        TextView itemTrafficEventThrowingMaterialsContain;
        @BindView(R.id.traffic_event_throwing_materials_item_report_date)
        TextView itemTrafficEventThrowingMaterialsReportDate;
        
        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Passing null turns click delivery off.
     */
    public void setOnTrafficEventItemClickListener(OnTrafficEventItemClickListener onTrafficEventItemClickListener) {
        this.onTrafficEventItemClickListener = onTrafficEventItemClickListener;
    }
    
    /**
     * Receives the clicked row's current adapter position. It is a separate type from the
     * identically named interface in TrafficEventListAdapter, so a listener written for one cannot
     * be passed to the other.
     */
    public interface OnTrafficEventItemClickListener {
        void onItemClickListener(int position);
    }
}
