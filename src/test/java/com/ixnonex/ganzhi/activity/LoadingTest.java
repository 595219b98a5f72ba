/*
 * Drives LoadingActivity through its consent dialog. Agreeing stores AGREEMENT_STATUS, creates
 * App.mLocationClient and starts LoginActivity. Disagreeing finishes without storing or starting
 * anything. A stored agreement skips the dialog entirely. The dialog's two links must start the
 * agreement screens while the dialog stays up.
 */
package com.ixnonex.ganzhi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.loading.LoadingActivity;
import com.ixnonex.ganzhi.activity.login.LoginActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.activity.web.user.UserAgreementActivity;
import com.ixnonex.ganzhi.service.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen: consent on the first launch, straight to login afterwards. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Before
    public void noLocationClientYet() {
        // mLocationClient is static and survives between tests; resetting it lets assertNotNull
        // prove that this launch created the client.
        App.mLocationClient = null;
    }

    static String next(Activity activity) {
        // Takes the next started intent from the activity's shadow, so each call consumes one.
        // LoginTest reuses this helper.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Runs the work the click queued on the main looper, such as starting or finishing
        // activities, before the asserts read the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeStoresTheChoiceSetsUpLocationAndOpensLogin() {
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        assertNotNull(loading.findViewById(R.id.loading_icon).getAnimation());
        tap(R.id.text_view_dialog_agreement_agree);
        assertTrue(App.preferences.getBoolean("AGREEMENT_STATUS", false));
        assertNotNull(App.mLocationClient);
        assertEquals(LoginActivity.class.getName(), next(loading));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() {
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        tap(R.id.text_view_dialog_agreement_disagree);
        assertTrue(loading.isFinishing());
        assertFalse(App.preferences.getBoolean("AGREEMENT_STATUS", false));
        assertNull(shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToLoginAndSetsUpLocation() {
        // Writing the flag before setupActivity makes this run behave like a later launch.
        App.preferences.edit().putBoolean("AGREEMENT_STATUS", true).apply();
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        // No dialog has been shown in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(App.mLocationClient);
        assertEquals(LoginActivity.class.getName(), next(loading));
    }

    @Test
    public void dialogLinksOpenTheTwoAgreements() {
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        tap(R.id.text_view_dialog_agreement_user);
        assertEquals(UserAgreementActivity.class.getName(), next(loading));
        tap(R.id.text_view_dialog_agreement_privacy);
        assertEquals(PrivacyAgreementActivity.class.getName(), next(loading));
        // Opening either agreement leaves the consent dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
