/*
 * Configures Glide for the app and puts its image disk cache in the app's internal cache
 * directory.
 */
package com.ixmevo.surf.features.channels

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

class SampleGlideModule : AppGlideModule() {
    // Disk cache limited to 100 MB
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 104857600 bytes is 100 × 1024 × 1024.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 104857600L))
    }
}
