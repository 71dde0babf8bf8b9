package welritec.design.video;

import android.content.Context;

/**
 * Holds a context in a static field. It stays null until something assigns it.
 */
public final class AppContextHolder {
   
	// Stores the application's context
    static Context appContext;
}
