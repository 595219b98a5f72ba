/*
 * Shows the privacy agreement by giving AgreementWebActivity its title string and the page from
 * the app's assets.
 */
package com.ixnonex.ganzhi.activity.web.privacy;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.web.AgreementWebActivity;

public class PrivacyAgreementActivity extends AgreementWebActivity {

    @Override
    protected int getTitleId() {
        return R.string.agreement_privacy_title;
    }

    @Override
    protected String getUrl() {
        return "file:///android_asset/privacy_agreement.html";
    }
}
