/*
 * Handles taps in a list fragment by looking up the video at the tapped position in a shared
 * category list and starting the player activity with that video's id, name and position.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.model.VideoItem;

 final class VideoClickListener implements ListSixClickCallback
{
    final VideoListSix fragment;
    VideoClickListener(VideoListSix instance)
    {
        fragment = instance;
    }

    // Opens the tapped video in the player screen.
    @Override
    public final void onItemClick(int pos)
    {
        // The tapped position is used directly as an index into this shared list, so the rows
        // shown must follow its order.
        VideoItem videoItem = (VideoItem)welritec.design.video.VideoLists.categoryList6.get(pos);
        Intent intent = new Intent(fragment.getContext(), PlayVideoAc.class);
        intent.putExtra("video_id", videoItem.videoId);
        intent.putExtra("Position", pos);
        intent.putExtra("video_name", videoItem.videoName);
        fragment.startActivity(intent);
    }
}
