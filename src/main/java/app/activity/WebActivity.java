package app.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The one activity base of the app's screens (a FragmentActivity, so a screen can host fragments).
 */
public abstract class WebActivity extends FragmentActivity {
}
