/*
 * Loads the list of apps shown on the exit screen: on a background thread it downloads a JSON body
 * and turns each entry of its "data" array into an ImageItem appended to the static
 * exit_app.itemList. Afterwards, on the main thread, it wraps that list in an ImageAdapter and
 * sets it on the activity's RecyclerView. A parse failure or an empty response is logged, and a
 * runnable is posted to the activity's UI thread.
 */
package welritec.design.video;

import android.os.AsyncTask;
import android.util.Log;

import welritec.design.video.adapter.ImageAdapter;
import welritec.design.video.model.ImageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FetchExitAppTask extends AsyncTask {
	
	// Stores the reference to the invoking Activity
    final exit_app activity;
    
    FetchExitAppTask(exit_app activity) {
        this.activity = activity;
    }
    
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
	
	private Void loadExitApps() {
        JSONObject responseObject;
        JSONArray categoryArray;
        String responseBody;
        int id;
        String pkgName;
        String appName;
        String icon;

        responseBody = HttpHelper.fetchUrl("http://apps-server.example/ads/app_list.php");
        Log.e("exit", "Response from url: " + responseBody);

        if (responseBody != null) {
            try {
                responseObject = new JSONObject(responseBody);
                categoryArray = responseObject.getJSONArray("data");

                // Items are added as they are parsed, so if entry 3 of 5 lacks a key, getInt or
                // getString throws; entries 1 and 2 stay in itemList and the rest are skipped.
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject jsonObject = categoryArray.getJSONObject(i);
                    ImageItem imageItem = new ImageItem();

                    id = jsonObject.getInt("id");
                    pkgName = jsonObject.getString("pkname");
                    icon = jsonObject.getString("icon");
                    appName = jsonObject.getString("appname");

                    // Mapping: pkname goes to subtitle, icon to imagePath and appname to title.
                    imageItem.id = id;
                    imageItem.subtitle = pkgName;
                    imageItem.imagePath = icon;
                    imageItem.title = appName;

                    // itemList is static and not cleared here, so running the task again appends
                    // the same apps a second time.
                    exit_app.itemList.add(imageItem);
                }
            } catch (JSONException e) {
                Log.e("exit", "Json parsing error: " + e.getMessage());
                activity.runOnUiThread(new JsonErrorRunnable(this));
            }
        } else {
            Log.e("exit", "Couldn't get json from server.");
            activity.runOnUiThread(new NoResponseRunnable(this));
        }

        return null;
    }
 
	@Override
	protected final Object doInBackground(Object... params) {
		return loadExitApps();
	}
 
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		
		// This runs after a failure as well, so the adapter is built from whatever itemList holds,
		// which may be nothing.
		activity.adapter = new ImageAdapter(activity.getApplicationContext(), exit_app.itemList, activity.imageSize);
		activity.recyclerView.setAdapter(activity.adapter);
	}
}
