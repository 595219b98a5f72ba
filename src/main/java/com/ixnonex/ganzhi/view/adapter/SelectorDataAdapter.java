/*
 * Lists CommonBean entries as plain text rows, using getFStr_Text with the popup_window_item_text
 * layout, for a single-choice selector. It keeps no selection state. A tap on a row only forwards
 * that row's index to the listener set through setSelectorOnItemClickListener, and the caller
 * decides what a tap means. Data comes from the constructor or setData, is kept by reference, and
 * must not be null, since getItemCount reads its size.
 */
package com.ixnonex.ganzhi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.bean.CommonBean;

import java.util.List;

public class SelectorDataAdapter extends RecyclerView.Adapter<SelectorDataAdapter.ViewHolder> {
    private List<CommonBean> selectorDataBeans;
    private Context context;
    private SelectorOnItemClickListener selectorOnItemClickListener;

    public SelectorDataAdapter(Context context,List<CommonBean> datas) {
        this.context=context;
        selectorDataBeans=datas;
    }

    /**
     * Replaces the list and redraws every row at once.
     */
    public void setData(List<CommonBean> datas) {
        this.selectorDataBeans = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.popup_window_item_text,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(selectorDataBeans.get(i).getFStr_Text());
        // The listener is looked up at click time, not bind time, so one set after binding still
        // receives clicks. With none set, taps do nothing.
        viewHolder.itemView.setOnClickListener(view -> {
            if (selectorOnItemClickListener!=null)
                selectorOnItemClickListener.onItemClick(null,viewHolder.itemView,i,viewHolder.itemView.getId());
        });
    }

    @Override
    public int getItemCount() {
        return selectorDataBeans.size();
    }

    public void setSelectorOnItemClickListener(SelectorOnItemClickListener listener) {
        selectorOnItemClickListener=listener;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item1)
        TextView name;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * adapterView is always null here, and l carries the row view's id rather than a data id.
     */
    public interface SelectorOnItemClickListener{
        void onItemClick(AdapterView<?> adapterView,View view,int i,long l);
    }
}
