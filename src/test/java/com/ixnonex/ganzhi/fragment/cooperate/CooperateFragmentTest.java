/*
 * Drives the cooperate page of the main screen under Robolectric. It seeds throwing-materials
 * events through the API, then narrows the list with the type radio, the start and end date
 * pickers and the status spinner, and checks paging, pull-to-refresh and opening a row. The setup
 * starts MainActivity and keeps the page's SwipeRecyclerView, which every count and text read goes
 * through. Server replies arrive asynchronously, so each check after a filter change waits on a
 * condition with TestServer.await rather than asserting at once.
 */
package com.ixnonex.ganzhi.fragment.cooperate;

import static com.ixnonex.ganzhi.fragment.EventsHost.api;
import static com.ixnonex.ganzhi.fragment.EventsHost.choose;
import static com.ixnonex.ganzhi.fragment.EventsHost.idle;
import static com.ixnonex.ganzhi.fragment.EventsHost.json;
import static com.ixnonex.ganzhi.fragment.EventsHost.pick;
import static com.ixnonex.ganzhi.fragment.EventsHost.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.detail.event.TrafficEventDetailActivity;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.fragment.EventsHost;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cooperate page of the main screen: my submitted events, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CooperateFragmentTest {

    private MainActivity main;
    private SwipeRecyclerView list;

    @Before
    public void showCooperatePage() throws Exception {
        main = EventsHost.start(R.id.main_navigation_event).get();
        // Kept for the whole test; rows, row and text all read through this list.
        list = main.findViewById(R.id.swipe_recycler_view_cooperate);
    }

    @Test
    public void browsesByTypeDatesAndStatusPagesRefreshesAndOpensARow() throws Exception {
        // Sized 12 so that ids can be indexed by the seed numbers 1 to 11; slot 0 stays null.
        String[] ids = new String[12];
        // Event i is stamped at minute i of hour 8, so in time order 散落物1 comes first and 散落物11
        // last.
        for (int i = 1; i <= 11; i++) ids[i] = seed(i, "散落物" + i);
        // Only event 6 is completed, so the 完结 status filter further down must leave exactly that
        // one row.
        api().manualEventSubmitComplete(5, ids[6], "张明", "1").blockingFirst();
        click(R.id.cooperate_radio_traffic_event_type_obstacle);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A start date of tomorrow must be refused with the notice_start_time_error toast before a
        // valid range is set.
        click(R.id.text_view_cooperate_start_date);
        pick(tomorrow);
        assertEquals(main.getString(R.string.notice_start_time_error), toast());
        click(R.id.text_view_cooperate_start_date);
        // The range 08:00 to 09:00 on the seeded day covers all eleven events, at minutes 1 to 11.
        pick(day(8, 0));
        click(R.id.text_view_cooperate_end_date);
        pick(day(9, 0));
        // Only ten rows arrive at first, so the eleventh must come from loading more.
        TestServer.await(() -> rows() == 10 && "散落物1".equals(row(0)));

        // A fling far past the end reaches the bottom and asks for the next page; idling the
        // looper for a second lets the fling run out.
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.await(() -> rows() == 11);
        assertEquals("散落物11", row(10));

        // With 完结 picked, only the completed event 6 stays in the list.
        click(R.id.spinner_text_view_cooperate_traffic_event_status);
        choose("完结");
        TestServer.await(() -> rows() == 1);
        assertEquals("散落物6 完结", row(0) + " " + text(0, R.id.traffic_event_throwing_materials_item_status));

        // Minute 30 is still inside 08:00 to 09:00, and this event is completed too, so it matches
        // every filter but shows only after a refresh.
        api().manualEventSubmitComplete(5, seed(30, "散落物12"), "张明", "1").blockingFirst();
        pull();
        TestServer.await(() -> rows() == 2);

        // Row 0 is 散落物6 because minute 6 sorts before minute 30, so the detail intent must carry
        // ids[6] and event type 5.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TrafficEventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("eventType", 0));
        assertEquals(ids[6], detail.getStringExtra("masterId"));
    }

    /** Saves a throwing-materials event of 2023-03-14 08:mm as the report page would, and gives its id. */
    private static String seed(int minute, String content) {
        // %02d pads the minute, so 5 becomes "08:05:00"; a minute of 60 or more would give an
        // invalid time.
        String time = String.format("2023-03-14 08:%02d:00", minute);
        // Submit and happen times are the same, so the event sorts and filters by that one moment;
        // blockingFirst waits for the reply, and the id is read from its result content.
        return api().saveEventSubmitObstacle(json("FStr_SubmitUserID", "1", "FStr_SubmitTime", time, "FStr_HappenTime", time, "FStr_SubmitConent", content))
                .blockingFirst().getResultContent().getFInt_MasterID();
    }

    private static Calendar day(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // Calendar.set with five fields leaves seconds and milliseconds at their current values;
        // only the date, hour and minute are set.
        c.set(2023, Calendar.MARCH, 14, hour, minute);
        return c;
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling after each click lets work posted by the click, such as dialogs and loads, run
        // before the next step.
        idle();
    }

    private int rows() {
        // Counts items in the adapter that the SwipeRecyclerView wraps, not in the list's own
        // wrapping adapter.
        return list.getOriginAdapter().getItemCount();
    }

    private String row(int position) {
        return text(position, R.id.traffic_event_throwing_materials_item_contain);
    }

    private String text(int position, int id) {
        // A view holder exists only for a row that has been laid out, so the row is scrolled into
        // view and the looper idled before the lookup.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** What SwipeRefreshLayout does when a pull ends (its animation does not run here): calls the page's listener. */
    private void pull() throws Exception {
        // getDeclaredField throws NoSuchFieldException if SwipeRefreshLayout no longer has a field
        // named mListener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_refresh_layout_cooperate))).onRefresh();
    }
}
