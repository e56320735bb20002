/*
 * Sets up and tears down the image viewer through one callback class, with the integer kind
 * choosing the branch. Kind 0 handles animated images with gesture zoom and a Glide load whose
 * listeners (kinds 1 and 2) start the postponed enter transition. For still images it loads a
 * thumbnail in the lifecycle scope and chains kind 4 through useVB. Kind 4 sets the full image
 * source and chains kind 5, which applies the EXIF rotation. The other kinds reset the views (3),
 * prepare the exit (6), run the entry step (7) and reload the cover (8); any other kind requeues
 * kind 4.
 */
package app.gallery2

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.miniplayer.GlideTargetAdapter
import app.shared.ModelDiff
import com.davemorrissey.labs.subscaleview.ImageSource
import app.media2.GalleryUtils
import app.media2.ImageSizes
import app.gallery.view.MediaFileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The kind is fixed at construction. Instances are handed to Glide listeners or to useVB, and
 * kinds 0 and 3 through 8 cast their argument to FragmentImageViewerBinding.
 */
class ImageViewerCallback(
    private val fragment: MediaViewerFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Most branches return Unit; kind 4 returns the scale view, kind 6 the Intent from putExtra,
     * and kind 8 the target from Glide's into.
     */
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val binding = value as FragmentImageViewerBinding

                // Animated images are shown through the gesture view and simpleImageViewGif; the
                // scale view path in the else branch is only for still images.
                if (fragment.isAnimatedImage()) {
                    d_2.c(binding.scaleImageView)

                    val settings = binding.simpleImageGestureView.controller.settings
                    // Pinch zoom is capped at 7x, double tap zooms to 2x, and the overzoom factor
                    // is 5.
                    settings.setMaxZoom(7.0f)
                    settings.setDoubleTapZoom(2.0f)
                    settings.setOverzoomFactor(5.0f)
                    settings.setDoubleTapEnabled(true)

                    binding.simpleImageGestureView.setOnClickListener(ActionClickListener(fragment, 0))

                    // GIFs decode with asGif. Other animated images load as drawables, and
                    // FitCenter is applied only when the decoded result is a WebpDrawable.
                    if (fragment.isGif()) {
                        Glide.with(binding.simpleImageViewGif)
                            .asGif()
                            .load(fragment.media.coverUri)
                            .signature(GlideLoader.signature(fragment.media))
                            .fitCenter()
                            .listener(GlideTargetAdapter(ImageViewerCallback(fragment, 1)))
                            .into(binding.simpleImageViewGif)
                    } else {
                        Glide.with(binding.simpleImageViewGif)
                            .asDrawable()
                            .load(fragment.media.coverUri)
                            .signature(GlideLoader.signature(fragment.media))
                            .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable::class.java, com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.FitCenter()))
                            .listener(GlideTargetAdapter(ImageViewerCallback(fragment, 2)))
                            .into(binding.simpleImageViewGif)
                    }
                } else {
                    binding.scaleImageView.setOnClickListener(ActionClickListener(fragment, 1))
                    // onLoaded goes to loadThumbnail, which posts it once a thumbnail bitmap is on
                    // screen.
                    val onLoaded = ModelDiff(15, fragment)
                    val viewBinding = fragment.binding
                    // Without a current binding no thumbnail loads, but kind 4 is still queued
                    // below.
                    if (viewBinding != null) {
                        val currentBinding = viewBinding as FragmentImageViewerBinding
                        // The target size is the file's stored pixel size, scaled by
                        // ImageSizes.fitToDisplay.
                        val size = ImageSizes.fitToDisplay(
                            GalleryUtils.getImageSize(
                                fragment.media.path
                            )
                        )

                        // loadThumbnail suspends on Glide, so it runs in the fragment's lifecycle
                        // scope and is cancelled along with it.
                        fragment.lifecycleScope.launch {
                            loadThumbnail(fragment, onLoaded, size, currentBinding)
                        }
                    }
                    // Kind 4 receives the binding through useVB and sets the full-resolution
                    // source on the scale view.
                    fragment.useVB(ImageViewerCallback(fragment, 4))
                    Unit
                }
            }

            // Kinds 1 and 2 are the listeners of the GIF and WebP loads above, and they behave
            // identically.
            1 -> {
                fragment.activity?.startPostponedEnterTransition()
                Unit
            }

            2 -> {
                fragment.activity?.startPostponedEnterTransition()
                Unit
            }

            3 -> {
                val binding = value as FragmentImageViewerBinding

                // Kind 3 resets the viewer: the scale view starts fully transparent, both image
                // views are cleared, and the gesture view is VISIBLE (0) only for animated images,
                // otherwise GONE (8).
                binding.scaleImageView.setAlpha(0.0f)
                binding.scaleImageView.setOnImageEventListener(fragment.backPressCallback)
                binding.scaleImageView.setOnTouchListener(DragDownToClose(fragment))
                binding.simpleImageView.setImageBitmap(null)
                binding.simpleImageViewGif.setImageBitmap(null)
                binding.simpleImageGestureView.setVisibility(if (fragment.isAnimatedImage()) 0 else 8)
                Unit
            }

            4 -> {
                val binding = value as FragmentImageViewerBinding
                val scaleImageView = binding.scaleImageView
                // ColorDrawable(0) is fully transparent, so whatever sits behind the scale view
                // shows through.
                scaleImageView.setBackground(ColorDrawable(0))
                // Kind 5, which sets the orientation, is queued before the new image source is
                // given to the scale view.
                fragment.useVB(ImageViewerCallback(fragment, 5))
                scaleImageView.setImage(ImageSource.uri(fragment.media.uriOfMediaContent))
                scaleImageView
            }

            5 -> {
                val binding = value as FragmentImageViewerBinding
                // EXIF rotation is read only when savedPosition is zero or negative; a positive
                // value leaves the scale view's orientation untouched.
                if (fragment.savedPosition <= 0) {
                    val scaleImageView = binding.scaleImageView
                    val context = fragment.requireContext()
                    val uriString = fragment.media.uriOfMediaContent.toString()
                    var orientation = 1
                    try {
                        // A media store URI for the path is preferred; otherwise the string is
                        // parsed and its scheme normalized.
                        val uri = MediaFileUtils.getMediaUriForPath(context, uriString)
                            ?: Uri.parse(uriString).normalizeScheme()
                        // A null descriptor leaves orientation at 1. The use block closes the
                        // descriptor once the tag is read.
                        val descriptor = context.contentResolver.openFileDescriptor(uri, "r", null)
                        if (descriptor != null) {
                            // map the EXIF orientation code to degrees
                            orientation = descriptor.use { parcelFileDescriptor ->
                                when (androidx.exifinterface.media.ExifInterface(parcelFileDescriptor.fileDescriptor).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1)) {
                                    3 -> 180 // ORIENTATION_ROTATE_180
                                    6 -> 90 // ORIENTATION_ROTATE_90
                                    8 -> 270 // ORIENTATION_ROTATE_270
                                    else -> 0
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a missing file or denied access, is printed and the
                        // default orientation is kept.
                        e.printStackTrace()
                    }

                    if (orientation == 1) orientation = 0 // 1 is no orientation of the view: an unread EXIF shows the image as it is
                    // For example, EXIF code 6 gives 90, and any unmapped code such as 2 gives 0.
                    scaleImageView.setOrientation(orientation)
                }
                Unit
            }

            6 -> {
                val binding = value as FragmentImageViewerBinding

                // Kind 6 prepares the exit: the gesture view is shown only for animated images,
                // simpleImageView is passed to d_2, and the scale view is hidden.
                binding.simpleImageGestureView
                    .setVisibility(if (fragment.isAnimatedImage()) 0 else 8)
                val simpleImageView = binding.simpleImageView
                if (fragment.isAnimatedImage()) d_2.d(
                    simpleImageView
                ) else d_2.e(simpleImageView)
                binding.scaleImageView.setAlpha(0.0f)
                // The scale view's final rotation is written to the activity intent under the
                // "rotation" extra.
                val intent = fragment.requireActivity().getIntent()
                (intent ?: Intent()).putExtra(
                    "rotation",
                    binding.scaleImageView.finalRotationDegrees()
                )
            }

            7 -> {
                val binding = value as FragmentImageViewerBinding

                // Kind 7 compares the view's final rotation with savedPosition moved into 0..360,
                // so -90 becomes 270 and matches a final rotation of 270.
                val finalRotationDegrees = binding.scaleImageView.finalRotationDegrees()
                val rotation = fragment.savedPosition.toFloat()
                val finalDeviceRotation = if (rotation < 0) rotation + 360 else rotation
                val alphaStart = fragment.alphaStart
                // Both conditions are needed to size simpleImageView and post the c_2 runnable.
                // Otherwise the background alpha simply animates from alphaStart up to 1.
                if (alphaStart < 0.85 && finalDeviceRotation == finalRotationDegrees) {
                    fragment.transitionDone = true
                    // find the exact rotation to get rotated in view
                    val offset = Ref.IntRef()
                    // The result is ratio % 90 rounded, folded into -44..45 for non-negative
                    // ratios. For example, 100 gives 10, and 170 gives 80, which becomes -10.
                    val rounded = (fragment.ratio % 90).roundToInt()
                    offset.element = rounded
                    if (rounded > 45) offset.element = rounded - 90

                    val simpleImageView = binding.simpleImageView
                    val layoutParams = simpleImageView.getLayoutParams() as FrameLayout.LayoutParams
                    // -1 is FrameLayout's unspecified gravity, so the layout's default placement
                    // applies.
                    layoutParams.gravity = -1
                    // At 90 or 270 degrees the image lies sideways, so the sides swap: a 400x300
                    // image gets a view 300 wide and 400 tall.
                    if (finalRotationDegrees == 270.0f || finalRotationDegrees == 90.0f) {
                        layoutParams.width = fragment.imageHeight.roundToInt()
                        layoutParams.height = fragment.imageWidth.roundToInt()
                    } else {
                        layoutParams.width = fragment.imageWidth.roundToInt()
                        layoutParams.height = fragment.imageHeight.roundToInt()
                    }
                    simpleImageView.setLayoutParams(layoutParams)
                    // Posting lets the runnable run on a later main-thread pass, after
                    // setLayoutParams has requested a new layout.
                    binding.simpleImageView.post(androidx.fragment.app.c_2(binding, fragment, offset, 3))
                } else {
                    val ofFloat = ValueAnimator.ofFloat(alphaStart, 1.0f)
                    ofFloat.addUpdateListener { animation ->
                        fragment.backgroundAlpha = animation.animatedValue as Float
                        MediaViewerFragment.updateBackgroundAlpha(fragment)
                    }
                    ofFloat.start()
                    Unit
                }
            }

            8 -> {
                val binding = value as FragmentImageViewerBinding
                val simpleImageView = binding.simpleImageView
                // Kind 8 reloads the cover into simpleImageView. Its listener is kind 9, which
                // reaches the default branch and requeues kind 4.
                d_2.e(simpleImageView)
                Glide.with(binding.simpleImageView)
                    .load(fragment.media.coverUri)
                    .signature(GlideLoader.signature(fragment.media))
                    .listener(
                        GlideTargetAdapter(
                            ImageViewerCallback(
                                fragment,
                                9
                            )
                        )
                    )
                    .into(binding.simpleImageView)
            }

            else -> {
                // Reached by kind 9 or any unknown kind: marks the fragment not ready and sets the
                // full image source again through kind 4.
                fragment.isReady = false
                fragment.useVB(ImageViewerCallback(fragment, 4))
                Unit
            }
        }
    }

}
