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
 * Fetches one page of results into VideoLists.categoryList6. Each successful page starts the next
 * one until the response carries no nextPageToken.
 */
final class VideoPageLoaderSix extends AsyncTask {

	// Stores the reference to the invoking Fragment
	final VideoListSix fragment;

	// This page's videos. onPostExecute adds them to the shared list on the main thread, where the
	// adapter reads that list.
	final ArrayList page = new ArrayList();
	
	VideoPageLoaderSix(VideoListSix fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		// loadState 0 means no page has finished yet, so the spinner appears only before the first
		// page.
		if (fragment.loadState == 0) {
			fragment.progressDialog = new ProgressDialog(fragment.getContext());
			fragment.progressDialog.setMax(100);
			fragment.progressDialog.setMessage("Its loading....");
			fragment.progressDialog.setTitle("Please Wait");
			fragment.progressDialog.setIndeterminate(true);
			fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			fragment.progressDialog.show();
		}
		
	}
	
	private String fetchVideoPage() {

		
		fragment.videoCategoryUrl = AppConfig.searchUrl6;
		// The string "null" means there is no page token. It is compared case-insensitively, and
		// the first request goes without pageToken.
		if (!fragment.nextPageToken.equalsIgnoreCase("null"))
			fragment.responseBody = HttpHelper.fetchUrl(fragment.videoCategoryUrl + "&pageToken=" + fragment.nextPageToken);
		else
			fragment.responseBody = HttpHelper.fetchUrl(fragment.videoCategoryUrl);
		
		// On a JSONException the catch sets responseStatus 0 and drops the page; nextPageToken
		// keeps the value it had when the exception came.
		try {
			JSONObject jsonObject = new JSONObject(fragment.responseBody);
			if (jsonObject.has("error")){
				fragment.responseStatus = 0;
			}else{
				fragment.responseStatus = 1;
				// A missing nextPageToken sets the marker "null", which ends the chain in
				// onPostExecute.
				if (jsonObject.has("nextPageToken"))
                    fragment.nextPageToken = jsonObject.getString("nextPageToken");
				else
                    fragment.nextPageToken = "null";
                fragment.videoItems = jsonObject.getJSONArray("items");
				Log.d("Lochi",""+ fragment.videoItems.length());

				for (int i = 0; i < fragment.videoItems.length(); i++) {
					VideoItem item = new VideoItem();
					JSONObject vid = fragment.videoItems.getJSONObject(i).getJSONObject("id");
					JSONObject snip = fragment.videoItems.getJSONObject(i).getJSONObject("snippet");
					item.videoId = vid.getString("videoId");
					item.videoName = snip.getString("title");
					// description holds the URL of the medium thumbnail, not a text description.
					item.description = snip.getJSONObject("thumbnails").getJSONObject("medium").getString("url");

					page.add(item);
					Log.d("London", String.valueOf(i));
					// Counts items across all pages, not per page.
					fragment.loadedCount++;
				}
			}
		} catch (JSONException | NullPointerException e) {
			// No response (null), a body that is not JSON or an item without a key: the page is
			// dropped, and status 0 shows the error text and ends the chain.
			fragment.responseStatus = 0;
			e.printStackTrace();
		}
		Log.d("chodu",""+ VideoLists.categoryList6.size());
		return null;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		
		return fetchVideoPage();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Set after every result, so later pages run without a new progress dialog.
		fragment.loadState = 1;
		if (fragment.responseStatus == 0) {
            if (fragment.errorText.getVisibility() == View.GONE) {
                fragment.errorText.setVisibility(View.VISIBLE);
                fragment.progressDialog.dismiss();
            }
		} else {
			VideoLists.categoryList6.addAll(page);
            if (fragment.errorText.getVisibility() == View.VISIBLE)
                fragment.errorText.setVisibility(View.GONE);
            if (!fragment.nextPageToken.equalsIgnoreCase("null")) {
                fragment.loadState = 1;
                if (fragment.progressDialog != null)
                    fragment.progressDialog.dismiss();
                // The adapter is notified on every successful page, before the next page is
                // requested.
                fragment.videoAdapter.notifyDataSetChanged();
                // The chain continues only while a network is reported. Otherwise it stops with
                // the items loaded so far.
                if (fragment.isNetworkAvailable())
                    new VideoPageLoaderSix(fragment).execute(new String[0]);
            }
              else {
				fragment.videoAdapter.notifyDataSetChanged();
				if (fragment.progressDialog != null)
                    fragment.progressDialog.dismiss();
			}
		}
	}
}
