/*
 * Sends one form POST per call. post shows an optional loading dialog, builds the request from the
 * interface's path, the params map and any file, and hands the parsed result to the interface's
 * callbacks. Each outcome dismisses the dialog before the callback runs. A body that fails to
 * parse goes down the same path as a network error.
 */
package com.prinolio.prinolio.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 网络请求：把参数以表单post到接口地址，在主线程回调结果
 */
public class HttpUtil {
    private static final String TAG = HttpUtil.class.getSimpleName();
    /**
     * Interface paths such as /api/user/account are appended directly, so they carry the leading
     * slash.
     */
    public static final String BASE_URL = "http://api-app.example";

    /**
     * The request is tagged with the context, so AbsActivity.onDestroy cancels it. The body is
     * parsed twice: as the envelope (code, msg) and as the interface's result type.
     */
    public static <T> void post(Context context, HttpParam params, final HttpInterface<T> httpInterface) {
        // May be null when no dialog is shown; dismiss accepts null.
        final ProgressDialog dialog = showDialog(context, httpInterface);
        PostFormBuilder builder = OkHttpUtils.post()
                .url(BASE_URL + httpInterface.getPath())
                .tag(context)
                .params(params == null ? null : params.getMap());
        if (httpInterface.getFileInput() != null) {
            builder.addFile(httpInterface.getFileInput());
        }
        builder.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismiss(dialog);
                Log.e(TAG, httpInterface.getPath() + " " + e);
                httpInterface.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                dismiss(dialog);
                BaseResultBody body;
                T result;
                try {
                    body = JSON.parseObject(response, BaseResultBody.class);
                    result = JSON.parseObject(response, httpInterface.getResultClass());
                } catch (Exception e) {
                    // Routes a parse failure through this callback's own onError with a null Call,
                    // so the dismiss and the log run again. The interface's onError must therefore
                    // accept a null call.
                    onError(null, e, id);
                    return;
                }
                httpInterface.onResponse(body, result, id);
            }
        });
    }

    private static ProgressDialog showDialog(Context context, HttpInterface<?> httpInterface) {
        // No dialog is shown when the flag is off, when the context is not an Activity (such as
        // the application context), or when the Activity is finishing.
        if (!httpInterface.isEnableProgressDialog() || !(context instanceof Activity)
                || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}
