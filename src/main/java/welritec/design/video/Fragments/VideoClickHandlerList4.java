/*
 * Opens PlayVideoAc for a tapped row of the fourth category, passing the video's id, name and list
 * position as extras.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

final class VideoClickHandlerList4 implements VideoSelectCallbackList4 {
    final list4 owner;

    VideoClickHandlerList4(list4 owner) {
        this.owner=owner;
    }

    @Override
    public final void onVideoSelected(int i) {
        // Position i indexes the shared categoryList4 directly, so rows must follow that list's
        // order.
        VideoItem videoItem = (VideoItem) VideoLists.categoryList4.get(i);
        Intent intent = new Intent(owner.getContext(), PlayVideoAc.class);
        intent.putExtra("video_id", videoItem.videoId);
        intent.putExtra("Position", i);
        intent.putExtra("video_name", videoItem.videoName);
        owner.startActivity(intent);
    }
}
