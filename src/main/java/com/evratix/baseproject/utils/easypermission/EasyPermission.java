/*
 * Sorts the permissions added with addPermission into those the activity already holds and those
 * still to ask, and answers at once when nothing is left to ask. Otherwise it hands the partial
 * result, the permissions to ask and the listener to a PermissionFragment and adds that fragment
 * to the activity. The fragment asks in onCreate, then in onRequestPermissionsResult removes
 * itself and reports the merged map. The listener is therefore called either synchronously inside
 * request() or later from the fragment.
 */
package com.evratix.baseproject.utils.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks runtime permissions for an activity: permissions already held are answered at once,
 * the others are asked through a fragment without view that receives the user's answer.
 */
public class EasyPermission {
    /**
     * Marks the fragment's own request, so onRequestPermissionsResult ignores results that belong
     * to other requests.
     */
    private static final int REQUEST_CODE = 0x2a;
    private static final String FRAGMENT_TAG = "easy_permission";

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private EasyPermission(Activity activity) {
        this.mActivity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addPermission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    public void request(PermissionRequestListener listener) {
        // LinkedHashMap keeps insertion order: first the held permissions in the order they were
        // added, then the asked ones as the fragment fills them in. A permission added twice ends
        // up as a single key.
        Map<String, GrantResult> result = new LinkedHashMap<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                result.put(permission, GrantResult.GRANT);
            } else {
                toAsk.add(permission);
            }
        }
        // This also covers an empty permission list, where onGrant runs at once with an empty map.
        if (toAsk.isEmpty()) {
            listener.onGrant(result);
            return;
        }
        // Only a FragmentActivity has the support fragment manager that the asking fragment needs.
        if (!(mActivity instanceof FragmentActivity)) {
            listener.onCancel("no screen to ask the permissions on");
            return;
        }
        // The fields are set before the add because commitNow runs the transaction synchronously,
        // and onCreate, which reads mPermissions, can run inside it. commitNow throws if the
        // activity has already saved its state.
        PermissionFragment fragment = new PermissionFragment();
        fragment.mResult = result;
        fragment.mPermissions = toAsk.toArray(new String[0]);
        fragment.mListener = listener;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNow();
    }

    /**
     * Asks the permissions once it is added and reports the answer, then removes itself.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * These are held only in fields and not in arguments, so a fragment the system recreates
         * has them null; onCreate checks for that.
         */
        Map<String, GrantResult> mResult;
        String[] mPermissions;
        PermissionRequestListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // recreated by the system without its request: nothing to ask
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // The platform returns empty arrays when the request dialog was interrupted.
            if (grantResults.length == 0) {
                mListener.onCancel("permission request cancelled");
                return;
            }
            // Each answer is merged into the map that already holds the granted permissions, so
            // the listener sees every permission that was requested.
            for (int i = 0; i < permissions.length; i++) {
                mResult.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED
                        ? GrantResult.GRANT : GrantResult.DENIED);
            }
            mListener.onGrant(mResult);
        }
    }
}
