package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager: the RecyclerView stand-in lays its rows
 * out in one vertical column, which is what this manager asks for.
 */
public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
