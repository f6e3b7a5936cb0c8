package com.jalrovan.jxtechnology.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 开发者必须要自己实现的 module
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
