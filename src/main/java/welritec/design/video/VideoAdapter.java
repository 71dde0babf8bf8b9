package welritec.design.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import welritec.design.video.model.VideoItem;

/**
 * Every entry in items must be a VideoItem, because binding casts each one. A row shows the
 * video's thumbnail, Size_Imagew pixels wide, and its name.
 */
public final class VideoAdapter extends RecyclerView.Adapter
{

    public VideoAdapter(Context context, List list)
    {
        ctx = context;
        items = list;
        imageWidth = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Size_Imagew", 0);
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder ev, int i)
    {
        VideoViewHolder holder = (VideoViewHolder)ev;
        VideoItem videoItem = (VideoItem)items.get(i);
        holder.thumbnail.getLayoutParams().width = imageWidth;
        holder.title.setText(videoItem.videoName);
        // description holds the address of the video's thumbnail.
        Glide.with(ctx).load(videoItem.description).thumbnail(0.2F).crossFade().into(holder.thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View v = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.video_item, viewgroup, false);
        return new VideoViewHolder(v);
    }

    private Context ctx;
    private int imageWidth;
    private List items;
}
