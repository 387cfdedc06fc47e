package app.ui.deletedialog;

import javax.inject.Inject;

import b.j.l_2;
import b.j.m_2;

import app.data.manager.DataManager;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.SchedulerProvider;

public class DeleteDialogViewModel extends BaseViewModel<DeleteDialogView> {

    @Inject
    public DeleteDialogViewModel(DataManager config, SchedulerProvider repository) {
        super(config, repository);
    }

    /**
     * The fragment fills these in onCreateView. deleteAll carries the checked flag given to the
     * dialog.
     */
    public final m_2<String> title = new m_2<>();
    public final m_2<String> message = new m_2<>();
    public final l_2 deleteAll = new l_2();
}
