/*
 * Click listener that closes the dialog it was given, for example from a button inside that
 * dialog.
 */
package welritec.design.video;

import android.app.Dialog;
import android.view.View;

final class DialogCloseListener implements View.OnClickListener {
	
    final Dialog dialog;

    DialogCloseListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
        dialog.dismiss();
	}
	
}
