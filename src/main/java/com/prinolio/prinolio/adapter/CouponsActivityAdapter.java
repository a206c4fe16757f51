/*
 * Feeds a list widget with one row per RedPacket.UserRedPacketVOsBean and reuses row views through
 * a ViewHolder kept in each view's tag. getView inflates item_hongbaolan only when no view is
 * offered for reuse. It then fills the row from the item's getRedPacketVO(): a background picked
 * by type, a headline that is a rate for type 20 and an amount for other types, and three rule
 * lines that fall back to zero values when no rule object exists. The list given to the
 * constructor is held as is, so the adapter reads whatever that list holds at each call.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.CouponsActivity;
import com.prinolio.prinolio.bean.valueobject.RedPacket;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class CouponsActivityAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference, not copied; getCount, getItem and getView all read it live, and a null
     * list makes getCount throw.
     */
    private List<RedPacket.UserRedPacketVOsBean> bean;

    public CouponsActivityAdapter(List<RedPacket.UserRedPacketVOsBean> data, CouponsActivity couponsActivity) {
        bean = data;
        context = couponsActivity;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public RedPacket.UserRedPacketVOsBean getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the children are found once and
        // cached in the tag; later binds of a reused row skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hongbaolan, null);
            holder = new ViewHolder();
            holder.money = convertView.findViewById(R.id.money);
            holder.touzijine = convertView.findViewById(R.id.touzijine);
            holder.qixian = convertView.findViewById(R.id.qixian);
            holder.youxianqi = convertView.findViewById(R.id.youxianqi);
            holder. background= convertView.findViewById(R.id.background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RedPacket.UserRedPacketVOsBean redPacket = getItem(position);
        if (bean.size() != 0) {
            // A type other than 10, 20, 30 or 40 sets no background, so a reused row keeps the
            // background of the item it showed before.
            switch (redPacket.getRedPacketVO().getType()) {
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
            // Type 20 shows getRate() passed through BigDecimalUtil.CalculationRate, followed by a
            // percent sign. Every other type shows getAmount() divided by 100 after the currency
            // sign, and the quotient keeps getAmount's numeric type: with an integer amount of
            // 1550 the text is ¥ 15.
            if(redPacket.getRedPacketVO().getType()==20){
                String rate = BigDecimalUtil.CalculationRate(redPacket.getRedPacketVO().getRate());
                holder.money.setText(rate+" %");
            }else {
                holder.money.setText("¥ " + (redPacket.getRedPacketVO().getAmount() / 100));
            }

            // Without a rule object all three lines show zeros, so a reused row never keeps the
            // previous item's rule text. The day limit is shown only when a rule exists, even
            // though it is read from getRedPacketVO() itself.
            if (redPacket.getRedPacketVO().getRedPacketRuleVO() != null) {
                holder.touzijine.setText("● 投资金额: ≥" + redPacket.getRedPacketVO().getRedPacketRuleVO().getOrderFormAmountMin() / 100 + "元");
                holder.qixian.setText("● 投资期限: " + redPacket.getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMin() + "~" + redPacket.getRedPacketVO().getRedPacketRuleVO().getProductDeadlineMax());
                holder.youxianqi.setText("● 有效期: " + redPacket.getRedPacketVO().getDayLimit() + "天");
            } else {
                holder.touzijine.setText("● 投资金额: ≥0元");
                holder.qixian.setText("● 投资期限: 0~0");
                holder.youxianqi.setText("● 有效期: 0天");
            }

        }
        return convertView;
    }

    /**
     * Holds the row's child views; one is created per inflated row and found again through the
     * view tag.
     */
    static class ViewHolder {
        TextView money;
        TextView touzijine;
        TextView qixian;
        TextView youxianqi;
        TextView tiaomu;
        TextView guoqidate;
        AutoRelativeLayout background;
    }
}
