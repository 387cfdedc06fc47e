/*
 * Loads pages of work outs filtered to saved or created ones and publishes them as WorkOutItem
 * lists through workOutsData. setFilter switches the filter, resets page to 1 and reloads.
 * loadWorkOuts turns the filter into request arguments. onWorkOutsLoaded starts a new list on page
 * 1 or appends to it otherwise, then sets hasMore from the response's next field.
 * WorkOutDeleteConfirm routes delete results to onDeleteSuccess and onDeleteError.
 */
package app.workout.list;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;
import app.util.TextBindingAdapters;
import app.workout.item.WorkOutItem;

import com.belrilia.data.model.api.WorkOut;
import com.belrilia.data.model.responseModel.LoginResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;
import com.belrilia.data.model.responseModel.WorkOutResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class MyWorkOutListPresenter extends BaseViewModel<MyWorkOutListView> {

  /**
   * Expected to be "saved" or "created"; setFilter treats any other value as created, but
   * loadWorkOuts would then send neither flag.
   */
  public final ObservableField<String> filter = new ObservableField<>("saved");

  public final ObservableList<WorkOutItem> shownItems = new ObservableArrayList<>();
  public final ObservableBoolean isLoggedIn = new ObservableBoolean(false);

  /**
   * Page 1 means a fresh list: loadWorkOuts shows the full loading state and onWorkOutsLoaded
   * replaces workOuts. Other pages use isLoading and append.
   */
  public int page = 1;
  public List<WorkOutItem> workOuts;
  public final ObservableBoolean isLoading = new ObservableBoolean(false);
  public boolean hasMore = false;

  public boolean createdOnly = false;
  /**
   * Computed once from the initial "saved", so it starts true; afterwards setFilter keeps it the
   * opposite of createdOnly.
   */
  public boolean savedOnly = filter.get().equals("saved");

  public String tag = MyWorkOutListPresenter.class.getSimpleName();
  public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

  public final MutableLiveData<List<WorkOutItem>> workOutsData =
          new MutableLiveData<>();

  public MyWorkOutListPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
    isLoggedIn.set(config.canCreateWorkOut());
    // Only a change of filter triggers a load, so a user without create permission stays on
    // "saved" and the constructor loads nothing.
    if (isLoggedIn.get()) setFilter("created");
    Log.d(tag, "MyWorkOutListViewModel: " + isLoggedIn.get());

  }

  public void loadWorkOuts() {
    isRefreshing.set(false);
    Log.d(tag, "getWorkOutList: hear");
    if (page == 1) {
      setLoading(true);
    } else  {
      isLoading.set(true);
    }
    // Example: with filter "created" and createdOnly true, the saved argument is null and the
    // created argument is the string "true"; with "saved" the roles swap.
    disposables.add(config.getWorkOuts(page, null, null,
            null, null,
            null, filter.get().equals("saved") ? "" + savedOnly : null,
            filter.get().equals("created") ? "" + (createdOnly) : null, null, null,
            null)
            .subscribeOn(repository.io())
            .observeOn(repository.ui())
            .subscribe(this::onWorkOutsLoaded,
                    throwable -> {
                      setLoading(false);
                      isLoading.set(false);
                      if (getView() != null) {
                        getView().showLoadError();
                      }
                      Log.e(tag, "getWorkOutList: " + throwable.getMessage());
                    }));

  }

  public void onWorkOutsLoaded(WorkOutResponseModel response) {
    MutableLiveData<List<WorkOutItem>> data = workOutsData;
    List<WorkOut> responseWorkOuts = response.workOuts;
    if (page == 1) {
      workOuts = new ArrayList<>();
    }
    // Delete and edit flags are set only when created work outs are listed and config grants the
    // permission; owner must be non-null, since its avatar and names are read.
    for (WorkOut workOut : responseWorkOuts
    ) {
      WorkOutItem item = new WorkOutItem(workOut.id, workOut.title,
              workOut.getLocalizedLevel(),
              TextBindingAdapters.toImageUrl(workOut.image), TextBindingAdapters.toImageUrl(workOut.owner.avatar),
              workOut.level, workOut.owner.first_name + " " + workOut.owner.last_name,
              createdOnly & config.canDeleteWorkOut(),
              createdOnly & config.canEditWorkOut());
      workOuts.add(item);
    }
    // For later pages the same list instance is set again, so observers receive the grown list.
    data.setValue(workOuts);
    if (response.next != null) {
      hasMore = true;
    } else {
      hasMore = false;
    }
    isLoading.set(false);
    setLoading(false);
  }

  public void setFilter(String filter) {
    // Choosing the current filter again does nothing, so there is no duplicate reload.
    if (!this.filter.get().equals(filter) && filter != this.filter.get()) {
      this.filter.set(filter);
      page = 1;
      if (filter.equals("saved")) {
        savedOnly = true;
        createdOnly = false;
      } else {
        savedOnly = false;
        createdOnly = true;
      }
      loadWorkOuts();
    }
  }

  /**
   * Only an HTTP 400 response has its body parsed as LoginResponseModel for an errors list; any
   * other failure reports an empty list. Reading the body can throw IOException, which propagates.
   */
  public void onDeleteError(Throwable throwable) throws IOException {
    List<String> errors = new ArrayList<>();
    if (TextBindingAdapters.isHttpError(throwable, 400)
            || TextBindingAdapters.isHttpError(throwable, 400)) {
      ResponseBody errorBody = ((HttpException) throwable).response().errorBody();

      LoginResponseModel response = new Gson().fromJson(errorBody.string(), LoginResponseModel.class);
      if (response != null && response.errors != null)
        errors = response.errors;
    }
    setLoading(false);
    if (getView() != null) {
      getView().onDeleteResult(false);
      getView().showErrors(errors);
    }
  }

  /**
   * The item leaves shownItems only while a view is attached.
   */
  public void onDeleteSuccess(WorkOutItem workOutItem, ResponseWithStatusModel response) {
    if (getView() != null) {
      shownItems.remove(workOutItem);
      getView().onDeleteResult(true);
    }
  }


}
