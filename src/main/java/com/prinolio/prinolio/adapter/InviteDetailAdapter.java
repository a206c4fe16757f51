/*
 * Lists order records from InviteDetailListBean in a RecyclerView. Each row shows the order
 * amount, reward amount and product name, and row backgrounds alternate by position. Data arrives
 * through setContentBeans or by editing the list that getContentBeans returns. The context used
 * for colors is taken from the parent in onCreateViewHolder, so binding relies on a holder having
 * been created first.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.bean.InviteDetailListBean;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class InviteDetailAdapter
  extends RecyclerView.Adapter<InviteDetailAdapter.ViewHolder>
{
  Context mContext;
  private ArrayList<InviteDetailListBean.InvestListBean.ContentBean> mContentBeans = new ArrayList<>();
  
  /**
   * Returns the adapter's own list, so changes made by the caller show up once the RecyclerView is
   * notified.
   */
  public ArrayList<InviteDetailListBean.InvestListBean.ContentBean> getContentBeans()
  {
    return this.mContentBeans;
  }
  
  @Override
  public int getItemCount()
  {
    // setContentBeans never stores null, but the count is still guarded against a null list.
    if (this.mContentBeans == null) {
      return 0;
    }
    return this.mContentBeans.size();
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // No constructor takes a context, so it is captured here for the color lookups in
    // onBindViewHolder.
    this.mContext = parent.getContext();
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.invite_detail_list_item, parent, false));
  }
  
  @Override
  public void onBindViewHolder(ViewHolder holder, int position)
  {
    InviteDetailListBean.InvestListBean.ContentBean contentBean = this.mContentBeans.get(position);
    holder.InvestmentAmount.setText("" + BigDecimalUtil.CalculationMoney(contentBean.getOrderAmount()));
    // The reward arrives as a string. Double.parseDouble throws on non-numeric or null text before
    // the value reaches BigDecimalUtil.div with 100.0 and 2.
    holder.RewardAmount.setText("" + BigDecimalUtil.div(Double.parseDouble(contentBean.getRewardAmount()), 100.0D, 2));
    holder.productName.setText(contentBean.getOrderFormVO().getProductVO().getName());
    // Even positions get color_ECECEC and odd positions get color_F6F5F5, so rows 0, 2 and 4 share
    // one shade.
    if (position % 2 == 0) {
      holder.llRoot.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_ECECEC));
    }
    else
    {
      holder.llRoot.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_F6F5F5));
    }
  }
  
  public void setContentBeans(ArrayList<InviteDetailListBean.InvestListBean.ContentBean> contentBeans)
  {
    if (contentBeans != null) {
      this.mContentBeans = contentBeans;
    }
  }

    public void clear() {
        mContentBeans.clear();
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.investment_num)
    TextView InvestmentAmount;
    @BindView(R.id.ll_root)
    AutoLinearLayout llRoot;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.single_award)
    TextView RewardAmount;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
