package welritec.design.video;

/**
 * Addresses of the video search service, one search per category, and of its player page. Each
 * search address already carries a query string, because the loaders append "&pageToken=".
 */
public final class AppConfig {
    static final String SEARCH = "http://videos.example/search?maxResults=4&q=";

    public static String searchUrl1 = SEARCH + "logo+design";
    public static String searchUrl2 = SEARCH + "interior+design";
    public static String searchUrl3 = SEARCH + "fashion+design";
    public static String searchUrl4 = SEARCH + "graphic+design";
    public static String searchUrl5 = SEARCH + "web+design";
    public static String searchUrl6 = SEARCH + "nail+art+design";
    public static String searchUrl7 = SEARCH + "mehndi+design";
    public static String searchUrl8 = SEARCH + "rangoli+design";

    /** The player page of a video is this address followed by its video id. */
    public static String playerUrl = "http://videos.example/embed/";
}
