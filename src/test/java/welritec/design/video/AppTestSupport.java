package welritec.design.video;

import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Starts the stand-in server and empties the app's static video lists, which outlive a test in
 * Robolectric's sandbox.
 */
public abstract class AppTestSupport {

    @Before
    public void startServerAndClearLists() throws Exception {
        StandInServer.start();
        for (List list : new List[] {VideoLists.categoryList1, VideoLists.categoryList2, VideoLists.categoryList3,
                VideoLists.categoryList4, VideoLists.categoryList5, VideoLists.categoryList6,
                VideoLists.categoryList7, VideoLists.categoryList8}) {
            list.clear();
        }
    }

    /** Runs the main looper, with the app's worker threads going on, until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the middle of the child, as a down and an up event dispatched on the list. */
    static void tap(View list, View child) throws InterruptedException {
        float x = (child.getLeft() + child.getRight()) / 2f;
        float y = (child.getTop() + child.getBottom()) / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
