package welritec.design.video.Fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports single taps on RecyclerView rows to a ListSevenClickCallback with the row's adapter
 * position, using a GestureDetector driven by ListSevenGestureListener to tell taps from other
 * gestures.
 */
public final class ListSevenTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private ListSevenClickCallback callback;

    public ListSevenTouchListener(Context context, final RecyclerView recyclerView, final ListSevenClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new ListSevenGestureListener(this, recyclerView, callback));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Short-circuiting means the detector only sees touches on a child while a callback
        // exists; it returns true only when a single tap lifts, so scrolls and long presses do
        // nothing.
        if (view != null && callback != null && gestureDetector.onTouchEvent(motionEvent)) {
            callback.onItemClick(recyclerView.getChildAdapterPosition(view));
        }
        // Never intercepts, so scrolling and the children's own touch handling continue unchanged.
        return false;
    }
 }
