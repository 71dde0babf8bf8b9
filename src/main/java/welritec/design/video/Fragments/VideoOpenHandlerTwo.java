/*
 * Opens PlayVideoAc for a row tapped in the second category, looking the row up in
 * VideoLists.categoryList2 by its position.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

final class VideoOpenHandlerTwo implements OnVideoClickListener {
    final list2 fragment;

    VideoOpenHandlerTwo(list2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVideoClick(int position) {

        VideoItem item = (VideoItem) VideoLists.categoryList2.get(position);
        Intent intent = new Intent(fragment.getContext(), PlayVideoAc.class);
        // The player receives the video id, the row position and the title under these exact extra
        // keys.
        intent.putExtra("video_id", item.videoId);
        intent.putExtra("Position", position);
        intent.putExtra("video_name", item.videoName);
        fragment.startActivity(intent);
    }
}
