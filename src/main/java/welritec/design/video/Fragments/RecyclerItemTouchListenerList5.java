/*
 * Reports taps on RecyclerView rows as adapter positions: touches over a row feed a
 * GestureDetector built on TouchGestureListenerList5, and when it sees a tap the row's position
 * goes to the VideoSelectCallbackList5.
 */
package welritec.design.video.Fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListenerList5 implements RecyclerView.OnItemTouchListener {
    private VideoSelectCallbackList5 callback;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView,  MotionEvent motionEvent) {
        View a = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // When no row is under the event the detector is not fed; it returns true only for the up
        // event that ends a tap.
        if (!(a == null || this.callback == null || !this.gestureDetector.onTouchEvent(motionEvent))) {
            this.callback.onVideoSelected(recyclerView.getChildAdapterPosition(a));
        }
        return false;
    }

    private GestureDetector gestureDetector;

    public RecyclerItemTouchListenerList5(Context context, RecyclerView recyclerView,  VideoSelectCallbackList5 listener) {
        this.callback = listener;
        this.gestureDetector = new GestureDetector(context, new TouchGestureListenerList5(this, recyclerView, listener));
    }

}
