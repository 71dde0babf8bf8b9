/*
 * Gesture callbacks that decide which touches RecyclerItemTouchListenerList5 treats as a video
 * selection.
 */
package welritec.design.video.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class TouchGestureListenerList5 extends GestureDetector.SimpleOnGestureListener {
    final VideoSelectCallbackList5 callback;
final RecyclerItemTouchListenerList5 owner;
    final RecyclerView recyclerView;

    TouchGestureListenerList5(RecyclerItemTouchListenerList5 owner, RecyclerView recyclerView,   VideoSelectCallbackList5 listener) {
        super();
        this.owner=owner;
        this.recyclerView = recyclerView;
        this.callback = listener;
    }

    /**
     * Returning true makes GestureDetector.onTouchEvent return true for a tap's up event, which
     * the owner takes as the signal to call the callback.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    /**
     * A long press calls no callback, and its up event is not reported as a tap, so it selects
     * nothing.
     */
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View a = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (a != null && this.callback != null) {
            recyclerView.getChildAdapterPosition(a);
        }
    }
}
