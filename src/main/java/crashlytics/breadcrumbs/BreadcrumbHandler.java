/*
 * Callback contract that receives each breadcrumb message as a non-null string.
 */
package crashlytics.breadcrumbs;

import androidx.annotation.NonNull;

public abstract interface BreadcrumbHandler {
    public abstract void onBreadcrumb(@NonNull String str);
}
