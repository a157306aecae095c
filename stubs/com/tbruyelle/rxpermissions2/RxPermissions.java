// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not served): asks the system
// for runtime permissions through a headless support fragment and emits one Permission per name.
// Permissions already held are emitted as granted without asking. Subscribe on the main thread; the request
// itself waits until the main looper is free, so a fragment's lifecycle callback may call it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> asked = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    asked.add(name);
                }
            }
            if (asked.isEmpty()) {
                emitter.onComplete();
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!emitter.isDisposed()) {
                        requestFragment().request(asked.toArray(new String[0]), emitter);
                    }
                });
            }
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that owns the system permission requests and routes the answers back. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<String[]> names = new SparseArray<>();
        private final SparseArray<ObservableEmitter<Permission>> emitters = new SparseArray<>();
        private int nextCode;

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            final int code = nextCode++ & 0xFF;
            names.put(code, permissions);
            emitters.put(code, emitter);
            emitter.setCancellable(() -> {
                names.remove(code);
                emitters.remove(code);
            });
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            String[] asked = names.get(requestCode);
            ObservableEmitter<Permission> emitter = emitters.get(requestCode);
            if (asked == null || emitter == null) return;
            names.remove(requestCode);
            emitters.remove(requestCode);
            // An interrupted request returns empty arrays; each name then counts as denied.
            for (int i = 0; i < asked.length; i++) {
                boolean granted = i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(asked[i], granted,
                        !granted && shouldShowRequestPermissionRationale(asked[i])));
            }
            emitter.onComplete();
        }
    }
}
