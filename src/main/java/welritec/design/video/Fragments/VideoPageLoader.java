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
 * Fetches one page of results into the shared VideoLists.categoryList8, then starts a fresh loader
 * for the next page while a token remains and the network is up.
 */
final class VideoPageLoader extends AsyncTask {
    final VideoListEight fragment;

    // This page's videos. onPostExecute adds them to the shared list on the main thread, where the
    // adapter reads that list.
    final ArrayList page = new ArrayList();

    VideoPageLoader(VideoListEight fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Runs on the background thread. It writes the fragment's url, response, status,
     * nextPageToken, items and pageNumber, and onPostExecute reads them afterwards on the main
     * thread.
     */
    private String fetchPage() {
        fragment.url = AppConfig.searchUrl8;

        // The literal string "null" means no token is held, so the first request carries no
        // pageToken parameter.
        if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
            fragment.response = HttpHelper.fetchUrl(fragment.url + "&pageToken=" + fragment.nextPageToken);
        } else {
            fragment.response = HttpHelper.fetchUrl(fragment.url);
        }
        try {
            JSONObject jsonObject = new JSONObject(fragment.response);
            // A body with an "error" key sets status 0 and keeps the old token. If parsing throws,
            // the catch below sets status 0 too, and none of the page's items reach the list.
            if (jsonObject.has("error")) {
                fragment.status = 0;
            } else {
                fragment.status = 1;
                if (jsonObject.has("nextPageToken")) {
                    fragment.nextPageToken = jsonObject.getString("nextPageToken");
                } else {
                    // Without this reset the last token would be sent again and the chain in
                    // onPostExecute would keep refetching the same page.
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
                    // Counts appended items, not pages: starting at 1, two pages of 50 items leave
                    // it at 101.
                    fragment.pageNumber = fragment.pageNumber + 1;
                }
            }
        } catch (JSONException | NullPointerException e) {
            // No response (null), a body that is not JSON or an item without a key: the page is
            // dropped, and status 0 shows the error text and ends the chain.
            fragment.status = 0;
            e.printStackTrace();
        }
        Log.d("chodu", "" + VideoLists.categoryList8.size());
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return fetchPage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // Set first, so every chained loader skips the progress dialog in onPreExecute.
        fragment.initialized = 1;
        if (fragment.status == 0) {
            // The dialog is dismissed in this branch only when the error text was hidden.
            if (fragment.errorText.getVisibility() == View.GONE) {
                fragment.errorText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }
        } else {
            VideoLists.categoryList8.addAll(page);
            if (fragment.errorText.getVisibility() == View.VISIBLE) {
                fragment.errorText.setVisibility(View.GONE);
            }

            if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
                fragment.initialized = 1;
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                fragment.videoAdapter.notifyDataSetChanged();

                // keep loading the following page while the network is up
                if(fragment.isNetworkAvailable()){
                    new VideoPageLoader(fragment).execute(new String[0]);
                    return;
                }
            } else {
                fragment.videoAdapter.notifyDataSetChanged();
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Only the first load for a fragment shows the dialog, because onPostExecute sets
        // initialized to 1.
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
