package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which is served only as an AAR. It is the
 * framework's android.app.Fragment under the support library's name.
 */
public class Fragment extends android.app.Fragment {
}
