/*
 * Shows withdrawal rows with amount, state text and time, and passes taps to an optional listener
 * with the row's current adapter position. Replacing or clearing the list redraws all rows.
 * getStateText is static, so other code can turn a state code into the same label.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.bean.valueobject.WithdrawRecord;
import com.prinolio.prinolio.utils.BigDecimalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 提现记录列表：金额、状态和时间，点击一行回调位置
 */
public class WithdrawRecordActivityAdapter extends RecyclerView.Adapter<WithdrawRecordActivityAdapter.ViewHolder> {
    Context context;
    List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> list_items = new ArrayList<>();
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public WithdrawRecordActivityAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 持有调用方的列表并刷新显示，null不处理
     */
    public void setList_items(List<WithdrawRecord.UserWithdrawalVOPageBean.ContentBean> list_items) {
        if (list_items != null) {
            // The list is held by reference, not copied; a null argument keeps the previous list.
            this.list_items = list_items;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        // Clears the list held by reference, which may belong to the caller.
        list_items.clear();
        notifyDataSetChanged();
    }

    /**
     * 提现状态文字
     */
    public static String getStateText(int state) {
        // Only 1 and 2 have their own labels. Every other value, such as 0, 3 or -1, gets the
        // pending label.
        switch (state) {
            case 1:
                return "提现成功";
            case 2:
                return "提现失败";
            default:
                return "处理中";
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdrawrecord, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WithdrawRecord.UserWithdrawalVOPageBean.ContentBean item = list_items.get(position);
        // The amount text is CalculationMoney's output followed by the yuan suffix.
        holder.amount.setText(BigDecimalUtil.CalculationMoney(item.getAmount()) + "元");
        holder.state.setText(getStateText(item.getState()));
        // createTime is read as epoch milliseconds and shown in the device's time zone.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreateTime())));
        // A new listener replaces the old one on each bind, so a recycled row never keeps a stale
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than bind time, so it follows moves.
                    // It is RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView amount;
        TextView state;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_amount);
            state = itemView.findViewById(R.id.tv_state);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}
