package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentActivity. It is empty: only Glide's method signatures
 * need the class to exist, and the app extends none of it.
 */
public class FragmentActivity extends android.app.Activity {
}
