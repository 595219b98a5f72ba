// Stand-in for hjq Toast (com.hjq.toast): shows texts with android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.widget.Toast;

public final class ToastUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    /** A resource id; a number that is no string resource is shown as itself. */
    public static void show(int id) {
        try {
            show(app.getText(id));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(CharSequence text) {
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
