// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves.
// Own code written from this app's callers: asks Android for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Checks each permission through ContextCompat and returns an already-granted true at once;
 * otherwise it reuses or adds a RequestFragment under a fixed tag, which asks the system and, on
 * the matching request code, emits one result and completes, with empty answers counting as
 * denied.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once if every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment.request(permissions);
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> result;

        Observable<Boolean> request(String[] permissions) {
            result = PublishSubject.create();
            PublishSubject<Boolean> current = result;
            requestPermissions(permissions, REQUEST_CODE);
            return current;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> current = result;
            result = null;
            current.onNext(granted);
            current.onComplete();
        }
    }
}
