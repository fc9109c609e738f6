/*
 * Static helpers for ripple colors. One checks whether a drawable state set is both enabled and
 * interacting. The other turns a null ripple color into transparent and, on older platforms, warns
 * when the default color is transparent.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

public final class RippleColors {
    public static final int[] enabledPressedStates = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static boolean isEnabledAndActive(@NonNull int[] others) {
        boolean isEnabled = false;
        boolean isActive = false;
        // Order is irrelevant: {state_pressed, state_enabled} gives true, while {state_enabled}
        // alone, {state_pressed} alone or an empty array gives false.
        for (int other : others) {
            if (other == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (other == android.R.attr.state_focused || other == android.R.attr.state_pressed || other == android.R.attr.state_hovered) {
                isActive = true;
            }
        }
        boolean isEnabledAndActive = isEnabled && isActive;
        return isEnabledAndActive;
    }

    @NonNull
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        if (rippleColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // This check runs only on API 27 and below; the color is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(rippleColor.getDefaultColor()) == 0) {
            // The fallback of 0 has zero alpha, so a list with no enabled+pressed entry logs
            // nothing.
            int enabledPressedColor = rippleColor.getColorForState(enabledPressedStates, 0);
            if (Color.alpha(enabledPressedColor) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
        }
        return rippleColor;
    }
}
