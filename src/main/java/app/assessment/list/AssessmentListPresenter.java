/*
 * Loads a paged list of assessments, choosing one source once, at construction: the user's own
 * created assessments if config allows creating, otherwise bought ones. Each request runs on the
 * io scheduler and returns on the ui scheduler. There, toItems turns the models into display
 * items, the accumulated list is pushed to assessmentsLiveData, hasNextPage is set from the
 * response's next link, and the loading flags are cleared. Subscriptions go into the shared
 * disposables, which the delete callback also uses together with onDeleteSuccess and onError.
 */
package app.assessment.list;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableArrayList;

import app.data.manager.DataManager;
import app.assessment.list.adapter.AssessmentItem;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.AppConstants;
import app.ui.binding2.SchedulerProvider;

import com.belrilia.data.model.api.Assessment;
import com.belrilia.data.model.responseModel.AssessmentResponseModel;
import com.belrilia.data.model.responseModel.ResponseWithStatusModel;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListPresenter extends BaseViewModel<AssessmentListView> {
    /**
     * Holds either "created" or "bought". Detail screens receive it as the "type" extra, and the
     * constructor overwrites this initial value.
     */
    public final ObservableField<String> filterType =
            new ObservableField<>("created");

    /**
     * Display items accumulated across pages. toItems replaces it when the page field is 1 and
     * appends to it otherwise, and this same instance is handed to the LiveData.
     */
    public List<AssessmentItem> assessments;

    public final ObservableBoolean myAssessmentsOnly = new ObservableBoolean();

    public final ObservableList<AssessmentItem> itemList = new ObservableArrayList<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    /**
     * toItems reads this field to decide whether to reset. The load methods take their own page
     * argument, and onDeleteSuccess sets this field back to 1.
     */
    public int page = 1;
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);

    // here is condition that by it go to next page
    public boolean hasNextPage = false;
    public String tag = AssessmentListPresenter.class.getSimpleName();
    public final androidx.lifecycle.MutableLiveData<List<AssessmentItem>> assessmentsLiveData;

    public AssessmentListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Creators get their own assessments with edit, delete and membership controls. Everyone
        // else gets bought assessments without them.
        myAssessmentsOnly.set(config.canCreateAssessment());
        if (myAssessmentsOnly.get()) {
            filterType.set("created");
        } else
            filterType.set("bought");

        // Assigned before either load starts, because both load callbacks write into it.
        assessmentsLiveData = new androidx.lifecycle.MutableLiveData<>();
        if (filterType.get().equals("bought")) {
            loadAssessments(page);
        } else
            loadCoaches(page);
    }

    /**
     * Converts one page of models and returns the whole accumulated list, not just the new page.
     * With showMembership false, the edit and delete flags are false whatever config says.
     * Example: with the page field at 2, five items already held and three new models, the
     * returned list has eight items.
     */
    public final List<AssessmentItem> toItems(List<Assessment> assessments, boolean showMembership) {
        // The first page starts a new list
        if (page == 1) {
            this.assessments = new ArrayList<>();
        }

        boolean canEdit = config.canEditAssessment();
        boolean canDelete = config.canDeleteAssessment();
        for (Assessment assessment : assessments) {
            String id = assessment.id;
            String title = assessment.title;
            String imageUrl = null;
            if (assessment.image != null) {
                // Relative image paths get the root URL as a prefix. A missing image leaves
                // imageUrl null, whereas the avatar below is always prefixed.
                imageUrl = AppConstants.rootUrl + assessment.image;
            }
            // Both time strings append a fixed escaped suffix; the long one puts it after a line
            // break.
            String responseTime = assessment.average_response_time + "\n\u062f\u0642\u06cc\u0642\u0647";
            String responseTimeShort = assessment.average_response_time + "\u062f\u0642\u06cc\u0642\u0647";
            String avatarUrl = AppConstants.rootUrl + assessment.user.avatar;
            String fullName = assessment.user.first_name + " " + assessment.user.last_name;
            String price;
            // A price of exactly "0" is replaced by a fixed label. Any other value keeps its
            // number, with a suffix on a new line.
            if (assessment.price.equals("0"))
                price = "\u0631\u0627\u06cc\u06af\u0627\u0646";
            else
                price = assessment.price + "\n\u062a\u0648\u0645\u0627\u0646";
            boolean showEditButton = (showMembership) ? canEdit : false;
            boolean showDeleteButton = (showMembership) ? canDelete : false;
            AssessmentItem assessmentItem = new AssessmentItem(id, title, imageUrl,
                    responseTime, responseTimeShort, avatarUrl, fullName,
                    price, showEditButton, showDeleteButton, showMembership);
            this.assessments.add(assessmentItem);
        }

        return this.assessments;
    }

    public void loadAssessments(int page) {
        isRefreshing.set(false);
        Log.d(tag, "getAllAssessment: " + filterType.get());
        if (page == 1)
            setLoading(true);
        else
            isLoadingMore.set(true);
        disposables.add(
            config
                .getClientAssessments(page)
                .subscribeOn(repository.io())
                .observeOn(repository.ui())
                .subscribe(response -> {
                        onAssessmentsLoaded(page, response);
                    }
                , throwable -> {
                    // A failure clears both loading indicators and hasNextPage, then reports the
                    // error if a view is attached.
                    setLoading(false);
                    isLoadingMore.set(false);
                    hasNextPage = false;
                    Log.d(tag, "getAllAssessment: " + throwable.getMessage());
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                })
        );
    }

    public void loadCoaches(int page) {
        isRefreshing.set(false);
        Log.d(tag, "getAllCoach: ");
        if (page == 1)
            setLoading(true);
        else
            isLoadingMore.set(true);
        disposables.add(
            config
                    .getAssessments(config.getId() + "",page,null, null,null,null,null,null)
                    .subscribeOn(repository.io())
                    .observeOn(repository.ui())
                    .subscribe(this::onCoachesLoaded
                    ,
                        throwable -> {
                            setLoading(false);
                            hasNextPage = false;
                            isLoadingMore.set(false);
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }
                                    )
        );
    }

    public void onDeleteSuccess(ResponseWithStatusModel response) {
        // Reloading from page 1 makes toItems start a fresh list, so the deleted item drops out of
        // the published data.
        page = 1;
        loadCoaches(page);
        if (getView() != null) {
            getView().showMessage(response.status);
        }
    }

    public void onAssessmentsLoaded(int page, AssessmentResponseModel response) {
        assessmentsLiveData.setValue(toItems(response.assessments, false));
        Log.d(tag, "getAllAssessment: " + response.next + " 1111");
        // hasNextPage is true only when next is non-null and is not the literal string "null". For
        // example, next "null" gives false.
        if (response.next != null) {
            Log.d(tag, "getAllAssessment: " + response.next);
            if (!response.next.equals("null")) {
                hasNextPage = true;
            } else
                hasNextPage = false;
        } else
            hasNextPage = false;
        setLoading(false);
        isLoadingMore.set(false);
        Log.d(tag, "getAllAssessment: " + page + " " + hasNextPage);

    }

    public void onCoachesLoaded(AssessmentResponseModel response) {
        // Passing true marks these items as the user's own, which enables edit and delete where
        // config allows.
        assessmentsLiveData.setValue(toItems(response.assessments, true));
        if (response.next != null) {
            Log.d(tag, "getAllCoach: " + response.next);
            if (!response.next.equals("null")) {
                hasNextPage = true;
            } else
                hasNextPage = false;
        } else
            hasNextPage = false;
        isLoadingMore.set(false);
        setLoading(false);
    }

    public void onError(Throwable throwable) {
        if (getView() != null) {
            // Passes null as the message. In this code, this method is reached only through
            // AssessmentDeleteCallback for delete failures.
            getView().showMessage(null);
        }
    }
}
