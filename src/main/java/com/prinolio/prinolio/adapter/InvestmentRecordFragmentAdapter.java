/*
 * Backs a BaseAdapter list with investment records, showing for each record the getBlurPhone text,
 * the order amount and the payment time. getView reuses convertView when one is given and keeps
 * the row's ViewHolder in the view's tag, so the findViewById lookups run only when a row is first
 * inflated. setList_items supplies the data by reference, and clear empties that same list.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.bean.valueobject.InvestmentInfoVO;

import java.util.ArrayList;
import java.util.List;

public class InvestmentRecordFragmentAdapter
  extends BaseAdapter
{
  Context context;
  List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> list_items = new ArrayList<>();
  
  public InvestmentRecordFragmentAdapter(Context context)
  {
    this.context = context;
  }
  
  public void clear()
  {
    this.list_items.clear();
  }
  
  @Override
  public int getCount()
  {
    return this.list_items.size();
  }
  
  @Override
  public InvestmentInfoVO.InvestmentPageVOBean.ContentBean getItem(int position)
  {
    return this.list_items.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // Ids are the positions themselves, so an id follows the slot, not the record, when the list
    // changes.
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder holder;
    if (convertView == null)
    {
      convertView = View.inflate(this.context, R.layout.item_mylistview_investmentrecord, null);
      holder = new ViewHolder();
      holder.person = convertView.findViewById(R.id.person);
      holder.jine = convertView.findViewById(R.id.jine);
      holder.investdate = convertView.findViewById(R.id.investdate);
      // Storing the holder in the tag lets later calls with this recycled view skip the three
      // lookups.
      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }
    InvestmentInfoVO.InvestmentPageVOBean.ContentBean contentBean = getItem(position);
    holder.person.setText(contentBean.getBlurPhone());
    holder.jine.setText(contentBean.getOrderAmount() / 100 + "元");
    holder.investdate.setText(contentBean.getPaymentTime());
    return convertView;
  }
  
  public void setList_items(List<InvestmentInfoVO.InvestmentPageVOBean.ContentBean> list_items)
  {
    // Null is ignored and the old list is kept, so getCount and getItem never see a null list.
    if (list_items != null) {
      this.list_items = list_items;
    }
  }
  
  static class ViewHolder
  {
    TextView investdate;
    TextView jine;
    TextView person;
  }
}
