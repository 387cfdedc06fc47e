package app.feed.adapter;

import b.j.m_2;

/**
 * Each field is an m_2 holding a String that bindings can read.
 */
public class CourseItem2 {

  public final m_2<String> name = new m_2<>();
  public final m_2<String> code = new m_2<>();
  public final m_2<String> id = new m_2<>();
  public final m_2<String> description = new m_2<>();
  public final m_2<String> imageUrl = new m_2<>();
  public final m_2<String> price = new m_2<>();
  public final m_2<String> duration = new m_2<>();
  public final m_2<String> level = new m_2<>();
  public final m_2<String> rating = new m_2<>();
  public final m_2<String> category = new m_2<>();
  public final m_2<String> location = new m_2<>();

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
