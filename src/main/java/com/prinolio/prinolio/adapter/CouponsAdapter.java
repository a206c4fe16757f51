/*
 * RecyclerView adapter over RedPacket.UserRedPacketVOsBean items that inflates item_hongbaolan
 * rows and keeps a map of check flags keyed by position. Each row gets a ViewHolder whose
 * constructor binds its TextViews through Butter Knife. The item count is the size of list, which
 * starts empty.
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
import com.prinolio.prinolio.bean.valueobject.RedPacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {

    /**
     * These outer fields are filled only when the adapter object itself is bound, as
     * CouponsAdapter_ViewBinding does with the same four ids; rows use the ViewHolder's own
     * fields.
     */
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.qixian)
    TextView qixian;
    @BindView(R.id.touzijine)
    TextView touzijine;
    @BindView(R.id.youxianqi)
    TextView youxianqi;

    private Context context;
    private List<RedPacket.UserRedPacketVOsBean> list = new ArrayList<>();
    /**
     * Keys are adapter positions, not item ids, so a flag stays with a position even if the items
     * change order.
     */
    private Map<Integer, Boolean> checkMap = new HashMap<>();

    public CouponsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hongbaolan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

    }

    private boolean isChecked(int position) {
        // A position never put in the map counts as unchecked, and the null check keeps unboxing
        // from throwing.
        Boolean isCheck = checkMap.get(position);
        return isCheck == null ? false : isCheck;
    }

    private void resetInfo(ViewHolder holder, int position) {

    }

    public void setData(List<RedPacket.UserRedPacketVOsBean> datas) {

    }

    public List<RedPacket.UserRedPacketVOsBean> getCheckedList() {
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.touzijine)
        TextView touzijine;
        @BindView(R.id.qixian)
        TextView qixian;
        @BindView(R.id.youxianqi)
        TextView youxianqi;


        public ViewHolder(View itemView) {
            super(itemView);
            // Runs once per created holder and sets the four @BindView fields, the same ones
            // CouponsAdapter$ViewHolder_ViewBinding assigns.
            ButterKnife.bind(this, itemView);
        }
    }

}
