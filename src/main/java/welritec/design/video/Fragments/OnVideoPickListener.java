/*
 * Callback given a picked row's position; VideoOpenHandlerThree implements it.
 */
package welritec.design.video.Fragments;

public interface OnVideoPickListener{
    void onVideoPick(int position);
}
