/*
 * Loads a user's 90-size avatar, circle-cropped, into an ImageView; the current-time signature
 * gives every call a new cache key so Glide won't reuse a cached copy, and the empty-user drawable
 * shows while loading and on failure.
 */
package com.valnotix.wagebase.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.valnotix.wagebase.R
import com.cynovio.core.model.User

fun User.fillAvatarView(context: Context, avatarView: ImageView) {
    Glide.with(context)
        .load(this.avatar?.getUrlForGivenFormat(aSize = 90))
        .signature(ObjectKey(System.currentTimeMillis()))
        .placeholder(R.drawable.user_image_empty)
        .error(R.drawable.user_image_empty)
        .dontAnimate()
        .circleCrop()
        .into(avatarView)
}
