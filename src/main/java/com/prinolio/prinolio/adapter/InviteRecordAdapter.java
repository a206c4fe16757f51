/*
 * Shows invited users in a RecyclerView. Each row shows a display name, the total reward and an
 * alternating background, and tapping the row opens InviteRecoderListActivity for that user.
 * setList_items supplies the list by reference and clear empties it. onBindViewHolder sets a new
 * click listener on every bind, replacing the one left from the holder's previous row.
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
import com.prinolio.prinolio.activity.InviteRecoderListActivity;
import com.prinolio.prinolio.bean.InviteBean;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteRecordAdapter
  extends RecyclerView.Adapter<InviteRecordAdapter.ViewHolder>
{
  Context context;
  List<InviteBean.BeInvitedUserPageBean.ContentBean> list_items = new ArrayList<>();
  
  public InviteRecordAdapter(Context context)
  {
    this.context = context;
  }
  
  @Override
  public int getItemCount()
  {
    return this.list_items.size();
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_inviterecord, parent, false));
  }
  
  @Override
  public void onBindViewHolder(final InviteRecordAdapter.ViewHolder holder, final int position)
  {
    // A non-empty real name is shown unchanged.
    String realname = this.list_items.get(position).getBeInvitedUserVO().getRealname();
    if ((realname != null) && (realname.length() > 0)) {
      holder.phone.setText(realname);
    }
    else
    {
      // Without a real name, show the phone number with its middle part masked
      String phone = this.list_items.get(position).getBeInvitedUserVO().getPhone();
      // The first three and last three characters stay, e.g. 12345678901 becomes 123****901.
      holder.phone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3));
    }
    double totalRewardAmount = this.list_items.get(position).getTotalRewardAmount();
    // The total reward is passed to BigDecimalUtil.div with 100.0 and scale 2, and the result
    // becomes text by concatenation with an empty string.
    holder.touzijine.setText("" + BigDecimalUtil.div(totalRewardAmount, 100.0D, 2));
    holder.item.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
      {
        Intent intent = new Intent(InviteRecordAdapter.this.context, InviteRecoderListActivity.class);
        // The listener reads the list at the captured position when tapped. The phone extra comes
        // from getUserVO, not from the invited user shown in the row.
        intent.putExtra("phone", InviteRecordAdapter.this.list_items.get(position).getUserVO().getPhone());
        intent.putExtra("beInvitedUserId", InviteRecordAdapter.this.list_items.get(position).getBeInvitedUserId());
        // The name extra is the text already on screen, either the real name or the masked phone.
        intent.putExtra("name", holder.phone.getText().toString());
        InviteRecordAdapter.this.context.startActivity(intent);
      }
    });
    // Even positions get color_ECECEC and odd positions get color_F6F5F5.
    if (position % 2 == 0) {
      holder.llRoot.setBackgroundColor(this.context.getResources().getColor(R.color.color_ECECEC));
    }
    else
    {
      holder.llRoot.setBackgroundColor(this.context.getResources().getColor(R.color.color_F6F5F5));
    }
  }
  
  public void setList_items(List<InviteBean.BeInvitedUserPageBean.ContentBean> list_items)
  {
    // Null is ignored, so list_items never becomes null.
    if (list_items != null) {
      this.list_items = list_items;
    }
  }

    public void clear() {
        list_items.clear();
    }

    public class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @BindView(R.id.item)
    AutoLinearLayout item;
    @BindView(R.id.ll_root)
    AutoLinearLayout llRoot;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.touzijine)
    TextView touzijine;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
