/*
 * Base fragment whose onDestroy cancels OkHttp requests tagged with this fragment, and whose click
 * handler is empty so subclasses can override it.
 */
package com.android.baselibrary;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 所有fragment的基类：销毁时取消以它为tag的请求
 */
public abstract class AbsFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onClick(View v) {
    }
}
