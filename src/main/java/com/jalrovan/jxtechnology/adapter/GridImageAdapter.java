/*
 * Grid of picked images for a RecyclerView. getItemCount adds one extra "add" cell while the list
 * is below maxChoose and the grid is editable; onBindViewHolder draws that cell at position
 * list.size(). The add cell opens a multi-select picker limited to the remaining slots, and its
 * result goes to the host activity's onActivityResult under requestCode. Delete buttons remove
 * entries from the shared list in place.
 */
package com.jalrovan.jxtechnology.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrovan.jxtechnology.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片网格：显示列表里的图片；不是只看时每张可删除，不满 maxChoose 张时最后一格是添加，
 * 点击打开图片选择，结果以 requestCode 回到页面的 onActivityResult
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Activity activity;
    /**
     * The adapter removes items from this same list when delete is tapped, so the caller's list
     * changes too. setList swaps it without a refresh.
     */
    private List<LocalMedia> list;
    private final int requestCode;
    private final int maxChoose;
    private final boolean isOnlyLook;

    public GridImageAdapter(Activity activity, List<LocalMedia> list, int requestCode, int maxChoose, boolean isOnlyLook) {
        this.activity = activity;
        this.list = list;
        this.requestCode = requestCode;
        this.maxChoose = maxChoose;
        this.isOnlyLook = isOnlyLook;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Example: with maxChoose 9 and 3 images in an editable grid, the count is 4, and position
        // 3 is the add cell. With 9 images, or in look-only mode, there is no add cell.
        return !isOnlyLook && list.size() < maxChoose ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the add cell can have position list.size(), because getItemCount adds that slot
        // only when it is allowed.
        if (position == list.size()) {
            // 添加
            holder.iv_image.setImageResource(android.R.drawable.ic_input_add);
            holder.iv_del.setVisibility(View.GONE);
            // The picker limit is the number of free slots: with maxChoose 9 and 3 images, up to 6
            // more can be chosen.
            holder.itemView.setOnClickListener(v -> PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxChoose - list.size())
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .forResult(requestCode));
        } else {
            Glide.with(activity).load(list.get(position).getPath()).into(holder.iv_image);
            holder.iv_del.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
            holder.iv_del.setOnClickListener(v -> {
                // getAdapterPosition is read when the click happens, not when the row was bound,
                // so the index stays right after earlier removals.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
            // Clears a click listener left over from when this recycled holder was the add cell.
            holder.itemView.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        ImageView iv_del;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
