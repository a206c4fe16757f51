/*
 * Persists one online parameter at a time into a private preferences file. apply writes to disk
 * asynchronously, and a null parameter or null code is skipped without error.
 */
package com.prinolio.prinolio.utils;

import android.content.Context;

import com.prinolio.prinolio.bean.OnLineString;

/**
 * 在线参数保存在SharedPreferences "onLineString"里，以code为key
 */
public class OnLineStringUtil {
    private static final String NAME = "onLineString";

    public static void save(Context context, OnLineString.SysParamVOBean sysParamVO) {
        if (sysParamVO == null || sysParamVO.getCode() == null) {
            return;
        }
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(sysParamVO.getCode(), sysParamVO.getValue()).apply();
    }
}
