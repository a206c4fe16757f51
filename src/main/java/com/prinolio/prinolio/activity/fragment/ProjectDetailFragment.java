/*
 * Loads a product's project name and description from the server and shows them in a tab of the
 * product detail screen. The first load uses the product already held by the host activity. Later
 * EventBean posts on the default EventBus reload the tab with the id they carry. Both paths go
 * through requestData, whose response handler fills both text views.
 */
package com.prinolio.prinolio.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.AbsFragment;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.bean.EventBean;
import com.prinolio.prinolio.bean.ProductDetail;
import com.prinolio.prinolio.bean.base.BaseResultBody;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.http.HttpParam;
import com.prinolio.prinolio.http.HttpUtil;
import com.prinolio.prinolio.http.httpinterface.ProjectDetailsHttpInterface;
import com.prinolio.prinolio.utils.InfoSetHelper;
import com.prinolio.prinolio.utils.ResultCheckUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

/**
 * 产品详情页的“项目详情”标签：从服务器取项目名称和介绍
 */
public class ProjectDetailFragment extends AbsFragment {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_detail)
    TextView tvProjectDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than the view's, so events can arrive
        // before the views are bound; onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_detail, container, false);
        // Binds both TextView fields; until this runs they are null, which the response handler
        // checks for.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a ProductDetailActivity or this cast throws. A null product skips the
        // first load; otherwise an id of 42 is sent as "42".
        ProductVO productVO = ((ProductDetailActivity) getActivity()).getProductVO();
        if (productVO != null) {
            requestData(productVO.getId() + "");
        }
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Each event starts its own request with the event's id as given. When several responses
        // arrive, the last one handled wins the views.
        requestData(event.getProductId());
    }

    private void requestData(String productId) {
        ProjectDetailsHttpInterface projectInterface = new ProjectDetailsHttpInterface() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResultBody baseResult, ProductDetail result, int id) {
                // Only the name view is tested, since both views are bound together. A result that
                // fails ResultCheckUtil.check skips the update.
                if (tvProjectName != null && ResultCheckUtil.check(baseResult, false)) {
                    InfoSetHelper.setText(tvProjectName, result.getProductVO().getName());
                    InfoSetHelper.setText(tvProjectDetail, result.getProductVO().getDescription());
                }
            }
        };
        // The id goes in the body under the key "productId".
        HttpUtil.post(getActivity(), new HttpParam().put("productId", productId), projectInterface);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
