package app.core.ui.download;

import java.io.File;

public interface DownloadView
{
    void showDownloadStart();

    void showInstallPrompt();

    void onDownloadComplete(File apkFile);

    void showDownloadDone();

    void hideDownloadDialog();

    void resetDownload();

    void onDownloadFailed();

    void showDownloadFailure();

    void showDownloadError();
}
