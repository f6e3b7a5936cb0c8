/*
 * Binds a message row's title, time and content, and shows the unread marker.
 */
package com.jalrovan.jxtechnology.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.conn.GetMessagePost;

/**
 * 消息列表：标题、时间、内容，未读的消息前有红点
 */
public class MessageAdapter extends BaseQuickAdapter<GetMessagePost.Message, BaseViewHolder> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetMessagePost.Message item) {
        // The marker is hidden only when is_read is exactly "1"; null or any other value shows it.
        holder.setText(R.id.item_tv_title, item.title)
                .setText(R.id.item_tv_time, item.create_time)
                .setText(R.id.item_tv_content, item.content)
                .setVisible(R.id.item_img_read, !"1".equals(item.is_read));
    }
}
