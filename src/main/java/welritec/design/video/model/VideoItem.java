/*
 * Video record; the tap handler passes videoId and videoName to the player.
 */
package welritec.design.video.model;

public final class VideoItem
{
    public String description;
    public String videoName;
    public String videoId;
}
