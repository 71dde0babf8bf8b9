/*
 * Holds the splash screen for two seconds off the main thread, then starts MainActivity and
 * finishes the splash activity.
 */
package welritec.design.video;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashDelayTask extends AsyncTask {
	
	// Stores the reference to the invoking Activity
    final splashscreen activity;
    
	Intent intent;
	
    SplashDelayTask(splashscreen activity) {
        this.activity = activity;
    }
 
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
		intent = new Intent(activity, MainActivity.class);
    }
 
    @Override
    protected final Object doInBackground(Object... params) {
        
		// An interrupt only cuts the wait short; onPostExecute still runs and navigation goes
		// ahead.
		try {
			Thread.sleep(2000);
			
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		return null;
    }
 
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.startActivity(intent);
		// close the splash screen
		activity.finish();
	}
    
}
