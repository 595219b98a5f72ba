/*
 * Drives MainActivity under Robolectric against TestServer after signing in through
 * LoginTest.signIn. It checks the bottom-navigation pages, the double back press and each action
 * on the me page. Every test gets a fresh MainActivity from signInAndOpenMain, which first empties
 * the static base-data lists in ApplicationBaseDataUtil so that the activity's own start-up is
 * what refills them. Asynchronous results are awaited with TestServer.await on a condition, and
 * work posted to the main thread is run by idling the main Looper. Started activities are taken
 * from the shadow's started-intent queue and built by hand from that intent.
 */
package com.ixnonex.ganzhi.activity;

import static com.ixnonex.ganzhi.activity.LoginTest.click;
import static com.ixnonex.ganzhi.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.account.change.ChangePasswordActivity;
import com.ixnonex.ganzhi.activity.account.information.AccountInformationActivity;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen with its four pages, and the me page, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainAndMeTest {

    /**
     * Recreated before every test, so state left on screen by one test does not reach the next.
     */
    private MainActivity main;

    /**
     * Order matters: the server runs before signing in, and the static lists are emptied before
     * setupActivity, which takes MainActivity through create, start and resume in one call.
     */
    @Before
    public void signInAndOpenMain() throws Exception {
        TestServer.start();
        LoginTest.signIn();
        // ApplicationBaseDataUtil's fields are static and outlive a test, so without these resets
        // data from an earlier test could satisfy the base-data test without MainActivity loading
        // anything.
        ApplicationBaseDataUtil.constructionType = new ArrayList<>();
        ApplicationBaseDataUtil.functionalUnitMap.clear();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Casts the found view to TextView, so an id naming another kind of view throws
     * ClassCastException, and a missing id gives a NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void baseDataAndFunctionalUnitsLoadAtMainWhenEmpty() {
        // Waits for both lists in one condition, so neither assertion can read a list that is
        // still empty.
        TestServer.await(() -> !ApplicationBaseDataUtil.functionalUnitMap.isEmpty() && !ApplicationBaseDataUtil.constructionType.isEmpty());
        assertEquals("路面养护", ApplicationBaseDataUtil.constructionType.get(0).getFStr_Text());
        assertEquals("监控中心", ApplicationBaseDataUtil.functionalUnitMap.get("3"));
    }

    @Test
    public void theBottomNavigationShowsFourPagesAndTheTitleFollows() {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        ViewPager pager = main.findViewById(R.id.main_vp);
        Menu menu = nav.getMenu();
        assertEquals(4, pager.getAdapter().getCount());
        // Visits pages 1, 2, 3 and then 0, so every step changes the selection; starting at 0
        // would select the item already current and prove nothing about switching.
        for (int page : new int[]{1, 2, 3, 0}) {
            nav.setSelectedItemId(menu.getItem(page).getItemId());
            // Idling the main Looper runs the posted page change before the pager position and
            // title are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // The action-bar title must equal the chosen menu item's title, e.g. selecting item 2
            // must show item 2's title.
            assertEquals(menu.getItem(page).getTitle(), main.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void backTwiceExits() {
        // The first press only toasts and keeps the activity; the second, with no time advanced in
        // between, finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次返回退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMePageShowsTheUsersName() {
        assertEquals("张明", text(main, R.id.me_username));
    }

    @Test
    public void clearCacheAfterAConfirm() throws Exception {
        // A saved selection plus a file in the upload folder give the clear both preferences and
        // files to remove; commit writes synchronously, so the entry exists before the click.
        App.repairSelectionPreferences.edit().putString("road", "G25").commit();
        FileUtils.createFiles();
        // createNewFile returns false if a.jpg already exists, which fails the test rather than
        // letting an old file pass.
        assertTrue(new File(FilePath.UploadPicPath, "a.jpg").createNewFile());
        click(main, R.id.me_clear_cache);
        // Right after the click nothing is cleared yet: clearing waits for the dialog's positive
        // button.
        assertTrue(App.repairSelectionPreferences.contains("road"));

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.repairSelectionPreferences.contains("road"));
        // The whole FilePath.RootPath is expected gone, not just a.jpg, once the main Looper has
        // run the clearing.
        assertFalse(new File(FilePath.RootPath).exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountInformationThenChangePassword() {
        // The functional units are awaited before the account screen opens, because its company
        // line is asserted below.
        TestServer.await(() -> !ApplicationBaseDataUtil.functionalUnitMap.isEmpty());
        click(main, R.id.me_account_msg);
        // getNextStartedActivity pops the intent the click recorded; building from it keeps
        // whatever extras the main screen put in.
        AccountInformationActivity account = Robolectric.buildActivity(AccountInformationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("admin", text(account, R.id.text_view_account_information_account));
        assertEquals("路政一大队", text(account, R.id.text_view_account_information_company));

        click(account, R.id.text_view_account_information_password);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // The old password typed here has to match the one the signed-in account has on
        // TestServer.
        type(change, R.id.edit_text_change_password_old, "123456");
        type(change, R.id.edit_text_change_password_new, "654321");
        type(change, R.id.edit_text_change_password_confirm, "654321");
        click(change, R.id.button_change_password_submit);
        // The screen finishing is taken as the sign that the server accepted the change.
        TestServer.await(change::isFinishing);
        // the server now holds the new password: changing it back needs it
        assertEquals(200, (int) ApiRetrofit.getInstance().getApiService().updatePassword("U0001", "654321", "123456")
                .blockingFirst().getResultCode());
    }

    @Test
    public void thePrivacyAgreementOpens() {
        click(main, R.id.me_agreement);
        // The name of the next started activity is read through LoadingTest.next and must be the
        // privacy agreement screen.
        assertEquals(PrivacyAgreementActivity.class.getName(), LoadingTest.next(main));
    }

    @Test
    public void versionCheckDownloadsANewerVersionAndStartsItsInstall() throws Exception {
        // With the app's own version code, the first check is expected to find nothing newer and
        // only toast R.string.me_new_version.
        click(main, R.id.me_version);
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.me_new_version), ShadowToast.getTextOfLatestToast());

        // A stored version code of 0 makes the offered version count as newer, e.g. 1 > 0, so the
        // second check downloads.
        App.appInfo.put(Constants.VERSIONCODE, 0);
        click(main, R.id.me_version);
        // A one-element array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals.
        Intent[] install = new Intent[1];
        TestServer.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The download is read back under the name and with the contents served for version 1, so
        // both the save path and the body are checked.
        assertEquals("stand-in apk, version 1", Files.readString(new File(FilePath.DownloadPath, "GanZhiPlatform1.apk").toPath()));
    }
}
