/*
 * Collects real name, ID number, bank name and card number. It posts them with the logged-in
 * user's id and access token in one request that verifies identity and binds the card. The bind
 * button is the only view given this fragment as its click listener, so onClick does not check
 * which view was clicked. On a passing result, the fragment opens BankCardBindedActivity and
 * finishes its host activity.
 */
package com.prinolio.prinolio.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.BankCardBindedActivity;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.NewBaseResultBody;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.BindCardHttpInterface;
import com.prinolio.prinolio.utils.ResultCheckUtil;
import com.prinolio.prinolio.utils.UserUtil;

import okhttp3.Call;

/**
 * 实名认证：真实姓名、身份证号、开户银行、银行卡号，认证同时绑卡
 */
public class BindCardFragment extends AbsFragment {
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_idnumber)
    EditText etIdnumber;
    @BindView(R.id.et_bankname)
    EditText etBankname;
    @BindView(R.id.et_banknumber)
    EditText etBanknumber;
    @BindView(R.id.bt_bindcard)
    Button btBindcard;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bindcard, container, false);
        ButterKnife.bind(this, view);
        // Passing this works because the fragment is a View.OnClickListener, which it inherits
        // from AbsFragment.
        btBindcard.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String realname = etRealname.getText().toString().trim();
        String idnumber = etIdnumber.getText().toString().trim();
        String bankname = etBankname.getText().toString().trim();
        String banknumber = etBanknumber.getText().toString().trim();
        // Values are trimmed first, so whitespace-only input counts as empty. Nothing is sent
        // until all four fields are filled.
        if (realname.isEmpty() || idnumber.isEmpty() || bankname.isEmpty() || banknumber.isEmpty()) {
            Toast.makeText(getActivity(), "请填写完整的认证信息", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParam map = new HttpParam();
        map.put("userId", UserUtil.getLoginedUserId());
        map.put("access_token", UserUtil.getLoginedAccessToken());
        map.put("realname", realname).put("identification", idnumber);
        map.put("bankName", bankname).put("bankNumber", banknumber);
        BindCardHttpInterface bindCard = new BindCardHttpInterface() {
            // Network failures are ignored, and the form stays as filled.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, NewBaseResultBody result, int id) {
                if (ResultCheckUtil.check(getActivity(), baseResult)) {
                    Toast.makeText(getActivity(), "认证成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), BankCardBindedActivity.class));
                    // The host activity is finished so that back does not return to the
                    // verification form.
                    getActivity().finish();
                }
            }
        };
        HttpUtil.post(getActivity(), map, bindCard);
    }
}
