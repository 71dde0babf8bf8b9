/*
 * Receives the adapter position of a tapped row from ListSevenTouchListener.
 */
package welritec.design.video.Fragments;

public interface ListSevenClickCallback {
	void onItemClick(int i);
}
