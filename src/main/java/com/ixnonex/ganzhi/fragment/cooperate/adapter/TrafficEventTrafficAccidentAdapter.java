/*
 * Shows traffic accident submissions as RecyclerView rows and reports taps back to a caller by
 * position. The caller supplies a Context and the list. onCreateViewHolder inflates a row, whose
 * holder binds its TextViews through ButterKnife. onBindViewHolder then copies one bean's fields
 * into those views and attaches a click handler. A listener registered through
 * setOnTrafficEventItemClickListener receives the tapped row's adapter position, which indexes the
 * same list.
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
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;

import java.util.List;

/*
 * 协同办公-报送详情-交通事故
 * */
public class TrafficEventTrafficAccidentAdapter extends RecyclerView.Adapter<TrafficEventTrafficAccidentAdapter.RecyclerViewHolder> {
    /**
     * Used both to inflate rows and to resolve the colors, drawables and stake format string.
     */
    private final Context context;
    private OnTrafficEventItemClickListener onTrafficEventItemClickListener;
    /**
     * Held by reference, not copied, so the adapter sees the caller's later edits to the list once
     * the caller notifies it; a null list would make getItemCount throw.
     */
    private final List<EventSubmitTrafficAccidentDataBean> data;

    public TrafficEventTrafficAccidentAdapter(Context context, List<EventSubmitTrafficAccidentDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // adding it, since RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.fragment_cooperate_traffic_event_traffic_accident_item, parent, false);
        return new TrafficEventTrafficAccidentAdapter.RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        EventSubmitTrafficAccidentDataBean dataBean = this.data.get(position);
        holder.itemTrafficEventTrafficAccidentStatus.setText(dataBean.getFStr_SubmitStatus());
        // Submit status 0 selects the processing color and icon; any other value, such as 1 or -1,
        // selects the processed ones.
        holder.itemTrafficEventTrafficAccidentStatus.setTextColor(dataBean.getFInt_SubmitStatus() == 0 ? context.getResources().getColor(R.color.traffic_event_status_processing) : context.getResources().getColor(R.color.traffic_event_status_processed));
        // The icon goes to the left of the status text, drawn at its intrinsic size.
        holder.itemTrafficEventTrafficAccidentStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, dataBean.getFInt_SubmitStatus() == 0 ? R.drawable.traffic_event_status_icon_processing : R.drawable.traffic_event_status_icon_processed), null, null, null);
        holder.itemTrafficEventTrafficAccidentDate.setText(dataBean.getFStr_AccidentTime());
        holder.itemTrafficEventTrafficAccidentRoadSection.setText(dataBean.getFStr_LineName());
        holder.itemTrafficEventTrafficAccidentRoadDirection.setText(dataBean.getFStr_LineDirection());
        holder.itemTrafficEventTrafficAccidentPosition.setText(dataBean.getFStr_Position());
        // The stake resource is used as a format pattern filled with the single stake value,
        // unlike the jam adapter's two-stake pattern.
        holder.itemTrafficEventTrafficAccidentStake.setText(String.format(this.context.getString(R.string.traffic_event_item_start_stake), dataBean.getFStr_Stake()));
        holder.itemTrafficEventTrafficAccidentContain.setText(dataBean.getFStr_SubmitConent());
        holder.itemTrafficEventTrafficAccidentReportDate.setText(dataBean.getFStr_SubmitTime());
        // The listener field is read at click time, so a listener set after binding still works.
        // The position passed is the row's current one, not the one captured at this bind.
        holder.itemView.setOnClickListener((v) -> {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was just removed
            // or the data awaits a layout, and that value is forwarded as is.
            if (this.onTrafficEventItemClickListener != null) this.onTrafficEventItemClickListener.onItemClickListener(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Holds one row's eight TextViews; the fields are package-visible so the binding class in the
     * same package can assign them.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_event_traffic_accident_item_status)
        TextView itemTrafficEventTrafficAccidentStatus;                     // 状态
        @BindView(R.id.traffic_event_traffic_accident_item_date)
        TextView itemTrafficEventTrafficAccidentDate;                       // 日期
        @BindView(R.id.traffic_event_traffic_accident_item_road_section)
        TextView itemTrafficEventTrafficAccidentRoadSection;                // 路段
        @BindView(R.id.traffic_event_traffic_accident_item_road_direction)
        TextView itemTrafficEventTrafficAccidentRoadDirection;              // 路段方向
        @BindView(R.id.traffic_event_traffic_accident_item_position)
        TextView itemTrafficEventTrafficAccidentPosition;                   // 位置
        @BindView(R.id.traffic_event_traffic_accident_item_stake)
        TextView itemTrafficEventTrafficAccidentStake;                      // 桩号
        @BindView(R.id.traffic_event_traffic_accident_item_contain)
        TextView itemTrafficEventTrafficAccidentContain;                    // 内容
        @BindView(R.id.traffic_event_traffic_accident_item_report_date)
        TextView itemTrafficEventTrafficAccidentReportDate;                 // 上报日期

        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs this holder's binding class, filling every annotated field before any data is
            // bound; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnTrafficEventItemClickListener(OnTrafficEventItemClickListener onTrafficEventItemClickListener) {
        this.onTrafficEventItemClickListener = onTrafficEventItemClickListener;
    }

    public interface OnTrafficEventItemClickListener {
        void onItemClickListener(int position);
    }
}
