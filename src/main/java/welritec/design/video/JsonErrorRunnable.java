package welritec.design.video;

/**
 * Posted to the UI thread by FetchExitAppTask when the response does not parse.
 */
final class JsonErrorRunnable implements Runnable {
	// Stores the reference to the invoking AsyncTask
	final FetchExitAppTask task;
	
	JsonErrorRunnable(FetchExitAppTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
	}
	
}
