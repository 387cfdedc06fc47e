/*
 * Base for AndroidX view models. It holds the injected DataManager and SchedulerProvider, a
 * CompositeDisposable released in onCleared, a weak reference to its view of type N, and an
 * observable loading flag for data binding.
 */
package app.ui.base2;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    public final DataManager config;
    public final SchedulerProvider repository;

    public CompositeDisposable disposables;
    /**
     * A weak reference, so a view model that outlives its view does not keep it in memory. getView
     * can return null once the view is collected.
     */
    public WeakReference<N> viewRef;

    public final ObservableBoolean loadingState = new ObservableBoolean(false);

    public BaseViewModel(DataManager config, SchedulerProvider repository) {
        this.config = config;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onCleared() {
        // After dispose, any disposable later added to this container is disposed at once.
        disposables.dispose();
    }

    public ObservableBoolean getLoadingState() {
        return loadingState;
    }

    public void setLoading(boolean isLoading) {
        // update and notify only when the value changes
        ObservableBoolean state = loadingState;
        if (isLoading != state.get()) {
            state.set(isLoading);
        }
    }

    public N getView() {
        // setView must have run first, because viewRef stays null until then.
        return viewRef.get();
    }

    public void setView(N view) {
        viewRef = new WeakReference<>(view);
    }

}
