/*
 * Gesture callbacks for the detector built in ExitAppTouchListener; their return values decide
 * when that listener reports an item click.
 */
package welritec.design.video;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ExitAppGestureListener extends GestureDetector.SimpleOnGestureListener {
	// Stores the reference to the invoking RecyclerView
    final RecyclerView recyclerView;
    final ExitAppClickCallback callback;
	final ExitAppTouchListener outer;

    ExitAppGestureListener(ExitAppTouchListener outer, RecyclerView recyclerView, ExitAppClickCallback callback) {
		super();
		this.outer = outer;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if(view != null && callback != null) {
            // Get the current position of the detected view
            recyclerView.getChildAdapterPosition(view);
        }
    }

    /**
     * Returning true makes GestureDetector.onTouchEvent return true on the up event of a single
     * tap, the signal ExitAppTouchListener acts on; a long press or scroll leaves it false.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
