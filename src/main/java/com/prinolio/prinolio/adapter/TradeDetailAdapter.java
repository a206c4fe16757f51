/*
 * Shows account records with a remark, a time and an amount, re-rendering whenever the list is
 * replaced or cleared. The list set by the caller is kept as is, not copied.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.bean.valueobject.TradeDetail;
import com.prinolio.prinolio.utils.BigDecimalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易明细列表：说明、时间和金额（元）
 */
public class TradeDetailAdapter extends RecyclerView.Adapter<TradeDetailAdapter.ViewHolder> {
    Context context;
    List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items = new ArrayList<>();

    public TradeDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * 持有调用方的列表并刷新显示，null不处理
     */
    public void setList_items(List<TradeDetail.UserAssetsRecordVOPageBean.ContentBean> list_items) {
        if (list_items != null) {
            // Kept by reference; later changes by the caller show up at the next redraw.
            this.list_items = list_items;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        // Also empties the caller's list if one was set.
        list_items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tradedetail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TradeDetail.UserAssetsRecordVOPageBean.ContentBean item = list_items.get(position);
        holder.remark.setText(item.getRemark());
        // createTime is read as epoch milliseconds and shown in the device's time zone; for
        // example 0 becomes 1970-01-01 plus the zone offset.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreateTime())));
        // Only positive amounts get a "+", e.g. 500 gives "+" before CalculationMoney(500). Zero
        // and negative amounts get no prefix, leaving any sign to CalculationMoney.
        holder.amount.setText((item.getAmount() > 0 ? "+" : "") + BigDecimalUtil.CalculationMoney(item.getAmount()));
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView remark;
        TextView time;
        TextView amount;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain all three ids or these fields stay null and binding
            // throws.
            remark = itemView.findViewById(R.id.tv_remark);
            time = itemView.findViewById(R.id.tv_time);
            amount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
