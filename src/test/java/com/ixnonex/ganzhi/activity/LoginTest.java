/*
 * Exercises LoginActivity against the local test server: the agree box, a good login, refusals,
 * remember-me, the password toggle, the version label, base-data loading and the update dialog.
 * freshStart resets the static user and base data and installs FakeAndroidKeyStore before each
 * test. The static helpers signIn, click and type are also used by AccountTest and ScreensTest.
 * signIn sets the same static user fields without going through the screen.
 */
package com.ixnonex.ganzhi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnonex.ganzhi.FakeAndroidKeyStore;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.login.LoginActivity;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.bean.UserInfo;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.RSAUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The app as it starts: no user, no base data. */
    @Before
    public void freshStart() throws Exception {
        // The server starts once per run; later calls only reset the external storage folder.
        TestServer.start();
        // Gives KeyStoreUtil a working AndroidKeyStore and empties it, so each test starts with no
        // stored key.
        FakeAndroidKeyStore.install();
        // These static fields outlive one test, so the ones read later are reset to empty here.
        ApplicationBaseDataUtil.userInfo = new UserInfo();
        ApplicationBaseDataUtil.constructionType = new ArrayList<>();
        ApplicationBaseDataUtil.functionalUnitMap.clear();
        ApplicationBaseDataUtil.lineDirection.clear();
    }

    /** Signs in at the stand-in server and keeps the user as loginSuccess does. */
    public static void signIn() {
        // Calls the login API directly and blocks for the first reply, so no screen or looper is
        // involved. Both values are RSA-encrypted before they are sent.
        LoginMsg msg = ApiRetrofit.getInstance().getApiService().login(RSAUtil.encrypt("admin"), RSAUtil.encrypt("123456"))
                .blockingFirst().getResultContent();
        ApplicationBaseDataUtil.userInfo = msg.getUserInfor();
        ApplicationBaseDataUtil.userNumber = msg.getFStr_UserNumber();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs only what the click queued on the main looper; network replies may still
        // need TestServer.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static LoginActivity open(String name, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_et_username, name);
        type(login, R.id.login_et_password, password);
        return login;
    }

    private static CheckBox box(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void theAgreeBoxIsRequired() {
        LoginActivity login = open("admin", "123456");
        click(login, R.id.login_bt_login);
        // Without the agree box, login shows an alert with the check_agreement message and starts
        // no activity.
        assertEquals(login.getString(R.string.check_agreement), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void goodLoginStoresTheUserAndOpensMain() {
        LoginActivity login = open("admin", "123456");
        box(login, R.id.check_box_login_read_and_agree).setChecked(true);
        click(login, R.id.login_bt_login);
        // The reply comes back asynchronously, and the activity finishing marks the move to
        // MainActivity.
        TestServer.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), LoadingTest.next(login));
        assertEquals("admin", ApplicationBaseDataUtil.userInfo.getFStr_UserName());
        assertEquals("U0001", ApplicationBaseDataUtil.userNumber);
        assertEquals("1", App.preferences.getString("personerID", null));
        assertEquals(1, App.preferences.getInt("FInt_PersonerType", -1));
        // Remember-me was left unchecked, so false must be stored; the default of true makes a
        // missing key fail the assert.
        assertFalse(App.preferences.getBoolean("remember", true));
    }

    /** A password too long for the RSA key is sent as nothing, and the server refuses. */
    @Test
    public void aRefusalShowsTheServersMessage() {
        LoginActivity login = open("admin", "x".repeat(200));
        box(login, R.id.check_box_login_read_and_agree).setChecked(true);
        click(login, R.id.login_bt_login);
        // Waits for any toast and then checks its text, so a different message fails on the
        // equality check instead of timing out.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("缺少参数 password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** A reply without its result content is a refusal too: its message shows and the screen stays. */
    @Test
    public void aReplyWithoutTheUserIsARefusal() throws Exception {
        // Swaps in an ApiRetrofit built with a custom client by writing its private static field.
        // The finally block resets that field to null, so this client does not reach other tests.
        Field instance = ApiRetrofit.class.getDeclaredField("apiRetrofit");
        instance.setAccessible(true);
        Constructor<ApiRetrofit> withClient = ApiRetrofit.class.getDeclaredConstructor(OkHttpClient.class);
        withClient.setAccessible(true);
        // Requests whose path does not end in UserLogin go on to the test server. Login instead
        // gets ResultCode 200 with no ResultContent, which the app must treat as a refusal.
        instance.set(null, withClient.newInstance(new OkHttpClient.Builder().addInterceptor(chain -> !chain.request().url().encodedPath().endsWith("UserLogin")
                ? chain.proceed(chain.request())
                : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), "{\"ResultCode\": 200, \"ResultMessage\": \"用户信息缺失\"}")).build()).build()));
        try {
            LoginActivity login = open("admin", "123456");
            box(login, R.id.check_box_login_read_and_agree).setChecked(true);
            click(login, R.id.login_bt_login);
            TestServer.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("用户信息缺失", ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        } finally {
            instance.set(null, null);
        }
    }

    /** Remember-me fills the fields next time, and a remembered user need not tick the agree box again. */
    @Test
    public void rememberMeFillsTheFieldsNextTime() {
        LoginActivity first = open("admin", "123456");
        // Ticking remember-me is what makes the next LoginActivity refill the username and
        // password fields.
        box(first, R.id.login_cb_remember).setChecked(true);
        box(first, R.id.check_box_login_read_and_agree).setChecked(true);
        click(first, R.id.login_bt_login);
        TestServer.await(first::isFinishing);

        LoginActivity next = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("admin", ((TextView) next.findViewById(R.id.login_et_username)).getText().toString());
        assertEquals("123456", ((TextView) next.findViewById(R.id.login_et_password)).getText().toString());
        // The password returns in the field, yet no stored preference value contains it as plain
        // text.
        assertFalse(App.preferences.getAll().toString().contains("123456"));
        assertTrue(box(next, R.id.login_cb_remember).isChecked());
        // The agree box is not ticked by this test, yet login still succeeds and the box ends up
        // checked.
        click(next, R.id.login_bt_login);
        TestServer.await(next::isFinishing);
        assertTrue(box(next, R.id.check_box_login_read_and_agree).isChecked());
    }

    @Test
    public void showPasswordShowsItAsEditableText() {
        LoginActivity login = open("admin", "123456");
        EditText password = login.findViewById(R.id.login_et_password);
        box(login, R.id.login_cb_password).setChecked(true);
        // Showing the password removes the masking transformation.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // TYPE_MASK_CLASS keeps only the class bits, so variation flags do not affect the
        // comparison.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType() & InputType.TYPE_MASK_CLASS);
        box(login, R.id.login_cb_password).setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theVersionLabelShows() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The label is about_version formatted with the version name 1.0.0.
        assertEquals(login.getString(R.string.about_version, "1.0.0"),
                ((TextView) login.findViewById(R.id.text_view_login_version_code)).getText().toString());
    }

    @Test
    public void baseDataAndFunctionalUnitsLoadAtLogin() {
        Robolectric.setupActivity(LoginActivity.class);
        // Both collections are empty after freshStart, so the wait ends only when the base-data
        // requests have returned.
        TestServer.await(() -> !ApplicationBaseDataUtil.functionalUnitMap.isEmpty() && !ApplicationBaseDataUtil.constructionType.isEmpty());
        assertEquals("养护中心", ApplicationBaseDataUtil.functionalUnitMap.get("2"));
        assertEquals(2, ApplicationBaseDataUtil.lineDirection.get("S30").size());
        assertEquals("RS02", ApplicationBaseDataUtil.roadSectionMap.get("0").get(0).getFStr_Code());
        assertEquals("RS01", ApplicationBaseDataUtil.roadSectionMap.get("1").get(0).getFStr_Code());
        // a second start in the same process leaves the data as the server gave it
        ApplicationBaseDataUtil.constructionType = new ArrayList<>();
        // lineDirection is not cleared before this second start, so S30 still having 2 entries
        // shows the reload does not append duplicates.
        Robolectric.setupActivity(LoginActivity.class);
        TestServer.await(() -> !ApplicationBaseDataUtil.constructionType.isEmpty());
        assertEquals(2, ApplicationBaseDataUtil.lineDirection.get("S30").size());
        assertEquals(2, ApplicationBaseDataUtil.roadSectionType.size());
    }

    @Test
    public void aNewerVersionAsksAndExitClosesTheApp() {
        // With the stored VERSIONCODE set to 0, the server's version compares as newer and the
        // update alert appears.
        App.appInfo.put(Constants.VERSIONCODE, 0);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TestServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage());
        // The negative button is the exit choice; once the looper has run, the activity is
        // finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }
}
