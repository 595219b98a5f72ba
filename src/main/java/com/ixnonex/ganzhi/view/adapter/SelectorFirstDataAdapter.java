/*
 * Lists CommonBean text rows and marks one row as chosen by giving it a different background.
 * nowSelectionPosition holds the chosen index and starts at 0, so the first row is highlighted
 * before any tap. A tap stores the new index, passes it to the listener, and then redraws all
 * rows, so the old row loses the highlight and the new one gains it. setData does not reset the
 * index, so after a switch to a shorter list no row may be highlighted.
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

public class SelectorFirstDataAdapter extends RecyclerView.Adapter<SelectorFirstDataAdapter.ViewHolder> {
    private List<CommonBean> selectorDataBeans;
    private Context context;
    private SelectorOnItemClickListener selectorOnItemClickListener;
    public int nowSelectionPosition;

    public SelectorFirstDataAdapter(Context context,List<CommonBean> datas) {
        this.context=context;
        selectorDataBeans=datas;
        // Row 0 starts as the chosen row.
        nowSelectionPosition=0;
    }

    public void setData(List<CommonBean> datas) {
        this.selectorDataBeans = datas;
        notifyDataSetChanged();
    }

    /**
     * Gives callers the bean at index i, and throws for an index outside the list.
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
        viewHolder.itemView.setOnClickListener(view -> {
            // The index is updated before the callback, so the listener already sees the tapped
            // row as nowSelectionPosition.
            nowSelectionPosition=i;
            if (selectorOnItemClickListener!=null)
                selectorOnItemClickListener.onItemClick(null,viewHolder.itemView,i,viewHolder.itemView.getId());
            // A full redraw is needed because the old highlighted row must be repainted too. For
            // example, a tap on row 2 while row 0 is chosen repaints row 0 as view_background and
            // row 2 as main_background.
            notifyDataSetChanged();
        });
        //改变当前选中条条目的颜色
        if (nowSelectionPosition==i){
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.main_background));
        }else{
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.view_background));

        }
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

    public interface SelectorOnItemClickListener{
        void onItemClick(AdapterView<?> adapterView,View view,int i,long l);
    }
}
