package welritec.design.video.Fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import welritec.design.video.AppConfig;
import welritec.design.video.HttpHelper;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches one page into the shared VideoLists.categoryList2. While a token remains and the network
 * is up, onPostExecute starts the next loader.
 */
final class VideoPageLoaderTwo extends AsyncTask {
    final list2 fragment;

    // This page's videos. onPostExecute adds them to the shared list on the main thread, where the
    // adapter reads that list.
    final ArrayList page = new ArrayList();

    VideoPageLoaderTwo(list2 fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Runs off the main thread. It sets the fragment's url, response, status, nextPageToken, items
     * and pageNumber for onPostExecute to read.
     */
    private String fetchPage() {
        fragment.url = AppConfig.searchUrl2;

        // The string "null" stands for no token held, so the first call omits the pageToken
        // parameter.
        if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
            fragment.response = HttpHelper.fetchUrl(fragment.url + "&pageToken=" + fragment.nextPageToken);
        } else {
            fragment.response = HttpHelper.fetchUrl(fragment.url);
        }
        try {
            JSONObject jsonObject = new JSONObject(fragment.response);
            // An "error" key gives status 0 with the token unchanged. A parse exception gives
            // status 0 too, in the catch below, and none of the page's items reach the list.
            if (jsonObject.has("error")) {
                fragment.status = 0;
            } else {
                fragment.status = 1;
                if (jsonObject.has("nextPageToken")) {
                    fragment.nextPageToken = jsonObject.getString("nextPageToken");
                } else {
                    // Clearing the token ends the chain; keeping the old one would refetch the
                    // same page.
                    fragment.nextPageToken = "null";
                }
                fragment.items = jsonObject.getJSONArray("items");
                Log.d("Lochi", "" + fragment.items.length());
                for (int i = 0; i < fragment.items.length(); i++) {
                    VideoItem item = new VideoItem();
                    JSONObject id = fragment.items.getJSONObject(i).getJSONObject("id");
                    JSONObject snippet = fragment.items.getJSONObject(i).getJSONObject("snippet");
                    item.videoId = id.getString("videoId");
                    item.videoName = snippet.getString("title");
                    JSONObject thumbnails = snippet.getJSONObject("thumbnails");
                    JSONObject medium = thumbnails.getJSONObject("medium");
                    item.description = medium.getString("url");
                    page.add(item);
                    Log.d("London", String.valueOf(i));
                    // Incremented per item rather than per page: from 1, one page of 10 items
                    // gives 11.
                    fragment.pageNumber = fragment.pageNumber + 1;
                }
            }
        } catch (JSONException | NullPointerException e1) {
            // No response (null), a body that is not JSON or an item without a key: the page is
            // dropped, and status 0 shows the error text and ends the chain.
            fragment.status = 0;
            e1.printStackTrace();
        }
        Log.d("chodu", "" + VideoLists.categoryList2.size());
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return fetchPage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // After this, onPreExecute of chained loaders skips the dialog.
        fragment.initialized = 1;
        if (fragment.status == 0) {
            // The error is shown, and the dialog dismissed, only when the text was hidden.
            if (fragment.errorText.getVisibility() == View.GONE) {
                fragment.errorText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }
        } else {
            VideoLists.categoryList2.addAll(page);
            if (fragment.errorText.getVisibility() == View.VISIBLE) {
                fragment.errorText.setVisibility(View.GONE);
            }
            if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
                fragment.initialized = 1;
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                fragment.adapter.notifyDataSetChanged();
                // keep loading the following page while the network is up
                if (fragment.isNetworkAvailable()) {
                    new VideoPageLoaderTwo(fragment).execute(new String[0]);
                }
            } else {
                fragment.adapter.notifyDataSetChanged();
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Shows the dialog only until the fragment's first load completes.
        if (fragment.initialized == 0) {
            fragment.progressDialog = new ProgressDialog(fragment.getContext());
            fragment.progressDialog.setMax(100);
            fragment.progressDialog.setMessage("Its loading....");
            fragment.progressDialog.setTitle("Please Wait");
            fragment.progressDialog.setIndeterminate(true);
            fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            fragment.progressDialog.show();
        }
    }
}
