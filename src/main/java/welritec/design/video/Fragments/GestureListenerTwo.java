/*
 * Supplies the gesture callbacks for the GestureDetector inside RecyclerTouchListenerTwo. That
 * listener passes it touch events that land on a row and counts the row as clicked when the
 * detector's onTouchEvent returns true, which the single-tap-up override below brings about.
 */
package welritec.design.video.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class GestureListenerTwo extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListenerTwo touchListener;
    final RecyclerView recyclerView;
    final OnVideoClickListener listener;

    GestureListenerTwo(RecyclerTouchListenerTwo touchListener, RecyclerView recyclerView, OnVideoClickListener listener) {
        super();
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent events) {
        // Claiming the tap makes the detector's onTouchEvent return true on the tap's up event,
        // which RecyclerTouchListenerTwo turns into a click.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent events) {
        View child = this.recyclerView.findChildViewUnder(events.getX(), events.getY());
        if (child != null && this.listener != null) {
            recyclerView.getChildAdapterPosition(child);
        }
    }
}
