/*
 * A plain holder that looks nothing up itself: the caller passes in the root layout, the create
 * button and the profile list. The final fields tie this binding to that one view tree.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_profile_choose that ProfileChooseFragment uses.
 */
public final class ProfileChooseBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonCreate;
    public final RecyclerView recycleProfiles;

    public ProfileChooseBinding(ConstraintLayout rootView, TextView buttonCreate, RecyclerView recycleProfiles) {
        this.rootView = rootView;
        this.buttonCreate = buttonCreate;
        this.recycleProfiles = recycleProfiles;
    }
}
