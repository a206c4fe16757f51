/*
 * Checks the server's published app version against the installed one and offers a download. A
 * check posts type "1" for the online parameter and compares its value with the app's version name
 * in isNewer. When the published value is newer, a dialog opens whose button opens the remark as a
 * URL. The one-argument form runs silently. With showResult true, a progress dialog is shown, plus
 * a toast on failure or when the app is already up to date.
 */
package com.prinolio.prinolio.activity.controler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.prinolio.prinolio.bean.OnLineString;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.AppConfigHttpInterface;
import com.prinolio.prinolio.utils.ApkInfoUtil;
import com.prinolio.prinolio.utils.ResultCheckUtil;

import okhttp3.Call;

/**
 * 版本检查：在线参数type 1给出最新版本号（value）和下载地址（remark）
 */
public class UpdateControler {
    private static final String TYPE_VERSION = "1";

    public void check(Activity activity) {
        check(activity, false);
    }

    /**
     * showResult为true时（用户点击检查更新）提示失败或已是最新版本
     */
    public void check(final Activity activity, final boolean showResult) {
        AppConfigHttpInterface versionInterface = new AppConfigHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (showResult) {
                    Toast.makeText(activity, "检查更新失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(BaseResultBody baseResult, OnLineString result, int id) {
                // Stops on a failed result or a missing parameter object. showResult is passed on
                // so the result check follows the same silent or verbose mode.
                if (!ResultCheckUtil.check(baseResult, showResult) || result.getSysParamVO() == null) {
                    return;
                }
                OnLineString.SysParamVOBean version = result.getSysParamVO();
                if (isNewer(version.getValue(), ApkInfoUtil.getAppVersionName(activity))) {
                    showUpdateDialog(activity, version);
                } else if (showResult) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        };
        versionInterface.setEnableProgressDialog(showResult);
        HttpUtil.post(activity, new HttpParam().put("type", TYPE_VERSION), versionInterface);
    }

    private void showUpdateDialog(final Activity activity, final OnLineString.SysParamVOBean version) {
        // The reply arrives asynchronously, so the activity may already be closing; no dialog is
        // built in that case.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + version.getValue())
                .setMessage("是否下载更新？")
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With an empty remark, the button only closes the dialog.
                        if (!TextUtils.isEmpty(version.getRemark())) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getRemark())));
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 按点分的数字逐段比较，newest比current大时为true
     */
    static boolean isNewer(String newest, String current) {
        // Without a published version, nothing counts as newer.
        if (TextUtils.isEmpty(newest)) {
            return false;
        }
        String[] a = newest.trim().split("\\.");
        // A null current version compares as all zeros, so "1.0.1" against null is newer.
        String[] b = current == null ? new String[0] : current.trim().split("\\.");
        // Missing segments count as 0. "1.10" against "1.9" returns true at the second segment,
        // while "2.0" against "2" ends equal and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        // Non-numeric or empty segments, such as "2b" or the empty piece in "1..2", count as 0.
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
