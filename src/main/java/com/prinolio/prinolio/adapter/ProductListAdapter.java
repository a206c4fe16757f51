/*
 * Feeds a RecyclerView with investment products, optionally preceded by one header view from the
 * caller. With a header set, it takes adapter position 0: getItemViewType reports TYPE_HEADER
 * there, getItemCount adds one, and getRealPosition shifts layout positions down by one to index
 * list_items. Normal rows are inflated from homefragment_newer, scaled with AutoUtils, bound by
 * ButterKnife and filled from a ContentBean: name, rates, term, target amount, a minimum-quota
 * mark, a status icon and a progress bar. A tap opens ProductDetailActivity with a type chosen
 * from the product's status.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.valueobject.ProductVOa;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.widget.RoundProgressBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    List<ProductVOa.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();
    Context context;

    private View mHeaderView;


    public ProductListAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(List<ProductVOa.InvestmentPageVOBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public void clear() {
        list_items.clear();
    }

    /**
     * Announces an insert at position 0, matching the extra slot getItemCount now reports.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }
    public View getHeaderView() {
        return mHeaderView;
    }
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;

    }
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ProductListAdapter.ViewHolder holder=null;
        // The header holder wraps the caller's view instead of inflating a layout, so that slot
        // always shows the same view instance.
        if(mHeaderView != null && viewType==TYPE_HEADER){
            AutoUtils.auto(mHeaderView);
            holder = new ProductListAdapter.ViewHolder(mHeaderView);
        }else {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.homefragment_newer,
                    parent, false);
            AutoUtils.auto(layout);
            holder = new ProductListAdapter.ViewHolder(layout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductListAdapter.ViewHolder holder, final int position) {

        // The header holder has no bound fields (see ViewHolder), so binding must stop before any
        // field is touched.
        if(getItemViewType(position) == TYPE_HEADER) {
            return;
        }

        // Keeps this holder out of the recycled pool, so views hidden for one product here are not
        // handed to another row.
        holder.setIsRecyclable(false);
        // The index comes from the holder's layout position, not the position argument; with a
        // header, layout position 3 maps to list item 2.
        int pos = getRealPosition(holder);
        final ProductVOa.InvestmentPageVOBean.ContentBean productVO = getItem(pos);
        final ProductVOa.InvestmentPageVOBean.ContentBean p = list_items.get(pos);

        // Only products with pushAppHome equal to 1 show the mark, set to the minimum quota
        // divided by 100 plus a suffix; for them the type icon is visible only when type is 1,
        // otherwise it keeps its space but is invisible.
        if (p.getPushAppHome() != 1) {
            holder.mark.setVisibility(View.GONE);
        } else if (p.getPushAppHome() == 1) {
            if (productVO.getType() == 1) {
                holder.ivTypeHot.setVisibility(View.VISIBLE);
            } else {
                holder.ivTypeHot.setVisibility(View.INVISIBLE);
            }
            holder.mark.setText(p.getMinQuota() / 100 + "元起投");
        }

        holder.productfragmentProductName.setText(p.getName());
        DecimalFormat df = new DecimalFormat("0.00");
        double actApr = productVO.getPlatformAddRate();
        // A zero platform add rate hides the extra-rate label; any other value is shown as
        // BigDecimalUtil.CalculationRate's result between a leading + and a trailing %.
        if(actApr==0d){
            holder.actApr.setVisibility(View.GONE);
        }else{
            holder.actApr.setText("+"+ BigDecimalUtil.CalculationRate(actApr)+"%");
        }
        holder.number1.setText(BigDecimalUtil.CalculationRate(p.getRate())+"%");
        holder.productfragmentDay.setText(p.getDeadline() + "天");
        holder.productfragmentIncome.setText(BigDecimalUtil.div(p.getTargetAmount(),1000000.0,2) + "万元");
        // Status picks the detail type put into the intent: 2 or -5 give type 1; 4 to 8 or -2 give
        // type 2 with the income icon; 3 or 9 give type 3 with the repay icon. Any other status
        // sets no click listener. Each intent also carries the id as a string and the product as
        // JSON.
        if (p.getStatus() == 2 || p.getStatus() == -5) {
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, ProductDetailActivity.class);
                    mIntent.putExtra("type", 1);
                    mIntent.putExtra("product_id", p.getId() + "");
                    mIntent = BaseActivity.putJsonDataToIntent(p, mIntent);
                    context.startActivity(mIntent);
                }
            });
        } else if (p.getStatus() == 4 || p.getStatus() == 5 || p.getStatus() == 6 || p.getStatus() == 7 || p.getStatus() == 8||p.getStatus()==-2) {
            holder.ivTypeHot.setImageResource(R.mipmap.type_income);
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, ProductDetailActivity.class);
                    mIntent.putExtra("type", 2);
                    mIntent.putExtra("product_id", p.getId() + "");
                    mIntent = BaseActivity.putJsonDataToIntent(p, mIntent);
                    context.startActivity(mIntent);
                }
            });
        } else if (p.getStatus() == 9||p.getStatus()==3) {
            holder.ivTypeHot.setImageResource(R.mipmap.type_repay);
            holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, ProductDetailActivity.class);
                    mIntent.putExtra("type", 3);
                    mIntent.putExtra("product_id", p.getId() + "");
                    mIntent = BaseActivity.putJsonDataToIntent(p, mIntent);
                    context.startActivity(mIntent);
                }
            });
        }
        // Progress is collected over target as a float, scaled to a percentage and truncated by
        // intValue: 300000 of 1000000 gives about 30.000001 after the float converts to
        // BigDecimal, so the bar shows 30.
        Float percent = (float) productVO.getCollectedAmount()/(float) productVO.getTargetAmount();
        BigDecimal bigDecimal = new BigDecimal(percent);
        BigDecimal bigDecimal1 = new BigDecimal(100);
        BigDecimal bigDecimal2 = bigDecimal.multiply(bigDecimal1);
        if(bigDecimal2.equals(0)){
            holder.springProgressHomeView.setProgress(bigDecimal2.intValue());
        }else {
            holder.springProgressHomeView.setProgress(bigDecimal2.intValue());
        }

    }

    /**
     * Relies on the header always sitting at layout position 0.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }
    @Override
    public int getItemCount() {
        return mHeaderView ==null? list_items.size():list_items.size()+1;
    }

    public ProductVOa.InvestmentPageVOBean.ContentBean getItem(int position) {
        return list_items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.datetextview)
        TextView productfragmentProductName;
        @BindView(R.id.tv_money)
        TextView productfragmentIncome;
        @BindView(R.id.tv_time)
        TextView productfragmentDay;
        @BindView(R.id.quanti)
        RelativeLayout layoutRoot;
        @BindView(R.id.spring_progress_view)
        RoundProgressBar springProgressHomeView;
        @BindView(R.id.mark)
        TextView mark;
        @BindView(R.id.iv_type_hot)
        ImageView ivTypeHot;
        @BindView(R.id.actApr)
        TextView actApr;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header view carries none of the bound ids, so binding is skipped for it and its
            // fields stay null.
            if(itemView == mHeaderView){
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }
}
