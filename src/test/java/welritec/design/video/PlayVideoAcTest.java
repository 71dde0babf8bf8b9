/*
 * Starts PlayVideoAc with a video id and name in its intent, then checks the window title and the
 * address the WebView last loaded.
 */
package welritec.design.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoAcTest {

    @Test
    public void playsTheGivenVideoUnderItsName() {
        // PlayVideoAc never reads "Position"; the extra only mirrors what a list tap sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoAc.class)
                .putExtra("video_id", "logo02").putExtra("Position", 1).putExtra("video_name", "Sketching a logo by hand");
        Activity player = Robolectric.buildActivity(PlayVideoAc.class, intent).setup().get();

        assertEquals("Sketching a logo by hand", player.getTitle().toString());
        WebView webView = (WebView) player.findViewById(R.id.player);
        // Expected: AppConfig.playerUrl followed by the id "logo02".
        assertEquals("http://videos.example/embed/logo02", shadowOf(webView).getLastLoadedUrl());
    }
}
