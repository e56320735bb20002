// The app's tags of SwitchCallable.kt, which the decompiler merged with WorkManager and kotlinx.serialization
// internals (its tags 0, 6, 10, 11, 12 and else, which nothing constructs): that file stays out of the build
// with the library copies (README), and the class is built from this one.
package app.task

import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dispatch.PostedTask
import app.zalranix.PinAction
import app.gallery.ui3.FolderMenuClickContinuation
import app.gallery.ui3.FolderMenuDialog
import app.gallery.ui4.MediaBaseActivity
import app.gallery.view.MediaFileUtils
import app.media.ViewBehavior
import app.page.FolderListFragment
import app.playback.DispatchLambda
import app.ui.LambdaDispatcher
import renmero.items.Folder
import com.google.android.gms.internal.measurement.i4_2
import folder.holder.FolderViewHolder
import app.gallery2.FolderSelectionFragment
import app.media2.GalleryUtils
import app.edit.FilterFragment
import app.edit.FilterScalingCallback
import app.edit.actions.LambdaAction
import app.edit.SliderValueListener
import filters.DuoToneFilter
import filters.FillLightFilter
import filters.FishEyeFilter
import filters.GrainFilter
import filters.HighlightFilter
import filters.VignetteFilter
import filters.PhotoFilter
import app.dialogs.PinDialogs
import app.util.MainThreadPoster
import java.util.UUID

/**
 * Function object that runs one of several small actions, chosen by [tag],
 * on the captured [owner] and [payload].
 */
class SwitchCallable(
    val owner: Any?,
    val tag: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * A tag with no branch throws IllegalArgumentException. Side-effect branches yield Unit, and
     * the others return their computed value.
     */
    override fun invoke(): Any? =
        when (tag) {
            // Launches in the dialog's lifecycleScope, and the coroutine body only constructs
            // FolderMenuClickContinuation with the clicked view; Unit is returned without waiting
            // for it.
            1 -> {
                with(owner as FolderMenuDialog) {
                    lifecycleScope.launch {
                        FolderMenuClickContinuation(
                            payload as View
                        )
                    }
                }
                Unit
            }

            // The owner is the list of paths to share and the payload is the activity. Exactly one
            // path goes to GalleryUtils.shareFile; any other count, including zero, builds a
            // multi-item send intent.
            2 -> {
                with(owner as List<String>) {
                    with(payload as MediaBaseActivity) {
                        if (owner.size != 1) {
                            val allMimeTypes = mutableListOf<String>()
                            // return@with leaves the activity block as soon as one path has no
                            // URI, so no intent is posted, but the branch still yields Unit.
                            val allUris = owner.mapTo(mutableListOf()) { media ->
                                // Nothing is shared when any path has no content URI.
                                val uri = MediaFileUtils.getMediaUriForPath(payload, media) ?: return@with
                                // Each URI's path string is collected for the first mergeMimeTypes
                                // call; the !! throws if a URI has no path.
                                allMimeTypes.add(uri.path!!)
                                uri
                            }
                            val mimeType = ViewBehavior
                                .mergeMimeTypes(allMimeTypes)
                                .takeUnless { it.isEmpty() || it == "*/*" }
                                ?: ViewBehavior
                                    .mergeMimeTypes(owner)
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND_MULTIPLE
                                type = mimeType
                                addFlags(1)
                                // The URI list is copied into an ArrayList because
                                // putParcelableArrayListExtra accepts only that type.
                                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(allUris))
                            }
                            // The intent is posted to MainThreadPoster's handler as a PostedTask
                            // with kind 3 instead of being started here, so it runs later on that
                            // handler's thread.
                            MainThreadPoster.handler.post(
                                PostedTask(
                                    payload,
                                    3,
                                    intent,
                                )
                            )
                        } else {
                            GalleryUtils.shareFile(payload, owner.first())
                        }
                    }
                }
                Unit
            }

            3 -> {
                with(owner as FolderSelectionFragment) {
                    // This bare cast smart-casts payload to String for the rest of the block and
                    // throws ClassCastException for any other type.
                    payload as String
                    // The path is marked checked only when the fragment has a selectionTracker;
                    // the withBinding call below runs either way.
                    selectionTracker?.setChecked(
                        payload,
                        true,
                    )
                    withBinding(
                        LambdaDispatcher(
                            owner,
                            15,
                            payload
                        )
                    )
                }
                Unit
            }

            // The filter's concrete class picks the binding action. The first matching branch
            // wins, and a filter of any other class leaves the binding untouched.
            4 -> {
                with(
                    owner as PhotoFilter
                ) {
                    with(payload as FilterFragment) {
                        when {
                            // Each of the four slider filters passes its own first argument (1.3,
                            // 1.5, 2 or 3) together with its current value and a
                            // SliderValueListener index from 0 to 3.
                            owner is FillLightFilter -> {
                                withBinding(
                                    FilterScalingCallback(
                                        1.3f,
                                        (owner as FillLightFilter).value,
                                        SliderValueListener(
                                            owner,
                                            0,
                                        )
                                    )
                                )
                            }

                            owner is FishEyeFilter -> {
                                withBinding(
                                    FilterScalingCallback(
                                        1.5f,
                                        (owner as FishEyeFilter).value,
                                        SliderValueListener(
                                            owner,
                                            1,
                                        )
                                    )
                                )
                            }

                            owner is GrainFilter -> {
                                withBinding(
                                    FilterScalingCallback(
                                        2f,
                                        (owner as GrainFilter).value,
                                        SliderValueListener(
                                            owner,
                                            2
                                        )
                                    )
                                )
                            }

                            owner is VignetteFilter -> {
                                withBinding(
                                    FilterScalingCallback(
                                        3f,
                                        (owner as VignetteFilter).value,
                                        SliderValueListener(
                                            owner,
                                            3
                                        )
                                    )
                                )
                            }

                            // HighlightFilter uses DispatchLambda kind 23 instead of a scaling
                            // callback.
                            owner is HighlightFilter -> {
                                this@with
                                    .withBinding(
                                        DispatchLambda(
                                            23,
                                            owner
                                        )
                                    )
                            }

                            // DuoToneFilter is the only filter whose action also receives the
                            // fragment itself.
                            owner is DuoToneFilter -> {
                                withBinding(
                                    LambdaAction(
                                        owner,
                                        0,
                                        payload
                                    )
                                )
                            }
                        }
                    }
                }
                Unit
            }

            5 -> {
                val fragment = owner as FolderListFragment
                val path = payload as String
                // The dialog is shown through the fragment's parent fragment manager with the
                // folder path and the "enter_folder_pass" key.
                PinDialogs.showPinDialog(
                    fragment.parentFragmentManager,
                    path,
                    "enter_folder_pass",
                    PinAction.FolderUnlock,
                )
                Unit
            }

            7 -> {
                with(owner as FolderViewHolder) {
                    // Forwards the folder to the holder's listener; a payload that is not a Folder
                    // throws ClassCastException.
                    listener.onFolderClick(payload as Folder)
                }
                Unit
            }

            // One of only two branches that return a value rather than Unit: a Boolean telling
            // whether the list holds the payload string.
            8 -> {
                with(owner as List<String>) {
                    contains(payload as String)
                }
            }

            9 -> {
                // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection, so the receiver passed to invoke is null. A class without that
                // method makes getMethod throw NoSuchMethodException.
                with(owner as java.lang.Class<*>) {
                    val inflater = (payload as MediaBaseActivity).layoutInflater
                    run {
                        // The view is inflated with no parent and is not attached, and the result
                        // is cast to ViewBinding for the caller.
                        getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        ).invoke(
                            null, *arrayOf(
                                inflater,
                                null,
                                false
                            )
                        ) as androidx.viewbinding.ViewBinding
                    }
                }
            }

            else -> throw IllegalArgumentException("SwitchCallable has no tag $tag")
        }
}
