/*
 * Loads assessment memberships for programId page by page and publishes them as items through
 * membersData. loadPrograms requests the current page, showing the full loading state on page 1
 * and the secondary loadingState2 on later pages. onProgramsLoaded converts the memberships with
 * fillItems, which restarts the list on page 1 and appends to it otherwise. It then records
 * whether a next page exists and clears both loading flags. page and programId are public fields
 * that this class reads but never sets or advances.
 */
package app.core.ui.membership;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding2.SchedulerProvider;
import app.util.StringUtils;
import app.util.TextBindingAdapters;

import app.data.manager.DataManager;
import app.exercise.program4.ExerciseProgramViewModel;
import app.exercise.program.adapter2.ExerciseProgramItem;
import app.ui.base2.BaseViewModel;

import com.belrilia.data.model.api.AssessmentMembership;
import com.belrilia.data.model.responseModel.AssessmentMembershipResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ProgramPresenter extends BaseViewModel<ProgramView> {
    public final MutableLiveData<List<ExerciseProgramItem>> membersData = new MutableLiveData<>();
    public final ObservableBoolean loadingState2 = new ObservableBoolean(false);
    public final androidx.databinding.ObservableList<ExerciseProgramItem> memberList = new ObservableArrayList<>();
    public String tag = ExerciseProgramViewModel.class.getSimpleName();
    public int page = 1;
    public List<ExerciseProgramItem> memberships;
    /**
     * True only when the last response carried a non-null next value.
     */
    public boolean hasNextPage = false;
    public String programId;

    public ProgramPresenter(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void  loadPrograms() {
        if(this.page==1){
            this.setLoading(true);
        }else{
            this.loadingState2.set(true);
        }
        // The page number is sent as a string. Results are observed on the ui scheduler, so the
        // LiveData setValue call runs on the main thread.
        this.disposables.add(this.config.getAssessmentCustomers(this.programId,this.page+"")
                    .subscribeOn(this.repository.io())
                    .observeOn(this.repository.ui())
                    .subscribe(this::onProgramsLoaded, throwable -> {
                        // Both flags are cleared on error, whichever one this page set.
                        setLoading(false);
                        loadingState2.set(false);

                        if (this.getView() != null) {
                            this.getView().showError();
                        }
                        StringUtils.logError(
                                throwable, StringUtils.newBuilder("getAllExerciseProgram: "), this.tag
                        );
                    })
        );
    }

    /**
     * Both branches do the same work; page matters only inside fillItems.
     */
    public void onProgramsLoaded(AssessmentMembershipResponseModel assessmentMembershipResponseModel){
        if (page==1)
        {
           this.membersData.setValue(this.fillItems(assessmentMembershipResponseModel.assessmentMemberships));
            if(assessmentMembershipResponseModel.next!=null){
                this.hasNextPage=true;
            }else{
                this.hasNextPage=false;
            }
        }
         else {
            this.membersData.setValue(this.fillItems(assessmentMembershipResponseModel.assessmentMemberships));
            if(assessmentMembershipResponseModel.next!=null){
                this.hasNextPage=true;
            }else{
                this.hasNextPage=false;
            }
        }



        this.loadingState2.set(false);
        this.setLoading(false);
    }
    /**
     * Returns the same accumulated list every time: page 1 with 10 items yields 10 entries, and a
     * following page of 10 grows that same list to 20. Each membership needs a non-null user,
     * whose avatar is turned into an image URL.
     */
    private List<ExerciseProgramItem> fillItems(List<AssessmentMembership> assessmentMemberships){
        // The first page starts a fresh list; later pages are appended to it.
        if(this.page==1)
        this.memberships=new ArrayList<>();
        for(AssessmentMembership assessmentMembership : assessmentMemberships)
        {
            ExerciseProgramItem item=new ExerciseProgramItem(assessmentMembership.id,assessmentMembership.user.fullname,assessmentMembership.date,TextBindingAdapters.toImageUrl(assessmentMembership.user.avatar));
            this.memberships.add(item);
        }
        return this.memberships;
    }
}
