/*
 * Loads an image from a URL into an ImageView through Coil's shared loader and returns without
 * waiting for it.
 */
package com.zenterix.imageloader

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest

object ImageLoader
{
    fun load(iv: ImageView?, url: String)
    {
        // A null view is ignored, so nothing loads and no error is raised.
        if (iv != null)
        {
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context)
                .data(url)
                .target(iv)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
