/*
 * Hosts the eight category fragments in R.id.container and swaps them as the spinner selection
 * changes. The field shown records the index on screen, so selecting the same category again does
 * nothing. onCreate fills the spinner from R.array.categories and shows the first list itself, and
 * Back hands over to exit_app.
 */
package welritec.design.video;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import welritec.design.video.Fragments.VideoListEight;
import welritec.design.video.Fragments.VideoListFive;
import welritec.design.video.Fragments.VideoListSeven;
import welritec.design.video.Fragments.VideoListSix;
import welritec.design.video.Fragments.list1;
import welritec.design.video.Fragments.list2;
import welritec.design.video.Fragments.list3;
import welritec.design.video.Fragments.list4;

/**
 * Shows one of the eight category lists at a time; the spinner switches between them. Back opens
 * the exit screen.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    // Kept, so that a list shown again goes on with its own paging state.
    final Fragment[] lists = {new list1(), new list2(), new list3(), new list4(),
            new VideoListFive(), new VideoListSix(), new VideoListSeven(), new VideoListEight()};
    /**
     * -1 matches no spinner position, so the first call, with position 0, always replaces the
     * container.
     */
    int shown = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Spinner spinner = (Spinner) findViewById(R.id.category);
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.categories, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        // Called directly so the first list appears during onCreate; a later report of position 0
        // from the spinner then meets shown == 0 and is ignored.
        onItemSelected(spinner, null, 0, 0);
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        if (position != shown) {
            shown = position;
            // position indexes lists directly, so the entries of R.array.categories must follow
            // the order of lists.
            getFragmentManager().beginTransaction().replace(R.id.container, lists[position]).commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent)
    {
    }

    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, exit_app.class));
        // Finishing removes the lists from the back stack, so backing out of the exit screen does
        // not return to them.
        finish();
    }
}
