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
 * Loads one page into the shared VideoLists.categoryList1. After each page, onPostExecute starts
 * another loader while a next-page token exists and the network is up.
 */
final class VideoPageLoaderOne extends AsyncTask {
    final list1 fragment;

    // This page's videos. onPostExecute adds them to the shared list on the main thread, where the
    // adapter reads that list.
    final ArrayList page = new ArrayList();

    VideoPageLoaderOne(list1 fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Background-thread work. It fills the fragment's url, response, status, nextPageToken, items
     * and pageNumber, and onPostExecute reads them afterwards.
     */
    private String fetchPage() {
        fragment.url = AppConfig.searchUrl1;

        // A token equal to "null" (any case) means no page token, so the base URL is requested
        // without pageToken.
        if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
            fragment.response = HttpHelper.fetchUrl(fragment.url + "&pageToken=" + fragment.nextPageToken);
        } else {
            fragment.response = HttpHelper.fetchUrl(fragment.url);
        }
        try {
            JSONObject jsonObject = new JSONObject(fragment.response);
            // An "error" key sets status 0 and leaves the token as it was. On a parse exception
            // the catch below sets status 0 too, and none of the page's items reach the list.
            if (jsonObject.has("error")) {
                fragment.status = 0;
            } else {
                fragment.status = 1;
                if (jsonObject.has("nextPageToken")) {
                    fragment.nextPageToken = jsonObject.getString("nextPageToken");
                } else {
                    // Resetting here ends the chain; a stale token would make onPostExecute
                    // request the same page again.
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
                    // Grows once per item, not per page: from 1, a page of 20 items makes it 21.
                    fragment.pageNumber = fragment.pageNumber + 1;
                }
            }

        } catch (JSONException | NullPointerException e1) {
            // No response (null), a body that is not JSON or an item without a key: the page is
            // dropped, and status 0 shows the error text and ends the chain.
            fragment.status = 0;
            e1.printStackTrace();
        }
        Log.d("chodu", "" + VideoLists.categoryList1.size());
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return fetchPage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Marks the first load done, so later loaders in the chain show no dialog.
        fragment.initialized = 1;
        if (fragment.status == 0) {
            // The error text is shown, and the dialog dismissed, only if it was hidden.
            if (fragment.errorText.getVisibility() == View.GONE) {
                fragment.errorText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }
        } else {
            VideoLists.categoryList1.addAll(page);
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
                    new VideoPageLoaderOne(fragment).execute(new String[0]);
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
        // The dialog appears only before the first completed load of this fragment.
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
