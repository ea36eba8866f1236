package com.evratix.baseproject.utils.easypermission;

import java.util.Map;

/**
 * Told the answer to a permission request.
 */
public interface PermissionRequestListener {
    /**
     * The answer for each permission asked.
     */
    void onGrant(Map<String, GrantResult> result);

    /**
     * The request could not be asked or was interrupted.
     */
    void onCancel(String message);
}
