/*
 * Hosts the app's four bottom tabs, each showing one fragment in a shared container. A tab click
 * sets index, chageBtn recolours the labels and icons, and SwitchSkip hides the visible fragment
 * and shows the chosen one, adding it on first use. currentTabIndex tracks which tab is showing.
 * The fourth tab needs login, and onResume or a SelectHomeEvent from EventBus sends the user back
 * to the first tab. The activity also publishes itself through the static instance field, starts
 * an update check, and routes the invite area to the login or invite screen.
 */
package com.prinolio.prinolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselibrary.widget.viewpagertable.ViewPagerTable;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.activity.controler.UpdateControler;
import com.prinolio.prinolio.activity.fragment.ActivityFragment;
import com.prinolio.prinolio.activity.fragment.HomeFragment;
import com.prinolio.prinolio.activity.fragment.MyFragment;
import com.prinolio.prinolio.activity.fragment.ProductFragment;
import com.prinolio.prinolio.event.SelectHomeEvent;
import com.prinolio.prinolio.utils.StatusBarUtil;
import com.prinolio.prinolio.utils.UserUtil;
import com.prinolio.prinolio.utils.WriteShareIconToSDCard;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.iv_manage)
    ImageView mIvManage;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.iv_activity)
    ImageView mIvActivity;
    @BindView(R.id.tv_activity)
    TextView mTvActivity;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.rl_invite)
    AutoRelativeLayout rlInvite;
    /**
     * Created once with the activity; initTable adds only home, and SwitchSkip adds the others
     * when first shown.
     */
    private HomeFragment home = new HomeFragment();
    private ProductFragment product = new ProductFragment();
    private MyFragment my = new MyFragment();
    private ActivityFragment other = new ActivityFragment();
    /**
     * Array order 0..3 is home, product, other, my, and must match the index values set in
     * onViewClicked and the rlTabs order.
     */
    private Fragment[] fragments;
    /**
     * Tab whose fragment is visible; starts at 0, matching the home fragment shown in initTable
     * and rlTabs[0] selected in onCreate.
     */
    private int currentTabIndex;
    private FragmentManager fm;
    private FragmentTransaction ft;
    @BindView(R.id.rl_home)
    AutoRelativeLayout rlHome;
    @BindView(R.id.rl_manage)
    AutoRelativeLayout rlManage;
    @BindView(R.id.rl_activity)
    AutoRelativeLayout rlActivity;
    @BindView(R.id.rl_mine)
    AutoRelativeLayout rlMine;
    /**
     * Tab asked for by the latest click or event; it differs from currentTabIndex only until
     * SwitchSkip catches up.
     */
    private int index = 0;
    public static int unm = 0;
    private RelativeLayout[] rlTabs;
    /**
     * Set in onCreate to the most recently created MainActivity, cleared when that one is
     * destroyed.
     */
    public static MainActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTran(this);
        new WriteShareIconToSDCard(this,R.mipmap.logo){}.start();
        instance = this;
        // Must run before rlTabs is filled below, since the tab layouts are null until bound.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onEvent receives SelectHomeEvent through this
        // registration.
        EventBus.getDefault().register(this);
        fm = getSupportFragmentManager();
        rlTabs = new RelativeLayout[4];
        rlTabs[0] = rlHome;
        rlTabs[1] = rlManage;
        rlTabs[2] = rlActivity;
        rlTabs[3] = rlMine;
        rlTabs[0].setSelected(true);
        initTable();
        checkUpdate();
        rlInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtil.isLogined()) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, InviteActivity.class));
                }
            }
        });
    }


    // 版本检查
    private void checkUpdate() {
        UpdateControler controler = new UpdateControler();
        controler.check(this);

    }

    private void initTable() {
        fragments = new Fragment[]{home, product, other, my};
        ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, home);
        ft.show(home).commit();
        mTvHome.setTextColor(getResources().getColor(R.color.zhuRed));
        mIvHome.setImageResource(R.mipmap.di0101);
        ViewPagerTable.config.enable_tableItemAnimation = false;
    }

    @OnClick({R.id.rl_home, R.id.rl_manage, R.id.rl_activity, R.id.rl_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                index = 0;
                StatusBarUtil.setTran(this);
                break;
            case R.id.rl_manage:
                index = 1;
                StatusBarUtil.setStatusBarColor(this, R.color.color_white);
                break;
            case R.id.rl_activity:
                index = 2;
                StatusBarUtil.setStatusBarColor(this, R.color.color_white);
                break;
            // Without login, index stays as it was and the login screen opens, so chageBtn and
            // SwitchSkip below just keep the current tab.
            case R.id.rl_mine:
                if (UserUtil.isLogined()) {
                    index = 3;
                    StatusBarUtil.setTran(this);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
        chageBtn(index);
        SwitchSkip();
    }

    /**
     * Resets all four tabs to the unselected colour and icon; chageBtn then highlights one.
     */
    public void select() {
        mTvHome.setTextColor(getResources().getColor(R.color.wenziGray));
        mIvHome.setImageResource(R.mipmap.di01);
        mTvManage.setTextColor(getResources().getColor(R.color.wenziGray));
        mIvManage.setImageResource(R.mipmap.di02);
        mTvActivity.setTextColor(getResources().getColor(R.color.wenziGray));
        mIvActivity.setImageResource(R.mipmap.faxian02);
        mTvMine.setTextColor(getResources().getColor(R.color.wenziGray));
        mIvMine.setImageResource(R.mipmap.di03);
    }

    /**
     * Indexes outside 0..3 leave every tab unselected.
     */
    public void chageBtn(int index) {
        select();
        switch (index) {
            case 0:
                mTvHome.setTextColor(getResources().getColor(R.color.zhuRed));
                mIvHome.setImageResource(R.mipmap.di0101);
                break;
            case 1:
                mTvManage.setTextColor(getResources().getColor(R.color.zhuRed));
                mIvManage.setImageResource(R.mipmap.di0201);
                break;
            case 2:
                mTvActivity.setTextColor(getResources().getColor(R.color.zhuRed));
                mIvActivity.setImageResource(R.mipmap.faxian01);
                break;
            case 3:
                mTvMine.setTextColor(getResources().getColor(R.color.zhuRed));
                mIvMine.setImageResource(R.mipmap.di0301);
                break;
        }
    }

    /**
     * Example: tab 0 is showing and index is 2. If fragments[2] is new, it is added in its own
     * committed transaction. A second transaction then hides fragments[0] and shows fragments[2],
     * and the selected state moves to rlTabs[2]. When index equals currentTabIndex, nothing is
     * committed.
     */
    private void SwitchSkip() {
        ft = fm.beginTransaction();
        if (currentTabIndex != index) {
            if (!fragments[index].isAdded()) {
                fm.beginTransaction().add(R.id.fragment_container, fragments[index]).commit();
            }
            ft.hide(fragments[currentTabIndex]).show(fragments[index]).commit();
            rlTabs[currentTabIndex].setSelected(false);
            rlTabs[index].setSelected(true);
            currentTabIndex = index;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back while tab 3 is requested but the user is no longer logged in falls back to
        // tab 0.
        if (!UserUtil.isLogined() && index == 3) {
            index = 0;
            chageBtn(index);
            SwitchSkip();
        }
    }

    public int getIndex() {
        return index;
    }

    public interface FragmentSelectedListener {
        void fragmentSelected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears instance only if it still points here, so destroying an older activity does not
        // erase a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Any SelectHomeEvent forces the first tab, whatever the login state.
     */
    @Subscribe
    public void onEvent(SelectHomeEvent e) {
        index = 0;
        chageBtn(index);
        SwitchSkip();
    }
}
