// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): RxPermissions. requestEach asks the
// system for the permissions not yet granted (through a headless fragment of the activity) and
// emits one Permission per name, in order: granted ones at once, the others when answered.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> answers = new ArrayList<>();
                List<String> toAsk = new ArrayList<>();
                RxPermissionsFragment fragment = null;
                for (String permission : permissions) {
                    // Activity.checkSelfPermission exists only from API 23; the library itself
                    // reports every permission as granted below API 23 without asking.
                    if (mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                        answers.add(Observable.just(new Permission(permission, true, false)));
                    } else {
                        if (fragment == null) {
                            fragment = fragment();
                        }
                        answers.add(fragment.subjectFor(permission));
                        toAsk.add(permission);
                    }
                }
                // With no names the stream just completes, whereas the library throws
                // IllegalArgumentException for an empty request.
                if (!toAsk.isEmpty()) {
                    fragment.requestPermissions(toAsk.toArray(new String[0]), RxPermissionsFragment.REQUEST_CODE);
                }
                return Observable.concat(answers);
            }
        });
    }
}
