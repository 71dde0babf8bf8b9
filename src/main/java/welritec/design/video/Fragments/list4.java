/*
 * Shows the fourth video category as a single-column list over the static
 * VideoLists.categoryList4. It starts LoadVideosTaskList4 only when that list is empty, so a
 * recreated view reuses what was already loaded. Taps go through RecyclerItemTouchListenerList4 to
 * VideoClickHandlerList4.
 */
package welritec.design.video.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import welritec.design.video.R;
import welritec.design.video.VideoAdapter;
import welritec.design.video.VideoLists;

import org.json.JSONArray;

public class list4 extends Fragment {
    LinearLayoutManager layoutManager;
    VideoAdapter adapter;
    TextView errorText;
    int pageNumber = 1;
    private RecyclerView recyclerView;
    ProgressDialog progressDialog;
    int status;
    JSONArray items;
    String nextPageToken = "null";
    String responseBody = "";
    String url;
    int initialized = 0;

    public list4() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);
        errorText = (TextView) view.findViewById(R.id.texterror);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        if (VideoLists.categoryList4.isEmpty())
            new LoadVideosTaskList4(this).execute(new String[0]);

        adapter = new VideoAdapter(getContext(), VideoLists.categoryList4);
        // Replaces the two-column grid set just above with a single vertical column.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListenerList4(getContext(), recyclerView, new VideoClickHandlerList4(this)));
        return view;
    }

    /**
     * Any exception, including the NullPointerException when getContext() is null after detach,
     * gives false.
     */
    final boolean isNetworkAvailable() {
        boolean connected = false;
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) (getContext().getSystemService(Context.CONNECTIVITY_SERVICE))).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                connected = true;
            } else {
                connected = false;
            }
        } catch (Exception e1) {
        }
        return connected;
    }
}
