/*
 * Opens PlayVideoAc for a row picked in the third category, looking the row up in
 * VideoLists.categoryList3 by its position.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

final class VideoOpenHandlerThree implements OnVideoPickListener {
    final list3 fragment;

    VideoOpenHandlerThree(list3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVideoPick(int position) {
        VideoItem item = (VideoItem) VideoLists.categoryList3.get(position);
        Intent intent = new Intent(fragment.getContext(), PlayVideoAc.class);
        // The player receives the video id, the row position and the title under these exact extra
        // keys.
        intent.putExtra("video_id", item.videoId);
        intent.putExtra("Position", position);
        intent.putExtra("video_name", item.videoName);
        fragment.startActivity(intent);
    }
}
