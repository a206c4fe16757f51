/*
 * Feeds a RecyclerView with completed investment orders. setList_items supplies the data,
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder writes the product
 * name, rate, term and order amount into the holder's text views. The list is held by reference,
 * so clear also empties the caller's list. None of these methods notify the RecyclerView, so the
 * caller must do that after changing the data.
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
import com.prinolio.prinolio.bean.valueobject.OrderRecord;
import com.prinolio.prinolio.utils.BigDecimalUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvestmentDoneFragmentAdapter extends RecyclerView.Adapter<InvestmentDoneFragmentAdapter.ViewHolder> {
    Context context;
    List<OrderRecord.OrderFormVOsBean.ContentBean> list_items = new ArrayList<>();

    public InvestmentDoneFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and the previous list is kept, so list_items never becomes null
     * and getItemCount cannot fail on it.
     */
    public void setList_items(List<OrderRecord.OrderFormVOsBean.ContentBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myinvestmentfragment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The pattern always shows two decimals, e.g. 3.5 prints as 3.50.
        DecimalFormat df = new DecimalFormat("0.00");
        if (list_items != null) {
            // When the order has no product, only the amount below is rewritten, so a recycled
            // holder keeps its earlier product texts.
            if (list_items.get(position).getProductVO() != null) {
                holder.productname.setText(list_items.get(position).getProductVO().getName());
                holder.nianhuashouyi.setText("预期年化收益" + df.format(list_items.get(position).getProductVO().getRate() * 100) + "%");
                holder.touziqixian.setText("投资期限 : " + list_items.get(position).getProductVO().getDeadline() + "天");
                // With a platform add rate of 0 the label carries only the base rate; otherwise
                // the add rate follows after " +". Both values go through
                // BigDecimalUtil.CalculationRate.
                if (list_items.get(position).getProductVO().getPlatformAddRate() == 0) {
                    holder.nianhuashouyi.setText("预期年化收益" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getRate()) + "%");
                } else {
                    holder.nianhuashouyi.setText("预期年化收益" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getRate()) + "%" + " +" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getPlatformAddRate()) + "%");
                }
            }
            // The order amount is divided by 100.0 and formatted to two places, e.g. 123456 gives
            // 1234.56.
            holder.touzijine.setText(String.valueOf(df.format(list_items.get(position).getOrderAmount() / 100.0)));
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public void clear() {
        list_items.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productname)
        TextView productname;
        @BindView(R.id.nianhuashouyi)
        TextView nianhuashouyi;
        @BindView(R.id.touzijine)
        TextView touzijine;
        @BindView(R.id.touziqixian)
        TextView touziqixian;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
