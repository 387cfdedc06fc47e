package app.core.ui.membership;

public interface ProgramView
{
    void hideLoading();

    void showError();
}
