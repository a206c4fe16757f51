/*
 * Describes one endpoint. A subclass passes its path and result class to the constructor.
 * HttpUtil.post reads the path, result class, dialog flag and file input, then reports through
 * onError or onResponse. The setters must be called before post, which reads them when the request
 * is built.
 */
package com.prinolio.prinolio.http;

import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;

/**
 * 接口回调基类：每个接口子类给出自己的地址和返回数据类型
 */
public abstract class HttpInterface<T> {
    private final String path;
    private final Class<T> resultClass;
    /**
     * True by default, so a loading dialog is requested unless a caller turns it off.
     */
    private boolean enableProgressDialog = true;
    private PostFormBuilder.FileInput fileInput;

    protected HttpInterface(String path, Class<T> resultClass) {
        this.path = path;
        this.resultClass = resultClass;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(BaseResultBody baseResult, T result, int id);

    public void setEnableProgressDialog(boolean enableProgressDialog) {
        this.enableProgressDialog = enableProgressDialog;
    }

    public boolean isEnableProgressDialog() {
        return enableProgressDialog;
    }

    public void setFileInput(PostFormBuilder.FileInput fileInput) {
        this.fileInput = fileInput;
    }

    public PostFormBuilder.FileInput getFileInput() {
        return fileInput;
    }

    public String getPath() {
        return path;
    }

    public Class<T> getResultClass() {
        return resultClass;
    }
}
