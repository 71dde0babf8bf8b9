/*
 * Click listener that closes the dialog passed to its constructor whenever the clicked view fires.
 */
package welritec.design.video;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements android.view.View.OnClickListener {
	
	final Dialog dialog;
	
	DialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
    
}
