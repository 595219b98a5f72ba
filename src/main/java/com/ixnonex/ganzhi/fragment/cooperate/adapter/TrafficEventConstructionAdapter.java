/*
 * Shows construction and maintenance event submissions in a RecyclerView, one row per
 * EventSubmitConstructionConserveDataBean. Each row is inflated from its item layout, and
 * RecyclerViewHolder binds the row's ten TextViews through ButterKnife. onBindViewHolder copies
 * the bean's fields into those views and colours the status by its numeric code. Clicks on a row
 * are passed by position to an optional OnTrafficEventItemClickListener.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;

import java.util.List;

public class TrafficEventConstructionAdapter extends RecyclerView.Adapter<TrafficEventConstructionAdapter.RecyclerViewHolder> {

    /**
     * The caller's list itself is stored, not a copy, so rows the caller adds to it appear once
     * the caller notifies the adapter. getItemCount reads its size on each call.
     */
    private final List<EventSubmitConstructionConserveDataBean> data;
    private final Context context;

    public TrafficEventConstructionAdapter(Context context, List<EventSubmitConstructionConserveDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView adds the row itself.
        return new RecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_cooperate_traffic_event_construction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        EventSubmitConstructionConserveDataBean item = data.get(position);
        holder.itemTrafficEventConstructionStatus.setText(item.getFStr_SubmitStatus());
        // A FInt_SubmitStatus of 0 shows the processing colour here and the processing icon below.
        // Any other value, such as 1 or -1, shows the processed ones. The text comes from
        // FStr_SubmitStatus, so the label and the colour come from different fields.
        holder.itemTrafficEventConstructionStatus.setTextColor(item.getFInt_SubmitStatus() == 0 ? context.getResources().getColor(R.color.traffic_event_status_processing) : context.getResources().getColor(R.color.traffic_event_status_processed));
        holder.itemTrafficEventConstructionStatus.setCompoundDrawablesWithIntrinsicBounds(item.getFInt_SubmitStatus() == 0 ? ContextCompat.getDrawable(context, R.drawable.traffic_event_status_icon_processing) : ContextCompat.getDrawable(context, R.drawable.traffic_event_status_icon_processed), null, null, null);

        holder.itemTrafficEventConstructionType.setText(item.getFStr_ConstructionType());
        holder.itemTrafficEventConstructionPlanStartDate.setText(item.getFStr_PlanStartTime());
        holder.itemTrafficEventConstructionPlanEndDate.setText(item.getFStr_PlanEndTime());
        holder.itemTrafficEventConstructionRoadSection.setText(item.getFStr_LineName());
        holder.itemTrafficEventConstructionRoadDirection.setText(item.getFStr_LineDirection());
        holder.itemTrafficEventConstructionPosition.setText(item.getFStr_Position());
        // The stake string resource receives two arguments, the start stake then the end stake, in
        // that order.
        holder.itemTrafficEventConstructionStake.setText(String.format(context.getString(R.string.traffic_event_item_two_stake), item.getFStr_StartStake(), item.getFStr_EndStake()));
        holder.itemTrafficEventConstructionContain.setText(item.getFStr_SubmitConent());
        holder.itemTrafficEventConstructionReportDate.setText(item.getFStr_SubmitTime());

        // The listener is checked when the row is clicked, not when it is bound. A listener set
        // after binding still receives clicks, and clicks before any listener is set are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onTrafficEventItemClickListener != null) {
                // getAdapterPosition gives the row's current index at click time, so the index
                // stays correct after inserts or moves. It can be RecyclerView.NO_POSITION if the
                // row is being removed.
                onTrafficEventItemClickListener.onItemClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_event_construction_item_status)
        TextView itemTrafficEventConstructionStatus;
        @BindView(R.id.traffic_event_construction_item_type)
        TextView itemTrafficEventConstructionType;
        @BindView(R.id.traffic_event_construction_item_plan_start_date)
        TextView itemTrafficEventConstructionPlanStartDate;
        @BindView(R.id.traffic_event_construction_item_plan_end_date)
        TextView itemTrafficEventConstructionPlanEndDate;
        @BindView(R.id.traffic_event_construction_item_road_section)
        TextView itemTrafficEventConstructionRoadSection;
        @BindView(R.id.traffic_event_construction_item_road_direction)
        TextView itemTrafficEventConstructionRoadDirection;
        @BindView(R.id.traffic_event_construction_item_position)
        TextView itemTrafficEventConstructionPosition;
        @BindView(R.id.traffic_event_construction_item_stake)
        TextView itemTrafficEventConstructionStake;
        @BindView(R.id.traffic_event_construction_item_contain)
        TextView itemTrafficEventConstructionContain;
        @BindView(R.id.traffic_event_construction_item_report_date)
        TextView itemTrafficEventConstructionReportDate;


        RecyclerViewHolder(View itemView) {
            super(itemView);
            // Assigns the @BindView fields through
            // TrafficEventConstructionAdapter$RecyclerViewHolder_ViewBinding, which writes them
            // directly, so they must stay non-private for that class to reach them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTrafficEventItemClickListener {
        void onItemClickListener(int position);
    }

    private OnTrafficEventItemClickListener onTrafficEventItemClickListener;

    public void setOnTrafficEventItemClickListener(OnTrafficEventItemClickListener onTrafficEventItemClickListener) {
        this.onTrafficEventItemClickListener = onTrafficEventItemClickListener;
    }
}
