package com.jalrovan.jxtechnology.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalrovan.jxtechnology.R;

/**
 * Loads an image address into an ImageView.
 */
public class GlideUtils {

    public static void showNetImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Cropped to a circle (avatars); the default head shows while loading and when there is none. */
    public static void showCirclepImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.iv_head).error(R.mipmap.iv_head).into(imageView);
    }

    /** Centre-cropped with 4dp rounded corners. */
    public static void showShape4Image(Context context, ImageView imageView, String url) {
        int radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
