/*
 * Click handler for a rating dialog: it opens this app's store page, sets the dontshowagain
 * preference and closes the dialog.
 */
package welritec.design.video;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateAppClickListener implements View.OnClickListener {
	
    final Dialog dialog;
	final Context context;
    final SharedPreferences.Editor editor;

    RateAppClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
		this.context = context;
        this.editor = editor;
        this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// If no app handles the market scheme, startActivity throws ActivityNotFoundException
		// before the flag is written.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=welritec.design.video")));
		// The editor is optional; when it is null, nothing is saved and only the store launch and
		// the dismissal happen.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
	
}
