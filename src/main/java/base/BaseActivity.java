package base;

import app.loading.BaseHiltActivity;

/**
 * The one base of the Hilt-injected screens.
 */
public abstract class BaseActivity extends BaseHiltActivity {
}
