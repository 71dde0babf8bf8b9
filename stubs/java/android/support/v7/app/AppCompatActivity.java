package android.support.v7.app;

/**
 * Stand-in for the support library's AppCompatActivity, which is served only as an AAR. It is the
 * framework's android.app.Activity under the support library's name.
 */
public class AppCompatActivity extends android.app.Activity {
}
