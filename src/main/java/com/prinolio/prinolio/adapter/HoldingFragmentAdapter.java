/*
 * RecyclerView adapter that renders OrderRecord.OrderFormVOsBean.ContentBean entries into
 * item_myinvestmentfragment rows. The owner hands over data with setList_items and then refreshes
 * the view. onBindViewHolder reads the name, deadline and rates from the entry's ProductVO and the
 * order amount from the entry itself. Row views are bound through Butter Knife in the ViewHolder
 * constructor.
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

public class HoldingFragmentAdapter extends RecyclerView.Adapter<HoldingFragmentAdapter.ViewHolder> {
    Context context;

    public HoldingFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts as an empty list, so getItemCount works before any data arrives.
     */
    List<OrderRecord.OrderFormVOsBean.ContentBean> list_items=new ArrayList<>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myinvestmentfragment, parent, false));
    }

    /**
     * A null argument is ignored and the current list is kept. A non-null list is stored by
     * reference, so a later clear() empties the caller's own list.
     */
    public void setList_items(List<OrderRecord.OrderFormVOsBean.ContentBean> list) {
        if (list != null) {
            list_items = list;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
        if(list_items!=null) {
            // When the ProductVO is null only the amount is set, so name, term and rate keep the
            // text of the item this reused row showed before.
            if (list_items.get(position).getProductVO() != null) {
                holder.productname.setText(list_items.get(position).getProductVO().getName());
                holder.touziqixian.setText("投资期限 : " + list_items.get(position).getProductVO().getDeadline() + "天");
                // An add rate of exactly 0.0 shows the base rate alone; any other value adds a
                // second rate after a plus sign.
                if(list_items.get(position).getProductVO().getPlatformAddRate()==0.0){
                    holder.nianhuashouyi.setText("预期年化收益" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getRate()) + "%");
                }else {
                    holder.nianhuashouyi.setText("预期年化收益" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getRate()) +"%" + " +" + BigDecimalUtil.CalculationRate(list_items.get(position).getProductVO().getPlatformAddRate()) + "%");
                }

            }
            // Dividing by 100.00 forces double arithmetic, and the 0.00 pattern keeps two decimals
            // with DecimalFormat's default half-even rounding. An order amount of 123456 shows as
            // 1234.56, and 5 shows as 0.05.
            holder.touzijine.setText(String.valueOf( df.format(list_items.get(position).getOrderAmount() / 100.00)));
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Empties the held list in place without notifying the RecyclerView, so the caller has to
     * refresh it.
     */
    public void clear(){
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
