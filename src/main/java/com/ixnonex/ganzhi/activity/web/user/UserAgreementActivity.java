/*
 * Shows the user agreement by giving AgreementWebActivity its title string and the page from the
 * app's assets.
 */
package com.ixnonex.ganzhi.activity.web.user;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.web.AgreementWebActivity;

public class UserAgreementActivity extends AgreementWebActivity {

    @Override
    protected int getTitleId() {
        return R.string.agreement_user_title;
    }

    @Override
    protected String getUrl() {
        return "file:///android_asset/user_agreement.html";
    }
}
