/*
 * List widget adapter that turns each ProductVO into a homefragment_newer row; it holds the
 * caller's list by reference and reuses rows through a ViewHolder kept in the view tag. getView
 * fills name, rate, an optional platform add rate, term, target amount and minimum quota. It also
 * sets a progress ring from collected versus target amount and shows an image only for type 1.
 * Each bind installs a click listener on the quanti layout that opens ProductDetailActivity with
 * the product id and the ProductVO added by BaseActivity.putJsonDataToIntent. The type extra is 2
 * when getRemainAmount() is 0 and 1 otherwise.
 */
package com.prinolio.prinolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.ProductDetailActivity;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.bean.valueobject.ProductVO;
import com.prinolio.prinolio.utils.BigDecimalUtil;
import com.prinolio.prinolio.widget.RoundProgressBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.List;

public class HomeFragmentAdapter extends BaseAdapter {

    /**
     * Not copied; a null list makes getCount throw, and changes the caller makes show up once the
     * adapter is refreshed.
     */
    private List<ProductVO> productVOs;
    private Context context;

    public HomeFragmentAdapter(List<ProductVO> productVOs, FragmentActivity activity) {
        this.productVOs = productVOs;
        context = activity;
    }

    @Override
    public int getCount() {
        return productVOs.size();
    }

    @Override
    public ProductVO getItem(int position) {
        return productVOs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row goes through AutoUtils.auto and the findViewById lookups; a
        // reused row gets its holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.homefragment_newer, null);
            AutoUtils.auto(convertView);
            holder = new ViewHolder();
            holder.number1 = convertView.findViewById(R.id.number1);
            holder.quanti = convertView.findViewById(R.id.quanti);
            holder.number2 = convertView.findViewById(R.id.number2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tvMoney = convertView.findViewById(R.id.tv_money);
            holder.springProgressHomeView = convertView.findViewById(R.id.spring_progress_view);
            holder.datetextview = convertView.findViewById(R.id.datetextview);
            holder.mark = convertView.findViewById(R.id.mark);
            holder.actApr = convertView.findViewById(R.id.actApr);
            holder.ivTypeHot = convertView.findViewById(R.id.iv_type_hot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductVO productVO = getItem(position);
        // A null item leaves every child as the reused row last showed it, including its old click
        // listener.
        if (productVO != null) {
            holder.datetextview.setText(productVO.getName());
            holder.number1.setText(BigDecimalUtil.CalculationRate(productVO.getRate()) + "%");
            holder.tv_time.setText(productVO.getDeadline() + "天");
            // The target amount goes to BigDecimalUtil.div together with 1E06 and 2, and its
            // result is shown as returned, in front of the unit label.
            holder.tvMoney.setText(BigDecimalUtil.div(productVO.getTargetAmount(),1E06,2)+ "万元");

            double platformAddRate=productVO.getPlatformAddRate();
            // The test is an exact comparison, so only an add rate of exactly 0.0 hides actApr.
            // The VISIBLE branch must set visibility again because a reused row may have been set
            // to GONE.
            if(platformAddRate==0.0){
                holder.actApr.setVisibility(View.GONE);
            }else {
                holder.actApr.setVisibility(View.VISIBLE);
                holder.actApr.setText("+" + BigDecimalUtil.CalculationRate(platformAddRate) + "%");
            }
            // Progress is collected/target in double, taken at its shortest decimal form, times
            // 100, truncated by intValue, so 29/100 shows as 29. A target of 0 gives an infinite
            // or NaN quotient, and BigDecimal.valueOf rejects that with NumberFormatException.
            Double aDouble = ((double) (productVO.getCollectedAmount()) / (double) (productVO.getTargetAmount()));
            BigDecimal aBigDecimal = BigDecimal.valueOf(aDouble);
            BigDecimal multiply = aBigDecimal.multiply(new BigDecimal(100.0D));
            if (multiply.equals(0)) {
                holder.springProgressHomeView.setProgress(multiply.intValue());
            } else {
                holder.springProgressHomeView.setProgress(multiply.intValue());
            }

            // Type 1 shows ivTypeHot; INVISIBLE for other types keeps its space in the layout,
            // unlike the GONE used for actApr.
            if (productVO.getType() == 1) {
                holder.ivTypeHot.setVisibility(View.VISIBLE);
            } else {
                holder.ivTypeHot.setVisibility(View.INVISIBLE);
            }

            // getMinQuota() / 100 is joined to the text as computed, so its numeric type decides
            // whether a fraction appears: with an integer quota of 150050 the text starts with
            // 1500.
            holder.mark.setText(productVO.getMinQuota() / 100 + "元起投");


            // The two branches build the same intent except for the type extra. The listener is
            // replaced on every bind, so a reused row never opens the product it showed before.
            if (productVO.getRemainAmount() == 0) {
                holder.quanti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("product_id", productVO.getProductShowVO().getProductId() + "");
                        // putJsonDataToIntent's return value replaces the local intent, so
                        // startActivity gets the intent it returned.
                        intent = BaseActivity.putJsonDataToIntent(productVO, intent);
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.quanti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("product_id", productVO.getProductShowVO().getProductId() + "");
                        intent = BaseActivity.putJsonDataToIntent(productVO, intent);
                        context.startActivity(intent);
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Holds the row's children; one is created per inflated view and found again through the tag
     * when the row is reused.
     */
    static class ViewHolder {
        TextView number1;
        TextView datetextview;
        RelativeLayout quanti;
        TextView number2;
        TextView tv_time;
        TextView tvMoney;
        RoundProgressBar springProgressHomeView;
        TextView mark;
        TextView actApr;
        ImageView ivTypeHot;
    }
}
