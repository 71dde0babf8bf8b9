/*
 * Drives the video lists through MainActivity. It checks that the first category loads every page
 * under one progress dialog. It checks that a service error or a failed page shows the error text
 * and stops loading. It checks HttpHelper's null and error-body results. It checks each category's
 * first row and count, and that a tap starts PlayVideoAc. Tests that rewrite the static AppConfig
 * addresses put them back.
 */
package welritec.design.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTestSupport {
    /**
     * Captured when the test instance is built, before any test rewrites the field, so
     * restoreConfig can put the real address back.
     */
    final String searchUrl1 = AppConfig.searchUrl1;

    @After
    public void restoreConfig() {
        AppConfig.searchUrl1 = searchUrl1;
    }

    /**
     * Reads titles through the adapter's views rather than the laid-out children, so every loaded
     * video counts, on screen or not.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            titles.add(((TextView) rows.getView(i, null, list).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void firstListLoadsEveryPageWithTheProgressDialogOnce() throws Exception {
        // Committed before the activity starts, because VideoAdapter reads this width once, in its
        // constructor.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putInt("Size_Imagew", 160).commit();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
        List<String> logoVideos = new ArrayList<>();
        // The expected titles are the third tab-separated column of the data file's "logo design"
        // rows, in file order.
        for (String video : Files.readAllLines(Paths.get("stubs/data/videos.tsv"))) {
            if (video.startsWith("logo design\t")) {
                logoVideos.add(video.split("\t")[2]);
            }
        }
        // Waiting for the full count means every page has arrived, not only the first.
        until(() -> list.getAdapter().getCount() == logoVideos.size());
        until(() -> list.getChildCount() > 0);

        assertEquals(logoVideos, titles(list));
        ImageView thumbnail = (ImageView) list.getChildAt(0).findViewById(R.id.thumbnail);
        assertEquals(160, thumbnail.getLayoutParams().width);
        until(() -> thumbnail.getDrawable() != null);
        int progressDialogs = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                progressDialogs++;
                assertFalse(dialog.isShowing());
            }
        }
        // One progress dialog for all pages, and the loop above found it dismissed.
        assertEquals(1, progressDialogs);
        assertEquals(View.GONE, main.findViewById(R.id.texterror).getVisibility());
    }

    @Test
    public void serviceErrorShowsTheErrorText() throws Exception {
        // A query with no terms, which the server answers with an error body, as the HttpHelper
        // test also shows.
        AppConfig.searchUrl1 = "http://videos.example/search?maxResults=4&q=";
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = main.findViewById(R.id.texterror);
        until(() -> error.getVisibility() == View.VISIBLE);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(VideoLists.categoryList1.isEmpty());
    }

    @Test
    public void noResponseGivesNullAndAnErrorStatusGivesItsBody() {
        // Nothing answers on port 1 of the loopback address, so fetchUrl catches the IOException
        // and returns null.
        assertNull(HttpHelper.fetchUrl("http://127.0.0.1:1/search"));
        assertTrue(HttpHelper.fetchUrl("http://videos.example/search?q=").contains("\"error\""));
    }

    @Test
    public void pagesReachTheListOnTheMainThreadAndAFailedPageEndsTheLoading() throws Exception {
        // Each loader's background part waits here until the test runs it.
        List<Runnable> tasks = new ArrayList<>();
        // The test relies on each request using the address set after the selection and before its
        // queued task runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = (Spinner) main.findViewById(R.id.category);
        List[] shared = {VideoLists.categoryList1, VideoLists.categoryList2, VideoLists.categoryList3, VideoLists.categoryList4,
                VideoLists.categoryList5, VideoLists.categoryList6, VideoLists.categoryList7, VideoLists.categoryList8};
        // First each category's first page gets no response; shown again, its first page loads and
        // the next page's body is not JSON.
        for (int step = 0; step < 16; step++) {
            // Steps 0 to 7 visit each category once, and steps 8 to 15 visit them again; for
            // example, step 10 is the third category's second visit.
            int category = step % 8;
            spinner.setSelection(category);
            ShadowLooper.idleMainLooper();
            View error = main.findViewById(R.id.texterror);
            RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
            Field address = AppConfig.class.getField("searchUrl" + (category + 1));
            String search = (String) address.get(null);
            int firstPage = 0;
            try {
                if (step < 8) {
                    address.set(null, "http://127.0.0.1:1/search?q=");
                } else {
                    // The first visit left nothing behind, so reselecting queued a fresh first
                    // page; its videos reach the shared list only once the main looper runs.
                    tasks.remove(0).run();
                    assertTrue(shared[category].isEmpty());
                    ShadowLooper.idleMainLooper();
                    firstPage = shared[category].size();
                    assertTrue(firstPage > 0);
                    assertEquals(firstPage, list.getAdapter().getCount());
                    assertEquals(View.GONE, error.getVisibility());
                    // Loading the first page queued the request for the next one, which runs below
                    // with this address.
                    address.set(null, "http://videos.example/search.html?q=");
                }
                tasks.remove(0).run();
                ShadowLooper.idleMainLooper();
            } finally {
                // Restored in finally, so a failed assertion cannot leave a broken address for
                // later steps or tests.
                address.set(null, search);
            }
            assertEquals(View.VISIBLE, error.getVisibility());
            // No further task was queued, so the failed request ended loading for this category.
            assertTrue(tasks.isEmpty());
            // firstPage stays 0 on a first visit, so the shared list must still be empty then.
            assertEquals(firstPage, shared[category].size());
        }
    }

    @Test
    public void eachCategoryShowsItsVideosAndATapPlaysOne() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = (Spinner) main.findViewById(R.id.category);
        String[] first = {"Logo design basics", "Small living room ideas", "Drawing a fashion figure", "Layout and white space",
                "Designing a landing page", "Easy dot nail art", "Simple mehndi for hands", "Rangoli with dots"};
        // The first category comes again last: its list is shown again from the loaded videos.
        for (int step = 0; step <= 8; step++) {
            int category = step % 8;
            spinner.setSelection(category);
            // The first category has 9 videos and the others 5; for example, step 3 expects
            // "Layout and white space, 5 videos".
            String shown = first[category] + ", " + (category == 0 ? 9 : 5) + " videos";
            until(() -> {
                RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);
                List<String> titles = titles(list);
                // At least two children are needed, because the tap below hits the second row.
                return list.getChildCount() > 1 && shown.equals(titles.get(0) + ", " + titles.size() + " videos");
            });
            RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerview);

            tap(list, list.getChildAt(1));
            Intent play = shadowOf(main).getNextStartedActivity();
            assertEquals(PlayVideoAc.class.getName(), play.getComponent().getClassName());
            assertEquals(titles(list).get(1), play.getStringExtra("video_name"));
            // The second row was tapped, so the position extra is 1.
            assertEquals(1, play.getIntExtra("Position", -1));
            assertTrue(play.getStringExtra("video_id").endsWith("02"));
        }
    }
}
