/*
 * Holds one course's eleven text values as observable fields for data binding. The class writes
 * them only in its constructor, and FeedAdapter's PlanHolder hands an instance to its row binding.
 */
package app.feed.adapter;

import androidx.databinding.ObservableField;

/**
 * Each field is an ObservableField holding a String that bindings can read.
 */
public class CourseItem2 {

  public final ObservableField<String> name = new ObservableField<>();
  public final ObservableField<String> code = new ObservableField<>();
  public final ObservableField<String> id = new ObservableField<>();
  public final ObservableField<String> description = new ObservableField<>();
  public final ObservableField<String> imageUrl = new ObservableField<>();
  public final ObservableField<String> price = new ObservableField<>();
  public final ObservableField<String> duration = new ObservableField<>();
  public final ObservableField<String> level = new ObservableField<>();
  public final ObservableField<String> rating = new ObservableField<>();
  public final ObservableField<String> category = new ObservableField<>();
  public final ObservableField<String> location = new ObservableField<>();

  /**
   * The parameters after price come in the order duration, location, category, rating, level,
   * which differs from the field order. Callers must pass them by position with care: the eighth
   * argument lands in location and the eleventh in level.
   */
  public CourseItem2(String name, String code, String id, String description, String imageUrl,
      String price, String duration, String location, String category, String rating,
      String level) {
    // a field is only updated and notified when its value changes
    if (name != this.name.get()) {
      // The fields are freshly created, so each get() in these checks returns null. Every non-null
      // argument is therefore set, and a null argument leaves its field null.
      this.name.set(name);
    }
    if (code != this.code.get()) {
      this.code.set(code);
    }
    if (id != this.id.get()) {
      this.id.set(id);
    }
    if (description != this.description.get()) {
      this.description.set(description);
    }
    if (duration != this.duration.get()) {
      this.duration.set(duration);
    }
    if (imageUrl != this.imageUrl.get()) {
      this.imageUrl.set(imageUrl);
    }
    if (price != this.price.get()) {
      this.price.set(price);
    }
    if (location != this.location.get()) {
      this.location.set(location);
    }
    if (level != this.level.get()) {
      this.level.set(level);
    }
    if (category != this.category.get()) {
      this.category.set(category);
    }
    if (rating != this.rating.get()) {
      this.rating.set(rating);
    }
  }
}
