/*
 * Shows a web page in a WebView, taking the URL, title and toolbar flag from intent extras, and
 * lets the page's file inputs open a system file picker. onCreate copies the extras into the
 * presenter's observable fields and installs a WebChromeClient. Its onShowFileChooser keeps the
 * page's callback and launches the picker with request code 100, and onActivityResult returns the
 * picked URIs through that callback and clears it. Back steps through the WebView's history before
 * leaving the screen.
 */
package com.belrilia.uI.webView;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.binding.WebPageBinding;
import app.ui.base2.BaseActivity;
import app.ui.base2.BaseViewModel;
import c.c.f.details.DetailsPresenter;
import c.c.f.details.RefreshView;

import com.belrilia.setav.R;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements RefreshView {
    @Inject
    public DetailsPresenter presenter;
    public WebPageBinding binding;
    public String url;
    public String title;
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending upload callback, kept from onShowFileChooser until onActivityResult answers it; at
     * most one is held at a time.
     */
    public ValueCallback<Uri[]> filePathCallbackLollipop;

    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }


    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onBackPressed() {

        // Back first pops the page history, so the activity only closes once the WebView has no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (WebPageBinding) super.binding;
        binding.setModel(presenter);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        // A missing "hasToolbar" extra defaults to true, so the toolbar is enabled unless the
        // caller turns it off.
        presenter.enabled.set(getIntent().getBooleanExtra("hasToolbar", true));
        presenter.title.set(title);
        presenter.message.set(url);

        binding.webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A chooser still waiting is answered with null before it is replaced, so its page
                // stops waiting for a file.
                if(filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(null);
                    filePathCallbackLollipop = null;
                }
                filePathCallbackLollipop = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    // Request code 100 must match the check in onActivityResult, or the chosen
                    // files never reach the page.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    // The callback is dropped and false is returned, which tells the WebView this
                    // callback will not be invoked.
                    filePathCallbackLollipop = null;
                    android.widget.Toast.makeText(WebViewActivity.this, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }

                // Returning true promises the WebView that the stored callback will be answered
                // later from onActivityResult.
                return true;            }
        });
    }

    @Override
    public void refresh() {
        // A refresh request from the presenter closes this screen.
        finish();
    }


    /**
     * Carries no extras; callers add "url", "title" and optionally "hasToolbar" before starting
     * it.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(WebViewActivity.this, "hear", Toast.LENGTH_SHORT).show();

            if (requestCode == 100) {
                if (filePathCallbackLollipop == null)
                    return;
                // parseResult turns the result code and data into a Uri array, or null when the
                // pick was cancelled; clearing afterwards lets the next chooser start fresh.
                filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallbackLollipop = null;
            }

        } else {
            if (requestCode != 1) {
                Toast.makeText(WebViewActivity.this, "Failed to Upload Image", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(WebViewActivity.this, "hear12", Toast.LENGTH_SHORT).show();
            if (filePathCallback == null)
                return;

            // A cancelled pick or missing data yields null, which still ends the page's wait for a
            // file.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            filePathCallback.onReceiveValue(result); //Notify WebView that the file has been selected.
            filePathCallback = null;
        }


    }
}
