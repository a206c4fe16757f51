package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Replacement for the okhttputils library's form post builder, written for this project: a url
 * encoded form, or a multipart form when files are added, posted with OkHttp 3.
 */
public class PostFormBuilder {
    private final OkHttpUtils utils;
    private String url;
    private Object tag;
    private int id;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder(OkHttpUtils utils) {
        this.utils = utils;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostFormBuilder id(int id) {
        this.id = id;
        return this;
    }

    /**
     * Parameters are merged into any already set, and a null map is ignored; in okhttputils,
     * params replaces the whole map.
     */
    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public PostFormBuilder addFile(FileInput fileInput) {
        files.add(fileInput);
        return this;
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (FileInput f : files) {
            // Every file part is sent as application/octet-stream, whereas okhttputils guesses the
            // media type from the filename.
            multipart.addFormDataPart(f.key, f.filename,
                    RequestBody.create(MediaType.parse("application/octet-stream"), f.file));
        }
        return multipart.build();
    }

    /**
     * Posts the form; the callback runs on the main thread unless the call was cancelled.
     */
    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body()).build();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliver(call, callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    deliver(call, callback, response.body().string(), null);
                } catch (IOException e) {
                    deliver(call, callback, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Call call, final StringCallback callback, final String text, final Exception e) {
        utils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                // A cancelled call gets no callback at all in this stub, while okhttputils reports
                // cancellation to onError.
                if (call.isCanceled()) {
                    return;
                }
                if (e != null) {
                    callback.onError(call, e, id);
                } else {
                    callback.onResponse(text, id);
                }
            }
        });
    }

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
