/*
 * Opens PlayVideoAc for the tapped row of category list 8, passing that video's id, its name and
 * the row position as extras.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

final class ListEightItemClickListener implements ListEightClickCallback {
    // Reference to the invoking Fragment
	final VideoListEight fragment;

    ListEightItemClickListener(VideoListEight fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(int position) {
		// The position indexes VideoLists.categoryList8 directly, so row positions must follow the
		// order of that list.
		VideoItem videoItem = (VideoItem) VideoLists.categoryList8.get(position);
		Intent in =new Intent(fragment.getContext(),PlayVideoAc.class);
		in.putExtra("video_id",videoItem.videoId);
		in.putExtra("Position",position);
		in.putExtra("video_name",videoItem.videoName);

		fragment.startActivity(in);
	}
	
}
