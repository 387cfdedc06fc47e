// Stand-in for dagger-android-support's HasSupportFragmentInjector in its AndroidX form (the served jar with it targets android.support.v4).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides an injector for the support fragments it hosts. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
