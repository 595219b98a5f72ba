/*
 * Starts the local test server, signs in, and then checks that several activities and two
 * fragments show their layout by finding a view id in each. open builds each activity through
 * setupActivity and asserts that every given id is present, labelling any failure with the
 * screen's simple name. The fragments are added to a bare AppCompatActivity host and committed
 * synchronously, so their views exist when the checks run.
 */
package com.ixnonex.ganzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixnonex.ganzhi.activity.LoginTest;
import com.ixnonex.ganzhi.activity.building.BuildingActivity;
import com.ixnonex.ganzhi.activity.event.TrafficEventDetailsActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.activity.web.user.UserAgreementActivity;
import com.ixnonex.ganzhi.fragment.ai.AiVideoFragment;
import com.ixnonex.ganzhi.fragment.status.RoadStatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that no job's test opens open with their layout, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(Class<? extends Activity> screen, int... ids) {
        Activity activity = Robolectric.setupActivity(screen);
        for (int id : ids) {
            // A missing id fails with the screen's simple name as the message, for example
            // TrafficEventDetailsActivity.
            assertNotNull(screen.getSimpleName(), activity.findViewById(id));
        }
        return activity;
    }

    @Test
    public void theOtherScreensOpenWithTheirLayout() throws Exception {
        TestServer.start();
        LoginTest.signIn();
        open(TrafficEventDetailsActivity.class, R.id.traffic_event_detail_radio_group);
        Activity building = open(BuildingActivity.class);
        // The first child of BuildingActivity's content root must be a TextView whose text equals
        // the building_notice string.
        assertEquals(building.getString(R.string.building_notice),
                ((TextView) ((ViewGroup) building.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        open(UserAgreementActivity.class, R.id.web_view_agreement);
        open(PrivacyAgreementActivity.class, R.id.web_view_agreement);

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        Fragment status = new RoadStatusFragment(), ai = new AiVideoFragment();
        // commitNow runs the transaction at once, so both fragments have created their views
        // before requireView is called below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, status).add(android.R.id.content, ai).commitNow();
        assertNotNull(status.requireView().findViewById(R.id.data_show_type_bar_chart));
        assertNotNull(ai.requireView().findViewById(R.id.ai_event_recyclerview));
    }
}
