/*
 * Signs in at the local test server, then submits ChangePasswordActivity twice. The first submit
 * uses a confirmation that differs from the new password. The second uses matching new and
 * confirmation fields with an old password the server refuses.
 */
package com.ixnonex.ganzhi.activity;

import static com.ixnonex.ganzhi.activity.LoginTest.click;
import static com.ixnonex.ganzhi.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.account.change.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password's refusals: a mistyped confirmation stays on the phone, a wrong old password is refused by the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void aMismatchOrAWrongOldPasswordIsRefused() throws Exception {
        TestServer.start();
        LoginTest.signIn();
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        type(change, R.id.edit_text_change_password_old, "000000");
        type(change, R.id.edit_text_change_password_new, "654321");
        type(change, R.id.edit_text_change_password_confirm, "654320");
        click(change, R.id.button_change_password_submit);
        // The mismatch toast is already there once click has idled the looper, so no server wait
        // is needed.
        assertEquals(change.getString(R.string.change_password_mismatch), ShadowToast.getTextOfLatestToast());

        type(change, R.id.edit_text_change_password_confirm, "654321");
        click(change, R.id.button_change_password_submit);
        // The server's refusal arrives asynchronously, so await runs the main looper until that
        // toast text appears, for up to 10 s.
        TestServer.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the screen open.
        assertFalse(change.isFinishing());
    }
}
