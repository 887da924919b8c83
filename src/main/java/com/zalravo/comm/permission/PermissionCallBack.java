package com.zalravo.comm.permission;

/**
 * The same callback as com.zalravo.util.PermissionCallBack.
 */
public abstract class PermissionCallBack extends com.zalravo.util.PermissionCallBack {
}
