/*
 * Holds the thumbnail and title views of one inflated row, found once by id so ImageAdapter can
 * rebind them without searching the layout again.
 */
package welritec.design.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import welritec.design.video.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder
{

    public ImageViewHolder(ImageAdapter imageAdapter, View view)
    {
        super(view);
        adapter = imageAdapter;
        thumbnail = (ImageView)view.findViewById(R.id.img_add);
        title = (TextView)view.findViewById(R.id.txt_add);
    }


    final ImageAdapter adapter;
    ImageView thumbnail;
    TextView title;

}
