/*
 * Subscriber callback that pushes each emitted profile list into a ProfileViewModel's LiveData, so
 * observers receive the latest list.
 */
package app.profile;

import dao.Profile;

import io.reactivex.rxjava3.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ProfileListConsumer<T> implements Consumer<List<? extends Profile>> {
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(List profiles) {
        List it = profiles;
        // setValue must run on the main thread.
        this.viewModel.profileList.setValue(it);
    }

    public ProfileListConsumer(@NotNull ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
