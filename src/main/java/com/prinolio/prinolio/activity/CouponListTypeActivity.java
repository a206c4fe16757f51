/*
 * Menu of four coupon kinds, each opening CouponListActivity filtered to that kind. initListener
 * makes the back arrow finish the activity and the right-hand title open WebActivity with a fixed
 * page address in the "url" extra. It also routes the four rows to this activity's onClick.
 * onClick fills a shared intent with an int "type" code and a label string in "name", then starts
 * it.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.widget.SuperTextView;

public class CouponListTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.jiaxiquan)
    SuperTextView jiaxiquan;
    @BindView(R.id.putonghongbao)
    SuperTextView putonghongbao;
    @BindView(R.id.xianjinhongbao)
    SuperTextView xianjinhongbao;
    @BindView(R.id.shengrihongbao)
    SuperTextView shengrihongbao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponlisttype);
        ButterKnife.bind(this);
        initListener();

    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CouponListTypeActivity.this,WebActivity.class);
                intent.putExtra("url","http://static.coupon.example/coupon/index.html");
                startActivity(intent);
            }
        });
        jiaxiquan.setOnClickListener(this);
        putonghongbao.setOnClickListener(this);
        xianjinhongbao.setOnClickListener(this);
        shengrihongbao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent is built before the id is known. An id that matches no case leaves it unused
        // and starts nothing.
        Intent intent=new Intent(this,CouponListActivity.class);
        switch (view.getId()){
            // Each row sends its own fixed code: jiaxiquan 20, putonghongbao 10, xianjinhongbao 30
            // and shengrihongbao 40. For example, tapping jiaxiquan starts CouponListActivity with
            // type 20 and its label.
            case R.id.jiaxiquan:
                intent.putExtra("type",20);
                intent.putExtra("name","加息券");
                startActivity(intent);
                break;
            case R.id.putonghongbao:
                intent.putExtra("type",10);
                intent.putExtra("name","普通红包");
                startActivity(intent);
                break;
            case R.id.xianjinhongbao:
                intent.putExtra("type",30);
                intent.putExtra("name","现金红包");
                startActivity(intent);
                break;
            case R.id.shengrihongbao:
                intent.putExtra("type",40);
                intent.putExtra("name","生日红包");
                startActivity(intent);
                break;
        }
    }
}
