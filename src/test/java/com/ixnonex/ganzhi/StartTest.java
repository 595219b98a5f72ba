/*
 * Launches the app as the launcher would: it resolves the package's launch intent to an activity
 * class and drives that activity through setup. It prints the visible texts of the reached screen
 * and of the latest dialog. It then asserts that a dialog is showing with its agree view visible.
 */
package com.ixnonex.ganzhi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the stand-in server, then the app as Android starts it (Robolectric
 * creates service.App, then the manifest's LAUNCHER activity), and the texts of the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsTheLauncherActivityAndReachesTheConsentDialog() throws Exception {
        TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest's launch intent, so the test follows whichever
        // activity is the launcher entry.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView(), new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.text_view_dialog_agreement_agree).isShown());
    }

    private static List<String> texts(View view, List<String> texts) {
        // Collects only shown TextViews with non-empty text, depth first, so hidden or blank views
        // add nothing.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // For a view that is not a ViewGroup, the instanceof check fails before the cast, so the
        // loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }
}
