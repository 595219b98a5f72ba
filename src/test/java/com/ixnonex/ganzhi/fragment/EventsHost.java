package com.ixnonex.ganzhi.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.LoginTest;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.activity.main.MainPresenter;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.api.ApiServer;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen as the signed-in seed account sees it, and the gestures the event tests make on it. */
public final class EventsHost {

    private EventsHost() {
    }

    public static ApiServer api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    /** A JSON body of the key/value pairs, as the report page sends. */
    public static RequestBody json(Object... kv) {
        Map<Object, Object> body = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) body.put(kv[i], kv[i + 1]);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(body));
    }

    /** Signs in as LoginActivity does, loads the base data as MainPresenter does, and shows the page of the bottom menu item. */
    public static ActivityController<MainActivity> start(int menuItemId) throws Exception {
        TestServer.start();
        FileUtils.createFiles();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LoginTest.signIn();
        if (ApplicationBaseDataUtil.constructionType.isEmpty()) {
            new MainPresenter().getApplicationBaseData();
            TestServer.await(() -> !ApplicationBaseDataUtil.constructionType.isEmpty());
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(menuItemId);
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing the text (or its nearest clickable parent) inside root. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    public static View withText(View root, String text) {
        return find(root, x -> text.equals(((TextView) x).getText().toString()));
    }

    private static View find(View v, Predicate<View> textView) {
        if (v instanceof TextView && textView.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), textView);
            if (f != null) return f;
        }
        return null;
    }

    /** The text of the latest toast, also of one with a view of its own (utilcode's ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) find(toast.getView(), x -> true)).getText().toString();
    }

    /** Chooses the row of the selector window that is open. */
    public static void choose(String label) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(window.getContentView(), label);
    }

    /** Answers the picker that is open: its date dialog, then its time dialog. */
    public static void pick(Calendar at) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
