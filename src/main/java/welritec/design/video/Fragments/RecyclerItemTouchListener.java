/*
 * Turns row taps into position callbacks: intercepted touches feed a GestureDetector built on
 * TouchGestureListener, and a tap over a row sends that row's adapter position to the
 * OnVideoPickListener.
 */
package welritec.design.video.Fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private OnVideoPickListener itemListener;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView,  MotionEvent motionEvent) {
        View a = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector sees an event only while a row lies under it, and it returns true on the up
        // event of a tap.
        if (!(a == null || this.itemListener == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
            this.itemListener.onVideoPick(recyclerView.getChildAdapterPosition(a));
        }
        return false;
    }

    private GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, RecyclerView recyclerView,  OnVideoPickListener listener) {
        this.itemListener = listener;
        this.gestureDetector = new GestureDetector(context, new TouchGestureListener(this, recyclerView, listener));
    }


}
