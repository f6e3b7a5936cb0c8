/*
 * Binds PlanItem rows: plan name, a status label mapped from the status code, labelled product,
 * department, price, patient count, and completed and planned counts. A row tap goes to the
 * listener only when one has been set.
 */
package com.jalrovan.jxtechnology.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.bean.PlanItem;

/**
 * 我的计划列表的一行：计划名、状态、产品、科室、客单价、患者人数、完成次数与计划次数；点击交给 ItemClickListener
 */
public class PlanItemAdapter extends BaseQuickAdapter<PlanItem, BaseViewHolder> {

    private ItemClickListener mOnItemClickLitener;

    public interface ItemClickListener {
        void OnSelectItemClick(PlanItem item);
    }

    public PlanItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PlanItem item) {
        // yaoid and classid are nested objects; when either is null its label is followed by an
        // empty string. The other values are appended to their labels as they are.
        holder.setText(R.id.item_tv_ztitle, item.ztitle)
                .setText(R.id.item_tv_status, statusText(item.status))
                .setText(R.id.item_tv_yaoid, "推广产品：" + (item.yaoid == null ? "" : item.yaoid.title))
                .setText(R.id.item_tv_classid, "科室：" + (item.classid == null ? "" : item.classid.title))
                .setText(R.id.item_tv_price, "客单价：" + item.price)
                .setText(R.id.item_tv_number, "患者人数：" + item.number)
                .setText(R.id.item_tv_wcnum, "完成次数：" + item.wcnum)
                .setText(R.id.item_tv_num, "计划推广次数：" + item.num);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setOnItemClickLitener has been called is ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnSelectItemClick(item);
                }
            }
        });
    }

    //进行中是1  待审核是2  待上传是3  待打款是5  已完成是7
    private static String statusText(String status) {
        // Besides the codes in the comment above, "0" maps to 已撤回. Any other value, null included,
        // gives an empty label.
        if ("1".equals(status)) {
            return "进行中";
        } else if ("2".equals(status)) {
            return "待审核";
        } else if ("3".equals(status)) {
            return "待上传";
        } else if ("5".equals(status)) {
            return "待打款";
        } else if ("7".equals(status)) {
            return "已完成";
        } else if ("0".equals(status)) {
            return "已撤回";
        }
        return "";
    }

    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
