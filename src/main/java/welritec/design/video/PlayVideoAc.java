/*
 * Loads the service's player page for the intent's video id into a WebView with JavaScript on, and
 * titles the screen with the video's name.
 */
package welritec.design.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the video video_id in the service's player page, under the title video_name.
 */
public class PlayVideoAc extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_video);
        setTitle(getIntent().getStringExtra("video_name"));
        WebView player = (WebView) findViewById(R.id.player);
        player.getSettings().setJavaScriptEnabled(true);
        // With no "video_id" extra, the concatenation appends the text "null".
        player.loadUrl(AppConfig.playerUrl + getIntent().getStringExtra("video_id"));
    }
}
