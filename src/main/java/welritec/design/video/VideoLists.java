package welritec.design.video;

import java.util.ArrayList;

/**
 * The videos of the eight categories. Each loader appends its pages to its list, and the list's
 * fragment shows the same list, so loaded videos outlive the fragment's view.
 */
public final class VideoLists {
    public static ArrayList categoryList1 = new ArrayList();
    public static ArrayList categoryList2 = new ArrayList();
    public static ArrayList categoryList3 = new ArrayList();
    public static ArrayList categoryList4 = new ArrayList();
    public static ArrayList categoryList5 = new ArrayList();
    public static ArrayList categoryList6 = new ArrayList();
    public static ArrayList categoryList7 = new ArrayList();
    public static ArrayList categoryList8 = new ArrayList();
}
