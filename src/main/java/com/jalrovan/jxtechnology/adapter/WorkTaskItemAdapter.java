/*
 * Binds each work task record to a list row: its status picks which action buttons show, its
 * report type picks whether the record button shows and which screen variant it opens, and its
 * start and end times are shown as dates. Taps either go back to the host through the
 * ItemClickListener given to setOnItemClickLitener, open a dialog, or start an activity (browser,
 * viewer or record list). Each callback checks the listener for null, so a host that never sets
 * one gets no response to the detail taps.
 */
package com.jalrovan.jxtechnology.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.SwbfRwjlListActivity;
import com.jalrovan.jxtechnology.conn.WorkListPost;
import com.jalrovan.jxtechnology.dialog.MyTaskTripDialog;
import com.jalrovan.jxtechnology.dialog.RenZhenErrorDialog;
import com.jalrovan.jxtechnology.dialog.TaskContextDialog;
import com.jalrovan.jxtechnology.dialog.ZjjxDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkTaskItemAdapter extends BaseQuickAdapter<WorkListPost.WorkItem, BaseViewHolder> {

    /**
     * Null until setOnItemClickLitener is called; every use below is guarded by a null check.
     */
    private ItemClickListener mOnItemClickLitener;

    /**
     * In this adapter OnToDetailsItemClick is reached from the do-work button, the update button
     * for non-zero status, the whole row and the confirm action of the reject-reason dialog.
     */
    public interface ItemClickListener {
        void OnSelectItemClick(WorkListPost.WorkItem item);
        void OnToDetailsItemClick(WorkListPost.WorkItem item);
    }

    public WorkTaskItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final WorkListPost.WorkItem item) {

        // In BaseViewHolder.setGone, true makes the view visible and false makes it gone. A status
        // other than 0, 2, 3, 5 or 10 changes no button, so the recycled row keeps whatever
        // visibility it last had.
        if (item.status == 0) {
            // Status 0 shows only do-work and update, with update labelled for uploading results.
            holder.setGone(R.id.tv_do_work, true)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, true)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false)
                    .setText(R.id.tv_update,"成果上传");
        } else if (item.status == 2) {
            // Status 2 shows only the zjjx button.
            holder.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, true)
                    .setGone(R.id.tv_bhly, false);
        } else if (item.status == 3) {
            // Status 3 shows update (relabelled as edit), zjjx and bhly.
            holder.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, true)
                    .setGone(R.id.tv_zjjx, true)
                    .setGone(R.id.tv_bhly, true)
                    .setText(R.id.tv_update,"编辑");
        } else if (item.status == 5) {
            // Status 5 hides all seven action buttons.
            holder.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, false)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, false)
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false);
        } else if (item.status == 10) {
            // Status 10 shows preview, plus download only when attach_one is non-empty.
            holder.setGone(R.id.tv_do_work, false)
                    .setGone(R.id.tv_yulan, true)
                    .setGone(R.id.tv_moban, false)
                    .setGone(R.id.tv_down, !TextUtils.isEmpty(item.attach_one))
                    .setGone(R.id.tv_update, false)
                    .setGone(R.id.tv_zjjx, false)
                    .setGone(R.id.tv_bhly, false);
        }
        ((TextView) holder.getView(R.id.item_tv_rwbh)).setText(item.getTask_no());
        ((TextView) holder.getView(R.id.item_tv_rwbt)).setText(""+item.getTitle());
        ((TextView) holder.getView(R.id.item_tv_starttime)).setText(dateTimeFromTimeStr(Long.parseLong(item.getBegin_time())));
        ((TextView) holder.getView(R.id.item_tv_endtime)).setText(dateTimeFromTimeStr(Long.parseLong(item.getEnd_time())));

        // The record button is shown for report types 34 through 46 and hidden for any other
        // value. report_type_id must be non-null here, since equals is called on it.
        if(item.report_type_id.equals("34")
                || item.report_type_id.equals("37")
                || item.report_type_id.equals("38")
                || item.report_type_id.equals("35")
                || item.report_type_id.equals("39")
                || item.report_type_id.equals("40")
                || item.report_type_id.equals("41")
                || item.report_type_id.equals("36")
                || item.report_type_id.equals("42")
                || item.report_type_id.equals("43")
                || item.report_type_id.equals("44")
                || item.report_type_id.equals("45")
                || item.report_type_id.equals("46")){
            holder.setGone(R.id.tv_rwjl, true);
        }else{
            holder.setGone(R.id.tv_rwjl, false);
        }
        holder.getView(R.id.tv_rwjl).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext, SwbfRwjlListActivity.class);
            intent.putExtra("reports_id", item.id);
            // Maps report type to a screen variant: 34, 37 and 38 give 0; 35 and 39 to 41 give 1;
            // 36, 42 and 43 give 2; 44, 45 and 46 give 3, 4 and 5. Types 2 to 5 also pass
            // survey_url as downFile. Because the button is visible only for these thirteen ids, a
            // tap always lands in one branch.
            if(item.report_type_id.equals("34")
                    || item.report_type_id.equals("37")
                    || item.report_type_id.equals("38")){
                intent.putExtra("type", 0);
            }else if(item.report_type_id.equals("35")
                    || item.report_type_id.equals("39")
                    || item.report_type_id.equals("40")
                    || item.report_type_id.equals("41")){
                intent.putExtra("type", 1);
            }else if(item.report_type_id.equals("36")
                    || item.report_type_id.equals("42")
                    || item.report_type_id.equals("43")){
                intent.putExtra("type", 2);
                intent.putExtra("downFile", item.survey_url);
            }else if(item.report_type_id.equals("44")){
                intent.putExtra("type", 3);
                intent.putExtra("downFile", item.survey_url);
            }else if(item.report_type_id.equals("45")){
                intent.putExtra("type", 4);
                intent.putExtra("downFile", item.survey_url);
            }else if(item.report_type_id.equals("46")){
                intent.putExtra("type", 5);
                intent.putExtra("downFile", item.survey_url);
            }

            // The raw id is sent as well, so the target can tell apart ids that share one type
            // value.
            intent.putExtra("report_type_id", item.report_type_id);

            mContext.startActivity(intent);
        });
        holder.getView(R.id.tv_do_work).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnToDetailsItemClick(item);
                }
            }
        });

        // The brief-description area is shown only when task_desc is non-empty.
        holder.setGone(R.id.layout_jiansu, !TextUtils.isEmpty(item.getTask_desc()));
        holder.getView(R.id.layout_jiansu).setOnClickListener(v -> {
            if(TextUtils.isEmpty(item.getTask_desc())){
                ToastUtils.showLong("未获取到任务简述数据");
            }else{
                // Shows the description with a fixed label prefix in a TaskContextDialog.
                new TaskContextDialog(mContext).builder()
                        .setContext("任务简述："+item.getTask_desc()).show();
            }
        });

        holder.getView(R.id.tv_yulan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty file_path shows a not-yet-available toast instead of opening anything.
                if(TextUtils.isEmpty(item.file_path)){
                    ToastUtils.showLong("开发中,敬请期待");
                }else {
                    String url = item.file_path;
                    // Opens from the top activity rather than the adapter context; openBrowser
                    // refuses anything that is not http or https.
                    openBrowser(ActivityUtils.getTopActivity(),url);
                }
            }
        });

        holder.getView(R.id.tv_down).setOnClickListener(v -> {
            // Opens the attachment with any app that handles ACTION_VIEW for its URI; the button
            // is only visible when attach_one is non-empty.
            if (!TextUtils.isEmpty(item.attach_one)) {
                Uri uri = Uri.parse(item.attach_one);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setAction(Intent.ACTION_VIEW);
                mContext.startActivity(intent);
            }

        });
        holder.getView(R.id.tv_update).setOnClickListener(v -> {
            // Status 0 shows MyTaskTripDialog instead of the details; every other status with this
            // button visible (status 3, the edit case) goes to the details.
            if (item.status == 0) {
                new MyTaskTripDialog(mContext).builder().show();
            } else {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.OnToDetailsItemClick(item);
                }
            }
        });
        // Tapping anywhere on the row also goes to the details.
        holder.getView(R.id.layout_parant).setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.OnToDetailsItemClick(item);
            }
        });
        holder.getView(R.id.tv_zjjx).setOnClickListener(v -> {
            // The dialog gets the item's share image and phone number.
            new ZjjxDialog(mContext)
                    .setCode(item.share_img)
                    .setTell(item.getPhone())
                    .builder().show();
        });

        holder.getView(R.id.tv_bhly).setOnClickListener(v -> {
            new RenZhenErrorDialog(mContext)
                    .builder()
                    .setErrorText(item.getRemarks(), view -> {
                        if (mOnItemClickLitener != null) {
                            mOnItemClickLitener.OnToDetailsItemClick(item);
                        }
                    })
                    .show();

        });
    }

    /**
     * url must be non-null, since startsWith is called on it before any check.
     */
    public static void openBrowser(Context context, String url) {
        // Only http and https addresses are opened
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Replaces any earlier listener; passing null turns the detail callbacks off.
     */
    public void setOnItemClickLitener(ItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Formats in the device's default time zone. Example: 86400 seconds becomes 86,400,000 ms, one
     * day after the epoch. In convert the value comes from Long.parseLong, so begin_time and
     * end_time must be numeric strings or binding throws.
     */
    public static String dateTimeFromTimeStr(long time) {
        // time is in seconds
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(new Date(time*1000));
    }
}
