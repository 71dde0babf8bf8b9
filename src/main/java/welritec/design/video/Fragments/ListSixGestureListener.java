package welritec.design.video.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture source for ListSixTouchListener. Only onSingleTapUp affects whether the callback fires.
 */
final class ListSixGestureListener extends GestureDetector.SimpleOnGestureListener {
	// Stores the reference to the invoking RecyclerView
    final RecyclerView recyclerView;
    final ListSixClickCallback callback;
	// Reference to the invoking TouchListener
	final ListSixTouchListener outer;

    ListSixGestureListener(ListSixTouchListener outer, RecyclerView recyclerView, ListSixClickCallback callback) {
		super();
		this.outer = outer;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // The result of this branch is not passed to the callback.
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // If the GestureListener is invoked by a child View and the invoking RecyclerView has provided a reference to the callback
        if(view != null && callback != null) {
            // Get the current position of the detected view
            recyclerView.getChildAdapterPosition(view);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Reports every single tap up as handled. This makes ListSixTouchListener call back. Other
        // gestures keep SimpleOnGestureListener's false.
        return true;
    }
}
