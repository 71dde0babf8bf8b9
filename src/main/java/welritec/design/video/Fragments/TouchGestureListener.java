/*
 * Gesture callbacks that decide which touches RecyclerItemTouchListener treats as a pick.
 */
package welritec.design.video.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final OnVideoPickListener itemListener;
    final RecyclerView recyclerView;
    final RecyclerItemTouchListener owner;

    TouchGestureListener(RecyclerItemTouchListener owner, RecyclerView recyclerView,   OnVideoPickListener itemListener) {
        super();
        this.owner=owner;
        this.recyclerView = recyclerView;
        this.itemListener = itemListener;
    }

    /**
     * Returning true makes GestureDetector.onTouchEvent return true for a tap's up event, which is
     * the owner's cue to call the listener.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    /**
     * A long press reaches no listener, and its up event is not reported as a tap, so nothing
     * opens.
     */
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View a = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (a != null && this.itemListener != null) {
            recyclerView.getChildAdapterPosition(a);
        }
    }
}
