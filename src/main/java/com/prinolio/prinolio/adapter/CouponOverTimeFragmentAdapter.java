/*
 * Shows coupon entries in a RecyclerView with the overdue-state card backgrounds and no click
 * handling. The constructor fixes a type code that picks the background and whether the amount
 * shows as a rate or as money. setList_items hands over the entries, and onBindViewHolder formats
 * each entry's amount, rule limits, validity and expiry into the row.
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
import com.prinolio.prinolio.bean.valueobject.CouponList;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CouponOverTimeFragmentAdapter extends RecyclerView.Adapter<CouponOverTimeFragmentAdapter.ViewHolder> {

    /**
     * Empty until setList_items stores the caller's list by reference; clear then empties that
     * same list.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    Context context;
    /**
     * Only 10, 20, 30 and 40 pick a background; any other code keeps the layout's own background
     * and shows money.
     */
    int type;

    /**
     * 10：红包   20：加息券   30：现金券   40：生日红包
     * @param context
     */
    public CouponOverTimeFragmentAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        // A null list is ignored and the old items stay.
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public CouponOverTimeFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Attaching is left to RecyclerView; passing parent only supplies layout params.
        return new CouponOverTimeFragmentAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_hongbaohuiguoqi, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(CouponOverTimeFragmentAdapter.ViewHolder holder, int position) {
        // Created on each bind and used only in the money branch.
        DecimalFormat df = new DecimalFormat("0.00");
        switch (type) {
            case 10:
                holder.background.setBackgroundResource(R.mipmap.red_overdue);
                break;
            case 20:
                holder.background.setBackgroundResource(R.mipmap.coupons_overdue);
                break;
            case 30:
                holder.background.setBackgroundResource(R.mipmap.xianjin_red_over);
                break;
            case 40:
                holder.background.setBackgroundResource(R.mipmap.shengri_red_over);
                break;
        }

        // The rate is shown as a percentage with one or two decimals, e.g. 0.07 gives "7.0 %".
        if (type == 20) {
            // Only the formatted rate is shown; the amount field is not read for type 20.
            holder.money.setText(new DecimalFormat("0.0#").format(list_items.get(position).getRedPacketVO().getRate()*100.00) + " %");
        } else {
            // Dividing by 100.0 keeps the fraction: 199 gives "¥1.99".
            String s = "¥" + df.format((list_items.get(position).getRedPacketVO().getAmount())/100.0);
            holder.money.setText(s);
        }
        // Without a rule, the minimum amount and the term range show 0; validity still comes from
        // the red packet's day limit.
        if (list_items.get(position).getRedPacketVO().getRedPacketRuleVO()!=null){
            // The rule's minimum order amount is divided by 100 for display in yuan.
            holder.touzijine.setText("投资金额: ≥" +  list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin() / 100+"元");
            holder.qixian.setText("投资期限: " + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            holder.youxianqi.setText("有效期: " + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
        }else{
            holder.touzijine.setText("投资金额: ≥0元");
            holder.qixian.setText("投资期限: " + 0 + "~" + 0);
            holder.youxianqi.setText("有效期: " + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
        }
        // Fixed offsets split the expiry text: characters 0 to 9 become the date and index 11 to
        // the end becomes the time. Text under 11 characters throws
        // StringIndexOutOfBoundsException.
        holder.tvDay.setText(list_items.get(position).getOverdueDate().substring(0,10));
        holder.tvHour.setText(list_items.get(position).getOverdueDate().substring(11,list_items.get(position).getOverdueDate().length())+"过期");
    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Clears the list in place; the RecyclerView is not notified here.
     */
    public void clear() {
        list_items.clear();
    }

    /**
     * Row views are filled by ButterKnife.bind through the generated binding when the holder is
     * created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.touzijine)
        TextView touzijine;
        @BindView(R.id.qixian)
        TextView qixian;
        @BindView(R.id.youxianqi)
        TextView youxianqi;
        @BindView(R.id.tv_date_day)
        TextView tvDay;
        @BindView(R.id.tv_date_hour)
        TextView tvHour;
        @BindView(R.id.background)
        AutoRelativeLayout background;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
