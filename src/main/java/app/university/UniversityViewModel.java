/*
 * Loads pages of universities from config.getOrganizations, filtered by keyword, and publishes
 * each page as UniversityChoice items through universitiesResult. The constructor starts the
 * page-1 load immediately. Callers then change page or keyword and call loadUniversities again,
 * using hasNextPage to tell whether the server reported another page. Page 1 drives the base
 * loading flag and later pages drive isLoadingMore, and both are cleared on success and on error.
 * The request runs on the io scheduler and its result is handled on the ui scheduler, with the
 * subscription held in disposables.
 */
package app.university;

import android.util.Log;

import app.ui.base2.BaseViewModel;
import app.data.manager.DataManager;
import app.util.StringUtils;
import app.ui.binding2.SchedulerProvider;
import app.ui.university.UniversityChoice;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.belrilia.data.model.api.University;
import com.belrilia.data.model.responseModel.UniversityResponseModel;

import java.util.ArrayList;
import java.util.List;

public class UniversityViewModel extends BaseViewModel<UniversityView> {

    public String TAG = "SelectUniversityViewModel";
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<UniversityChoice> universities = new ObservableArrayList<>();
    public String keyword = null;
    public int page = 1;
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);
    public boolean hasNextPage = false;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final MutableLiveData<List<UniversityChoice>> universitiesResult = new MutableLiveData<>();

    public void loadUniversities() {
        // This observable flag is reset on every load, separately from the base class flag that
        // setLoading controls.
        isLoading.set(false);
        if (page == 1) {
            setLoading(true);
            universities.clear();
        } else {
            isLoadingMore.set(true);
        }
        // The page number is sent as a string, so page 3 becomes "3"; a null keyword is passed
        // through unchanged.
        disposables.add(config.getOrganizations(page + "", keyword)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(response -> onUniversitiesLoaded(response), throwable -> {
                    setLoading(false);
                    isLoadingMore.set(false);
                    if (getView() != null) getView().onError();
                    final StringBuilder message = StringUtils.newBuilder("getAllCourse: ");
                    StringUtils.logError(throwable, message, TAG);
                }));
    }

    public void onUniversitiesLoaded(UniversityResponseModel universityResponseModel) {
        final MutableLiveData<List<UniversityChoice>> universitiesResult = this.universitiesResult;
        final List<University> universities = universityResponseModel.universities;
        // A first-page response clears the observable list again, matching the clear done when the
        // request started.
        if (page == 1) this.universities.clear();
        final ArrayList<UniversityChoice> viewModels = new ArrayList<>();
        for (University university : universities)
            viewModels.add(new UniversityChoice(university.id, university.name));
        Log.d(TAG, StringUtils.newBuilder("convertToViewModel: ").append(viewModels.size()).toString());
        // Only the current page's items are published; earlier pages are not merged into this
        // list.
        universitiesResult.setValue(viewModels);
        // A non-null next link marks that a further page exists.
        if (universityResponseModel.next != null) this.hasNextPage = true;
        else this.hasNextPage = false;
        this.isLoadingMore.set(false);
        setLoading(false);
    }

    public UniversityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Loading starts during construction, so the first request always uses page 1 and a null
        // keyword.
        loadUniversities();
    }

}
