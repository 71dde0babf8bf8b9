/*
 * Binds a list of image records to rows of a RecyclerView, each showing a title and a thumbnail
 * loaded by Glide from a URL built from the record's path. Rows are inflated from one layout and
 * reused through ImageViewHolder, and binding casts each list element to ImageItem.
 */
package welritec.design.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import welritec.design.video.R;
import welritec.design.video.model.ImageItem;

public final class ImageAdapter extends RecyclerView.Adapter
{

    public ImageAdapter(Context context, List list, int imageSize)
    {
        ctx = context;
        this.imageSize = imageSize;
        items = list;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder ev, int i)
    {
       ImageViewHolder holder = (ImageViewHolder)ev;
        ImageItem imageItem = (ImageItem)items.get(i);
        // The fixed 120 by 120 layout size matches the Glide override below, so the decoded bitmap
        // fits the view.
        holder.thumbnail.getLayoutParams().width = 120;
        holder.thumbnail.getLayoutParams().height = 120;
        holder.title.setText(imageItem.title);
        // thumbnail(0.2F) first shows a copy at 20% of full size while the full image loads.
        Glide.with(ctx).load("http://images.example/" + imageItem.imagePath).thumbnail(0.2F).crossFade().override(120, 120).into(holder.thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
       View v = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.exit_it, viewgroup, false);
        return new ImageViewHolder(this, v);
    }

    private Context ctx;
    private int imageSize;
    private List items;
}
