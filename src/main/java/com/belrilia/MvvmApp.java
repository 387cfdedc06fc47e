/*
 * Application subclass that turns on multidex loading when it is attached. On create, it builds
 * the dependency component with itself and passes itself to injectApp, and it returns the
 * activityInjector field as is to callers.
 */
package com.belrilia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.di.component.AppComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

public class MvvmApp extends Application implements HasActivityInjector {

    public DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so that the base context is attached before the secondary dex files are
        // loaded.
        MultiDex.install(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();

        AppComponent.Builder builder = AppComponent.builder();
        builder.application(this);
        builder.build().injectApp(this);
    }
}
