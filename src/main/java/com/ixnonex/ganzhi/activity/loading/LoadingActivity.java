/*
 * Startup screen that plays a loading animation and makes sure the user has accepted the user and
 * privacy agreements. It then prepares the location client and moves on to login. The agreement
 * flag lives in App.preferences. If the flag is unset, a dialog is shown, and agreeing stores the
 * flag so later launches go straight past. initView inflates the dialog's views, and the listeners
 * in initData depend on them. Location results are written into App's shared latitude and
 * longitude fields.
 */
package com.ixnonex.ganzhi.activity.loading;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.login.LoginActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.activity.web.user.UserAgreementActivity;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.FileUtils;
import com.ixnonex.ganzhi.utils.L;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;

public class LoadingActivity extends BaseActivity<LoadingPresenter> implements LoadingContract.View {
    private static final String AGREEMENT_STATUS = "AGREEMENT_STATUS";
    @BindView(R.id.loading_icon)
    ImageView icon;
    private View dialogAgreement;
    private TextView textViewUserAgreement, textViewPrivacyAgreement, textViewAgree, textViewDisagreeAndExit;

    @Override
    protected LoadingPresenter createPresenter() {
        return new LoadingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initData() {

        FileUtils.createFiles();
        set2DAnim();

        // When the flag is already stored, the dialog is skipped and this screen finishes at once.
        // The listeners below are still attached to the unused dialog views.
        if (!App.preferences.getBoolean(AGREEMENT_STATUS, false)) {
            // Because the dialog is not cancelable, back presses cannot dismiss it, so the user
            // must pick agree or disagree.
            new AlertDialog.Builder(LoadingActivity.this).setView(dialogAgreement).setCancelable(false).show();
        } else {
            initLocation();
            startActivity(LoginActivity.class);
            finish();
        }

        // Agreeing runs initLocation, which passes consent to the location SDK, before the flag is
        // saved and the screen is left.
        textViewAgree.setOnClickListener(view -> {
            initLocation();

            App.preferences.edit().putBoolean(AGREEMENT_STATUS, true).apply();
            startActivity(LoginActivity.class);
            finish();
        });
        // Disagreeing only finishes this screen. Nothing is stored, so the dialog shows again on
        // the next launch.
        textViewDisagreeAndExit.setOnClickListener(view -> finish());

        // The agreement screens open on top of this one without finishing it.
        textViewUserAgreement.setOnClickListener(view -> startActivity(UserAgreementActivity.class));
        textViewPrivacyAgreement.setOnClickListener(view -> startActivity(PrivacyAgreementActivity.class));
    }

    @Override
    protected void initView() {
        // Inflated with no parent because the dialog builder attaches it. This must run before
        // initData, which uses these fields.
        dialogAgreement = LayoutInflater.from(this).inflate(R.layout.dialog_show_agreement, null);
        textViewUserAgreement = dialogAgreement.findViewById(R.id.text_view_dialog_agreement_user);
        textViewPrivacyAgreement = dialogAgreement.findViewById(R.id.text_view_dialog_agreement_privacy);
        textViewAgree = dialogAgreement.findViewById(R.id.text_view_dialog_agreement_agree);
        textViewDisagreeAndExit = dialogAgreement.findViewById(R.id.text_view_dialog_agreement_disagree);
    }

    public void set2DAnim() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        icon.startAnimation(anim);
    }

    private void initLocation() {
        // Privacy consent is handed to the AMap location SDK before the client is created: its
        // constructor throws without it.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Without a client there is no location: App.mLocationClient stays null, which its users
        // check.
        try {
            App.mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption clientOption = new AMapLocationClientOption();

        // Only a result with error code 0 updates App.currentLatitude and currentLongitude.
        // Failures are only logged, and a null result is ignored, so the previous coordinates are
        // kept.
        AMapLocationListener locationListener = aMapLocation -> {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    App.currentLatitude = aMapLocation.getLatitude();
                    App.currentLongitude = aMapLocation.getLongitude();
                    L.e("AmapLocationSuccess", "locationType:" + aMapLocation.getLocationType() + ", Latitude: " + aMapLocation.getLatitude() + ", Longitude: " + aMapLocation.getLongitude() + "， accuracy: " + aMapLocation.getAccuracy());
                } else {
                    L.e("AmapLocationError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        };
        App.mLocationClient.setLocationListener(locationListener);

        // High-accuracy mode together with setOnceLocation(true) asks for a single fix rather than
        // continuous updates.
        clientOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        clientOption.setOnceLocation(true);
        App.mLocationClient.setLocationOption(clientOption);

        L.e("location success");
    }
}
