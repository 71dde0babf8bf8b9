package android.support.v7.widget;

import android.view.MotionEvent;

/**
 * Stand-in for the support library's item-touch listener, under the obfuscated name that the app
 * calls. RecyclerView hands it each touch event before its children see it; returning true claims
 * the event.
 */
public interface dx {
    boolean a(RecyclerView recyclerView, MotionEvent motionEvent);
}
