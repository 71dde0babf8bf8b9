/*
 * Retry button of the splash screen's no-connection dialog: once a network is found it closes the
 * dialog and restarts the splash delay; otherwise the dialog stays up.
 */
package welritec.design.video;

import android.app.Dialog;
import android.view.View;

final class RetryConnectionListener implements View.OnClickListener {
	
    final splashscreen activity;
	
    final Dialog dialog;

    RetryConnectionListener(splashscreen activity, Dialog dialog) {
		this.activity = activity;
        this.dialog = dialog;
	}

    @Override
    public final void onClick(View view) {
		activity.isConnected = activity.isNetworkAvailable();
		if (activity.isConnected) {
			dialog.dismiss();
			new SplashDelayTask(activity).execute();
		}
		else {
			dialog.dismiss();
			dialog.show();
		}
	}
    
}
