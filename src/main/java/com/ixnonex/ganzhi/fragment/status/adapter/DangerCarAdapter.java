/*
 * Shows a list of DangerCarBean rows in a RecyclerView, with one inflated row layout per holder.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its five text fields
 * through ButterKnife. onBindViewHolder then copies one bean's five strings into those fields. The
 * list is held by reference rather than copied, so its size and contents are read at each count
 * and bind call.
 */
package com.ixnonex.ganzhi.fragment.status.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.status.bean.DangerCarBean;

import java.util.List;

public class DangerCarAdapter extends RecyclerView.Adapter<DangerCarAdapter.DangerCarRecyclerViewHolder> {

    private final Context context;
    /**
     * The same list object the caller passed in. After changing it, the caller must notify the
     * adapter.
     */
    private final List<DangerCarBean> dangerCarBeans;

    public DangerCarAdapter(Context context, List<DangerCarBean> dangerCarBeans) {
        this.context = context;
        this.dangerCarBeans = dangerCarBeans;
    }

    @NonNull
    @Override
    public DangerCarRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while letting RecyclerView attach the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_flow_danger_car_item, viewGroup, false);
        return new DangerCarRecyclerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DangerCarRecyclerViewHolder dangerCarRecyclerViewHolder, int i) {
        // RecyclerView only binds positions below getItemCount(), so i stays in the range 0 to
        // size - 1.
        DangerCarBean dcb = dangerCarBeans.get(i);

        dangerCarRecyclerViewHolder.itemService.setText(dcb.getServiceArea());
        dangerCarRecyclerViewHolder.itemCarType.setText(dcb.getCarType());
        dangerCarRecyclerViewHolder.itemCarNumber.setText(dcb.getCarNumber());
        dangerCarRecyclerViewHolder.itemStopStartTime.setText(dcb.getStopStartTime());
        dangerCarRecyclerViewHolder.itemStopLastTime.setText(dcb.getStopLastTime());

    }

    @Override
    public int getItemCount() {
        return dangerCarBeans.size();
    }

    public static class DangerCarRecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flow_danger_car_item_service)
        TextView itemService;
        @BindView(R.id.flow_danger_car_item_type)
        TextView itemCarType;
        @BindView(R.id.flow_danger_car_item_number)
        TextView itemCarNumber;
        @BindView(R.id.flow_danger_car_item_stop_start_time)
        TextView itemStopStartTime;
        @BindView(R.id.flow_danger_car_item_last_time)
        TextView itemStopLastTime;


        DangerCarRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
