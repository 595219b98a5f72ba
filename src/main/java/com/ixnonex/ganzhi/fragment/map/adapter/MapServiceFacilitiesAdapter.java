/*
 * Shows a list of facility labels, each with an icon chosen by exact string match against five
 * fixed labels. Unknown labels keep their text but show no icon.
 */
package com.ixnonex.ganzhi.fragment.map.adapter;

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

import java.util.List;

public class MapServiceFacilitiesAdapter extends RecyclerView.Adapter<MapServiceFacilitiesAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. Each entry is both the key for the icon and the text shown.
     */
    private List<String> data;

    public MapServiceFacilitiesAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_high_speed_map_service_facilities_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Matching is exact and case-sensitive. A null entry makes the string switch throw
        // NullPointerException.
        switch (data.get(i)) {
            case "\u52a0\u6cb9\u7ad9":
                viewHolder.pic.setImageResource(R.drawable.icon_service_region_oile);
                break;
            case "\u505c\u8f66\u573a":
                viewHolder.pic.setImageResource(R.drawable.icon_service_region_packing_place);
                break;
            case "\u5145\u7535\u6869":
                viewHolder.pic.setImageResource(R.drawable.icon_service_region_charging);
                break;
            case "\u8d85\u5e02":
                viewHolder.pic.setImageResource(R.drawable.icon_service_region_market);
                break;
            case "\u9910\u996e":
                viewHolder.pic.setImageResource(R.drawable.icon_service_region_drink);
                break;
            // Clears the icon so that a recycled holder does not keep the previous row's picture.
            default:
                viewHolder.pic.setImageDrawable(null);
                break;
        }
        viewHolder.name.setText(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when entries before it are inserted or
        // removed.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.service_facilities_item_pic) ImageView pic;
        @BindView(R.id.service_facilities_item_name) TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
