/*
 * Checks the exit screen under Robolectric. Back on the main screen opens it and finishes the main
 * screen. The three served apps appear with names and icons, and a tap opens a store page. The
 * rate button opens this app's page and stores "dontshowagain". The later button only closes the
 * dialog. AppTestSupport starts the server and empties the lists before each test.
 */
package welritec.design.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest extends AppTestSupport {

    /**
     * Waits until the recycler has laid out three rows, so callers can read rows at once.
     */
    static Activity openExitScreen() throws InterruptedException {
        Activity exit = Robolectric.buildActivity(exit_app.class).setup().get();
        RecyclerView apps = (RecyclerView) exit.findViewById(R.id.recyclerview);
        until(() -> apps.getChildCount() == 3);
        return exit;
    }

    @Test
    public void backFromTheMainScreenOpensTheExitScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();

        assertEquals(exit_app.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void showsTheAppsWithNamesAndIconsAndATapOpensTheStorePage() throws Exception {
        Activity exit = openExitScreen();
        RecyclerView apps = (RecyclerView) exit.findViewById(R.id.recyclerview);
        String[] names = {"Paint Studio", "Quick Notes", "Photo Album"};
        for (int i = 0; i < 3; i++) {
            View row = apps.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txt_add)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.img_add);
            // Icons arrive asynchronously, so each is polled until a drawable is set instead of
            // asserted at once.
            until(() -> icon.getDrawable() != null);
        }

        tap(apps, apps.getChildAt(1));
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Row 1 is "Quick Notes", whose subtitle supplies the package in this store address.
        assertEquals("market://details?id=com.example.notes", store.getDataString());
    }

    @Test
    public void rateButtonOpensThisAppsStorePageAndTheDialogStaysAway() throws Exception {
        Activity exit = openExitScreen();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rate).performClick();

        assertFalse(rate.isShowing());
        // The rate button targets this app's own package, not the package of a listed app.
        assertEquals("market://details?id=welritec.design.video", shadowOf(exit).getNextStartedActivity().getDataString());
        assertTrue(exit.getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE).getBoolean("dontshowagain", false));
        // After the reset, any dialog shown by the second screen would be the latest one, so null
        // proves that the stored flag suppresses it.
        ShadowDialog.reset();
        openExitScreen();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterButtonOnlyClosesTheDialog() throws Exception {
        Activity exit = openExitScreen();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.later).performClick();

        assertFalse(rate.isShowing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        // contains is used rather than getBoolean, so even a stored false would fail this check.
        assertFalse(exit.getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE).contains("dontshowagain"));
    }
}
