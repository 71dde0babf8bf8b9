/*
 * Data record for one image row; ImageAdapter reads title and imagePath.
 */
package welritec.design.video.model;

public final class ImageItem
{

    public int id;
    public String subtitle;
    public String imagePath;
    public String title;

}
