package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Replacement for the okhttputils library's string callback, written for this project; both
 * methods run on the main thread.
 */
public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
