/*
 * Fluent input validation. with() wraps a context, and each check returns the same object so
 * checks can be chained before complete. fail() shows a toast and throws IllegalArgumentException,
 * which unwinds the whole chain, so the caller must catch it or it propagates.
 */
package com.prinolio.prinolio.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 输入检查链：某项不通过时提示并抛出异常，后面的检查和complete都不再执行
 */
public class LoginCheckUtil {

    public interface Complete {
        void complete();
    }

    private final Context context;

    private LoginCheckUtil(Context context) {
        this.context = context;
    }

    public static LoginCheckUtil with(Context context) {
        return new LoginCheckUtil(context);
    }

    public LoginCheckUtil checkPhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            // fail throws, so a null phone never reaches matches below.
            fail("请先输入手机号");
        }
        // matches needs the whole string to fit: 13800000001 passes, while the ten-digit
        // 1380000000 fails.
        if (!phone.matches("1\\d{10}")) {
            fail("手机号输入的格式有误,请重新输入!");
        }
        return this;
    }

    public LoginCheckUtil checkCode(String code) {
        if (StringUtil.isEmpty(code)) {
            fail("请输入短信验证码");
        }
        return this;
    }

    /**
     * 密码6-16位
     */
    public LoginCheckUtil checkPassWordLength(String password) {
        // A null password fails here instead of throwing NullPointerException on length.
        if (password == null || password.length() < 6 || password.length() > 16) {
            fail("请输入6-16位密码");
        }
        return this;
    }

    public void complete(Complete complete) {
        complete.complete();
    }

    private void fail(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        throw new IllegalArgumentException(msg);
    }
}
