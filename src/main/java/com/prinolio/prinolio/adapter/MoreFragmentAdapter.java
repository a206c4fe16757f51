/*
 * Shows banner images in a RecyclerView and opens a banner's redirect address in WebActivity when
 * its row is tapped. Each image path is turned into a full address by ImageUrlLinkUtil.addWithUrl,
 * parsed into a Uri and loaded into the row's SimpleDraweeView by FrescoHelper. setList_items
 * supplies the list by reference, and clear empties it.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselibrary.util.FrescoHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.WebActivity;
import com.prinolio.prinolio.bean.valueobject.Banner;
import com.prinolio.prinolio.utils.ImageUrlLinkUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreFragmentAdapter extends RecyclerView.Adapter<MoreFragmentAdapter.ViewHolder>{

    Context context;
    List<Banner.BasicImageVOPageBean.ContentBean> list_items=new ArrayList<>();

    public MoreFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored, keeping the previous list, so getItemCount never sees null.
     */
    public void setList_items(List<Banner.BasicImageVOPageBean.ContentBean> list_items) {
        if (list_items!=null){
            this.list_items = list_items;
        }
    }

    public void clear(){
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faxian,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Uri.parse builds the Uri from the string without validating it.
        FrescoHelper.loadImage(holder.sdImage, Uri.parse(ImageUrlLinkUtil.addWithUrl(list_items.get(position).getPath())));

        // A new listener is set on each bind and captures position, so the list must still hold
        // that index when the row is tapped.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebActivity.class);
                // The banner's redirect address is passed to WebActivity under the key "url".
                intent.putExtra("url",list_items.get(position).getRedirectUrl());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sd_image)
        SimpleDraweeView sdImage;
        @BindView(R.id.rl)
        AutoRelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
