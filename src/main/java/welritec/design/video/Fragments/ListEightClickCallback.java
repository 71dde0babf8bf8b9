/*
 * Receives the adapter position of a tapped row from ListEightTouchListener.
 */
package welritec.design.video.Fragments;

public interface ListEightClickCallback {
	void onItemClick(int i);
}
