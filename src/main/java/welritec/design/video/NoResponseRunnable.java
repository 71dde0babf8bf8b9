package welritec.design.video;

/**
 * Posted to the UI thread by FetchExitAppTask when no response body came back.
 */
final class NoResponseRunnable implements Runnable {
	// Stores the reference to the invoking AsyncTask
	final FetchExitAppTask task;
	
	NoResponseRunnable(FetchExitAppTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
	}
	
}
