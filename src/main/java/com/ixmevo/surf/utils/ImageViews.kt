package com.ixmevo.surf.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixmevo.surf.R

/**
 * Loads [photo] with Glide; the backend's placeholder images and an empty url show the grey
 * placeholder instead. [crop] centre-crops, [circle] crops round, [wrapContent] keeps the image's
 * own size and [barLight] keeps the view background.
 */
fun ImageView.loadPhoto(
    photo: String,
    crop: Boolean = true,
    circle: Boolean = false,
    wrapContent: Boolean = true,
    barLight: Boolean = false
) {
    if (photo.isEmpty() || photo.contains("placeholder.jpg") || photo.contains("adult.jpg")) {
        setImageResource(R.drawable.round_shape_grey)
        return
    }
    var options = RequestOptions()
    if (crop) options = options.centerCrop()
    if (circle) options = options.transform(CircleCrop())
    if (!wrapContent) options = options.fitCenter()
    if (!barLight) background = null
    Glide.with(context).load(photo).apply(options).into(this)
}

/** [loadPhoto] called with the view as first argument. */
fun loadImage(view: ImageView, photo: String, crop: Boolean) = view.loadPhoto(photo, crop)
