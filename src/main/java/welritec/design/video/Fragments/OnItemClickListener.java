/*
 * Callback that RecyclerTouchListenerOne calls with a tapped row's adapter position.
 */
package welritec.design.video.Fragments;

public interface OnItemClickListener {
    void onItemClick(int position);
}
