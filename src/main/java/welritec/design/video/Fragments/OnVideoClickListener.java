/*
 * Callback that RecyclerTouchListenerTwo calls with a tapped row's adapter position.
 */
package welritec.design.video.Fragments;

public interface OnVideoClickListener {
    void onVideoClick(int position);
}
