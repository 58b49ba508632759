/*
 * Exercises the exit dialog that the back key raises after EditImageActivity has loaded its app
 * list. launchAndPressBack drives that whole path and returns the dialog. Before each test, a
 * dialog is opened against a local three-app file. The tests then check the rows, the failure
 * message, tapping a row, and the yes and no buttons.
 */
package com.norvitor.pixlabforme;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    ExitDialogActivity dialog;
    Activity activity;

    static ExitDialogActivity launchAndPressBack() {
        // AsyncTask work runs on the calling thread instead of a pool, so the download completes
        // during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // Both a down and an up are sent, since Android fires onBackPressed only on a tracked key
        // up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs anything still queued on the paused main looper before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ExitDialogActivity) ShadowDialog.getLatestDialog();
    }

    @Before
    public void open() {
        Services.APP_URL = "file:stubs/api/recomended_data.php";
        dialog = launchAndPressBack();
        // Kept so tests can check the intents it starts and whether it is finishing.
        activity = (Activity) dialog.mContext;
    }

    @Test
    public void backListsTheLoadedAppsOnce() {
        // A second launch clears the shared list before refilling it from the same file, so it
        // shows 3 rows, not 6.
        dialog = launchAndPressBack();
        ViewGroup list = dialog.findViewById(R.id.recyclerView);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("Red Green Plain".split(" ")[i], ((TextView) row.findViewById(R.id.txtAppName)).getText());
            assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) row.findViewById(R.id.appIcon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void failedLoadShowsItsMessageInsteadOfTheList() {
        // file:none can't be opened, so the load fails and the no_connection text is shown instead
        // of the list.
        Services.APP_URL = "file:none";
        dialog = launchAndPressBack();
        assertEquals("No internet connection", dialog.txtConnection.getText());
        assertEquals(View.GONE, dialog.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void tappingARowOpensItsLink() {
        ViewGroup list = dialog.findViewById(R.id.recyclerView);
        // One pixel below the second row's top, so findChildViewUnder picks index 1, the Green
        // entry.
        float y = list.getChildAt(1).getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/green", intent.getDataString());
    }

    @Test
    public void yesShowsTheLoadedAdThenFinishes() {
        dialog.btnYes.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Finishing waits for the ad load posted on the main looper; idling runs it, after which
        // exactly one show has been logged.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noOnlyClosesTheDialog() {
        dialog.btnNo.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
