/*
 * Checks the splash screen in two network states. Online, it stores half the display width under
 * both image-size keys in MyPref, shows no dialog and moves on to MainActivity. With no active
 * network, it shows a retry dialog that stays open and starts nothing until the network is back.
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
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Polls with the main looper running, because the start need not happen during setup. peek
     * leaves the intent queued, so the next line can take it and check it.
     */
    static void opensMainActivity(Activity splash) throws InterruptedException {
        AppTestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineStoresHalfTheWidthAndOpensTheMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(splashscreen.class).setup().get();

        // For example, a 480-pixel-wide display must give 240 under both keys.
        int half = splash.getWindowManager().getDefaultDisplay().getWidth() / 2;
        SharedPreferences sizes = splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals(half, sizes.getInt("Size_Imagew", -1));
        assertEquals(half, sizes.getInt("Size_Imagewexit", -1));
        assertNull(ShadowDialog.getLatestDialog());
        opensMainActivity(splash);
    }

    @Test
    public void offlineShowsRetryUntilOnline() throws Exception {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // The current network is kept so it can be restored once retry has been shown to wait.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        connectivity.setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(splashscreen.class).setup().get();

        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertEquals("Check Your Connection And Try Again", ((TextView) retry.findViewById(R.id.text)).getText().toString());
        retry.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(retry.isShowing());
        // Runs pending main-thread work, so a start queued by the click would show up in the next
        // check.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        connectivity.setActiveNetworkInfo(network);
        retry.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(retry.isShowing());
        opensMainActivity(splash);
    }
}
