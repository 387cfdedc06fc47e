/*
 * Callbacks a category screen implements; the presenter calls showError when a fetch fails.
 */
package app.workout.category;

public interface CategoryView{
    void showError();

    void showContent();
}
