/*
 * Empty class with no fields or methods.
 */
package app.recommend.list;

public class RecommendPlaceholder {
}
