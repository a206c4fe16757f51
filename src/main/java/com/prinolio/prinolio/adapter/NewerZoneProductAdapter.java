/*
 * Feeds a RecyclerView with product rows, each inflated from item_product_newerzone and bound by
 * ButterKnife in the ViewHolder. The caller supplies data through setList_items and empties it
 * with clear; neither notifies observers, so refreshing the view is up to the caller.
 * onBindViewHolder fills name, rate, term, remaining amount, minimum and a progress circle from
 * the ProductVO at that position. It also makes a tap open ProductDetailActivity with the
 * product's id and its JSON.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.utils.ProductUtil;
import com.prinolio.prinolio.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewerZoneProductAdapter extends RecyclerView.Adapter<NewerZoneProductAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before data arrives; setList_items stores the caller's
     * list reference, so clear also empties that list.
     */
    List<ProductVO> list_items = new ArrayList<>();
    Context context;

    public NewerZoneProductAdapter(Context context) {
        this.context = context;
    }

    public void setList_items(List<ProductVO> list_items) {
        // A null argument is ignored and the previous list stays in place.
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public NewerZoneProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewerZoneProductAdapter.ViewHolder holder = new NewerZoneProductAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_newerzone, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NewerZoneProductAdapter.ViewHolder holder, final int position) {
        // The listener reads list_items at tap time, using the position captured during this bind.
        holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, ProductDetailActivity.class);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("product_id",list_items.get(position).getProductShowVO().getProductId() + "");
                mIntent = BaseActivity.putJsonDataToIntent(list_items.get(position), mIntent);
                context.startActivity(mIntent);
            }
        });
        holder.productfragmentProductName.setText(list_items.get(position).getName());
        DecimalFormat df = new DecimalFormat("0.00");
        // Rate is shown as a percentage with two decimals, e.g. a rate of 0.085 becomes 8.50.
        holder.number1.setText(String.valueOf(df.format(list_items.get(position).getRate() * 100)));
        holder.productfragmentDay.setText(""+ list_items.get(position).getDeadline());

        // A formatPercent result of 0.456 gives 45.6 here: the circle animates from 0 to the
        // truncated 45 with 1400 as the third argument, and the label shows 45.6%.
        double rate=100* ProductUtil.formatPercent(list_items.get(position));
        holder.circleProgressView.animation(0,(int)rate,1400);
        DecimalFormat dft=new DecimalFormat("0.0");
        holder.productfragmentPercent.setText(dft.format(rate)+"%");
        // Remaining amount and minimum quota are divided by 100 before display; the minimum also
        // gets a suffix.
        holder.productfragmentIncome.setText(""+ list_items.get(position).getRemainAmount() / 100);

        holder.atleast.setText(list_items.get(position).getMinQuota()/100+"元起投");
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }
    public void clear() {
        list_items.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.productfragment_product_name)
        TextView productfragmentProductName;
        @BindView(R.id.productfragment_income)
        TextView productfragmentIncome;
        @BindView(R.id.productfragment_day)
        TextView productfragmentDay;
        @BindView(R.id.circleProgressView)
        CircleProgressView circleProgressView;
        @BindView(R.id.productfragment_percent)
        TextView productfragmentPercent;
        @BindView(R.id.layout_root)
        AutoLinearLayout layoutRoot;
        @BindView(R.id.atleast)
        TextView atleast;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
