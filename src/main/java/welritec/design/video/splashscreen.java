/*
 * Launch screen that first stores half the display width as an image size in shared preferences.
 * It then either hands off to SplashDelayTask when a network is present, or shows a blocking
 * dialog. That dialog's RetryConnectionListener re-checks through this activity's
 * isNetworkAvailable and writes the result to the shared isConnected field.
 */
package welritec.design.video;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class splashscreen extends AppCompatActivity
{
    SharedPreferences prefs;
    boolean isConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        // From API 21, the layout extends under a transparent status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.splashscreen);
        prefs = getSharedPreferences("com.mycompany.myAppName", MODE_PRIVATE);

        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        final SharedPreferences.Editor editor = sp.edit();
        // Integer division stores half the width in pixels under both keys, so a 1081-pixel-wide
        // display gives 540; commit writes synchronously, before the network check.
        editor.putInt("Size_Imagew",width/2);

        editor.putInt("Size_Imagewexit",width/2);
        editor.commit();

        isConnected=isNetworkAvailable();
        if(isConnected==true)
        {
            new SplashDelayTask(this).execute();
        }
        else if(isConnected==false)
        {
            Dialog d= new Dialog(this);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is not cancelable, so back or an outside tap cannot close it; only a
            // successful retry dismisses it for good.
            d.setCancelable(false);
            d.setContentView(R.layout.customdialog);
            d.show();
            TextView text = (TextView) d.findViewById(R.id.text);
            text.setText("Check Your Connection And Try Again");
            Button dialogButton = (Button) d.findViewById(R.id.dialogButtonOK);

            dialogButton.setOnClickListener(new RetryConnectionListener(this, d));
        }
    }
    /**
     * True when ConnectivityManager reports a default active network; null from
     * getActiveNetworkInfo means there is none.
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

}
