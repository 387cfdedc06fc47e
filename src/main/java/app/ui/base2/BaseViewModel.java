package app.ui.base2;

import b.j.l_2;
import b.o.t;

import app.data.manager.DataManager;
import app.ui.binding2.SchedulerProvider;

import g.a.j.a_2;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends t {

    public final DataManager config;
    public final SchedulerProvider repository;

    public a_2 disposables;
    public WeakReference<N> viewRef;

    public final l_2 loadingState = new l_2(false);

    public BaseViewModel(DataManager config, SchedulerProvider repository) {
        this.config = config;
        this.repository = repository;
        this.disposables = new a_2();
    }

    @Override
    public void a() {
        disposables.b();
    }

    public l_2 getLoadingState() {
        return loadingState;
    }

    public void setLoading(boolean isLoading) {
        // update and notify only when the value changes
        l_2 state = loadingState;
        // Example: with the state at false, calling setLoading(true) twice sets and notifies on
        // the first call and does nothing on the second.
        if (isLoading != state.b) {
            state.b = isLoading;
            state.f();
        }
    }

    /**
     * Returns null once the view has been garbage collected. Throws NullPointerException if
     * setView was never called.
     */
    public N getView() {
        return viewRef.get();
    }

    public void setView(N view) {
        viewRef = new WeakReference<>(view);
    }

}
