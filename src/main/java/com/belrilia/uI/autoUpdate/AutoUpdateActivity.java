/*
 * Fetches an application package and launches the system installer for it, and also provides
 * navigation methods that each start another screen and finish this one. startDownload looks in
 * the public Downloads folder for a file with a fixed name. It reuses that file only when
 * hasAppSignature accepts it; otherwise it deletes the file and asks the presenter to download
 * from the "appDownloadLink" extra. Without both storage permissions it requests them, and
 * onRequestPermissionsResult then starts the download. onDownloadComplete re-checks the signature
 * and builds the install intent, using a FileProvider URI on API 24 and above and a plain file URI
 * below that.
 */
package com.belrilia.uI.autoUpdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.ui.binding.ActivityAutoUpdateBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import app.core.ui.download.DownloadPresenter;
import app.core.ui.download.DownloadView;

import com.belrilia.setav.R;
import com.belrilia.uI.intro.IntroActivity;
import com.belrilia.uI.mainPage.MainActivity;
import com.belrilia.uI.showTermsAndConditions.ShowTermsAndConditionsActivity;
import com.belrilia.uI.userLogin.UserLoginActivity;
import com.belrilia.uI.userRegister.UserRegisterActivity;
import com.belrilia.uI.userVerify.UserVerifyActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AutoUpdateActivity extends BaseActivity implements DownloadView {

    public DownloadPresenter presenter;
    public String downloadLink;
    /**
     * Read from the "forceInstall" extra, defaulting to false, and copied into presenter.loading
     * when the screen is created.
     */
    public boolean forceInstall;

    public ActivityAutoUpdateBinding binding;

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_update;
    }

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (ActivityAutoUpdateBinding) super.binding;
        binding.setViewModel(presenter);
        // downloadLink stays null when the extra is missing, and that value is passed unchanged to
        // presenter.download.
        downloadLink = getIntent().getStringExtra("appDownloadLink");
        forceInstall = getIntent().getBooleanExtra("forceInstall", false);
        presenter.loading.set(forceInstall);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AutoUpdateActivity.class);
    }


    @Override
    public void startDownload() {
        // Both the write and read storage permissions must be held. If either is missing, both are
        // requested under request code 101, which onRequestPermissionsResult matches.
        if (hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The fixed name and public directory mean a later call finds the same file and can
            // skip a new download.
            File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DOWNLOADS), "setav_27.apk");

            // Reuse an already downloaded package when it is signed like this app
            if (!apkFile.exists() || !hasAppSignature(apkFile)) {
                // delete() on a missing file just returns false, so this one branch covers both a
                // missing file and a file that fails the check.
                apkFile.delete();
                presenter.download(downloadLink);
            } else {
                // A file that passes the check goes straight to installation without any network
                // request.
                onDownloadComplete(apkFile);
            }

        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        }
    }

    @Override
    public void openHome() {
        Intent intent = MainActivity.newIntent(this);
        // "type" and "value" are forwarded only when "type" is present; value is then copied even
        // if it is null.
        String type = getIntent().getStringExtra("type");
        String value = getIntent().getStringExtra("value");
        if (type != null) {
            intent.putExtra("type", type);
            intent.putExtra("value", value);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void openLogin() {
        startActivity(UserLoginActivity.newIntent(this));
        finish();
    }

    @Override
    public void showDownloadFailure() {
        showErrorToast(getResources().getString(R.string.serverSideError));
    }

    @Override
    public void openOnboarding() {
        startActivity(UserVerifyActivity.createIntent(this));
        finish();
    }

    @Override
    public void openProfileSetup() {
        startActivity(UserRegisterActivity.createIntent(this));
        finish();
    }

    @Override
    public void openRegister() {
        startActivity(ShowTermsAndConditionsActivity.createIntent(this));
        finish();

    }

    @Override
    public void onNoConnection() {
        startActivity(IntroActivity.createIntent(this));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permissions[0] is checked, and the check uses the current permission state rather
        // than grantResults. With the order requested above, that is the write permission.
        if (permissions.length > 0 && androidx.core.content.ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // A grant arriving under any other request code does nothing and shows no toast.
            if (requestCode == 101) {

                // This download is started directly, without the existing-file check that
                // startDownload performs.
                presenter.download(downloadLink);

            }
        } else {
            // This toast also appears when the permissions array is empty, as happens when the
            // request is interrupted.
            showErrorToast("عدم دسترسی به حافظه");
        }
    }

    @Override
    public void onDownloadComplete(File file) {
        // Every path into installation passes through this check. A package whose name or
        // signatures differ from the installed app is deleted, an error toast is shown, and no
        // installer is started.
        if (!hasAppSignature(file)) {
            file.delete();
            showErrorToast(getResources().getString(R.string.serverSideError));
            return;
        }
        Intent install;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d("TAG1", "installApk: " + file.getAbsolutePath());
            // From API 24, file URIs cannot be handed to other apps, so a content URI is built.
            // Its authority, the package name plus ".fileprovider", must match a FileProvider
            // declared for this app.
            Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    file);

            grantUriPermission(getPackageName(), apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                revokeUriPermission(getPackageName(), apkUri, Intent
                        .FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            // On this path the install intent carries read and write grant flags so the receiving
            // installer can open the content URI.
            install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            install.setData(apkUri);


            // Let every installer that can handle the package read the file
            PackageManager packageManager = getPackageManager();
            // MATCH_DEFAULT_ONLY limits the results to activities that accept the default
            // category, which is what startActivity resolves against.
            List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(install,
                    PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, apkUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            Log.d("TAG2", "installApk: " + file.getAbsolutePath());
            // Below API 24 the file path itself is passed with the package-archive MIME type
            // through ACTION_VIEW.
            Uri apkUri = Uri.fromFile(file);
            install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Once the installer is started, this screen finishes.
        startActivity(install);
        finish();
        finish();
    }

    /**
     * Returns true only when the file parses as a package, has at least one signature, names this
     * app's package, and its signature array equals the installed app's element by element. For
     * example, installed [A] and archive [A] gives true, while archive [A, B] or [B] gives false.
     * A NameNotFoundException also yields false.
     */
    private boolean hasAppSignature(File file) {
        PackageManager packageManager = getPackageManager();
        PackageInfo archive = packageManager.getPackageArchiveInfo(file.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = packageManager.getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
