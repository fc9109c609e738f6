/*
 * Marks a view, for accessibility services, as labelled by the edit text of its holder's input
 * layout.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final TextInputHolder holder;

    public LabelAccessibilityDelegate(TextInputHolder textInputHolder) {
        this.holder = textInputHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The default node setup runs first, and the label link is added after it. If no edit text
        // is present, the node stays as the default setup left it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.holder.inputLayout.getEditText();
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
