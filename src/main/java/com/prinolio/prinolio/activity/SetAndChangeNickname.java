/*
 * Lets the logged-in user set a nickname: the confirm button trims the field text and, when it is
 * non-empty, posts it with the user id; an empty entry only shows a toast. A failed request shows
 * a failure toast. A result passing ResultCheckUtil.check posts an EventBean1 carrying the name on
 * EventBus, shows a success toast and finishes. The title bar's left button finishes without
 * saving.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.EventBean1;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.SetAndChangeNicknameHttpinterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class SetAndChangeNickname extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.assure)
    Button assure;
    /**
     * Set on each confirm tap and read later by onResponse when it builds the EventBean1.
     */
    private String nickName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setandchangeactivity);
        ButterKnife.bind(this);
        initListener();
    }

    private void initListener() {
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        assure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadNickName();
            }
        });
    }

    private void upLoadNickName() {
        nickName = etNickname.getText().toString().trim();
        // Because the text was trimmed first, an entry made only of spaces also counts as empty
        // here.
        if (!TextUtils.isEmpty(nickName)) {
            SetAndChangeNicknameHttpinterface setAndChangeNicknameHttpinterface = new SetAndChangeNicknameHttpinterface() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(SetAndChangeNickname.this, "昵称设置失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(BaseResultBody baseResult, BaseResultBody result, int id) {
                    // The new name is broadcast only once the server has saved it.
                    if (ResultCheckUtil.check(SetAndChangeNickname.this, baseResult)) {
                        EventBus.getDefault().post(new EventBean1(nickName));
                        Toast.makeText(SetAndChangeNickname.this, "昵称设置成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            };
           HttpParam map = new HttpParam();
            // The user id and name are added only when a user is logged in; without one, the
            // request is still posted with no parameters.
            if (UserUtil.getLoginedUser() != null) {
                map.put("userId", UserUtil.getLoginedUserId());
                map.put("nickName", nickName);
            }
            HttpUtil.post(this, map, setAndChangeNicknameHttpinterface);
        } else {
            Toast.makeText(this, "请设置昵称", Toast.LENGTH_SHORT).show();
        }
    }
}
