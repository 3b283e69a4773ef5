/*
 * Hooks into activity creation to run Dagger injection. Activities marked Injectable get their
 * members injected, and every FragmentActivity gets a FragmentInjector for its fragments; the
 * other callbacks do nothing.
 */
package com.cyvivel.cloud.base.comment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

/**
 * activity依赖注入
 */
public class ActivityInjector implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof Injectable) {
            try {
                AndroidInjection.inject(activity);
            } catch (IllegalArgumentException e) {
                // AndroidInjection throws IllegalArgumentException when no injector is bound for
                // the activity's class; that exception is rethrown wrapped together with the
                // activity.
                throw new InjectorNotFoundException(activity, e);
            }
        }
        // This runs for every FragmentActivity, Injectable or not, and true makes the callbacks
        // cover nested child fragments too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentInjector(), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
