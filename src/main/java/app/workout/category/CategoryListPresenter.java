/*
 * Loads work out categories one level at a time and publishes each level as a CategoryItem list
 * through categoriesData. The constructor starts with a null id and no parent. Each drill-down
 * through loadCategories with hasParent true first pushes the parent's id and name.
 * onCategoriesLoaded then builds the list from the response and puts an entry for the most recent
 * parent first. A failed fetch clears the loading state and asks an attached view to show an
 * error.
 */
package app.workout.category;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.workout.category.item.CategoryItem;

import com.belrilia.data.model.api.WorkOutCategory;

import java.util.ArrayList;
import java.util.List;

public class CategoryListPresenter extends BaseViewModel<CategoryView>{

  public String tag = CategoryListPresenter.class.getSimpleName();

  public final ObservableList<CategoryItem> selectedCategory = new ObservableArrayList<>();
  /**
   * parentIds and parentNames grow in step, so index i of one matches index i of the other;
   * nothing in this class removes entries.
   */
  public List<String> parentIds = new ArrayList<>();
  public List<String> parentNames = new ArrayList<>();

  public final MutableLiveData<List<CategoryItem>> categoriesData =
          new MutableLiveData<>();

  public CategoryListPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
    loadCategories(null, null, false);
  }

  /**
   * The constructor passes hasParent false, so the first fetch records no parent and its list has
   * no leading entry.
   */
  public void loadCategories(final String id, final String name, boolean hasParent) {
    if (hasParent) {
      parentIds.add(id);
      parentNames.add(name);
    }
    setLoading(true);
    // The fetch subscribes on repository.io() and delivers its list or error on repository.ui();
    // onCategoriesLoaded calls LiveData.setValue, which is only allowed on the main thread.
    disposables.add(config.getWorkOutCategories(id)
            .subscribeOn(repository.io())
            .observeOn(repository.ui())
            .subscribe(this::onCategoriesLoaded,
                    throwable -> {
                      setLoading(false);
                      if (getView() != null) {
                        getView().showError();
                      }
                      Log.e(tag, "getAllTransaction: " + throwable.getMessage());
                    }));

  }

  /**
   * Example: after drilling into a parent with id 7, parentIds is [7], so the list starts with an
   * entry for id 7 with hasChild false, followed by one entry per response category; an empty
   * response then still yields that one entry.
   */
  public void onCategoriesLoaded(List<WorkOutCategory> response) {
    MutableLiveData<List<CategoryItem>> data = categoriesData;
    List<CategoryItem> items = new ArrayList<>();
    // The last opened parent is offered first as an "all of" entry
    if (parentIds.size() > 0)
      items.add(new CategoryItem(parentIds.get(parentIds.size() - 1),
              "همه " + parentNames.get(parentIds.size() - 1), null, false));
    for (WorkOutCategory category : response
    ) {
      items.add(new CategoryItem(category.id, category.name, category.parent,
              category.has_child));
    }
    data.setValue((List<CategoryItem>) items);
    setLoading(false);
  }
}
