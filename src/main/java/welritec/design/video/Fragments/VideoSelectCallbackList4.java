/*
 * Callback that receives the adapter position of a tapped video row.
 */
package welritec.design.video.Fragments;

public interface  VideoSelectCallbackList4{
    void onVideoSelected(int i);
}
