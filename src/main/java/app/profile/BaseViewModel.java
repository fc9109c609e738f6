/*
 * Base for view models that hold RxJava subscriptions: subclasses register each one with
 * addDisposable, and the framework's onCleared call disposes them all together.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables;

    // Subscriptions added here are released when the view model is cleared
    public final void addDisposable(@NotNull Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        // clear disposes every held subscription but leaves the container usable.
        this.disposables.clear();
    }

    public BaseViewModel() {

        this.disposables = new CompositeDisposable();
    }

}
