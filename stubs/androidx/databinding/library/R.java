// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry here serves.
package androidx.databinding.library;

/**
 * The view-tag keys of the data-binding runtime. View.setTag(int, Object) accepts any key whose top
 * byte is 2 or more; 0x7e is no package aapt gives this app (0x7f) or the framework (0x01).
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /** The key under which a root view holds its binding. */
        public static final int dataBinding = 0x7e000001;
        /** The key under which a TextView holds the watcher set by TextViewBindingAdapter. */
        public static final int textWatcher = 0x7e000002;
    }
}
