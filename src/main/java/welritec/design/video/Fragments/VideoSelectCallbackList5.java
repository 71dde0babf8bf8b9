/*
 * Receives the adapter position of a video row the user tapped.
 */
package welritec.design.video.Fragments;

public interface  VideoSelectCallbackList5{
    void onVideoSelected(int i);
}
