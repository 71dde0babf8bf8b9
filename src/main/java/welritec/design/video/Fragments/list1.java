/*
 * Shows the first video category as a single-column list over the static VideoLists.categoryList1.
 * When that list is empty, creating the view starts VideoPageLoaderOne, which reads and writes the
 * package-private fields here and keeps chaining pages while the network is up. Because the list
 * outlives the view, a recreated view shows the loaded videos without fetching them again.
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

public class list1 extends Fragment {
    LinearLayoutManager layoutManager;
    VideoAdapter adapter;
    TextView errorText;
    /**
     * The loader adds 1 per parsed video, not per page, so starting from 1, a first page of 10
     * items leaves 11.
     */
    int pageNumber = 1;
    private RecyclerView recyclerView;
    ProgressDialog progressDialog;
    int status;
    JSONArray items;
    /**
     * The text "null" stands for no token. The loader then requests the base URL, and it stores
     * "null" again when a reply lacks nextPageToken, which stops the chain.
     */
    String nextPageToken = "null";
    String response = "";
    String url;
    /**
     * Stays 0 until the first loader finishes, and the progress dialog is built only while it is
     * 0.
     */
    int initialized = 0;

    public list1() {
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

        if (VideoLists.categoryList1.isEmpty())
            new VideoPageLoaderOne(this).execute(new String[0]);

        adapter = new VideoAdapter(getContext(), VideoLists.categoryList1);
        // Replaces the two-column grid set above with a single column.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListenerOne(getContext(), recyclerView, new ListOneItemClickListener(this)));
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
