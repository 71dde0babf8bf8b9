/*
 * Turns taps on RecyclerView rows into OnVideoClickListener calls. Each intercepted event over a
 * row goes to a GestureDetector driven by GestureListenerTwo, and once the detector reports a
 * finished single tap, the row's adapter position is handed to the listener.
 */
package welritec.design.video.Fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTouchListenerTwo implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private OnVideoClickListener listener;

    public RecyclerTouchListenerTwo(Context context, RecyclerView recyclerView, OnVideoClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureListenerTwo(this, recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent events) {
        View child = recyclerView.findChildViewUnder(events.getX(), events.getY());
        if (child != null && this.listener != null) {
            if (this.gestureDetector.onTouchEvent(events)) {
                // This can be RecyclerView.NO_POSITION (-1) when the row has no adapter position
                // yet, and it is passed on as is.
                int position = recyclerView.getChildAdapterPosition(child);
                this.listener.onVideoClick(position);
                // Returns false even after a click, so the RecyclerView never takes over the
                // gesture and still scrolls and delivers it to the row.
                return false;
            }
        }
        return false;
    }

}
