/*
 * Handles a tap on a row of category list 1 by starting PlayVideoAc with the video's id, name and
 * row position.
 */
package welritec.design.video.Fragments;

import android.content.Intent;

import welritec.design.video.PlayVideoAc;
import welritec.design.video.VideoLists;
import welritec.design.video.model.VideoItem;

final class ListOneItemClickListener implements OnItemClickListener {
    // Reference to the invoking Fragment
	final list1 list;

    ListOneItemClickListener(list1 list) {
		this.list = list;
	}

	@Override
	public final void onItemClick(int position) {
		// The tapped position is used as a direct index into VideoLists.categoryList1, so rows
		// must keep that list's order.
		VideoItem videoItem = (VideoItem) VideoLists.categoryList1.get(position);
		Intent in =new Intent(list.getContext(),PlayVideoAc.class);
		in.putExtra("video_id",videoItem.videoId);
		in.putExtra("Position",position);
		in.putExtra("video_name",videoItem.videoName);

		list.startActivity(in);
	}
	
}
