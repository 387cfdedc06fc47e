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
   * Argument order differs from declaration order. The 8th to 11th arguments are location,
   * category, rating and level.
   */
  public CourseItem2(String name, String code, String id, String description, String imageUrl,
      String price, String duration, String location, String category, String rating,
      String level) {
    // a field is only updated and notified when its value changes
    if (name != this.name.b) {
      this.name.b = name;
      this.name.f();
    }
    if (code != this.code.b) {
      this.code.b = code;
      this.code.f();
    }
    if (id != this.id.b) {
      this.id.b = id;
      this.id.f();
    }
    if (description != this.description.b) {
      this.description.b = description;
      this.description.f();
    }
    if (duration != this.duration.b) {
      this.duration.b = duration;
      this.duration.f();
    }
    if (imageUrl != this.imageUrl.b) {
      this.imageUrl.b = imageUrl;
      this.imageUrl.f();
    }
    if (price != this.price.b) {
      this.price.b = price;
      this.price.f();
    }
    if (location != this.location.b) {
      this.location.b = location;
      this.location.f();
    }
    if (level != this.level.b) {
      this.level.b = level;
      this.level.f();
    }
    if (category != this.category.b) {
      this.category.b = category;
      this.category.f();
    }
    if (rating != this.rating.b) {
      this.rating.b = rating;
      this.rating.f();
    }
  }
}
