/*
 * Screen callbacks for downloading; the presenter uses onDownloadComplete with the saved file, and
 * showDownloadFailure.
 */
package app.core.ui.download;

import java.io.File;

public interface DownloadView
{
    void openOnboarding();

    void openRegister();

    void onDownloadComplete(File apkFile);

    void onNoConnection();

    void startDownload();

    void openHome();

    void openLogin();

    void showDownloadFailure();

    void openProfileSetup();
}
