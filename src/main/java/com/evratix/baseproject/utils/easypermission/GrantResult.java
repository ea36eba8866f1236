package com.evratix.baseproject.utils.easypermission;

/**
 * The answer to one runtime permission.
 */
public enum GrantResult {
    GRANT, DENIED
}
