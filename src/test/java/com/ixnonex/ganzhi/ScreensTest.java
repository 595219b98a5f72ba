package com.ixnonex.ganzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixnonex.ganzhi.activity.LoginTest;
import com.ixnonex.ganzhi.activity.account.change.ChangePasswordActivity;
import com.ixnonex.ganzhi.activity.account.information.AccountInformationActivity;
import com.ixnonex.ganzhi.activity.building.BuildingActivity;
import com.ixnonex.ganzhi.activity.detail.event.TrafficEventDetailActivity;
import com.ixnonex.ganzhi.activity.event.TrafficEventDetailsActivity;
import com.ixnonex.ganzhi.activity.loading.LoadingActivity;
import com.ixnonex.ganzhi.activity.login.LoginActivity;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.activity.register.RegisterActivity;
import com.ixnonex.ganzhi.activity.video.VideoActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.activity.web.user.UserAgreementActivity;
import com.ixnonex.ganzhi.fragment.ai.AiVideoFragment;
import com.ixnonex.ganzhi.fragment.status.RoadStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Every screen opens with its layout, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(Class<? extends Activity> screen, Intent intent, int... ids) {
        Activity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        for (int id : ids) {
            assertNotNull(screen.getSimpleName(), activity.findViewById(id));
        }
        return activity;
    }

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        TestServer.start();
        LoginTest.signIn();
        open(LoadingActivity.class, new Intent(), R.id.loading_icon);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_dialog_agreement_agree));
        open(LoginActivity.class, new Intent(), R.id.login_et_username);
        open(MainActivity.class, new Intent(), R.id.nav_view, R.id.high_speed_map, R.id.cooperate_radio_group_traffic_event_type,
                R.id.layout_traffic_event_report_construction, R.id.me_username);
        open(AccountInformationActivity.class, new Intent(), R.id.text_view_account_information_account);
        open(TrafficEventDetailActivity.class, new Intent().putExtra("eventType", 1).putExtra("masterId", "1"),
                R.id.text_view_traffic_event_detail_status);
        open(TrafficEventDetailsActivity.class, new Intent(), R.id.traffic_event_detail_radio_group);
        Activity building = open(BuildingActivity.class, new Intent());
        assertEquals(building.getString(R.string.building_notice),
                ((TextView) ((ViewGroup) building.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        open(RegisterActivity.class, new Intent(), R.id.edit_text_register_user_name);
        open(ChangePasswordActivity.class, new Intent(), R.id.edit_text_change_password_old);
        open(VideoActivity.class, new Intent().putExtra("CAMERA_URL", "http://127.0.0.1:7778/files/video/CAM101.flv"), R.id.surface_view_video);
        open(UserAgreementActivity.class, new Intent(), R.id.web_view_agreement);
        open(PrivacyAgreementActivity.class, new Intent(), R.id.web_view_agreement);

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        Fragment status = new RoadStatusFragment(), ai = new AiVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, status).add(android.R.id.content, ai).commitNow();
        assertNotNull(status.requireView().findViewById(R.id.data_show_type_bar_chart));
        assertNotNull(ai.requireView().findViewById(R.id.ai_event_recyclerview));
    }
}
