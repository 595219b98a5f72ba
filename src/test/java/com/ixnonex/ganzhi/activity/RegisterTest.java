/*
 * Walks one registration against TestServer, from LoginActivity to RegisterActivity: fill the
 * form, pick a unit from the popup, request an SMS code, fail once with a wrong code, then succeed
 * with the right one. The code is read from what the server prints to System.out, which is
 * captured only while the request runs. Success is proved twice, by the register screen finishing
 * with R.string.register_success and by signing in through the API with the new name and password.
 * A wrong code must leave the screen open so the second submit can happen on the same form.
 */
package com.ixnonex.ganzhi.activity;

import static com.ixnonex.ganzhi.activity.LoginTest.click;
import static com.ixnonex.ganzhi.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.TestServer;
import com.ixnonex.ganzhi.activity.login.LoginActivity;
import com.ixnonex.ganzhi.activity.register.RegisterActivity;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.bean.UserInfo;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen, with the SMS code that the stand-in server writes to its log. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerWithTheSmsCodeStoresTheUserAndAWrongCodeIsRefused() throws Exception {
        TestServer.start();
        // A fresh UserInfo replaces any user left in the static field by an earlier test.
        ApplicationBaseDataUtil.userInfo = new UserInfo();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The unit picked below is checked against functionalUnitMap, so the map is awaited before
        // the form is opened.
        TestServer.await(() -> !ApplicationBaseDataUtil.functionalUnitMap.isEmpty());
        click(login, R.id.text_view_login_go_register);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(register, R.id.edit_text_register_user_name, "lisi");
        type(register, R.id.edit_text_register_password, "abc123");
        type(register, R.id.edit_text_register_name, "李四");
        type(register, R.id.edit_text_register_phone, "13900000002");
        click(register, R.id.text_view_register_unit);
        // The unit selector shows as a PopupWindow, found as the application's latest one, and its
        // list is looked up inside that window's content view.
        RecyclerView units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.device_pop_selector_list);
        // Row 0 picks whichever unit comes first; the field's tag is then that unit's key and its
        // text must be the name the map holds under that key.
        units.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView unit = register.findViewById(R.id.text_view_register_unit);
        assertEquals(ApplicationBaseDataUtil.functionalUnitMap.get((String) unit.getTag()), unit.getText().toString());

        // System.out is swapped for a buffer only while the code is requested and restored in
        // finally even if the wait fails; autoflush pushes each println into log at once.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(register, R.id.button_register_send_code);
            TestServer.await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            System.setOut(out);
        }
        assertEquals(register.getString(R.string.register_code_sent), ShadowToast.getTextOfLatestToast());
        // Pulls the digits after the phone number, e.g. a printed line ending in ": 4821" gives
        // group 1 = "4821".
        Matcher code = Pattern.compile("SMS verify code for 13900000002: (\\d+)").matcher(log.toString());
        assertTrue(code.find());

        // "wrong" cannot match a digit code, so the server refuses it and the screen must stay
        // open.
        type(register, R.id.edit_text_register_code, "wrong");
        click(register, R.id.button_register_submit);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        type(register, R.id.edit_text_register_code, code.group(1));
        click(register, R.id.button_register_submit);
        // Finishing is taken as the sign that registration went through.
        TestServer.await(register::isFinishing);
        assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        // the stand-in signs in a known user by plain name and password
        assertEquals("李四", ApiRetrofit.getInstance().getApiService().login("lisi", "abc123").blockingFirst()
                .getResultContent().getUserInfor().getFStr_PersonerName());
    }
}
