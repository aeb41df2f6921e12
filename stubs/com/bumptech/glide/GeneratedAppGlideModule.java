// Stand-in for Glide's GeneratedAppGlideModule: the generated module also says how request managers are built.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

abstract class GeneratedAppGlideModule extends AppGlideModule {
    abstract RequestManagerFactory getRequestManagerFactory();

    interface RequestManagerFactory {
        RequestManager build(Glide glide, f2.h_2 lifecycle, f2.m_2 treeNode, Context context);
    }
}
