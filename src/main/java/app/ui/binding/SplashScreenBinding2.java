/*
 * Shows the splash presenter's lastVersion string in titleText and keeps it current. onFieldChange
 * sets 0x1 when lastVersion changes, setSplash sets 0x2 and invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock and, when any of the three bits is set,
 * re-registers lastVersion and rewrites the text.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import app.startup.SplashPresenter;

public class SplashScreenBinding2 extends SplashScreenBinding {
  /**
   * Puts imgWallet in slot 2 and txtSplashTitle in slot 3 of the 4-slot bindings array. The
   * constructor passes those two views to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgWallet, 2);
    sViewsWithIds.put(R.id.txtSplashTitle, 3);
  }

  // one bit for splash.lastVersion, 0x2 for the presenter, 0x4 for a full rebind
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;
  public final TextView titleText;

  public SplashScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private SplashScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single local observable slot, used for lastVersion.
    super(bindingComponent, root, 1,
      (ImageView) bindings[2], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with 0x4, so the first executeBindings() sets the title.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashPresenter splash = this.splash;
    long splashDirty = dirtyFlags & 0x7L;
    // Stays null when there is no presenter or no field, so setText then receives null.
    java.lang.String titleTextJavaLangStringSplashLastVersion = null;

    if (splashDirty != 0) {
      androidx.databinding.ObservableField splashLastVersion = null;
      if (splash != null) {
        // read splash.lastVersion
        splashLastVersion = splash.lastVersion;
      }
      updateRegistration(0, splashLastVersion);

      if (splashLastVersion != null) {
        // read splash.lastVersion.get()
        titleTextJavaLangStringSplashLastVersion = (String) splashLastVersion.get();
      }
    }
    if (splashDirty != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringSplashLastVersion);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setSplash((SplashPresenter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x2 falls inside the 0x7 mask, so the next pass reads and registers lastVersion from the new
   * presenter.
   */
  @Override
  public void setSplash(SplashPresenter Splash) {
    this.splash = Splash;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSplashLastVersion((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks lastVersion dirty; other ids return false.
   */
  private boolean onChangeSplashLastVersion(androidx.databinding.ObservableField SplashLastVersion, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Overwrites the flags with 0x4. Because the single mask 0x7 includes that bit, the next pass
   * rewrites the title.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
