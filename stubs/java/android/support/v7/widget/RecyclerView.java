package android.support.v7.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView, which is served only as an AAR, with the members
 * that the app calls. It is built on the framework's ListView: one row
 * per item in one scrolling column, rows made and bound by the app's Adapter and reused as the
 * list scrolls.
 */
public class RecyclerView extends ListView {
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        setAdapter(new Rows(adapter));
    }

    /** Adds an item-touch listener; it sees each touch event before the children do. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Returns the child under the point, in this list's own coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x <= child.getRight() && y >= child.getTop() && y <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** Returns the adapter position of a row that this list made. */
    public int getChildAdapterPosition(View child) {
        return ((ViewHolder) child.getTag()).position;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public abstract static class Adapter {
        private final DataSetObservable observable = new DataSetObservable();

        /** Tells the list that the data changed. */
        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /**
     * Sees each touch event before the list's children do; returning true claims the event.
     */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Shows an Adapter through the ListView. The row count is read when the adapter is set and
     * each time it reports a change, as a RecyclerView does, so that items added to the list appear
     * only once the list is told.
     */
    private static final class Rows extends BaseAdapter {
        private final Adapter adapter;
        private int count;

        Rows(Adapter adapter) {
            this.adapter = adapter;
            this.count = adapter.getItemCount();
            adapter.observable.registerObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    count = Rows.this.adapter.getItemCount();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null
                    ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
            holder.itemView.setTag(holder);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
