/*
 * Fragment showing the seventh category's videos through a VideoAdapter over the shared static
 * VideoLists.categoryList7. When the view is built and that list is empty it starts a
 * VideoPageLoaderSeven for this fragment; row taps pass through ListSevenTouchListener to a
 * ListSevenItemClickListener for this fragment. Its fields are package-private, open to
 * same-package classes given this fragment.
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

public class VideoListSeven extends Fragment {
    String videoCategoryUrl;
    int responseStatus;
    /**
     * Holds the text "null", not a Java null, at the start, so methods can be called on it without
     * a NullPointerException.
     */
    String nextPageToken = "null";
    TextView errorText;
    ProgressDialog progressDialog;
    JSONArray videoItems;
    LinearLayoutManager layoutManager;
    VideoAdapter videoAdapter;
    String responseBody = "";
    int loadedCount = 1;
    int loadState = 0;
    private RecyclerView recyclerView;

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
        // A non-empty static list means items are already loaded, so a rebuilt view reuses them
        // without starting a new load.
        if (VideoLists.categoryList7.isEmpty()) {
            new VideoPageLoaderSeven(VideoListSeven.this).execute(new String[0]);
        }
        videoAdapter = new VideoAdapter(getContext(), VideoLists.categoryList7);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        recyclerView.addOnItemTouchListener(new ListSevenTouchListener(getContext(), recyclerView, new ListSevenItemClickListener(VideoListSeven.this)));
        return view;
    }

    /**
     * True only for an active, connected network; a missing network, a dropped connection or any
     * exception, for instance getContext() returning null once the fragment is detached, yields
     * false.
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
