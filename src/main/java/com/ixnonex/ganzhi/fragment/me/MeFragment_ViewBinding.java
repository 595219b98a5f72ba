/*
 * Connects MeFragment to its inflated layout. The constructor looks up the two TextViews and four
 * clickable views, fills the text fields and routes each click through a debouncing listener to
 * the matching fragment handler. The clickable views are kept in fields so that unbind can later
 * detach their listeners and drop every reference, including the fragment.
 */
package com.ixnonex.ganzhi.fragment.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class MeFragment_ViewBinding implements Unbinder {
    private MeFragment target;

    private View view7f09012a;
    private View view7f090128;
    private View view7f090129;
    private View view7f09012e;

    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.textViewPersonName = Utils.findRequiredViewAsType(source, R.id.me_username, "field 'textViewPersonName'", TextView.class);
        target.textViewLoginStatus = Utils.findRequiredViewAsType(source, R.id.me_login_status, "field 'textViewLoginStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_clear_cache, "method 'onClearCacheClicked'");
        view7f09012a = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearCacheClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_account_msg, "method 'onAccountMsgClicked'");
        view7f090128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountMsgClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_agreement, "method 'onAgreementClicked'");
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgreementClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_version, "method 'onVersionClicked'");
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVersionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewPersonName = null;
        target.textViewLoginStatus = null;

        // Each listener is cleared before its field is nulled, so the views no longer hold
        // callbacks that reach the fragment.
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f090128.setOnClickListener(null);
        view7f090128 = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
    }
}
