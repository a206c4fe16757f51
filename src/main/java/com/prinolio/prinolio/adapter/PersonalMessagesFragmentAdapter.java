/*
 * A personal-message list adapter with the same rows, data handling and click callback as the
 * system-message adapter.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;

/**
 * 个人消息Adapter：行和点击回调与系统消息相同
 */
public class PersonalMessagesFragmentAdapter extends SystemMessagesFragmentAdapter {
    public PersonalMessagesFragmentAdapter(Context context) {
        super(context);
    }
}
