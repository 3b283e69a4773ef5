/*
 * Injects a fragment that implements Injectable just before it attaches, and turns a missing
 * injector registration into an InjectorNotFoundException.
 */
package com.cyvivel.cloud.base.comment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

/**
 * fragment依赖注入
 */
class FragmentInjector extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentPreAttached(fm, f, context);
        // Fragments without the marker are skipped and receive no injection.
        if (f instanceof Injectable) {
            try {
                AndroidSupportInjection.inject(f);
            }catch (IllegalArgumentException e) {
                // The IllegalArgumentException raised when no factory is bound is wrapped, and the
                // fragment's class is named in the message.
                throw new InjectorNotFoundException(f, e);
            }
        }
    }
}
