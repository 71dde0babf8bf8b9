package welritec.design.video;

/**
 * Receives the adapter position that ExitAppTouchListener reports for a tapped app.
 */
public interface ExitAppClickCallback {
    void onItemClick(int position);
}
