/*
 * An expandable list with a loading footer that asks its listener for the next page when scrolling
 * nears the end. onScroll sets the footer to Loading before calling the listener, so later scroll
 * callbacks do nothing. The caller has to move the footer to another state through setState before
 * another load can fire, and TheEnd blocks loading in the same way.
 */
package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView implements
        AbsListView.OnScrollListener {

    public interface OnLoadNextListener {
        void onLoadNext();
    }

    private LoadingFooter mLoadingFooter;
    private OnLoadNextListener mLoadNextListener;

    /**
     * Rows of lookahead before the end; 0 loads only when the last row is visible.
     */
    private int preNum = 0;

    /** 第一页 */
    public static final int FIRST_PAGE = 1;

    public CustomExpandableListView(Context context) {
        super(context);
        init();
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 预加载下一页
     *
     * @param preNum 在剩几项数据时加载下一页
     */
    public void setPreNum(int preNum) {
        this.preNum = preNum;
    }

    private void init() {
        mLoadingFooter = new LoadingFooter(getContext());
        addFooterView(mLoadingFooter.getView());
        setOnScrollListener(this);
    }

    public void setLoadNextListener(OnLoadNextListener listener) {
        this.mLoadNextListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // ExpandableListView加入headerView及footerview都多算一行
        if (mLoadingFooter.getState() == LoadingFooter.State.Loading
                || mLoadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // Example: with preNum 2, first visible 10, 8 visible and 20 in total, 20 >= 20 and a load
        // starts. Nothing loads while the list holds only header and footer rows, so an empty list
        // does not page.
        if (firstVisibleItem + visibleItemCount + preNum >= totalItemCount
                && totalItemCount != 0
                && totalItemCount != getHeaderViewsCount() + getFooterViewsCount()
                && mLoadNextListener != null) {
            // Loading is set before the callback, so a listener that finishes at once can still
            // set the next state itself.
            mLoadingFooter.setState(LoadingFooter.State.Loading);
            mLoadNextListener.onLoadNext();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void setState(LoadingFooter.State status) {
        mLoadingFooter.setState(status);
    }

    public void setState(LoadingFooter.State status, long delay) {
        mLoadingFooter.setState(status, delay);
    }

    public LoadingFooter getLoadingFooter() {
        return mLoadingFooter;
    }
}
