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
 * Loads one page of results into categoryList5. While a next page token comes back and the network
 * is connected, it chains a new task for the following page.
 */
final class LoadVideosTaskList5 extends AsyncTask {
    final VideoListFive owner;

    // This page's videos. onPostExecute adds them to the shared list on the main thread, where the
    // adapter reads that list.
    final ArrayList page = new ArrayList();

    LoadVideosTaskList5(VideoListFive owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // This is set first so that every chained task skips the progress dialog in onPreExecute.
        owner.loadState = 1;
        // responseStatus 0: the response held an "error" key or did not parse.
        if (owner.responseStatus == 0) {
            if (owner.errorText.getVisibility() == View.GONE) {
                owner.errorText.setVisibility(View.VISIBLE);
                owner.progressDialog.dismiss();
            }
        } else {
            VideoLists.categoryList5.addAll(page);
            if (owner.errorText.getVisibility() == View.VISIBLE) {
                owner.errorText.setVisibility(View.GONE);
            }
            // The string "null" marks that there is no further page. It is compared
            // case-insensitively.
            if (owner.nextPageToken.equalsIgnoreCase("null")) {
                owner.videoAdapter.notifyDataSetChanged();
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }
            } else {
                this.owner.loadState = 1;
                if (owner.progressDialog != null) {
                    owner.progressDialog.dismiss();
                }
                this.owner.videoAdapter.notifyDataSetChanged();
                // Each page starts the next one from here. Loading continues until the token is
                // absent or the network check fails.
                if (this.owner.isNetworkAvailable()) {
                    new LoadVideosTaskList5(this.owner).execute(new String[0]);
                }
            }
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
       return fetchVideos();

    }

    /**
     * Runs on the background thread and writes owner fields and this task's page. onPostExecute
     * reads them after this returns.
     */
    private String fetchVideos() {
        this.owner.videoCategoryUrl = AppConfig.searchUrl5;
        // Example: token "abc" gives searchUrl5 + "&pageToken=abc", so the base URL is expected to
        // already carry a query string.
        if (this.owner.nextPageToken.equalsIgnoreCase("null")) {
            this.owner.responseBody = HttpHelper.fetchUrl(this.owner.videoCategoryUrl);
        } else {
            this.owner.responseBody = HttpHelper.fetchUrl(this.owner.videoCategoryUrl+"&pageToken="+this.owner.nextPageToken);
        }
        try {
            // A body that is not JSON, or any missing key below, throws JSONException, and the
            // catch drops the page.
            JSONObject jSONObject = new JSONObject(this.owner.responseBody);
            if (jSONObject.has("error")) {
                this.owner.responseStatus = 0;
            } else {
                // This is set before items are parsed; a parse failure sets status 0 in the catch
                // but keeps the new token.
                this.owner.responseStatus = 1;
                if (jSONObject.has("nextPageToken")) {
                    this.owner.nextPageToken = jSONObject.getString("nextPageToken");
                } else {
                    this.owner.nextPageToken = "null";
                }
                this.owner.videoItems = jSONObject.getJSONArray("items");
                Log.d("Lochi", this.owner.videoItems.length()+"");
                    for (int i2 = 0; i2 < this.owner.videoItems.length(); i2++) {
                        VideoItem videoItem = new VideoItem();
                        JSONObject jSONObject2 = this.owner.videoItems.getJSONObject(i2).getJSONObject("id");
                        JSONObject jSONObject3 = this.owner.videoItems.getJSONObject(i2).getJSONObject("snippet");
                        videoItem.videoId = jSONObject2.getString("videoId");
                        videoItem.videoName = jSONObject3.getString("title");
                        videoItem.description = jSONObject3.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                        page.add(videoItem);
                        Log.d("London", String.valueOf(i2));
                        // Counts parsed items starting from 1, so after one 50-item page it is 51.
                        this.owner.loadedCount++;
                    }
            }


        } catch (JSONException | NullPointerException e) {
            // No response (null), a body that is not JSON or an item without a key: the page is
            // dropped, and status 0 shows the error text and ends the chain.
            this.owner.responseStatus = 0;
            e.printStackTrace();
        }
        Log.d("chodu", VideoLists.categoryList5.size()+"");
        return null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Only the first load shows the dialog, because chained loads run with loadState already
        // set to 1.
        if (this.owner.loadState == 0) {
            this.owner.progressDialog = new ProgressDialog(this.owner.getContext());
            this.owner.progressDialog.setMax(100);
            this.owner.progressDialog.setMessage("Its loading....");
            this.owner.progressDialog.setTitle("Please Wait");
            this.owner.progressDialog.setIndeterminate(true);
            this.owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.owner.progressDialog.show();
        }
    }
}
