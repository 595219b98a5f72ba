/*
 * Shows CommonBean entries as text rows with the popup_window_item_text layout and reports taps to
 * the listener set through setSelectorOnItemClickListener. Unlike the first-level adapter, it
 * keeps no chosen index and never changes row colors, so any highlight must come from elsewhere.
 * getItem lets the caller map the tapped index back to its bean. The list comes from the
 * constructor or setData, is kept by reference, and must not be null.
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

public class SelectorSecondDataAdapter extends RecyclerView.Adapter<SelectorSecondDataAdapter.ViewHolder> {
    private List<CommonBean> selectorDataBeans;
    private Context context;
    private SelectorOnItemClickListener selectorOnItemClickListener;

    public SelectorSecondDataAdapter(Context context,List<CommonBean> datas) {
        this.context=context;
        selectorDataBeans=datas;
    }

    /**
     * Replaces the list and redraws every row, for example when another list's choice changes
     * which items apply.
     */
    public void setData(List<CommonBean> datas) {
        this.selectorDataBeans = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the bean at index i, and throws if i is outside the current list.
     */
    public CommonBean getItem(int i){
        return selectorDataBeans.get(i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.popup_window_item_text,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.name.setText(getItem(i).getFStr_Text());
        // The index i is the one bound to this row, and it is passed together with the row view
        // and its view id.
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
     * adapterView is always null from this adapter, so callers should rely on i and getItem.
     */
    public interface SelectorOnItemClickListener{
        void onItemClick(AdapterView<?> adapterView,View view,int i,long l);
    }
}
