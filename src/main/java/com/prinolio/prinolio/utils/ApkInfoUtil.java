/*
 * Reads the version name of the app's own package from PackageManager, returning an empty string
 * instead when the package lookup throws NameNotFoundException.
 */
package com.prinolio.prinolio.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 安装包信息
 */
public class ApkInfoUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
