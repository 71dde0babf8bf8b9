package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's GridLayoutManager. The app sets one and replaces it with a
 * LinearLayoutManager before anything is laid out, so no grid is ever drawn and the span count is
 * not used.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
