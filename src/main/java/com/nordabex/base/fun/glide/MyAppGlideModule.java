package com.nordabex.base.fun.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide配置文件
 */
public class MyAppGlideModule extends AppGlideModule {

}
