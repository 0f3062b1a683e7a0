package com.ixmevo.surf.features.channels

import android.content.Context
import v6.h_2

class SampleGlideModule : h7.a_2() {
    // Disk cache limited to 100 MB
    override fun b(context: Context, builder: n6.d_2) {
        // 104857600 bytes is 100 × 1024 × 1024.
        builder.e = h_2(104857600L)
    }
}
