// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry here serves.
package androidx.databinding;

/** A boolean that tells its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
