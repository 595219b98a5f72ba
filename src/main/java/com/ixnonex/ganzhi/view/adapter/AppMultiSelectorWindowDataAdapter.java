/*
 * Shows a list of CommonBean entries as checkable RecyclerView rows: each row's CheckBox shows
 * getFStr_Text and starts in the isSelected state. Clicks never write back to the beans. Checkbox
 * clicks and row clicks are both passed, with the row index, to the single listener set through
 * setSelectorOnItemClickListener. The caller must change the data and call setData to redraw. The
 * list is kept by reference, and it must not be null, since getItemCount reads its size.
 */
package com.ixnonex.ganzhi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.bean.CommonBean;

import java.util.List;

public class AppMultiSelectorWindowDataAdapter extends RecyclerView.Adapter<AppMultiSelectorWindowDataAdapter.ViewHolder> {
    private List<CommonBean> selectorDataBeans;
    private Context context;
    private SelectorOnItemClickListener selectorOnItemClickListener;

    public AppMultiSelectorWindowDataAdapter(Context context, List<CommonBean> datas) {
        this.context=context;
        selectorDataBeans=datas;
    }

    /**
     * Swaps in a whole new list and redraws every row, because no finer change notice is sent.
     */
    public void setData(List<CommonBean> datas) {
        this.selectorDataBeans = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.popup_window_multi_selector_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(selectorDataBeans.get(i).getFStr_Text());
        viewHolder.name.setChecked(selectorDataBeans.get(i).isSelected());
        // CompoundButton toggles itself before its click listener runs, so isChecked here is
        // already the new state. For example, a row shown unchecked reports true.
        viewHolder.name.setOnClickListener(view -> {
            if (selectorOnItemClickListener!=null)
                selectorOnItemClickListener.onCheckClick(i,viewHolder.name.isChecked());
        });
        // The row itself is clickable as well as its CheckBox, and the two clicks reach different
        // callbacks.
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

    /**
     * A row's id is simply its position, so row 3 has id 3.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.multi_selector_item)
        CheckBox name;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * onCheckClick gets the index and new checked state, and onItemClick always gets a null
     * AdapterView and the row view's id as l.
     */
    public interface SelectorOnItemClickListener{
        void onCheckClick(int i,boolean checkStatus);
        void onItemClick(AdapterView<?> adapterView,View view,int i,long l);
    }
}
