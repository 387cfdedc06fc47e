/*
 * Binds one payment-request item to a PaymentDetailsPresenter. Ten observables on the presenter
 * drive the item's texts, its avatar and the visibility of its progress bars and action buttons,
 * and taps on four views go back to the presenter. Each observable owns a registration slot and a
 * dirty bit; the onChange methods set the bit, and executeBindings re-reads and applies only the
 * groups whose bits are set. setModel sets a bit shared by every group, while the click listeners
 * are attached only on a pass after invalidateAll. Confirm and reject taps set the presenter's
 * loading and failed flags before submitting, and those same flags switch the status and detail
 * progress bars.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.generated.callback.ClickListener;
import app.membership.payment.PaymentDetailsPresenter;
import app.ui.binding2.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import app.util.TextBindingAdapters;

public class RequestItemBinding extends ScreenBaseBinding implements ClickListener.ClickCallback {
   public final LinearLayout container;
   /**
    * Click callbacks that forward their id to onClick; the constructor comment gives which view
    * receives which id.
    */
   public final View.OnClickListener mCallback2;
   public final View.OnClickListener mCallback3;
   public final View.OnClickListener mCallback4;
   public final View.OnClickListener mCallback5;
   /**
    * Bits: 1 loading, 2 statusDisplay, 4 showActions, 8 price, 0x10 payStatus, 0x20 date, 0x40
    * userName, 0x80 avatarUrl, 0x100 loadingState, 0x200 failed, 0x400 new model, 0x800 full
    * invalidate. Every write in this class is made under synchronized(this).
    */
   public long mDirtyFlags = -1L;
   public final CircleImageView avatarImage;
   public final LinearLayout avatarLayout;
   public final TextView amountText;
   public final TextView dateText;
   public final TextView detailText;
   public final ProgressBar detailProgress;
   public final ProgressBar listProgress;
   public final LinearLayout confirmLayout;
   public final TextView footerText;
   public final LinearLayout openButton;
   public final LinearLayout rejectLayout;
   public final TextView statusText;
   public final ProgressBar statusProgress;
   public final TextView subtitleText;
   public final TextView titleText;
   public final LinearLayout userLayout;

   public RequestItemBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings collects 17 tagged views; the 10 passed to super is the number of observable
      // slots (0 to 9) used by executeBindings.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, null));
   }

   private RequestItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 10);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.openButton = (LinearLayout) bindings[1];
      this.openButton.setTag(null);
      this.confirmLayout = (LinearLayout) bindings[10];
      this.confirmLayout.setTag(null);
      this.statusText = (TextView) bindings[11];
      this.statusText.setTag(null);
      this.statusProgress = (ProgressBar) bindings[12];
      this.statusProgress.setTag(null);
      this.rejectLayout = (LinearLayout) bindings[13];
      this.rejectLayout.setTag(null);
      this.detailText = (TextView) bindings[14];
      this.detailText.setTag(null);
      this.detailProgress = (ProgressBar) bindings[15];
      this.detailProgress.setTag(null);
      this.listProgress = (ProgressBar) bindings[16];
      this.listProgress.setTag(null);
      this.userLayout = (LinearLayout) bindings[2];
      this.userLayout.setTag(null);
      this.titleText = (TextView) bindings[3];
      this.titleText.setTag(null);
      this.dateText = (TextView) bindings[4];
      this.dateText.setTag(null);
      this.amountText = (TextView) bindings[5];
      this.amountText.setTag(null);
      this.subtitleText = (TextView) bindings[6];
      this.subtitleText.setTag(null);
      this.avatarLayout = (LinearLayout) bindings[7];
      this.avatarLayout.setTag(null);
      this.footerText = (TextView) bindings[8];
      this.footerText.setTag(null);
      this.avatarImage = (CircleImageView) bindings[9];
      this.avatarImage.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // These ids select the branch in onClick: 1 openButton, 2 avatarLayout, 3
      // confirmLayout, 4 rejectLayout, as wired in executeBindings.
      this.mCallback4 = new ClickListener(this, 3);
      this.mCallback2 = new ClickListener(this, 1);
      this.mCallback5 = new ClickListener(this, 4);
      this.mCallback3 = new ClickListener(this, 2);
      // invalidateAll sets 0x800, which is in every group mask, so the first pass fills all views
      // and attaches the four click listeners.
      this.invalidateAll();
   }

   private boolean onChangeContainerLoading(ObservableBoolean field, int fieldId) {
      // Slot 0 is model.loading; bit 1 swaps statusText and statusProgress. As in every onChange
      // method here, other fieldIds are ignored and return false.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeContainerShowActions(ObservableBoolean field, int fieldId) {
      // Slot 2 is model.showActions; bit 4 shows or hides confirmLayout and rejectLayout together.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeContainerStateModelFailed(ObservableBoolean field, int fieldId) {
      // Slot 9 is model.failed; bit 0x200 swaps detailText and detailProgress.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeContainerStateModelLoadingState(ObservableBoolean field, int fieldId) {
      // Slot 8 is model.loadingState; bit 0x100 swaps userLayout and listProgress.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelAvatarUrl(ObservableField field, int fieldId) {
      // Slot 7 is the avatar URL; bit 0x80 reloads avatarImage.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelDate(ObservableField field, int fieldId) {
      // Slot 5 is the date field; bit 0x20 rewrites amountText with its value.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelPayStatus(ObservableField field, int fieldId) {
      // Slot 4 is payStatus; bit 0x10 rewrites titleText.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelPayment(ObservableField field, int fieldId) {
      // Slot 3 is registered with model.price; bit 8 rewrites dateText.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelStatusDisplay(ObservableField field, int fieldId) {
      // Slot 1 is statusDisplay; bit 2 rewrites subtitleText.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeModelUserName(ObservableField field, int fieldId) {
      // Slot 6 is userName; bit 0x40 rewrites footerText.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40L;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onClick(int id, View view) {
      PaymentDetailsPresenter model;
      // With a null model every case does nothing, and ids outside 1 to 4 match no case.
      switch (id) {
      case 1:
         model = this.model;
         if (model != null) {
            // The open button only asks the presenter's view to show its loading state.
            model.getView().showLoading();
         }
         break;
      case 2:
         model = this.model;
         if (model != null) {
            // This needs membership and its user to be set on the presenter; a null anywhere in
            // that chain throws a NullPointerException.
            model.getView().openUserProfile(model.membership.user.id);
         }
         break;
      case 3:
         model = this.model;
         if (model != null) {
            ObservableBoolean loading = model.loading;
            // Ignore repeated taps while the decision is being sent.
            if (!loading.get()) {
               // Setting loading before submitDecision also dirties bit 1 through slot 0, so the
               // next pass shows statusProgress and hides statusText.
               loading.set(true);
               model.submitDecision("confirm");
            }
         }
         break;
      case 4:
         model = this.model;
         if (model != null) {
            ObservableBoolean failed = model.failed;
            // Reject guards on failed in the same way, and setting it dirties bit 0x200, which
            // shows detailProgress and hides detailText. Because confirm and reject use separate
            // flags, a reject tap is still accepted while a confirm is pending.
            if (!failed.get()) {
               failed.set(true);
               model.submitDecision("reject");
            }
         }
         break;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers must match the updateRegistration calls in executeBindings, since each case
      // casts to the type registered in that slot.
      switch (localFieldId) {
      case 0:
         return this.onChangeContainerLoading((ObservableBoolean) object, fieldId);
      case 1:
         return this.onChangeModelStatusDisplay((ObservableField) object, fieldId);
      case 2:
         return this.onChangeContainerShowActions((ObservableBoolean) object, fieldId);
      case 3:
         return this.onChangeModelPayment((ObservableField) object, fieldId);
      case 4:
         return this.onChangeModelPayStatus((ObservableField) object, fieldId);
      case 5:
         return this.onChangeModelDate((ObservableField) object, fieldId);
      case 6:
         return this.onChangeModelUserName((ObservableField) object, fieldId);
      case 7:
         return this.onChangeModelAvatarUrl((ObservableField) object, fieldId);
      case 8:
         return this.onChangeContainerStateModelLoadingState((ObservableBoolean) object, fieldId);
      case 9:
         return this.onChangeContainerStateModelFailed((ObservableBoolean) object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Only variable id 1, the model, is accepted.
      if (1 == variableId) {
         this.setModel((PaymentDetailsPresenter) variable);
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are snapshotted and cleared under the lock, so a change made during this pass
      // re-marks its bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PaymentDetailsPresenter model = this.model;
      int statusProgressVisibility;
      int statusTextVisibility;
      String paymentValue;
      String payStatusValue;
      String dateValue;
      int listProgressVisibility;
      int userLayoutVisibility;
      int detailProgressVisibility;
      int detailTextVisibility;
      String statusDisplayValue;
      int actionsVisibility;
      String avatarUrlValue;
      String userNameValue;
      // 0xfff covers every bit the onChange methods, setModel and invalidateAll can set, and each
      // group tests its own bit plus 0xc00. For example, a date change sets 0x20: 0x20 & 0xc20 is
      // non-zero while 0x20 & 0xc10 is zero, so only amountText is rewritten.
      if ((0xfffL & dirtyFlags) != 0L) {
         long loadingFlags = dirtyFlags & 0xc01L;
         if (loadingFlags != 0L) {
            ObservableBoolean loading;
            if (model != null) {
               loading = model.loading;
            } else {
               loading = null;
            }
            this.updateRegistration(0, loading);
            boolean isLoading;
            if (loading != null) {
               isLoading = loading.get();
            } else {
               isLoading = false;
            }
            if (loadingFlags != 0L) {
               if (isLoading) {
                  dirtyFlags = dirtyFlags | 0x2000L | 32768L;
               } else {
                  dirtyFlags = dirtyFlags | 0x1000L | 16384L;
               }
            }
            // statusProgress and statusText are always opposite: loading true gives 0 and 8, while
            // false or missing gives 8 and 0.
            statusProgressVisibility = isLoading ? 0 : 8;
            statusTextVisibility = isLoading ? 8 : 0;
         } else {
            statusProgressVisibility = 0;
            statusTextVisibility = 0;
         }

         if ((dirtyFlags & 0xc02L) != 0L) {
            ObservableField statusDisplay;
            if (model != null) {
               statusDisplay = model.statusDisplay;
            } else {
               statusDisplay = null;
            }
            this.updateRegistration(1, statusDisplay);
            if (statusDisplay != null) {
               statusDisplayValue = (String) statusDisplay.get();
            } else {
               statusDisplayValue = null;
            }
         } else {
            statusDisplayValue = null;
         }

         long actionsFlags = dirtyFlags & 0xc04L;
         if (actionsFlags != 0L) {
            ObservableBoolean showActions;
            if (model != null) {
               showActions = model.showActions;
            } else {
               showActions = null;
            }
            this.updateRegistration(2, showActions);
            boolean isShowingActions;
            if (showActions != null) {
               isShowingActions = showActions.get();
            } else {
               isShowingActions = false;
            }
            if (actionsFlags != 0L) {
               dirtyFlags |= isShowingActions ? 8388608L : 4194304L;
            }
            // The actions are visible (0) only when showActions is true; a missing model or field
            // hides both buttons.
            actionsVisibility = !isShowingActions ? 8 : 0;
         } else {
            actionsVisibility = 0;
         }

         if ((dirtyFlags & 0xc08L) != 0L) {
            ObservableField payment;
            if (model != null) {
               // Slot 3 holds model.price, so dateText shows the price value.
               payment = model.price;
            } else {
               payment = null;
            }
            this.updateRegistration(3, payment);
            if (payment != null) {
               paymentValue = (String) payment.get();
            } else {
               paymentValue = null;
            }
         } else {
            paymentValue = null;
         }

         if ((dirtyFlags & 0xc10L) != 0L) {
            ObservableField payStatus;
            if (model != null) {
               payStatus = model.payStatus;
            } else {
               payStatus = null;
            }
            this.updateRegistration(4, payStatus);
            if (payStatus != null) {
               payStatusValue = (String) payStatus.get();
            } else {
               payStatusValue = null;
            }
         } else {
            payStatusValue = null;
         }

         if ((dirtyFlags & 0xc20L) != 0L) {
            ObservableField date;
            if (model != null) {
               date = model.date;
            } else {
               date = null;
            }
            this.updateRegistration(5, date);
            if (date != null) {
               dateValue = (String) date.get();
            } else {
               dateValue = null;
            }
         } else {
            dateValue = null;
         }

         if ((dirtyFlags & 0xc40L) != 0L) {
            ObservableField userName;
            if (model != null) {
               userName = model.userName;
            } else {
               userName = null;
            }
            this.updateRegistration(6, userName);
            if (userName != null) {
               userNameValue = (String) userName.get();
            } else {
               userNameValue = null;
            }
         } else {
            userNameValue = null;
         }

         if ((dirtyFlags & 0xc80L) != 0L) {
            ObservableField avatarUrl;
            if (model != null) {
               avatarUrl = model.avatarUrl;
            } else {
               avatarUrl = null;
            }
            this.updateRegistration(7, avatarUrl);
            if (avatarUrl != null) {
               avatarUrlValue = (String) avatarUrl.get();
            } else {
               avatarUrlValue = null;
            }
         } else {
            avatarUrlValue = null;
         }

         long loadingStateFlags = dirtyFlags & 0xd00L;
         if (loadingStateFlags != 0L) {
            ObservableBoolean loadingState;
            if (model != null) {
               loadingState = model.loadingState;
            } else {
               loadingState = null;
            }
            this.updateRegistration(8, loadingState);
            boolean isLoadingState;
            if (loadingState != null) {
               isLoadingState = loadingState.get();
            } else {
               isLoadingState = false;
            }
            if (loadingStateFlags != 0L) {
               if (isLoadingState) {
                  dirtyFlags = dirtyFlags | 0x80000L | 33554432L;
               } else {
                  dirtyFlags = dirtyFlags | 0x40000L | 16777216L;
               }
            }
            // While loadingState is true, listProgress is shown and userLayout hidden; otherwise
            // it is the reverse.
            listProgressVisibility = isLoadingState ? 0 : 8;
            userLayoutVisibility = isLoadingState ? 8 : 0;
         } else {
            userLayoutVisibility = 0;
            listProgressVisibility = 0;
         }

         long failedFlags = dirtyFlags & 0xe00L;
         if (failedFlags != 0L) {
            ObservableBoolean failed;
            if (model != null) {
               failed = model.failed;
            } else {
               failed = null;
            }
            this.updateRegistration(9, failed);
            boolean isFailed;
            if (failed != null) {
               isFailed = failed.get();
            } else {
               isFailed = false;
            }
            if (failedFlags != 0L) {
               if (isFailed) {
                  dirtyFlags = dirtyFlags | 0x20000L | 2097152L;
               } else {
                  dirtyFlags = dirtyFlags | 0x10000L | 1048576L;
               }
            }
            // failed true gives 0 and 8, so after a reject tap detailProgress is shown and
            // detailText hidden.
            detailProgressVisibility = isFailed ? 0 : 8;
            detailTextVisibility = isFailed ? 8 : 0;
         } else {
            detailTextVisibility = 0;
            detailProgressVisibility = 0;
         }
      } else {
         // Every later test uses bits within 0xfff, so with none set these defaults reach no view.
         statusDisplayValue = null;
         paymentValue = null;
         payStatusValue = null;
         userNameValue = null;
         avatarUrlValue = null;
         dateValue = null;
         detailTextVisibility = 0;
         detailProgressVisibility = 0;
         userLayoutVisibility = 0;
         statusProgressVisibility = 0;
         statusTextVisibility = 0;
         actionsVisibility = 0;
         listProgressVisibility = 0;
      }

      // Only 0x800 attaches the listeners; setModel does not need to, because onClick reads
      // this.model at tap time.
      if ((dirtyFlags & 0x800L) != 0L) {
         this.openButton.setOnClickListener(this.mCallback2);
         this.confirmLayout.setOnClickListener(this.mCallback4);
         this.rejectLayout.setOnClickListener(this.mCallback5);
         this.avatarLayout.setOnClickListener(this.mCallback3);
      }

      if ((dirtyFlags & 0xc04L) != 0L) {
         // Confirm and reject always share one visibility value.
         this.confirmLayout.setVisibility(actionsVisibility);
         this.rejectLayout.setVisibility(actionsVisibility);
      }

      if ((dirtyFlags & 0xc01L) != 0L) {
         this.statusText.setVisibility(statusTextVisibility);
         this.statusProgress.setVisibility(statusProgressVisibility);
      }

      if ((dirtyFlags & 0xe00L) != 0L) {
         this.detailText.setVisibility(detailTextVisibility);
         this.detailProgress.setVisibility(detailProgressVisibility);
      }

      if ((dirtyFlags & 0xd00L) != 0L) {
         this.listProgress.setVisibility(listProgressVisibility);
         this.userLayout.setVisibility(userLayoutVisibility);
      }

      // Each text view gets one field: payStatus goes to titleText, price to dateText, date to
      // amountText, statusDisplay to subtitleText and userName to footerText. Any value may be
      // null when the model or field is missing.
      if ((0xc10L & dirtyFlags) != 0L) {
         TextBindingAdapters.setText(this.titleText, payStatusValue);
      }

      if ((dirtyFlags & 0xc08L) != 0L) {
         TextBindingAdapters.setText(this.dateText, paymentValue);
      }

      if ((0xc20L & dirtyFlags) != 0L) {
         TextBindingAdapters.setText(this.amountText, dateValue);
      }

      if ((dirtyFlags & 0xc02L) != 0L) {
         TextBindingAdapters.setText(this.subtitleText, statusDisplayValue);
      }

      if ((0xc40L & dirtyFlags) != 0L) {
         TextBindingAdapters.setText(this.footerText, userNameValue);
      }

      if ((dirtyFlags & 0xc80L) != 0L) {
         // The URL, possibly null, is passed to the adapter as it is.
         BindingAdapters.loadAvatarIfPresent(this.avatarImage, avatarUrlValue);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is still waiting for executeBindings.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs: 0x800 alone matches every group mask and is the only bit
         // that attaches the click listeners.
         this.mDirtyFlags = 2048L;
      }
      this.requestRebind();
   }

   @Override
   public void setModel(PaymentDetailsPresenter model) {
      this.model = model;
      synchronized (this) {
         // 0x400 is in every group mask, so the next pass re-reads all ten observables from the
         // new model and moves each registration, and the old model's changes stop dirtying this
         // binding.
         this.mDirtyFlags |= 0x400L;
      }
      // Announces variable 1, the id setVariable accepts, and then schedules the rebind.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }
}
