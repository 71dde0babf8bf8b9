package welritec.design.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One row of VideoAdapter: the thumbnail and the video's name.
 */
final class VideoViewHolder extends RecyclerView.ViewHolder
{

    VideoViewHolder(View view)
    {
        super(view);
        thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
        title = (TextView)view.findViewById(R.id.title);
    }

    final ImageView thumbnail;
    final TextView title;

}
