/*
 * Lists traffic jam submissions in a RecyclerView and hands row taps to a caller-set listener. It
 * follows the same flow as the accident adapter but reads EventSubmitLargeFlowDataBean.
 * onCreateViewHolder inflates the jam row layout, the holder's ButterKnife binding fills its
 * TextViews, and onBindViewHolder writes one bean per row and installs the click handler.
 * Positions given to the listener index the same list the adapter was built with.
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
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;

import java.util.List;

/*
 * 协同办公-报送详情-交通堵塞
 * */
public class TrafficEventTrafficJamAdapter extends RecyclerView.Adapter<TrafficEventTrafficJamAdapter.RecyclerViewHolder> {
    /**
     * Needed for inflating rows and for looking up status colors, icons and the stake pattern.
     */
    private final Context context;
    private OnTrafficEventItemClickListener onTrafficEventItemClickListener;
    /**
     * Stored as given, so once notified the adapter shows whatever the caller's list then holds.
     */
    private final List<EventSubmitLargeFlowDataBean> data;

    public TrafficEventTrafficJamAdapter(Context context, List<EventSubmitLargeFlowDataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent on its own.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.fragment_cooperate_traffic_event_traffic_jam_item, parent, false);
        return new TrafficEventTrafficJamAdapter.RecyclerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        EventSubmitLargeFlowDataBean dataBean = this.data.get(position);
        holder.itemTrafficEventTrafficJamStatus.setText(dataBean.getFStr_SubmitStatus());
        // A status of 0 gets the processing color; every other value, for example 2, gets the
        // processed color, and the icon on the next line uses the same test.
        holder.itemTrafficEventTrafficJamStatus.setTextColor(dataBean.getFInt_SubmitStatus() == 0 ? context.getResources().getColor(R.color.traffic_event_status_processing) : context.getResources().getColor(R.color.traffic_event_status_processed));
        holder.itemTrafficEventTrafficJamStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, dataBean.getFInt_SubmitStatus() == 0 ? R.drawable.traffic_event_status_icon_processing : R.drawable.traffic_event_status_icon_processed), null, null, null);
        holder.itemTrafficEventTrafficJamDate.setText(dataBean.getFStr_HappenTime());
        holder.itemTrafficEventTrafficJamRoadSection.setText(dataBean.getFStr_LineName());
        holder.itemTrafficEventTrafficJamRoadDirection.setText(dataBean.getFStr_LineDirection());
        holder.itemTrafficEventTrafficJamPosition.setText(dataBean.getFStr_Position());
        // The arguments go in start, end order; the pattern's placeholders decide where each one
        // lands in the text.
        holder.itemTrafficEventTrafficJamStake.setText(String.format(this.context.getString(R.string.traffic_event_item_two_stake), dataBean.getFStr_StartStake(), dataBean.getFStr_EndStake()));
        holder.itemTrafficEventTrafficJamContain.setText(dataBean.getFStr_SubmitConent());
        holder.itemTrafficEventTrafficJamReportDate.setText(dataBean.getFStr_SubmitTime());
        // The listener is looked up at click time, so it may be set or replaced after binding. The
        // position is the row's current one, not the one captured at this bind.
        holder.itemView.setOnClickListener((v) -> {
            // If the row has been removed or its position is not yet laid out, getAdapterPosition
            // returns -1 and the listener receives that value.
            if (this.onTrafficEventItemClickListener != null) this.onTrafficEventItemClickListener.onItemClickListener(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // Read fresh on each call, so the count tracks the caller's list.
        return this.data.size();
    }

    /**
     * Its TextView fields are package-visible so the binding class in this package can write them
     * directly.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.traffic_event_traffic_jam_item_status)
        TextView itemTrafficEventTrafficJamStatus;              // 状态
        @BindView(R.id.traffic_event_traffic_jam_item_date)
        TextView itemTrafficEventTrafficJamDate;                // 日期
        @BindView(R.id.traffic_event_traffic_jam_item_road_section)
        TextView itemTrafficEventTrafficJamRoadSection;         // 路段
        @BindView(R.id.traffic_event_traffic_jam_item_road_direction)
        TextView itemTrafficEventTrafficJamRoadDirection;       // 路段方向
        @BindView(R.id.traffic_event_traffic_jam_item_position)
        TextView itemTrafficEventTrafficJamPosition;            // 位置
        @BindView(R.id.traffic_event_traffic_jam_item_stake)
        TextView itemTrafficEventTrafficJamStake;               // 桩号
        @BindView(R.id.traffic_event_traffic_jam_item_contain)
        TextView itemTrafficEventTrafficJamContain;             // 内容
        @BindView(R.id.traffic_event_traffic_jam_item_report_date)
        TextView itemTrafficEventTrafficJamReportDate;          // 上报日期

        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here sets every field once per holder, before any onBindViewHolder call
            // reuses it.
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
