package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

/**
 * Opens PlayVideoAc for the tapped row of category list 7, passing that video's id, its name and
 * the row position as extras.
 */
final class ListSevenItemClickListener implements ListSevenClickCallback {
    // Reference to the invoking Fragment
	final VideoListSeven fragment;

    ListSevenItemClickListener(VideoListSeven fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(int position) {
		// Rows come from VideoLists.categoryList7, which VideoPageLoaderSeven fills page by page,
		// so the position indexes that list directly.
		VideoItem videoItem = (VideoItem) VideoLists.categoryList7.get(position);
		Intent in =new Intent(fragment.getContext(),PlayVideoAc.class);
		in.putExtra("video_id",videoItem.videoId);
		in.putExtra("Position",position);
		in.putExtra("video_name",videoItem.videoName);

		fragment.startActivity(in);
	}
	
}
