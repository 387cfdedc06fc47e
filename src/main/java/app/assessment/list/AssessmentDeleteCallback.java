/*
 * Connects a delete-confirmation dialog to the list presenter. On confirm, it shows progress on
 * the presenter's view and asks the presenter's config to delete this item's assessment. The
 * request runs on the io scheduler, and the result goes to onDeleteSuccess or onError on the ui
 * scheduler.
 */
package app.assessment.list;

import app.assessment.list.adapter.AssessmentItem;
import app.ui.deletedialog.DeleteDialogFragment;

import com.belrilia.uI.showAssessmentList.ShowAssessmentListActivity;

public class AssessmentDeleteCallback implements DeleteDialogFragment.DeleteDialogListener {

    public final AssessmentItem item;
    public final ShowAssessmentListActivity activity;

    public AssessmentDeleteCallback(ShowAssessmentListActivity activity, AssessmentItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        AssessmentListPresenter presenter = activity.presenter;
        String id = item.id.get();
        presenter.getView().showProgress();
        presenter.disposables.add(presenter.config.deleteAssessment(id)
                .subscribeOn(presenter.repository.io())
                .observeOn(presenter.repository.ui())
                .subscribe(presenter::onDeleteSuccess, presenter::onError));
    }

    /**
     * Cancelling does nothing, so the list and its progress state stay as they were.
     */
    @Override
    public void onCancel() {

    }
}
