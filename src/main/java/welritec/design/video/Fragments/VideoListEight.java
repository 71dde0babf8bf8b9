/*
 * Fragment showing the eighth category's videos through a VideoAdapter over the shared static
 * VideoLists.categoryList8. Building the view starts a VideoPageLoader for this fragment when that
 * list is empty, and row taps go through ListEightTouchListener to a ListEightItemClickListener
 * for this fragment. Fields are package-private, so same-package classes handed this fragment can
 * read and write them.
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

public class VideoListEight extends Fragment {
    int status;
    int initialized = 0;
    JSONArray items;
    /**
     * A text sentinel: it starts as the string "null", not a Java null, so calling methods on it
     * cannot throw a NullPointerException.
     */
    String nextPageToken = "null";
    LinearLayoutManager layoutManager;
    String url;
    String response = "";
    VideoAdapter videoAdapter;
    int pageNumber = 1;
    TextView errorText;
    private RecyclerView recyclerView;
    ProgressDialog progressDialog;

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
        // Loading starts only for an empty list, so a rebuilt view shows the items the static list
        // already holds.
        if (VideoLists.categoryList8.isEmpty()) {
            new VideoPageLoader(VideoListEight.this).execute(new String[0]);
        }
        videoAdapter = new VideoAdapter(getContext(), VideoLists.categoryList8);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.addOnItemTouchListener(new ListEightTouchListener(getContext(), recyclerView, new ListEightItemClickListener(VideoListEight.this)));
        return view;
    }

    /**
     * True only when an active network exists and is connected; no network, no connection or any
     * exception, such as getContext() returning null after the fragment detaches, gives false.
     */
    final boolean isNetworkAvailable() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                if (activeNetworkInfo.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
