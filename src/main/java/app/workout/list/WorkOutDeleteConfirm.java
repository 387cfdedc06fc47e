/*
 * Listens to the delete dialog for one work out. Cancelling does nothing. Confirming shows
 * progress on the presenter's view and sends the delete request for the item's id. Success is
 * routed to onDeleteSuccess and failure to onDeleteError.
 */
package app.workout.list;

import app.ui.deletedialog.DeleteDialogFragment;
import app.workout.item.WorkOutItem;

import com.belrilia.uI.myWorkOutList.MyWorkOutListActivity;

public class WorkOutDeleteConfirm implements DeleteDialogFragment.DeleteDialogListener {

  public final MyWorkOutListActivity activity;
  public final WorkOutItem item;

  public WorkOutDeleteConfirm(MyWorkOutListActivity activity, WorkOutItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    MyWorkOutListPresenter viewModel = activity.presenter;
    WorkOutItem workOutItem = item;
    viewModel.getView().showProgress();
    viewModel.disposables.add(viewModel.config.deleteWorkOut(workOutItem.id.get())
            .observeOn(viewModel.repository.ui())
            .subscribeOn(viewModel.repository.io())
            .subscribe(response -> viewModel.onDeleteSuccess(workOutItem, response),
                    throwable -> viewModel.onDeleteError(throwable)));
  }
}
