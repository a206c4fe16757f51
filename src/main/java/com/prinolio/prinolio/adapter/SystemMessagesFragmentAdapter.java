/*
 * Shows message rows with title, content and time, and reports taps to an optional listener. One
 * click listener, the adapter itself, is set on each row view when the row is created.
 * onBindViewHolder stores the row's position as the view's tag, and onClick reads that tag back to
 * pass to the listener. The list can be the caller's own, so changes on either side show up in the
 * adapter.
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
import com.prinolio.prinolio.bean.valueobject.Messages;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表Adapter：标题、内容、时间
 */
public class SystemMessagesFragmentAdapter extends RecyclerView.Adapter<SystemMessagesFragmentAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Null until set; taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;
    Context context;
    /**
     * Starts empty so getItemCount returns 0 before any list is set.
     */
    List<Messages.MsgPageVOBean.ContentBean> list_items = new ArrayList<>();

    public SystemMessagesFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * 保存的是调用者的list，clear()也会清空它
     */
    public void setList_items(List<Messages.MsgPageVOBean.ContentBean> list_items) {
        // A null list keeps the current one. Nothing is redrawn here, so the caller refreshes the
        // view after setting.
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        // Set once per created view; the position comes from the tag each bind writes, so recycled
        // views report their current row.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Boxed as an Integer; onClick unboxes it with an int cast.
        holder.itemView.setTag(position);
        Messages.MsgPageVOBean.ContentBean item = list_items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void clear() {
        // Empties the list object in use, which may be the caller's own. No redraw is triggered
        // here.
        list_items.clear();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A view tapped before it was ever bound has no tag, and the cast would fail.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
