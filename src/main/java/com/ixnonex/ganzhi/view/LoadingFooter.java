/*
 * Wraps a centred TextView used as a list footer and keeps the paging state beside it. setState
 * stores the state and sets the text, which is blank for Normal. The delayed overload posts that
 * same call on the view, so getState returns the old state until the delay has run.
 */
package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * List footer that shows the paging state.
 */
public class LoadingFooter {

    public enum State {
        Normal, Loading, TheEnd
    }

    private final TextView view;
    private State state = State.Normal;

    public LoadingFooter(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels and truncates, for example 36 px at density 3.0 or 15 px at 1.3
        // (15.6 truncated).
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    }

    public TextView getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        view.setText(state == State.Loading ? "正在加载…" : state == State.TheEnd ? "没有更多了" : "");
    }

    public void setState(State state, long delay) {
        view.postDelayed(() -> setState(state), delay);
    }
}
