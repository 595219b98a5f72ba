/*
 * Checks TrafficEventDetailActivity for two kinds of event seeded straight through the API. An
 * accident with one photo is opened by clicking its row on the cooperate page; a construction is
 * opened directly with eventType 3 and its id as intent extras. The detail field holds the open
 * screen so the texts and visibility helpers can read its views by id. For the accident the test
 * compares shown fields, visible layouts and the photo bytes served back, then confirms completion
 * and checks the status text and colour on the detail screen and, after main resumes, in the list
 * row.
 */
package com.ixnonex.ganzhi.activity.detail;

import static com.ixnonex.ganzhi.fragment.EventsHost.api;
import static com.ixnonex.ganzhi.fragment.EventsHost.idle;
import static com.ixnonex.ganzhi.fragment.EventsHost.json;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.detail.event.TrafficEventDetailActivity;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.fragment.EventsHost;
import com.ixnonex.ganzhi.utils.DateUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The event detail screen as a row of the cooperate page opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrafficEventDetailActivityTest {

    /**
     * Set by each test before texts or visibility runs; both helpers read it and throw on null.
     */
    private Activity detail;

    @Test
    public void showsAnAccidentWithItsPhotoAndCompletesItAfterAConfirm() throws Exception {
        TestServer.start();
        // A blank 64 by 48 JPEG encoded in memory is the photo; its bytes are kept to compare with
        // what the server returns.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        String today = DateUtil.getCurrentDay();
        // The photo travels as Base64 text in List_ImageResources, and blockingFirst makes the
        // event exist before the main screen loads its list.
        api().saveEventSubmitTrafficAccident(json("FStr_SubmitUserID", "1", "FStr_SubmitUser", "张明", "FInt_FuID", "1", "FStr_SubmitTime", today + " 00:00:01",
                "FStr_AccidentTime", today + " 00:00:00", "FStr_SubmitPeoplePhone", "13800000001", "FStr_LineName", "G25长深高速", "FStr_Stake", "K16+300",
                "FStr_TrafficAccidentLevel", "一般", "FStr_SubmitConent", "两车追尾", "List_ImageResources", List.of(Base64.getEncoder().encodeToString(jpeg.toByteArray())))).blockingFirst();
        ActivityController<MainActivity> main = EventsHost.start(R.id.main_navigation_event);
        RecyclerView list = main.get().findViewById(R.id.swipe_recycler_view_cooperate);
        // Waits until row 0 exists and is this accident; rowText gives null while only the
        // load-more footer is there, which keeps the wait going.
        TestServer.await(() -> list.findViewHolderForAdapterPosition(0) != null && "两车追尾".equals(rowText(list, R.id.traffic_event_traffic_accident_item_contain)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pausing main here and resuming it at the end mirrors leaving for the detail screen and
        // coming back; the last wait expects the row's status to change after that resume.
        main.pause();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        detail = Robolectric.buildActivity(TrafficEventDetailActivity.class, open).setup().get();

        TextView status = detail.findViewById(R.id.text_view_traffic_event_detail_status);
        TestServer.await(() -> "未完结".equals(status.getText().toString()));
        assertEquals(detail.getColor(R.color.traffic_event_status_processing), status.getCurrentTextColor());
        // texts joins the five fields with single spaces, so the expected string is content,
        // phone, level, stake line and company in that order.
        assertEquals("两车追尾 13800000001 一般 桩号：K16+300 路政一大队", texts(R.id.text_view_traffic_event_detail_contain, R.id.text_view_traffic_event_detail_traffic_accident_reporter_phone,
                R.id.text_view_traffic_event_detail_traffic_accident_level, R.id.text_view_traffic_event_detail_stoke, R.id.text_view_traffic_event_detail_company));
        // The accident and photo layouts show while the construction layout is gone.
        assertArrayEquals(new int[]{View.VISIBLE, View.VISIBLE, View.GONE}, visibility(R.id.layout_traffic_event_detail_traffic_accident,
                R.id.layout_traffic_event_detail_take_photo, R.id.layout_traffic_event_detail_construction));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view_traffic_event_detail_photo)).getAdapter().getItemCount());
        // The photo's address comes from the API with the intent's masterId; equal bytes after
        // download show the JPEG came back unaltered.
        String photo = api().getEventSubmitData(1, open.getStringExtra("masterId")).blockingFirst().getResultContent().getList_MediaSources().get(0).getFStr_HttpImageResource();
        try (InputStream in = new URL(photo).openStream()) {
            assertArrayEquals(jpeg.toByteArray(), in.readAllBytes());
        }

        detail.findViewById(R.id.button_traffic_event_detail_complete).performClick();
        // Runs the click's posted work so the confirm dialog exists before it is read.
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "完结".equals(status.getText().toString()));
        assertEquals(detail.getColor(R.color.traffic_event_status_processed), status.getCurrentTextColor());
        // Once complete, the complete button is hidden so the event cannot be completed twice from
        // this screen.
        assertEquals(View.GONE, detail.findViewById(R.id.button_traffic_event_detail_complete).getVisibility());

        detail.finish();
        main.resume();
        TestServer.await(() -> "完结".equals(rowText(list, R.id.traffic_event_traffic_accident_item_status)));
    }

    @Test
    public void aConstructionShowsItsOwnFieldsAndItsStakeRange() throws Exception {
        TestServer.start();
        // Seeded with fixed times; the returned master id becomes the masterId extra, alongside
        // eventType 3.
        String id = api().saveEventSubmitConstructionConserve(json("FStr_SubmitUserID", "1", "FStr_SubmitTime", "2023-03-15 10:00:00", "FStr_ConstructionType", "桥梁维修",
                "FStr_PlanStartTime", "2023-03-16 09:00:00", "FStr_StartStake", "K8+000", "FStr_EndStake", "K9+500")).blockingFirst().getResultContent().getFInt_MasterID();
        detail = Robolectric.buildActivity(TrafficEventDetailActivity.class, new Intent().putExtra("eventType", 3).putExtra("masterId", id)).setup().get();
        TestServer.await(() -> "桥梁维修".equals(texts(R.id.text_view_traffic_event_detail_construction_type)));
        // The stake line joins start and end with " ~ ", e.g. K8+000 and K9+500 give "桩号：K8+000 ~
        // K9+500".
        assertEquals("2023-03-16 09:00:00 桩号：K8+000 ~ K9+500", texts(R.id.text_view_traffic_event_detail_construction_plan_start_date, R.id.text_view_traffic_event_detail_stoke));
        // Only the construction layout shows; the accident, photo and basic layouts are all gone.
        assertArrayEquals(new int[]{View.VISIBLE, View.GONE, View.GONE, View.GONE}, visibility(R.id.layout_traffic_event_detail_construction,
                R.id.layout_traffic_event_detail_traffic_accident, R.id.layout_traffic_event_detail_take_photo, R.id.layout_traffic_event_detail_basic));
    }

    /** The first row's text, or null while that row is still the list's load-more footer. */
    private static String rowText(RecyclerView list, int id) {
        // The holder for row 0 must not be null here, so callers check that the row exists first,
        // as the accident test's waits do.
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    private String texts(int... ids) {
        // Joins the texts in argument order with single spaces; an id that is not a TextView fails
        // the cast.
        return String.join(" ", Arrays.stream(ids).mapToObj(id -> ((TextView) detail.findViewById(id)).getText()).toArray(CharSequence[]::new));
    }

    private int[] visibility(int... ids) {
        // One visibility constant per id, in argument order, to compare with assertArrayEquals.
        return Arrays.stream(ids).map(id -> detail.findViewById(id).getVisibility()).toArray();
    }
}
