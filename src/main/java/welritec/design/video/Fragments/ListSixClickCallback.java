/*
 * Receives the adapter position of a tapped row from ListSixTouchListener.
 */
package welritec.design.video.Fragments;

public interface ListSixClickCallback {
	void onItemClick(int i);
}
