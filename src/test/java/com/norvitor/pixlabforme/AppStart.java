/*
 * Launches the app under Robolectric, presses back, and prints the exit dialog's connection
 * message, then each displayed row's app name.
 */
package com.norvitor.pixlabforme;

import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, no test: prints what the exit dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // When the app.url system property is set it replaces the source URL; otherwise the
        // current value is kept.
        Services.APP_URL = System.getProperty("app.url", Services.APP_URL);
        ExitDialogActivity dialog = ExitDialogTest.launchAndPressBack();
        System.out.println(dialog.txtConnection.getText());
        ViewGroup list = dialog.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.txtAppName)).getText());
        }
    }
}
