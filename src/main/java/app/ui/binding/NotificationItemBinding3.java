/*
 * Keeps one notification row in step with a NotificationViewModel and turns row taps into
 * view-model actions. A change to an observable field reaches onFieldChange, which sets that
 * field's bit in mDirtyFlags, while setNotification and invalidateAll set the view-model and
 * full-rebind bits. executeBindings then snapshots and clears the flags, re-reads and re-registers
 * only the fields whose masks match, and writes just those views. The four click listeners built
 * in the constructor all call back into onClick with ids 1 to 4. mDirtyFlags is read and written
 * under the object's lock, so changes that arrive during a pass wait for the next one.
 */
package app.ui.binding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belrilia.setav.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding2.BindingAdapters;
import app.ui.generated.callback.ClickListener;
import app.ui.base2.BaseViewModel;
import app.notification.NotificationActions;
import app.notification.NotificationViewModel;

/**
 * Binds one notification item to a NotificationViewModel. Each of the nine observable fields owns
 * a dirty bit: createdAt 0x1, title 0x2, name 0x4, isCashRequest 0x8, isLoadingAction 0x10,
 * status 0x20, content 0x40, image 0x80 and isActionPending 0x100. executeBindings writes only to
 * the views whose bits are set.

 */
public class NotificationItemBinding3 extends NotificationItemBindingBase implements ClickListener.ClickCallback {

  // views
  public final android.widget.LinearLayout cardLayout;
  public final android.widget.LinearLayout itemLayout;
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
  public final android.widget.LinearLayout confirmLayout;
  public final ProgressBar actionProgress;
  public final android.widget.ProgressBar loadingBar;
  public final TextView actionLabel;
  public final LinearLayout rejectLayout;
  public final TextView typeLabel;
  public final TextView titleText;
  public final TextView subtitleText;
  public final LinearLayout statusLayout;
  public final TextView statusText;
  public final CircleImageView statusIcon;
  public final TextView detailText;
  public final LinearLayout openLayout;
  public final TextView timeText;
  // listeners
  public final View.OnClickListener mCallback9;
  /**
   * Each listener is a ClickListener holding this binding and a fixed id, and onClick switches on
   * that id. mCallback9 to mCallback12 carry ids 1, 3, 4 and 2 and are attached to itemLayout,
   * confirmLayout, rejectLayout and openLayout.
   */
  public final View.OnClickListener mCallback10;
  public final View.OnClickListener mCallback11;
  public final View.OnClickListener mCallback12;
  // one bit per observable field, 0x200 for the view model, 0x400 for a full rebind
  public long mDirtyFlags = -1L;

  /**
   * mapBindings collects the layout's views into a 17-slot array, and the private constructor
   * unpacks that array by index.
   */
  public NotificationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
  }

  private NotificationItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 passed up is the number of local observable slots, matching the ids 0 to 8 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 9);
    this.cardLayout = (android.widget.LinearLayout) bindings[0];
    this.cardLayout.setTag(null);
    this.itemLayout = (android.widget.LinearLayout) bindings[1];
    this.itemLayout.setTag(null);
    // Array slots do not follow field order: slots 10 to 16 hold the avatar, the confirm and
    // reject layouts, and their labels and progress bars.
    this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[10];
    this.avatarImage.setTag(null);
    this.confirmLayout = (android.widget.LinearLayout) bindings[11];
    this.confirmLayout.setTag(null);
    this.typeLabel = (android.widget.TextView) bindings[12];
    this.typeLabel.setTag(null);
    this.loadingBar = (android.widget.ProgressBar) bindings[13];
    this.loadingBar.setTag(null);
    this.rejectLayout = (android.widget.LinearLayout) bindings[14];
    this.rejectLayout.setTag(null);
    this.actionLabel = (android.widget.TextView) bindings[15];
    this.actionLabel.setTag(null);
    this.actionProgress = (android.widget.ProgressBar) bindings[16];
    this.actionProgress.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[3];
    this.subtitleText.setTag(null);
    this.statusLayout = (android.widget.LinearLayout) bindings[4];
    this.statusLayout.setTag(null);
    this.statusText = (android.widget.TextView) bindings[5];
    this.statusText.setTag(null);
    this.statusIcon = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
    this.statusIcon.setTag(null);
    this.detailText = (android.widget.TextView) bindings[7];
    this.detailText.setTag(null);
    this.openLayout = (android.widget.LinearLayout) bindings[8];
    this.openLayout.setTag(null);
    this.timeText = (android.widget.TextView) bindings[9];
    this.timeText.setTag(null);
    // Storing this binding under the dataBinding tag on the root lets the library find the
    // existing binding for that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback12 = new ClickListener(this, 2);
    this.mCallback10 = new ClickListener(this, 3);
    this.mCallback11 = new ClickListener(this, 4);
    this.mCallback9 = new ClickListener(this, 1);
    // invalidateAll replaces the initial -1 with just 0x400, so the first pass binds every view
    // and attaches the click listeners.
    invalidateAll();
  }

  /**
   * Handles the four row taps, and every case does nothing when no view model is set. Ids 3 and 4
   * also do nothing while their own busy flag is already true.
   */
  @Override
  public final void onClick(int id, View view) {
    switch (id) {
      case 3:
        if (notification != null) {
          // Confirm is ignored while isLoadingAction is already true. Repeated taps therefore send a
          // single "confirm" response until that flag turns false again.
          if (!notification.isLoadingAction.get()) {
            notification.isLoadingAction.set(true);
            notification.performAction("confirm");
          }
        }
        break;
      // Opens the item behind the notification by its id and picks the screen from the item type.
      // A type other than the four listed matches no case, so nothing opens.
      case 2:
        if (notification != null) {
          switch (notification.notificationModel.notificationItem.type) {
            case "course":
              notification.getView().openCourse(notification.notificationModel.notificationItem.id);
              break;
            case "workout":
              notification.getView().openWorkout(notification.notificationModel.notificationItem.id);
              break;
            case "assessment":
              notification.getView().openAssessment(notification.notificationModel.notificationItem.id);
              break;
            case "exercise-program":
              notification.getView().openExerciseProgram(notification.notificationModel.notificationItem.id);
              break;
          }
        }
        break;
      case 4:
        if (notification != null) {
          // Taps on reject are ignored until isActionPending is set false again. This flag is
          // separate from the one that guards confirm, so each action is guarded on its own.
          if (!notification.isActionPending.get()) {
            notification.isActionPending.set(true);
            notification.performAction("reject");
          }
        }
        break;
      // Id 1 is the whole-row tap. The view returned by getView must implement
      // NotificationActions, because it is cast before the call.
      case 1:
        BaseViewModel viewModel = notification;
        if (viewModel != null) {
          ((NotificationActions) viewModel.getView()).onNotificationClick();
        }
        break;
    }
  }

  /**
   * Takes the pending flags under the lock and clears them, then works in two stages. First it
   * reads each dirty observable and ORs in branch bits above 0x800 that record which way each test
   * went. Later blocks use those branch bits to pick strings and colours before writing to the
   * views. Because the snapshot is local, bits set by callbacks during the pass stay in
   * mDirtyFlags for the next call.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    NotificationViewModel notification = this.notification;
    String subtitle;
    String title;
    int twoButtonVisibility;
    int confirmTextVisibility;
    int confirmProgressVisibility;
    String status;
    boolean statusConfirmed;
    String imgUrl;
    int cancelTextVisibility;
    int cancelProgressVisibility;
    String time;
    int statusVisibility;
    int timeVisibility;
    String detail;

    // 0x7ff covers the nine field bits plus the view-model and rebind bits, and if none is set
    // every value falls back to a default. Each field's mask is its own bit plus 0x600, so a new
    // view model or a full rebind re-reads every field.
    if ((dirtyFlags & 0x7ffL) != 0L) {
      if ((dirtyFlags & 0x601L) != 0L) {
        androidx.databinding.ObservableField subtitleValue = null;
        if (notification != null) {
          // read notification.createdAt
          subtitleValue = notification.createdAt;
        }
        // Registering under local id 0 sends later changes of createdAt to onFieldChange case 0.
        // The field passed is null when there is no view model.
        updateRegistration(0, subtitleValue);
        subtitle = subtitleValue != null ? (String) subtitleValue.get() : null;
      } else {
        subtitle = null;
      }
      if ((dirtyFlags & 0x602L) != 0L) {
        androidx.databinding.ObservableField titleValue = null;
        if (notification != null) {
          // read notification.title
          titleValue = notification.title;
        }
        updateRegistration(1, titleValue);
        title = titleValue != null ? (String) titleValue.get() : null;
      } else {
        title = null;
      }
      long timeDirty = dirtyFlags & 0x604L;
      if (timeDirty != 0L) {
        androidx.databinding.ObservableField timeValue = null;
        if (notification != null) {
          // read notification.name
          timeValue = notification.name;
        }
        updateRegistration(2, timeValue);
        time = timeValue != null ? (String) timeValue.get() : null;
        // A null name and an empty name both count as having no time. For example, "" gives length
        // 0, so hasTime is false and openLayout becomes GONE (8).
        boolean hasTime = (time != null ? time.length() : 0) != 0;
        if (timeDirty != 0L) {
          dirtyFlags |= hasTime ? 0x1000L : 0x800L;
        }
        timeVisibility = hasTime ? 0 : 8;
      } else {
        time = null;
        timeVisibility = 0;
      }
      long twoButtonDirty = dirtyFlags & 0x608L;
      if (twoButtonDirty != 0L) {
        androidx.databinding.ObservableBoolean isTwoButton = null;
        if (notification != null) {
          // read notification.isCashRequest
          isTwoButton = notification.isCashRequest;
        }
        updateRegistration(3, isTwoButton);
        // A missing view model or field reads as false, which makes the confirm and reject layouts
        // GONE.
        boolean isTwoButtonGet = isTwoButton != null ? isTwoButton.get() : false;
        if (twoButtonDirty != 0L) {
          dirtyFlags |= isTwoButtonGet ? 0x400000000L : 0x200000000L;
        }
        twoButtonVisibility = isTwoButtonGet ? 0 : 8;
      } else {
        twoButtonVisibility = 0;
      }
      long progressDirty = dirtyFlags & 0x610L;
      if (progressDirty != 0L) {
        androidx.databinding.ObservableBoolean progress = null;
        if (notification != null) {
          // read notification.isLoadingAction
          progress = notification.isLoadingAction;
        }
        updateRegistration(4, progress);
        boolean progressValue = progress != null ? progress.get() : false;
        if (progressDirty != 0L) {
          if (progressValue) {
            dirtyFlags |= 0x4000L | 0x40000000L;
          } else {
            dirtyFlags |= 0x2000L | 0x20000000L;
          }
        }
        // While isLoadingAction is true, typeLabel is GONE and loadingBar is shown, and when it is
        // false the reverse holds, so exactly one of the pair is visible.
        confirmTextVisibility = progressValue ? 8 : 0;
        confirmProgressVisibility = progressValue ? 0 : 8;
      } else {
        confirmProgressVisibility = 0;
        confirmTextVisibility = 0;
      }
      long statusDirty = dirtyFlags & 0x620L;
      if (statusDirty != 0L) {
        androidx.databinding.ObservableField statusValue = null;
        if (notification != null) {
          // read notification.status
          statusValue = notification.status;
        }
        updateRegistration(5, statusValue);
        status = statusValue != null ? (String) statusValue.get() : null;
        int statusLength;
        if (status != null) {
          statusLength = status.length();
          // equals is reached only for a non-null status; a null status reads as length 0 and as
          // not confirmed.
          statusConfirmed = status.equals("confirmed");
        } else {
          statusLength = 0;
          statusConfirmed = false;
        }
        if (statusDirty != 0L) {
          // These branch bits steer the next stage. The not-confirmed bits 0x200000, 0x2000000 and
          // 0x8000000 together make 0xa200000, so only an unconfirmed status enters the
          // failed/pending block. None of the confirmed bits 0x400000, 0x4000000 and 0x10000000
          // falls inside that mask.
          if (statusConfirmed) {
            dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L | 0x10000000L;
          } else {
            dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L | 0x8000000L;
          }
        }
        boolean statusEmpty = statusLength == 0;
        if ((dirtyFlags & 0x620L) != 0L) {
          dirtyFlags |= statusEmpty ? 0x10000L : 0x8000L;
        }
        // an empty status keeps its place but is not shown
        statusVisibility = statusEmpty ? View.INVISIBLE : View.VISIBLE;
      } else {
        status = null;
        statusConfirmed = false;
        statusVisibility = 0;
      }
      if ((dirtyFlags & 0x640L) != 0L) {
        androidx.databinding.ObservableField details = null;
        if (notification != null) {
          // read notification.content
          details = notification.content;
        }
        updateRegistration(6, details);
        detail = details != null ? (String) details.get() : null;
      } else {
        detail = null;
      }
      if ((dirtyFlags & 0x680L) != 0L) {
        androidx.databinding.ObservableField imgUrlValue = null;
        if (notification != null) {
          // read notification.image
          imgUrlValue = notification.image;
        }
        updateRegistration(7, imgUrlValue);
        imgUrl = imgUrlValue != null ? (String) imgUrlValue.get() : null;
      } else {
        imgUrl = null;
      }
      // isActionPending drives the reject pair the same way isLoadingAction drives the confirm
      // pair: true hides actionLabel and shows actionProgress.
      long progressCancelDirty = dirtyFlags & 0x700L;
      if (progressCancelDirty != 0L) {
        androidx.databinding.ObservableBoolean progressCancel = null;
        if (notification != null) {
          // read notification.isActionPending
          progressCancel = notification.isActionPending;
        }
        updateRegistration(8, progressCancel);
        boolean progressCancelValue = progressCancel != null ? progressCancel.get() : false;
        if (progressCancelDirty != 0L) {
          if (progressCancelValue) {
            dirtyFlags |= 0x100000000L | 0x1000000000L;
          } else {
            dirtyFlags |= 0x80000000L | 0x800000000L;
          }
        }
        cancelProgressVisibility = progressCancelValue ? 0 : 8;
        cancelTextVisibility = progressCancelValue ? 8 : 0;
      } else {
        cancelProgressVisibility = 0;
        cancelTextVisibility = 0;
      }
    } else {
      // With no relevant bit set, every value is a default, and the write blocks below are skipped
      // as well because they test the same masks.
      detail = null;
      imgUrl = null;
      subtitle = null;
      status = null;
      title = null;
      time = null;
      cancelProgressVisibility = 0;
      statusVisibility = 0;
      cancelTextVisibility = 0;
      timeVisibility = 0;
      confirmProgressVisibility = 0;
      confirmTextVisibility = 0;
      twoButtonVisibility = 0;
      statusConfirmed = false;
    }

    String pendingOrFailed;
    int statusTextColor;
    int statusIconColor;
    // Runs only for a status that is not confirmed. "failed" (a rejected request) gives the failed
    // string and dangerColor. Anything else, null included, gives pending and dark_gray.
    if ((dirtyFlags & 0xa200000L) != 0L) {
      // read notification.status.get().equals("failed")
      boolean statusRejected = status != null ? status.equals("failed") : false;
      // Each of the three not-confirmed branch bits gates one output below: 0x8000000 the label,
      // 0x2000000 the text colour and 0x200000 the icon colour.
      if ((dirtyFlags & 0x8000000L) != 0L) {
        dirtyFlags |= statusRejected ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x2000000L) != 0L) {
        dirtyFlags |= statusRejected ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x200000L) != 0L) {
        dirtyFlags |= statusRejected ? 0x1000000L : 0x800000L;
      }
      if ((dirtyFlags & 0x8000000L) != 0L) {
        if (statusRejected) {
          // Strings and colours come from the view's own resources, so they follow its current
          // configuration, such as the locale.
          pendingOrFailed = this.statusText.getResources().getString(R.string.failed);
        } else {
          pendingOrFailed = this.statusText.getResources().getString(R.string.pending);
        }
      } else {
        pendingOrFailed = null;
      }
      if ((dirtyFlags & 0x2000000L) != 0L) {
        if (statusRejected) {
          statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.dangerColor);
        } else {
          statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.dark_gray);
        }
      } else {
        statusTextColor = 0;
      }
      if ((dirtyFlags & 0x200000L) != 0L) {
        statusIconColor = ViewDataBinding.getColorFromResource(this.statusIcon, statusRejected ? R.color.dangerColor : R.color.dark_gray);
      } else {
        statusIconColor = 0;
      }
    } else {
      pendingOrFailed = null;
      statusIconColor = 0;
      statusTextColor = 0;
    }

    // This is recomputed from the updated flags, but the branch bits added above lie outside
    // 0x620, so the result equals the status test of the first stage.
    long statusDirty = dirtyFlags & 0x620L;
    String statusLabel;
    if (statusDirty != 0L) {
      // Confirmed overrides both colours with colorPrimary and uses the confirmed string.
      // Examples: "confirmed" gives confirmed in colorPrimary, "failed" gives failed in
      // dangerColor, "sent" gives pending in dark_gray.
      if (statusConfirmed) {
        statusIconColor = ViewDataBinding.getColorFromResource(this.statusIcon, R.color.colorPrimary);
      }
      if (statusConfirmed) {
        statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.colorPrimary);
      }
      statusLabel = statusConfirmed ? this.statusText.getResources().getString(R.string.confirmed) : pendingOrFailed;
    } else {
      // When status is not dirty the colours are reset to 0, but nothing is written with them,
      // because the status write block uses the same test.
      statusLabel = null;
      statusIconColor = 0;
      statusTextColor = 0;
    }

    // Listeners are attached only on a full rebind, not when a new view model is set. They read
    // this.notification at tap time, so they still reach the current model after setNotification.
    if ((dirtyFlags & 0x400L) != 0L) {
      this.itemLayout.setOnClickListener(mCallback9);
      this.confirmLayout.setOnClickListener(mCallback10);
      this.rejectLayout.setOnClickListener(mCallback11);
      this.openLayout.setOnClickListener(mCallback12);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      // loadAvatarIfPresent receives null when there is no view model or no image field.
      BindingAdapters.loadAvatarIfPresent(this.avatarImage, imgUrl);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
      this.confirmLayout.setVisibility(twoButtonVisibility);
      this.rejectLayout.setVisibility(twoButtonVisibility);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      this.typeLabel.setVisibility(confirmTextVisibility);
      this.loadingBar.setVisibility(confirmProgressVisibility);
    }
    if ((dirtyFlags & 0x700L) != 0L) {
      this.actionLabel.setVisibility(cancelTextVisibility);
      this.actionProgress.setVisibility(cancelProgressVisibility);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if (statusDirty != 0L) {
      this.statusLayout.setVisibility(statusVisibility);
      this.statusText.setTextColor(statusTextColor);
      TextViewBindingAdapter.setText(this.statusText, statusLabel);
      // A ColorDrawable of the chosen colour fills the round icon. Whenever this block runs, the
      // icon colour is a resource colour: colorPrimary, dangerColor or dark_gray.
      this.statusIcon.setImageDrawable(new ColorDrawable(statusIconColor));
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      TextViewBindingAdapter.setText(this.detailText, detail);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      // openLayout shares the name test with timeText, so a notification without a name loses both
      // its time text and the layout that opens the item.
      this.openLayout.setVisibility(timeVisibility);
      TextViewBindingAdapter.setText(this.timeText, time);
    }
  }

  /**
   * Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setNotification((NotificationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The new view model ORs in 0x200, which is in every field mask, so the next pass re-reads and
   * re-registers every observable from the new model. requestRebind asks for that pass rather than
   * running it here.
   */
  @Override
  public void setNotification(NotificationViewModel Notification) {
    this.notification = Notification;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Returns true while any bit is set, including the view-model bit or the rebind bit on its own.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * localFieldId is the id given to updateRegistration in executeBindings. Each case marks its own
   * field's bit, and an unknown id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeNotificationSubtitle((androidx.databinding.ObservableField) object, fieldId);
      case 1:
        return onChangeNotificationTitle((androidx.databinding.ObservableField) object, fieldId);
      case 2:
        return onChangeNotificationTime((androidx.databinding.ObservableField) object, fieldId);
      case 3:
        return onChangeNotificationTwoButton((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4:
        return onChangeNotificationProgress((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5:
        return onChangeNotificationStatus((androidx.databinding.ObservableField) object, fieldId);
      case 6:
        return onChangeNotificationDetail((androidx.databinding.ObservableField) object, fieldId);
      case 7:
        return onChangeNotificationImgUrl((androidx.databinding.ObservableField) object, fieldId);
      case 8:
        return onChangeNotificationProgressCancel((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 marks the field dirty; any other property id from the same observable is
   * ignored and returns false.
   */
  private boolean onChangeNotificationSubtitle(androidx.databinding.ObservableField NotificationSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotificationTitle(androidx.databinding.ObservableField NotificationTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotificationTime(androidx.databinding.ObservableField NotificationTime, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotificationTwoButton(androidx.databinding.ObservableBoolean NotificationTwoButton, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10 marks isLoadingAction, which reaches the confirm pair through mask 0x610.
   */
  private boolean onChangeNotificationProgress(androidx.databinding.ObservableBoolean NotificationProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x20 marks status, and through mask 0x620 it redraws the whole status row: layout visibility,
   * label, text colour and icon.
   */
  private boolean onChangeNotificationStatus(androidx.databinding.ObservableField NotificationStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotificationDetail(androidx.databinding.ObservableField NotificationDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNotificationImgUrl(androidx.databinding.ObservableField NotificationImgUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x100, the isActionPending bit, which executeBindings tests through mask 0x700 to redraw
   * the reject pair.
   */
  private boolean onChangeNotificationProgressCancel(androidx.databinding.ObservableBoolean NotificationProgressCancel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Overwrites the flags rather than ORing them, so pending field bits are dropped. Nothing is
   * lost, because 0x400 lies in every mask.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }
}
