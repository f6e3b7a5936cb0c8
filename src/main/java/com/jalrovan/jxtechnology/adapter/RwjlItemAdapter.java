/*
 * Binds task-record rows whose field labels depend on the record type. convert picks one column of
 * parallel label tables by type; setItem shows a field only when its label exists and the value is
 * non-empty. Digit-only input_time values are formatted as dates, and the first image from imgs is
 * shown when any is given.
 */
package com.jalrovan.jxtechnology.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.conn.GetRwjlListPost;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.jalrovan.jxtechnology.view.wheelview.Common;

/**
 * 任务记录列表的条目。type 与 SwbfRwjlListActivity 相同（0 商务拜访，1 培训会议，2 问卷调研，3 竞品分析，
 * 4 病例收集，5 信息反馈），决定每个字段的名称，该类记录没有的字段隐藏。
 */
public class RwjlItemAdapter extends BaseQuickAdapter<GetRwjlListPost.Item, BaseViewHolder> {

    /**
     * Stays 0 until setType is called. convert replaces an out-of-range value with 0.
     */
    private int type;

    public RwjlItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetRwjlListPost.Item item) {
        // Each table is indexed by type. null means this type has no such field and hides it; ""
        // shows the value with no label. For type 1, join_num "30" shows as 参会人数：30.
        String[] jg = {"", "", "调研机构：", "采集机构：", null, null};
        String[] c = {"拜访人：", null, null, "采集人：", "姓名：", "受访患者："};
        String[] t = {null, "主讲人：", "调研主题：", "竞品名称：", null, null};
        String[] num = {null, "参会人数：", "调研人数：", null, null, null};
        String[] addr = {null, "会议地址：", null, "竞品数据：", "病史：", null};
        String[] descs = {"项目总结：", "项目总结：", "项目总结：", "项目总结：", null, "反馈内容："};
        String[] time = {"拜访时间：", "会议时间：", "调研时间：", "采集时间：", "收集时间：", "受访时间："};
        // A type of -1 or 9 falls back to 0, the 商务拜访 labels.
        int i = type >= 0 && type < time.length ? type : 0;

        setItem(holder, R.id.item_tv_hospital_name, jg[i], item.hospital_name);
        setItem(holder, R.id.item_tv_c_name, c[i], item.c_name);
        setItem(holder, R.id.item_tv_t_name, t[i], item.t_name);
        setItem(holder, R.id.item_tv_join_num, num[i], item.join_num);
        setItem(holder, R.id.item_tv_address, addr[i], item.address);
        setItem(holder, R.id.item_tv_descs, descs[i], item.descs);
        // A digit-only input_time is parsed as a long and formatted by Common.dateTimeFromTimeStr.
        // An empty value or one with other characters is shown as received.
        setItem(holder, R.id.item_tv_input_time, time[i],
                TextUtils.isEmpty(item.input_time) || !TextUtils.isDigitsOnly(item.input_time) ? item.input_time
                        : Common.dateTimeFromTimeStr(Long.parseLong(item.input_time)));

        ImageView image = holder.getView(R.id.item_image);
        // imgs holds comma-separated addresses, and only the first is loaded. setGone with false
        // hides the view when there are none.
        if (TextUtils.isEmpty(item.imgs)) {
            holder.setGone(R.id.item_image, false);
        } else {
            holder.setGone(R.id.item_image, true);
            GlideUtils.showShape4Image(mContext, image, BaseApplication.isHaveHttp(item.imgs.split(",")[0]));
        }
    }

    // label 为 null 表示该类记录没有这个字段。
    private void setItem(BaseViewHolder holder, int id, String label, String value) {
        // The field is visible only when it has a label and a non-empty value, so "" labels still
        // show their value.
        holder.setGone(id, label != null && !TextUtils.isEmpty(value));
        // A null label or null value gives empty text; otherwise the label is prefixed directly,
        // with no extra separator.
        holder.setText(id, label == null || value == null ? "" : label + value);
    }
}
