/*
 * Drives a rules card from a WebViewRulesPresenter. Changes to the presenter's loading,
 * loadingState and rulesUrl observables set dirty bits through onFieldChange. executeBindings
 * takes those bits, toggles the visibility of the card, checkbox, title, action, footer and
 * progress views, and loads the URL into the WebView. setVariable marks 0x8, which is in every
 * group mask, so a new presenter re-reads all three values and re-registers their slots. Taps on
 * the check and footer containers reach onClick, which asks the presenter's RulesView to hide or
 * show the rules page.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.CheckBox;

import app.ui.binding2.BindingAdapters;
import app.rules.RulesView;
import app.rules.WebViewRulesPresenter;
import app.ui.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ItemBinding extends CheckBoxBinding implements ClickListener.ClickCallback {

	// Dirty bits: 0x1 loading, 0x2 loading state, 0x4 rules url, 0x8 view model, 0x10 rebind all.
	public long mDirtyFlags = -1L;
	public final LinearLayout rootContainer;
	public final CardView cardView;
	public final LinearLayout checkContainer;
	public final LinearLayout titleContainer;
	public final WebView webView;
	public final LinearLayout actionContainer;
	public final LinearLayout footerContainer;
	public final ProgressBar progressBar;
	/**
	 * Click source id 2, attached to footerContainer; onClick maps it to showRulesPage.
	 */
	public final View.OnClickListener footerClickListener;
	/**
	 * Click source id 1, attached to checkContainer; onClick maps it to hideRulesPage.
	 */
	public final View.OnClickListener checkClickListener;

	public ItemBinding(DataBindingComponent bindingComponent, View root) {
		// Collects the 9 tagged views, which the private constructor reads from indices 0 to 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
	}

	private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observer slots, 0 to 2: loading, loadingState and rulesUrl.
		super(bindingComponent, root, 3,
				(CheckBox) bindings[5]);

		this.checkBox.setTag(null);
		this.rootContainer = (LinearLayout) bindings[0];
		this.rootContainer.setTag(null);
		this.cardView = (CardView) bindings[1];
		this.cardView.setTag(null);
		this.checkContainer = (LinearLayout) bindings[2];
		this.checkContainer.setTag(null);
		this.titleContainer = (LinearLayout) bindings[3];
		this.titleContainer.setTag(null);
		this.webView = (WebView) bindings[4];
		this.webView.setTag(null);
		this.actionContainer = (LinearLayout) bindings[6];
		this.actionContainer.setTag(null);
		this.footerContainer = (LinearLayout) bindings[7];
		this.footerContainer.setTag(null);
		this.progressBar = (ProgressBar) bindings[8];
		this.progressBar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);

		this.footerClickListener = new ClickListener(this, 2);
		this.checkClickListener = new ClickListener(this, 1);

		// Sets 0x10 so the first pass computes every value and attaches both click listeners.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableName, Object variable) {
		boolean variableSet = true;
		if (1 == variableName) {
			this.viewModel = (WebViewRulesPresenter) variable;
			synchronized(this) {
				mDirtyFlags |= (0x8L);
			}
			notifyPropertyChanged(1);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				WebViewRulesPresenter viewModel0 = this.viewModel;

				boolean viewModelNotNull = viewModel0 != null;
				if(viewModelNotNull && viewModel0.getView() != null) {
					RulesView viewModelViewCast1 = (RulesView) viewModel0.getView();
					viewModelViewCast1.hideRulesPage();
				}
				break;
			}
			case 2: {
				WebViewRulesPresenter viewModel = this.viewModel;

				boolean viewModelNotNull0 = viewModel != null;
				if(viewModelNotNull0) {
					RulesView viewModelViewCast0 = (RulesView) viewModel.getView();
					viewModelViewCast0.showRulesPage();
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long localDirtyFlags;
		synchronized(this) {
			localDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		WebViewRulesPresenter viewModel = this.viewModel;
		int cardViewVisibility = 0;
		int loadingViewsVisibility = 0;
		int loadedViewsVisibility = 0;
		int progressBarVisibility = 0;
		String viewModelRulesUrlGet6 = null;

		if((localDirtyFlags & (0x1fL)) != 0) {
			// 0x19 = 0x1 (loading) | 0x8 | 0x10.
			boolean localDirtyFlagsJcountJbitJ21 = (localDirtyFlags & (0x19L)) != 0;
			if(localDirtyFlagsJcountJbitJ21) {
				ObservableBoolean viewModelLoading6 = null;

				if (viewModel != null) {
					// read viewModel.loading
					viewModelLoading6 = viewModel.loading;
				}
				updateRegistration(0, viewModelLoading6);

				boolean viewModelLoadingGet7 = false;
				if (viewModelLoading6 != null) {
					// read viewModel.loading.get()
					viewModelLoadingGet7 = viewModelLoading6.get();
				}
				if(localDirtyFlagsJcountJbitJ21) {
					{
						localDirtyFlags |= viewModelLoadingGet7
								? (0x400L) : (0x200L);
					}
				}
				boolean notViewModelLoadingGet8 = !viewModelLoadingGet7;
				// loading true hides cardView and shows checkBox and footerContainer. loading
				// false, including when there is no presenter, does the reverse.
				cardViewVisibility = viewModelLoadingGet7
						? View.GONE : View.VISIBLE;
				if((localDirtyFlags & (0x19L)) != 0) {
					{
						localDirtyFlags |= notViewModelLoadingGet8
								? (0x40L) : (0x20L);
					}
				}
				loadingViewsVisibility = notViewModelLoadingGet8
						? View.GONE : View.VISIBLE;
			}
			// 0x1a = 0x2 (loadingState) | 0x8 | 0x10.
			boolean localDirtyFlagsJcountJbitJ10 = (localDirtyFlags & (0x1aL)) != 0;
			if(localDirtyFlagsJcountJbitJ10) {
				ObservableBoolean viewModelLoadingState11 = null;

				if (viewModel != null) {
					// read viewModel.loadingState
					viewModelLoadingState11 = viewModel.loadingState;
				}
				updateRegistration(1, viewModelLoadingState11);

				boolean viewModelLoadingStateGet12 = false;
				if (viewModelLoadingState11 != null) {
					// read viewModel.loadingState.get()
					viewModelLoadingStateGet12 = viewModelLoadingState11.get();
				}
				if(localDirtyFlagsJcountJbitJ10) {
					{
						localDirtyFlags |= viewModelLoadingStateGet12
								? (0x100L) : (0x80L);
					}
					{
						localDirtyFlags |= viewModelLoadingStateGet12
								? (0x1000L) : (0x800L);
					}
				}

				// loadingState true shows progressBar and hides titleContainer and
				// actionContainer. false shows those two and hides the bar.
				progressBarVisibility = viewModelLoadingStateGet12
						? View.VISIBLE : View.GONE;
				loadedViewsVisibility = viewModelLoadingStateGet12
						? View.GONE : View.VISIBLE;
			}
			// 0x1c covers a rulesUrl change, a new presenter and a full rebind. Without a
			// presenter or field, null is passed on to loadWebUrl.
			if((localDirtyFlags & (0x1cL)) != 0) {
				ObservableField viewModelRulesUrl8 = null;

				if (viewModel != null) {
					// read viewModel.rulesUrl
					viewModelRulesUrl8 = viewModel.rulesUrl;
				}
				updateRegistration(2, viewModelRulesUrl8);

				if (viewModelRulesUrl8 != null) {
					// read viewModel.rulesUrl.get()
					viewModelRulesUrlGet6 = (String) viewModelRulesUrl8.get();
				}
			}
		}
		if((localDirtyFlags & (0x19L)) != 0) {
			this.checkBox.setVisibility(loadingViewsVisibility);
			this.cardView.setVisibility(cardViewVisibility);
			this.footerContainer.setVisibility(loadingViewsVisibility);
		}
		// The click listeners are attached only on a full rebind; they look up the presenter at
		// tap time, so a new presenter needs no re-attach.
		if((localDirtyFlags & (0x10L)) != 0) {
			this.checkContainer.setOnClickListener(this.checkClickListener);
			this.footerContainer.setOnClickListener(this.footerClickListener);
		}
		if((localDirtyFlags & (0x1aL)) != 0) {
			this.titleContainer.setVisibility(loadedViewsVisibility);
			this.actionContainer.setVisibility(loadedViewsVisibility);
			this.progressBar.setVisibility(progressBarVisibility);
		}
		if((localDirtyFlags & (0x1cL)) != 0) {
			BindingAdapters.loadWebUrl(this.webView, viewModelRulesUrlGet6);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: {
				return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
			}
			case 1: {
				return onChangeViewModelLoadingState((ObservableBoolean) object, fieldId);
			}
			case 2: {
				return onChangeViewModelRulesUrl((ObservableField) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading,
	                               int fieldId) {
		// Only fieldId 0 sets the bit; other ids return false. The next two handlers follow the
		// same rule for bits 0x2 and 0x4.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x1L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelLoadingState(ObservableBoolean viewModelLoadingState,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x2L);
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRulesUrl(ObservableField viewModelRulesUrl,
	                               int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= (0x4L);
			}
			return true;
		}
		return false;
	}

}
