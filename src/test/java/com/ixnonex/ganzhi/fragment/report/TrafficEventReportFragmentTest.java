/*
 * Tests the report page by driving its form the way a user would: a helper clicks a view by id and
 * then drains the main looper, and fillPlace fills in the road, direction, start stake, position
 * and content. Photos are added through takePhoto, which answers the page's camera intent with a
 * file written to disk. Each upload goes through confirmUpload, which confirms the dialog and
 * waits for the success toast. The test then reads the newest record of that event kind back from
 * the server's API and checks the fields the page sent. Validation failures are checked from the
 * latest toast and from whether a confirm dialog appeared.
 */
package com.ixnonex.ganzhi.fragment.report;

import static com.ixnonex.ganzhi.fragment.EventsHost.api;
import static com.ixnonex.ganzhi.fragment.EventsHost.choose;
import static com.ixnonex.ganzhi.fragment.EventsHost.clickText;
import static com.ixnonex.ganzhi.fragment.EventsHost.idle;
import static com.ixnonex.ganzhi.fragment.EventsHost.pick;
import static com.ixnonex.ganzhi.fragment.EventsHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.fragment.EventsHost;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.FilePath;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The report page of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrafficEventReportFragmentTest {

    private MainActivity main;

    @Before
    public void showReportPage() throws Exception {
        // Every helper below looks its views up in this activity, so the report tab must already
        // be selected here.
        main = EventsHost.start(R.id.main_navigation_report).get();
    }

    @Test
    public void reportsThrowingMaterialsWithItsPhotoAndResetsTheForm() throws Exception {
        click(R.id.radio_button_traffic_event_report_tab_throwing_materials);
        // With no date chosen, the upload stops at the toast and shows no confirm dialog, which
        // shows that validation runs before confirmation.
        click(R.id.button_traffic_event_report_upload);
        assertEquals(main.getString(R.string.warn_no_select_happened_date), ShadowToast.getTextOfLatestToast());
        assertNull(confirmDialog());

        click(R.id.spinner_text_view_traffic_event_report_happened_date);
        // The chosen date is today at 07:45; only hour and minute are fixed, which is why the
        // check on the sent time uses contains(" 07:45:").
        pick(at(7, 45));
        fillPlace("16", "300", "纸箱散落");
        type(R.id.edit_text_traffic_event_report_describe, "占用应急车道");
        RecyclerView photos = (RecyclerView) view(R.id.recycler_view_traffic_event_report_photo);
        takePhoto();
        // The list always ends with an add cell, so one photo gives two items and deleting the
        // photo at position 0 leaves only the add cell.
        assertEquals(2, photos.getAdapter().getItemCount());
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.evidence_grid_item_del).performClick();
        idle();
        assertEquals(1, photos.getAdapter().getItemCount());
        // A second photo is taken after the delete, so exactly one media source must reach the
        // server.
        takePhoto();
        // The current location is set just before the upload so that it shows up in the sent
        // record as 39.19 and 117.15.
        App.currentLatitude = 39.19;
        App.currentLongitude = 117.15;
        confirmUpload();

        // A successful upload resets the form: road section, stake and content are empty, and the
        // photo list is back to the add cell alone.
        assertEquals("", text(R.id.spinner_text_view_traffic_event_report_road_section));
        assertEquals("", text(R.id.edit_text_traffic_event_report_start_stock_k));
        assertEquals("", text(R.id.edit_text_traffic_event_report_contain));
        assertEquals(1, photos.getAdapter().getItemCount());
        // The newest record in user "1"'s obstacle list is taken to be the one just sent.
        List<EventSubmitObstacleDataBean> layer = api().getEventSubmitObstacleDetail("1").blockingFirst().getResultContent().getDt_EventData();
        EventSubmitObstacleDataBean sent = layer.get(layer.size() - 1);
        assertEquals("纸箱散落 占用应急车道 G25 G25-N 16 300 1 39.19 117.15", String.join(" ", sent.getFStr_SubmitConent(), sent.getFStr_SubmitConentDesc(),
                sent.getFStr_LineCode(), sent.getFStr_LineDirectionCode(), sent.getFStr_Stake(), sent.getFStr_PositionCode(), sent.getFStr_GdLatitude(), sent.getFStr_GdLongitude()));
        assertTrue(sent.getFStr_HappenTime().contains(" 07:45:"));
        // Only one photo is counted, so the deleted photo was not sent.
        assertEquals(1, api().getEventSubmitData(5, sent.getFInt_MasterID()).blockingFirst().getResultContent().getList_MediaSources().size());
        ((BottomNavigationView) view(R.id.nav_view)).setSelectedItemId(R.id.main_navigation_event);
        // The report must also appear in the event tab's obstacle list, which is only filled after
        // this radio button is clicked.
        click(R.id.cooperate_radio_traffic_event_type_obstacle);
        TestServer.await(() -> withText(view(R.id.swipe_recycler_view_cooperate), "纸箱散落") != null);
    }

    @Test
    public void eachOtherKindSendsItsOwnFieldsAndOnlyTheAccidentAlsoNeedsAPhoto() throws Exception {
        click(R.id.radio_button_traffic_event_report_tab_traffic_accident);
        click(R.id.spinner_text_view_traffic_event_report_traffic_accident_date);
        pick(at(6, 50));
        clickText(view(R.id.grid_radio_group_traffic_event_report_traffic_accident_level), "一般");
        fillPlace("20", "0", "两车剐蹭");
        // An accident also needs a scene photo: without one, the upload shows this warning and no
        // confirm dialog.
        click(R.id.button_traffic_event_report_upload);
        assertEquals(main.getString(R.string.warn_no_select_scene_photo), ShadowToast.getTextOfLatestToast());
        assertNull(confirmDialog());
        takePhoto();
        confirmUpload();
        List<EventSubmitTrafficAccidentDataBean> accidents = api().getEventSubmitTrafficAccidentDetail("1").blockingFirst().getResultContent().getDt_EventData();
        EventSubmitTrafficAccidentDataBean accident = accidents.get(accidents.size() - 1);
        // The level "一般" is expected to go out as code 2.
        assertEquals("两车剐蹭 2 admin 20 0", String.join(" ", accident.getFStr_SubmitConent(), accident.getFStr_TrafficAccidentLevelCode(),
                accident.getFStr_SubmitPeoplePhone(), accident.getFStr_Stake()));

        // The form was reset by the accident upload, so the date and place are entered again; a
        // jam needs no photo.
        click(R.id.radio_button_traffic_event_report_tab_traffic_jam);
        click(R.id.spinner_text_view_traffic_event_report_happened_date);
        pick(at(8, 0));
        fillPlace("20", "0", "车多缓行");
        type(R.id.edit_text_traffic_event_report_end_stock_k, "21");
        type(R.id.edit_text_traffic_event_report_end_stock_m, "500");
        confirmUpload();
        List<EventSubmitLargeFlowDataBean> jams = api().getEventSubmitLargeFlowDetail("1").blockingFirst().getResultContent().getDt_EventData();
        EventSubmitLargeFlowDataBean jam = jams.get(jams.size() - 1);
        // Start stake 20+0 and end stake 21+500 are each sent as kilometre and metre.
        assertEquals("车多缓行 20 0 21 500", String.join(" ", jam.getFStr_SubmitConent(), jam.getFStr_StartStake(), jam.getFStr_EndStake()));

        click(R.id.radio_button_traffic_event_report_tab_construction);
        click(R.id.spinner_text_view_traffic_event_report_construction_report_type);
        choose("临时施工");
        click(R.id.spinner_text_view_traffic_event_report_construction_type);
        choose("桥梁维修");
        // The end is set first (17:00), so that a start of 18:00 comes after it and is rejected
        // with a toast, and the start field is left empty; a start of 09:00 is then accepted.
        click(R.id.spinner_text_view_traffic_event_report_construction_plan_end_date);
        pick(at(17, 0));
        click(R.id.spinner_text_view_traffic_event_report_construction_plan_start_date);
        pick(at(18, 0));
        assertEquals(main.getString(R.string.notice_start_time_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.spinner_text_view_traffic_event_report_construction_plan_start_date));
        click(R.id.spinner_text_view_traffic_event_report_construction_plan_start_date);
        pick(at(9, 0));
        fillPlace("30", "0", "护栏维修");
        type(R.id.edit_text_traffic_event_report_end_stock_k, "31");
        type(R.id.edit_text_traffic_event_report_end_stock_m, "0");
        confirmUpload();
        List<EventSubmitConstructionConserveDataBean> works = api().getEventSubmitConstructionConserveDetail("1").blockingFirst().getResultContent().getDt_EventData();
        EventSubmitConstructionConserveDataBean work = works.get(works.size() - 1);
        assertEquals("护栏维修 2 2", String.join(" ", work.getFStr_SubmitConent(), work.getFStr_ConstructionReportTypeCode(), work.getFStr_ConstructionTypeCode()));
        assertTrue(work.getFStr_PlanStartTime().contains(" 09:00:") && work.getFStr_PlanEndTime().contains(" 17:00:"));
    }

    /**
     * For G25 in the Beijing direction the range shown is K12+350 to K48+000.
     */
    @Test
    public void stakesMustLieInTheDirectionsRangeAndResetClearsTheForm() {
        click(R.id.radio_button_traffic_event_report_tab_traffic_jam);
        click(R.id.spinner_text_view_traffic_event_report_happened_date);
        pick(at(8, 0));
        fillPlace("12", "300", "车多缓行");
        assertEquals("桩号范围：K12+350 ~ K48+000", text(R.id.text_view_traffic_event_report_stake_range));
        type(R.id.edit_text_traffic_event_report_end_stock_k, "48");
        // The start stake 12+300 lies below the range, so the start is reported first; once it is
        // 12+350, the end stake 48+001 lies past K48+000 and is reported next.
        type(R.id.edit_text_traffic_event_report_end_stock_m, "1");
        click(R.id.button_traffic_event_report_upload);
        assertEquals(main.getString(R.string.warn_no_select_start_stock_wrong), ShadowToast.getTextOfLatestToast());
        type(R.id.edit_text_traffic_event_report_start_stock_m, "350");
        click(R.id.button_traffic_event_report_upload);
        assertEquals(main.getString(R.string.warn_no_select_end_stock_wrong), ShadowToast.getTextOfLatestToast());
        // 48+000 is on the bound and passes, so the confirm dialog appears; its negative button
        // closes it without sending.
        type(R.id.edit_text_traffic_event_report_end_stock_m, "0");
        click(R.id.button_traffic_event_report_upload);
        confirmDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        // Choosing another section clears the direction and hides the range text, because the
        // range belongs to a direction.
        click(R.id.spinner_text_view_traffic_event_report_road_section);
        choose("S30京津高速");
        assertEquals("", text(R.id.spinner_text_view_traffic_event_report_road_direction));
        assertEquals(View.GONE, view(R.id.text_view_traffic_event_report_stake_range).getVisibility());
        click(R.id.button_traffic_event_report_reset);
        assertEquals("", text(R.id.spinner_text_view_traffic_event_report_road_section) + text(R.id.spinner_text_view_traffic_event_report_happened_date)
                + text(R.id.edit_text_traffic_event_report_start_stock_m) + text(R.id.edit_text_traffic_event_report_contain));
        // After a reset the first check to fail is the missing date again.
        click(R.id.button_traffic_event_report_upload);
        assertEquals(main.getString(R.string.warn_no_select_happened_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedCameraTakesNoPhoto() {
        // Camera permission is denied up front, so tapping the add cell leads through a confirm
        // dialog to a permission request.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(R.id.radio_button_traffic_event_report_tab_throwing_materials);
        RecyclerView photos = (RecyclerView) view(R.id.recycler_view_traffic_event_report_photo);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.evidence_grid_item_pic).performClick();
        idle();
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Robolectric does not answer a permission request, so the denial is passed to the
        // activity by hand using the request's own code.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(main.getString(R.string.notice_video_record_need_camera_permission), ShadowToast.getTextOfLatestToast());
        // Every activity that was started is drained, and none of them may be the camera.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        }
    }

    /**
     * The date is today; seconds and milliseconds keep their current values.
     */
    private static Calendar at(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Sets the text directly, so no key events or IME are involved.
     */
    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /**
     * The looper is idled so that work the click posted has run before the test checks anything.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void fillPlace(String stakeK, String stakeM, String content) {
        // The section must be chosen before the direction, since choosing a section clears the
        // direction.
        click(R.id.spinner_text_view_traffic_event_report_road_section);
        choose("G25长深高速");
        click(R.id.spinner_text_view_traffic_event_report_road_direction);
        choose("北京方向");
        type(R.id.edit_text_traffic_event_report_start_stock_k, stakeK);
        type(R.id.edit_text_traffic_event_report_start_stock_m, stakeM);
        clickText(view(R.id.grid_radio_group_traffic_event_report_position), "主线");
        type(R.id.edit_text_traffic_event_report_contain, content);
    }

    /** Taps the add cell, answers the camera intent with a small JPEG in its output file. */
    private void takePhoto() throws Exception {
        RecyclerView photos = (RecyclerView) view(R.id.recycler_view_traffic_event_report_photo);
        // The add cell is always the last adapter position.
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.evidence_grid_item_pic).performClick();
        idle();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The page names the file it expects in EXTRA_OUTPUT, and the test writes the image under
        // that name in FilePath.UploadPicPath.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A blank 64×48 JPEG is enough for the page, which reads the file once the result arrives.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(FilePath.UploadPicPath, output.getLastPathSegment()));
        // RESULT_OK with no data intent, as a camera gives when it has written to EXTRA_OUTPUT.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
    }

    /** The confirm dialog that is showing, if any (the loading dialog aside). */
    private static AlertDialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Shown dialogs include ones already closed, hence the isShowing check; ProgressDialog
            // extends AlertDialog, so it has to be excluded by name.
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) return (AlertDialog) d;
        }
        return null;
    }

    private void confirmUpload() {
        // Toasts are cleared first so that a success toast from an earlier upload in the same test
        // cannot satisfy the wait.
        ShadowToast.reset();
        click(R.id.button_traffic_event_report_upload);
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "事件信息上报成功!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
