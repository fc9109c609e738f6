package base;

import app.loading2.BaseHiltActivity;

/**
 * The one base of the Hilt-injected screens.
 */
public abstract class BaseActivity extends BaseHiltActivity {
}
