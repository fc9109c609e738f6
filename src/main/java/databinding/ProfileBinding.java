/*
 * A plain holder that looks nothing up itself: the caller passes in the root layout, both buttons
 * and the nickname field. The final fields keep this binding tied to that one view tree.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_profile_creation that ProfileCreationFragment uses.
 */
public final class ProfileBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonBack;
    public final TextView buttonCreate;
    public final EditText editNickName;

    public ProfileBinding(ConstraintLayout rootView, TextView buttonBack, TextView buttonCreate, EditText editNickName) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonCreate = buttonCreate;
        this.editNickName = editNickName;
    }
}
