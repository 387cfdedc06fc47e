/*
 * Keeps ten views in step with one CourseItem2 whose ObservableField values are read as strings.
 * setItem() and invalidateAll() set a coarse dirty bit, and observed field changes arrive through
 * onFieldChange() and set one bit each. The base class then schedules executeBindings(). That
 * method takes and clears the bits under the lock, reads only the fields whose masks match, and
 * re-registers listeners on them. It then works out visibility and text and writes only the
 * affected views. The dirty mask, guarded by synchronized(this), and the item reference are the
 * state these methods share.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.StringUtils;
import app.feed.adapter.CourseItem2;

/**
 * Binds one CourseItem2 to ten views. Each observable field of the item has its own dirty bit, and
 * executeBindings() updates only the views whose bits are set.
 */
public class UserCardItemBinding extends UserCardBaseBinding {
  // views
  public final de.hdodenhof.circleimageview.CircleImageView avatarView;

  /**
   * Visible only when item.level equals "me".
   */
  public final android.widget.LinearLayout actionLayout;
  /**
   * Visible only when item.level equals "other".
   */
  public final android.widget.LinearLayout detailLayout;

  /**
   * Gets its image from setTransactionIconSrc with item.location.
   */
  public final android.widget.ImageView avatarImage;

  public final android.widget.LinearLayout rootLayout;
  /**
   * The text views bind as follows. dateText shows item.description and nameText shows item.id.
   * priceText shows the category wrapped in "-" and "%". statusText shows item.code. amountText
   * combines price, duration, location and rating.
   */
  public final android.widget.TextView dateText;
  public final android.widget.TextView nameText;
  public final android.widget.TextView priceText;
  public final android.widget.TextView statusText;
  public final android.widget.TextView amountText;

  public UserCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings finds ten tagged views under root and returns them in an array indexed by each
    // view's tag number, which the private constructor casts to the fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
  }
  private UserCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten matches the local field ids 0 to 9 dispatched in onFieldChange(), one per observed item field.
    super(bindingComponent, root, 10
        );

    // These indexes must match the tag numbers in the layout. A mismatch either throws
    // ClassCastException or wires the wrong view.
    this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);

    this.avatarView = ((de.hdodenhof.circleimageview.CircleImageView) bindings[9]);
    this.actionLayout = ((android.widget.LinearLayout) bindings[6]);

    this.detailLayout = ((android.widget.LinearLayout) bindings[8]);

    this.avatarImage = ((android.widget.ImageView) bindings[7]);

    this.dateText = ((android.widget.TextView) bindings[4]);
    this.nameText = ((android.widget.TextView) bindings[1]);
    this.priceText = ((android.widget.TextView) bindings[2]);
    this.statusText = ((android.widget.TextView) bindings[3]);
    this.amountText = ((android.widget.TextView) bindings[5]);
    // Clearing each tag removes the binding marker that mapBindings matched once the view is held
    // in a field.
    this.avatarView.setTag(null);

    this.actionLayout.setTag(null);

    this.detailLayout.setTag(null);

    this.avatarImage.setTag(null);

    this.nameText.setTag(null);

    this.priceText.setTag(null);

    this.statusText.setTag(null);

    this.dateText.setTag(null);

    this.amountText.setTag(null);

    // Tagging the root with this binding under the dataBinding id lets
    // DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // This runs last so the first pass sees every view field assigned. It marks the all bit and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x800 alone is enough because every mask tested in executeBindings() contains it, so
        // the next pass reads all ten fields and writes all the views.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check takes the same lock as every setter and handler, so it reports bits set by another
    // thread until executeBindings() takes them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the item. Any other id is ignored and reported back as false.
      if (1 == variableId) {
        setItem((CourseItem2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }


  @Override
  public void setItem(CourseItem2 Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x400 makes every block in executeBindings() run, since each mask includes it. The
      // listener registrations then move from the old item's fields to the new item's fields.
      mDirtyFlags |= 0x400L;
    }
    // Id 1 matches the variable id accepted by setVariable(), so property listeners on this
    // binding learn that the item changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }


  // a field id of 0 means that every property of the observable changed
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration() in executeBindings(): 0 rating, 1
    // code, 2 level, 3 location, 4 id, 5 price, 6 description, 7 category, 8 imageUrl, 9 duration.
    // Each handler sets the matching bit from 0x1 up to 0x200.
    switch (localFieldId) {
      case 0 :
        return onChangeItemRating((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeItemCode((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeItemLevel((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeItemLocation((androidx.databinding.ObservableField) object, fieldId);
      case 4 :
        return onChangeItemId((androidx.databinding.ObservableField) object, fieldId);
      case 5 :
        return onChangeItemPrice((androidx.databinding.ObservableField) object, fieldId);
      case 6 :
        return onChangeItemDescription((androidx.databinding.ObservableField) object, fieldId);
      case 7 :
        return onChangeItemCategory((androidx.databinding.ObservableField) object, fieldId);
      case 8 :
        return onChangeItemImageUrl((androidx.databinding.ObservableField) object, fieldId);
      case 9 :
        return onChangeItemDuration((androidx.databinding.ObservableField) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }
  private boolean onChangeItemRating(androidx.databinding.ObservableField ItemRating, int fieldId) {
    // ObservableField signals a whole-value change with field id 0. A true result tells the base
    // class to schedule a rebind; any other id is ignored. The nine handlers below follow the same
    // rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCode(androidx.databinding.ObservableField ItemCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemLevel(androidx.databinding.ObservableField ItemLevel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemLocation(androidx.databinding.ObservableField ItemLocation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemId(androidx.databinding.ObservableField ItemId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemPrice(androidx.databinding.ObservableField ItemPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDescription(androidx.databinding.ObservableField ItemDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemCategory(androidx.databinding.ObservableField ItemCategory, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemImageUrl(androidx.databinding.ObservableField ItemImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemDuration(androidx.databinding.ObservableField ItemDuration, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared in one locked step. A field change that arrives during this
      // pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemRating = null;
    java.lang.String itemCode = null;
    java.lang.String itemLevel = null;
    java.lang.String itemLocation = null;
    java.lang.String itemId = null;
    java.lang.String itemPrice = null;
    java.lang.String itemDescription = null;
    boolean levelMeJavaUtilObjectsEqualsItemLevelMe = false;
    java.lang.String itemDuration = null;
    java.lang.String itemCategory = null;
    java.lang.String itemImageUrl = null;
    boolean levelOtherJavaUtilObjectsEqualsItemLevelOther = false;
    java.lang.String itemPercent = null;
    // Both visibilities start at 0, which equals View.VISIBLE. Each one is reassigned in a block
    // that runs before it is written to a view.
    int levelOtherViewVISIBLEViewGONE = 0;
    int levelMeViewVISIBLEViewGONE = 0;
    boolean categoryNotZero = false;
    androidx.databinding.ObservableField itemLevelField = null;
    // The item is read once into a local, so every block in this pass uses the same instance even
    // if setItem() runs meanwhile.
    CourseItem2 item = this.item;

    // 0xfff covers the ten field bits plus 0x400 (item) and 0x800 (all). The bits from 0x1000 up
    // are only ever added to the local copy below, never stored in mDirtyFlags.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xe29 is all, item, duration, price, location and rating. These are the four fields that
        // feed setTransactionText, so they are read together whenever any one of them changes.
        if ((dirtyFlags & 0xe29L) != 0) {
                androidx.databinding.ObservableField itemRatingField = null;
                androidx.databinding.ObservableField itemLocationField = null;
                androidx.databinding.ObservableField itemPriceField = null;
                androidx.databinding.ObservableField itemDurationField = null;
                // With a null item the fields stay null. updateRegistration() then drops the old
                // listeners, and the views receive null values.
                if (item != null) {
                    // read item.rating
                    itemRatingField = item.rating;
                    // read item.location
                    itemLocationField = item.location;
                    // read item.price
                    itemPriceField = item.price;
                    // read item.duration
                    itemDurationField = item.duration;
                }
                // Registering ties slot n to the current item's field, so later set() calls on
                // that field reach onFieldChange() with that slot number.
                updateRegistration(0, itemRatingField);
                updateRegistration(3, itemLocationField);
                updateRegistration(5, itemPriceField);
                updateRegistration(9, itemDurationField);

                if (itemRatingField != null) {
                    itemRating = (java.lang.String) itemRatingField.get();
                }
                if (itemLocationField != null) {
                    itemLocation = (java.lang.String) itemLocationField.get();
                }
                if (itemPriceField != null) {
                    itemPrice = (java.lang.String) itemPriceField.get();
                }
                if (itemDurationField != null) {
                    itemDuration = (java.lang.String) itemDurationField.get();
                }
        }

        // Each single-field block tests all, item and its own bit; 0xc02 is the mask for code. A
        // new item therefore refreshes every field, while a lone code change touches only
        // statusText.
        if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField itemCodeField = null;
                if (item != null) {
                    // read item.code
                    itemCodeField = item.code;
                }
                updateRegistration(1, itemCodeField);
                if (itemCodeField != null) {
                    itemCode = (java.lang.String) itemCodeField.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (item != null) {
                    // read item.level
                    itemLevelField = item.level;
                }
                updateRegistration(2, itemLevelField);
                if (itemLevelField != null) {
                    itemLevel = (java.lang.String) itemLevelField.get();
                }

                // A null level leaves both booleans false, which hides both the action layout and
                // the detail layout.
                if (itemLevel != null) {
                    levelOtherJavaUtilObjectsEqualsItemLevelOther = itemLevel.equals("other");
                    levelMeJavaUtilObjectsEqualsItemLevelMe = itemLevel.equals("me");
                }
            if((dirtyFlags & 0x2c04L) != 0) {
                if(levelOtherJavaUtilObjectsEqualsItemLevelOther) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(levelMeJavaUtilObjectsEqualsItemLevelMe) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // Worked case: level "other" makes the detail layout VISIBLE and the action layout
                // GONE, "me" gives the reverse, and any other value hides both.
                levelOtherViewVISIBLEViewGONE = levelOtherJavaUtilObjectsEqualsItemLevelOther ? View.VISIBLE : View.GONE;
                levelMeViewVISIBLEViewGONE = levelMeJavaUtilObjectsEqualsItemLevelMe ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField itemIdField = null;
                if (item != null) {
                    // read item.id
                    itemIdField = item.id;
                }
                updateRegistration(4, itemIdField);
                if (itemIdField != null) {
                    itemId = (java.lang.String) itemIdField.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField itemDescriptionField = null;
                if (item != null) {
                    // read item.description
                    itemDescriptionField = item.description;
                }
                updateRegistration(6, itemDescriptionField);
                if (itemDescriptionField != null) {
                    itemDescription = (java.lang.String) itemDescriptionField.get();
                }
        }
        // 0xc84 includes the level bit as well as category because priceText visibility depends on
        // both. The text is shown only when the category is not "0" and the level is "other".
        if ((dirtyFlags & 0xc84L) != 0) {
                androidx.databinding.ObservableField itemCategoryField = null;
                if (item != null) {
                    // read item.category
                    itemCategoryField = item.category;
                }
                updateRegistration(7, itemCategoryField);
                if (itemCategoryField != null) {
                    itemCategory = (java.lang.String) itemCategoryField.get();
                }

            // The percent text is rebuilt only when the category, the item or all changed. The
            // level bit alone skips it.
            if ((dirtyFlags & 0xc80L) != 0) {
                itemPercent = StringUtils.concat(StringUtils.concat("-", itemCategory), "%");
            }
                // Only the exact string "0" counts as zero, so a null category counts as non-zero.
                // A category of "0" hides priceText whatever the level is.
                categoryNotZero = !(itemCategory != null ? itemCategory.equals("0") : false);
            // Bit 0x2000 tells the block after this section to read the level when the category is
            // non-zero. That covers passes in which the level bit itself was not dirty.
            if((dirtyFlags & 0xc84L) != 0) {
                if(categoryNotZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xd00 is all, item and imageUrl. The URL goes to loadAvatarOrDefault for the circular
        // avatar view.
        if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField itemImageUrlField = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrlField = item.imageUrl;
                }
                updateRegistration(8, itemImageUrlField);
                if (itemImageUrlField != null) {
                    itemImageUrl = (java.lang.String) itemImageUrlField.get();
                }
        }
    }
        // the price is only shown for a non-zero category, so the level is needed then
        if ((dirtyFlags & 0x2000L) != 0) {

                // Worked case: only the category changes from "0" to "15", so dirtyFlags is 0x80.
                // The category block sets 0x2000 and this block reads the level. If the level is
                // "other", priceText becomes VISIBLE. The 0xc04 level block did not run because
                // bit 0x4 was clear.
                if (item != null) {
                    // read item.level
                    itemLevelField = item.level;
                }
                updateRegistration(2, itemLevelField);
                if (itemLevelField != null) {
                    itemLevel = (java.lang.String) itemLevelField.get();
                }

                if (itemLevel != null) {
                    levelOtherJavaUtilObjectsEqualsItemLevelOther = itemLevel.equals("other");
                }
            if((dirtyFlags & 0x2c04L) != 0) {
                if(levelOtherJavaUtilObjectsEqualsItemLevelOther) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                levelOtherViewVISIBLEViewGONE = levelOtherJavaUtilObjectsEqualsItemLevelOther ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            // A category of "0" forces GONE; otherwise the level-based visibility decides.
            this.priceText.setVisibility(categoryNotZero ? levelOtherViewVISIBLEViewGONE : View.GONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            app.util.TextBindingAdapters.setText(this.nameText, itemId);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            app.util.TextBindingAdapters.setText(this.priceText, itemPercent);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            app.util.TextBindingAdapters.setText(this.statusText, itemCode);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            app.util.TextBindingAdapters.setText(this.dateText, itemDescription);
        }
        if ((dirtyFlags & 0xe29L) != 0) {
            // All four values are passed on every write, so a change to any one of them redraws
            // amountText with the current values of the other three.
            app.ui.binding2.BindingAdapters.setTransactionText(this.amountText, itemPrice, itemDuration, itemLocation, itemRating);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.actionLayout.setVisibility(levelMeViewVISIBLEViewGONE);
            this.detailLayout.setVisibility(levelOtherViewVISIBLEViewGONE);
        }
        // 0xc08 limits the icon update to changes of location, item or all, even though location
        // also feeds the amount text.
        if ((dirtyFlags & 0xc08L) != 0) {
            app.ui.binding2.BindingAdapters.setTransactionIconSrc(this.avatarImage, itemLocation);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            app.ui.binding2.BindingAdapters.loadAvatarOrDefault(this.avatarView, itemImageUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.rating
        flag 1 (0x2L): item.code
        flag 2 (0x4L): item.level
        flag 3 (0x8L): item.location
        flag 4 (0x10L): item.id
        flag 5 (0x20L): item.price
        flag 6 (0x40L): item.description
        flag 7 (0x80L): item.category
        flag 8 (0x100L): item.imageUrl
        flag 9 (0x200L): item.duration
        flag 10 (0x400L): item
        flag 11 (0x800L): all
        flags 12/13 (0x1000L/0x2000L): category is "0" / not "0"
        flags 14/15 (0x4000L/0x8000L): level is not / is "other"
        flags 16/17 (0x10000L/0x20000L): level is not / is "me"
    flag mapping end*/
}
