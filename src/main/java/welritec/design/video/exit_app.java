/*
 * Shows the exit screen: a vertical list of other apps that FetchExitAppTask fills into the static
 * itemList, where a tap opens the store page named by that item's subtitle. A rating dialog
 * appears while "dontshowagain" is unset in the preferences file "com.mycompany.myAppName".
 */
package welritec.design.video;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import java.util.ArrayList;

import welritec.design.video.adapter.ImageAdapter;
import welritec.design.video.model.ImageItem;

/**
 * The exit screen: lists other apps, each opening its store page, and asks for a rating unless
 * "dontshowagain" is stored.
 */
public class exit_app extends AppCompatActivity
{
    /**
     * Static, so the list outlives this activity and every instance shares it; onCreate clears it
     * before loading.
     */
    static ArrayList itemList = new ArrayList();
    ImageAdapter adapter;
    int imageSize;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_app);
        // Reads 0 when nothing has been stored under this key.
        imageSize = getSharedPreferences("MyPref", MODE_PRIVATE).getInt("Size_Imagewexit", 0);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new ExitAppTouchListener(this, recyclerView, new ExitAppClickCallback() {
            @Override
            public void onItemClick(int position) {
                ImageItem app = (ImageItem) itemList.get(position);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.subtitle)));
            }
        }));
        // FetchExitAppTask appends to the list, so a screen opened again starts from an empty one.
        itemList.clear();
        new FetchExitAppTask(this).execute();

        SharedPreferences prefs = getSharedPreferences("com.mycompany.myAppName", MODE_PRIVATE);
        // A missing key reads as false, so the first visit shows the dialog.
        if (!prefs.getBoolean("dontshowagain", false)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rate_dialog);
            dialog.findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this, prefs.edit(), dialog));
            dialog.findViewById(R.id.later).setOnClickListener(new DialogCloseListener(dialog));
            dialog.show();
        }
    }
}
