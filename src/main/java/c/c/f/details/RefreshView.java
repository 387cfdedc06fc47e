/*
 * Callback with one refresh method; DetailsPresenter uses it as its view type.
 */
package c.c.f.details;

public interface RefreshView {
    void refresh();
}
