/*
 * Shows coupon entries in a RecyclerView and forwards row taps to a listener. A type code fixed at
 * construction picks the card background and whether the amount reads as a rate or as money.
 * onBindViewHolder fills each row from the entry's red packet data and expiry string. Each row
 * view gets the adapter as its click listener in onCreateViewHolder and its position as its tag in
 * onBindViewHolder, and onClick hands that position to the callback.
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
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券Adapter
 */
public class CouponCanUseFragmentAdapter extends RecyclerView.Adapter<CouponCanUseFragmentAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called; until then onClick ignores taps.
     */
    private OnItemClickListener mOnItemClickListener = null;
    Context context;
    /**
     * Starts empty so getItemCount is 0 before data arrives. setList_items keeps the caller's list
     * itself, so clear empties that list too.
     */
    List<CouponList.UserRedPacketVOsBean.ContentBean> list_items = new ArrayList<>();
    /**
     * Type 20 shows a rate. Only 10, 20, 30 and 40 pick a background; any other value keeps the
     * inflated background and shows money.
     */
    int type;
    /**
     * 10：红包   20：加息券   30：现金券   40：生日红包
     * @param context
     */
    public CouponCanUseFragmentAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setList_items(List<CouponList.UserRedPacketVOsBean.ContentBean> list_items) {
        // Null input keeps the previous items.
        if (list_items!=null){
            this.list_items = list_items;
        }
    }

    @Override
    public CouponCanUseFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hongbaolan, parent,false );
        ViewHolder vh = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(CouponCanUseFragmentAdapter.ViewHolder holder, int position) {
        // Rebinding a recycled view overwrites this tag with its new position.
        holder.itemView.setTag(position);
        DecimalFormat df = new DecimalFormat("0.00");
        switch (type){
            case 10:
                holder.background.setBackgroundResource(R.mipmap.red_canuse);
                break;
            case 20:
                holder.background.setBackgroundResource(R.mipmap.coupons_canuse);
                break;
            case 30:
                holder.background.setBackgroundResource(R.mipmap.xianjin_red_unused);
                break;
            case 40:
                holder.background.setBackgroundResource(R.mipmap.shengri_red_unused);
                break;
        }
        if (type == 20){
            String s = BigDecimalUtil.CalculationRate(list_items.get(position).getRedPacketVO().getRate()) + "%";
            holder.money.setText(s);
        }else{
            // The amount is divided by 100 and printed with two decimals: 1234 gives "¥12.34".
            String s = "¥" + df.format((list_items.get(position).getRedPacketVO().getAmount()) / 100.0);
            holder.money.setText(s);
        }
        if(list_items.get(position).getRedPacketVO().getRedPacketRuleVO()!=null){
            holder.touzijine.setText("投资金额: ≥" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin() / 100 + "元");
            holder.qixian.setText("投资期限: " + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + list_items.get(position).getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
            holder.youxianqi.setText("有效期: " + list_items.get(position).getRedPacketVO().getDayLimit() + "天");
        }else{
            holder.touzijine.setText("投资金额: ≥0元");
            holder.qixian.setText("投资期限: " + 0 + "~" + 0);
            holder.youxianqi.setText("有效期: " + 0 + "天");
        }
        // The expiry string is cut at fixed offsets: the first 10 characters become the date and
        // everything from index 11 on becomes the time, so a "yyyy-MM-dd HH:mm:ss" value splits at
        // the space. Strings under 11 characters throw StringIndexOutOfBoundsException.
        holder.tvDay.setText(list_items.get(position).getOverdueDate().substring(0,10));
        holder.tvHour.setText(list_items.get(position).getOverdueDate().substring(11,list_items.get(position).getOverdueDate().length())+"过期");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);// 点击回调
    }

    /**
     * Empties the list in place without notifying the RecyclerView.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position set at bind time; unboxing it relies on onBindViewHolder
        // having run for this view.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding, which throws if
     * an id is missing from the layout.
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
            ButterKnife.bind(this,itemView);
        }
    }
}
