package app.ui.base;

import dagger.android.AndroidInjector;

import com.belrilia.uI.webView.WebViewActivity;

/**
 * Builder of the WebViewActivity injector: DaggerAppComponent seeds it with the activity and builds the
 * injector that fills the activity's fields.
 */
public abstract class WebViewBaseActivity extends AndroidInjector.Builder<WebViewActivity> {
}
