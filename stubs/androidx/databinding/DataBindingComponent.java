// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry here serves.
package androidx.databinding;

/** The component handed to bindings; this app's build declares no adapter instances on it. */
public interface DataBindingComponent {
}
