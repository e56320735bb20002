package app.gallery2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.miniplayer.GlideTargetAdapter
import app.miniplayer.Thumbnails
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import renmero.items.Media

/** The viewer's Glide loads: the shared thumbnail request manager, options and cache keys. */
object GlideLoader {
    /** The cache key of a media's images: its path, date and size. */
    @JvmStatic
    fun signature(media: Media): ObjectKey = Thumbnails.mediaCacheKey(media)

    @JvmStatic
    fun baseOptions(): RequestOptions = Thumbnails.baseOptions()

    @JvmStatic
    fun glide(): RequestManager = Thumbnails.getGlide()

    /**
     * Loads path into view at size px, cropped or fitted, turned by rotation degrees; loadDone
     * hears the end of the load.
     */
    @JvmStatic
    fun loadInto(
        view: ImageView,
        path: String,
        size: Int,
        signature: Key,
        crop: Boolean,
        rotation: Int,
        loadDone: Function1<*, *>,
    ) {
        val options = baseOptions()
            .transform(if (crop) CenterCrop() else FitCenter(), RotateTransformation(rotation))
            .override(size)
        glide().load(path)
            .signature(signature)
            .listener(GlideTargetAdapter<Drawable>(loadDone))
            .apply(options)
            .into(view)
    }
}
