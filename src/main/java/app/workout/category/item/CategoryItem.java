/*
 * Holds one category row as observable fields, so data-bound layouts update whenever a value is
 * set; the constructor stores parent as parentId.
 */
package app.workout.category.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CategoryItem {

  public final ObservableField<String> id = new ObservableField<>();
  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> parentId = new ObservableField<>();
  public final ObservableBoolean hasChild = new ObservableBoolean();


  public CategoryItem(String id, String name, String parent,
                      boolean hasChild) {

    this.id.set(id);
    this.name.set(name);
    this.parentId.set(parent);
    this.hasChild.set(hasChild);
  }

}
