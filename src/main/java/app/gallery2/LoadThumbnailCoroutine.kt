package app.gallery2

import android.graphics.Bitmap
import android.util.Size
import app.ui.SwitchedLambda
import app.miniplayer.GlideTargetAdapter
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Puts a quick bitmap into simpleImageView before the full load. When runnable is given, it tries
 * the cached thumbnail first, or else decodes one through Glide while suspended, and posts
 * runnable once a bitmap is shown. Either way it then starts GlideLoader.loadInto on the same
 * view. thumbShown, runnable and the binding are passed to SwitchedLambda as the callback.
 */
internal suspend fun loadThumbnail(
    fragment: MediaViewerFragment,
    runnable: (() -> Any?)?,
    size: Size,
    binding: FragmentImageViewerBinding,
) {
    // Set to true only when a thumbnail bitmap reached the view; it is passed to SwitchedLambda
    // below.
    val thumbShown = Ref.BooleanRef()

    if (runnable != null) {
        var thumb: Bitmap? = fragment.media.getThumb(
            fragment.requireContext(),
            size.width, size.height
        )

        // no cached thumbnail: decode one through Glide at the requested size
        if (thumb == null) {
            // The override size comes from the intent's "size" extra. It defaults to 200 dp in
            // pixels, for example 600 at density 3.
            val intExtra = fragment.requireActivity().intent.getIntExtra(
                "size",
                (200 * fragment.requireContext().resources.displayMetrics.density).toInt()
            )
            val media = fragment.media
            val rotation = fragment.savedPosition

            // Suspends until GlideTargetAdapter resumes the continuation. The bitmap bypasses the
            // memory cache, is rotated by savedPosition, and is only preloaded, not put into a
            // view.
            thumb = suspendCoroutine<Bitmap?> { continuation ->
                val signature = GlideLoader.signature(media)
                val options = GlideLoader.baseOptions().transform(RotateTransformation(rotation)).override(intExtra)
                GlideLoader.glide().asBitmap()
                    .load(media.path)
                    .skipMemoryCache(true)
                    .signature(signature)
                    .apply(options)
                    .listener(GlideTargetAdapter<Bitmap>(0, continuation))
                    .preload()
            }
        }

        if (thumb != null) {
            thumbShown.element = true
            binding.simpleImageView.setImageBitmap(thumb)
            // Posting runs runnable on a later main-thread pass, after the bitmap is set.
            binding.simpleImageView
                .post { runnable() }
        }
    }

    val simpleImageView = binding.simpleImageView
    val media = fragment.media
    val width = size.width
    val rotation = fragment.savedPosition
    val callback = SwitchedLambda(thumbShown, runnable, binding)
    val signature = GlideLoader.signature(media)
    GlideLoader.loadInto(simpleImageView, media.path, width, signature, false, rotation, callback)
}
