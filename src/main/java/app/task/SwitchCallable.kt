/*
 * Runs one of fourteen small actions picked by an integer tag, each casting the captured owner and
 * payload to the types that branch needs. Tags 0 to 12 each have a branch, and any other tag falls
 * to the last branch, which builds a map from names to element indices. Most branches act for
 * their side effects and end in Unit, while tags 6, 8, 9, 10 and the last branch return a computed
 * value. Nothing but the two captured values is kept between calls, and a tag paired with
 * arguments of the wrong types fails at its first cast.
 */
package app.task

import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.y0_2
import app.dispatch.DispatchTask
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
import app.edit.GalleryCallback
import app.edit.SliderValueListener
import app.filter.DuoToneFilter
import app.filter.FillLightFilter
import app.filter.FishEyeFilter
import app.filter.GrainFilter
import app.filter.HighlightFilter
import app.filter.VignetteFilter
import app.navigation.TagParser
import app.thread.MainThreadPoster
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
     * The result is the value of the chosen branch's last expression, so side-effect-only branches
     * end in Unit to give every branch a value of type Any?.
     */
    override fun invoke(): Any? =
        when (tag) {
            0 -> {
                // Both casts happen before anything is handed over, so a wrong owner or payload
                // type throws without calling d.r.
                val workManager = owner as s5.r_2
                val id = payload as UUID
                // Wraps a CancelWorkTask built from the owner, 0 and the id in u4.x_2 with a
                // leading 0, and passes it to the owner's d.r.
                workManager.d.r(
                    u4.x_2(
                        0,
                        CancelWorkTask(
                            workManager,
                            0, id
                        )
                    )
                )
                // Runs only after the cancel task has been passed to d.r, handing the owner's c, d
                // and f to s5.h.b.
                s5.h.b(
                    workManager.c,
                    workManager.d,
                    workManager.f,
                )
                Unit
            }

            1 -> {
                with(owner as FolderMenuDialog) {
                    // Passes y0_2.f of the dialog, two nulls, a FolderMenuClickContinuation
                    // holding the dialog and the clicked View, and 3 to fi.c0_2.t.
                    fi.c0_2.t(
                        y0_2.f(this),
                        null,
                        null,
                        FolderMenuClickContinuation(
                            this,
                            payload as View,
                            null
                        ),
                        3
                    )
                }
                Unit
            }

            2 -> {
                with(owner as List<String>) {
                    with(payload as MediaBaseActivity) {
                        // Exactly one path is shared through GalleryUtils.shareFile, while zero or
                        // several paths take the multi-item branch below.
                        if (owner.size != 1) {
                            val allMimeTypes = mutableListOf<String>()
                            // Paths are mapped in list order, so allUris and allMimeTypes grow in
                            // step and hold one entry per path.
                            val allUris = owner.mapTo(mutableListOf()) { media ->
                                // Nothing is shared when any path has no content URI.
                                val uri = MediaFileUtils.getMediaUriForPath(payload, media) ?: return@with
                                // The non-null assertion throws if a returned URI has no path.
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
                                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(allUris))
                            }
                            // The intent is not started during invoke; a DispatchTask with tag 3
                            // carrying the activity and the intent is posted to the shared
                            // handler, so whatever it does runs later on that handler.
                            MainThreadPoster.handler.post(
                                DispatchTask(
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
                    payload as String
                    // When selectionTracker is null the check is skipped, but runWithBinding still
                    // runs.
                    selectionTracker?.setChecked(
                        payload,
                        true,
                    )
                    // Runs after the path has been marked checked, passing a LambdaDispatcher with
                    // tag 15, the fragment and the path.
                    runWithBinding(
                        LambdaDispatcher(
                            owner,
                            15,
                            payload
                        )
                    )
                }
                Unit
            }

            4 -> {
                with(
                    owner as i4_2
                ) {
                    with(payload as FilterFragment) {
                        // Type checks run top to bottom and the first match wins; a filter of none
                        // of these six types leaves the fragment untouched and the branch still
                        // returns Unit.
                        when {
                            owner is FillLightFilter -> {
                                // Slider filters each pass a number, their current value and a
                                // SliderValueListener index: fill light 1.3 and 0, fish eye 1.5
                                // and 1, grain 2 and 2, vignette 3 and 3.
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

                            owner is HighlightFilter -> {
                                // Highlight and duo tone get no FilterScalingCallback; highlight
                                // passes DispatchLambda with tag 23, and duo tone passes a
                                // GalleryCallback holding both the filter and the fragment.
                                this@with
                                    .withBinding(
                                        DispatchLambda(
                                            23,
                                            owner
                                        )
                                    )
                            }

                            owner is DuoToneFilter -> {
                                withBinding(
                                    GalleryCallback(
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
                // Shows the dialog on fragment.z() for this folder path with the request key
                // enter_folder_pass and PinAction.FolderUnlock.
                TagParser.showDialog(
                    fragment.z(),
                    path,
                    "enter_folder_pass",
                    PinAction.FolderUnlock,
                )
                Unit
            }

            6 -> {
                // Returns whatever yd.b_2.b gives for the owner string, si.b_2.b, an empty si.e_2
                // array and a qi.b_2 built from the payload and 0.
                yd.b_2.b(
                    owner as String,
                    si.b_2.b,
                    arrayOf<si.e_2>(),
                    qi.b_2(payload as qi.c_2, 0),
                )
            }

            7 -> {
                with(owner as FolderViewHolder) {
                    // Forwards the folder to the holder's listener without touching the holder's
                    // own state.
                    listener.onFolderClick(payload as Folder)
                }
                Unit
            }

            8 -> {
                with(owner as List<String>) {
                    // True only if the list holds an element equal to the payload string, and
                    // false for an empty list.
                    contains(payload as String)
                }
            }

            9 -> {
                // Looks up a public inflate(LayoutInflater, ViewGroup, boolean) on the class by
                // reflection and calls it with a null receiver, the activity's inflater, no parent
                // and false. getMethod throws if no such method exists, and a non-static method
                // fails on the null receiver.
                with(owner as java.lang.Class<*>) {
                    val inflater = (payload as MediaBaseActivity).layoutInflater
                    run {
                        getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        ).invoke(
                            null, *kotlin.arrayOf(
                                inflater,
                                null,
                                false
                            )
                        ) as n5.a_2
                    }
                }
            }

            10 -> {
                with(owner as ui.v_2) {
                    val values = a
                    // Builds a ui.u_2 from the payload string and the size of a, then calls m with
                    // each element's name and false in a's order; the filled object is returned.
                    ui.u_2(
                        payload as String,
                        values.size,
                    ).apply {
                        for (v in values) {
                            m(
                                v.name,
                                false
                            )
                        }
                    }
                }
            }

            11 -> {
                val connectivityManager = payload as ConnectivityManager
                // Everything below holds the lock v5.i.b, so removal and the emptiness check
                // cannot interleave with other callers using that lock.
                synchronized(v5.i.b) {
                    v5.i.c.remove(owner)
                    // Only the last removal unregisters v5.i.a, so while other entries remain in c
                    // the shared callback stays registered.
                    if (v5.i.c.isEmpty()) {
                        r5.w_2.e().a(
                            v5.l_2.a,
                            "NetworkRequestConstraintController unregister shared callback",
                        )

                        connectivityManager.unregisterNetworkCallback(
                            v5.i.a
                        )
                        // d and e are reset inside the same lock after unregistering, so later
                        // code sees null and false.
                        v5.i.d = null
                        v5.i.e = false
                    }
                }
                Unit
            }

            12 -> {
                with(owner as w5.c_2) {
                    payload as w5.a_2
                    a.let { tracker ->
                        synchronized(tracker.c) {
                            // remove returns false for an absent payload, so tracker.d() runs only
                            // when this call removed the last entry, never on a repeated removal
                            // from an already empty collection.
                            if (tracker.d.remove(payload) && tracker.d.isEmpty()) {
                                tracker.d()
                            }
                        }
                    }
                }
                Unit
            }

            else -> with(payload as vi.c_2) {
                with(owner as si.e_2) {
                    val indices = mutableMapOf<String, Int>()
                    // Lowercasing applies only when payload.a.m is set and owner.c() equals
                    // si.h.b.
                    val generateNames = payload.a.m && owner.c() == si.h.b
                    // wi.j_2.q is called once with the descriptor and payload before any index is
                    // gathered.
                    wi.j_2.q(owner, payload)
                    for (i in 0 until owner.e()) {
                        val descriptor = owner
                        val elementAnnotations = owner.j(i)

                        // Alternative names come from the single vi.t_2 annotation on element i;
                        // no such annotation, or more than one, yields no names.
                        for (element in elementAnnotations.filterIsInstance<vi.t_2>()
                            .singleOrNull()?.names.orEmpty()) {

                            // Every name goes through wi.j_2.g with the same map and index i, so
                            // entries build up across all elements.
                            wi.j_2.g(
                                indices,
                                descriptor,
                                if (generateNames) element.lowercase() else element,
                                i
                            )
                        }

                        // The element's own name is added only when lowercasing applies; for
                        // example, an element named UserId at index 2 is registered as userid with
                        // index 2.
                        val elementName = if (generateNames) {
                            descriptor.f(i).lowercase()
                        } else {
                            null
                        }
                        if (elementName != null) {
                            wi.j_2.g(
                                indices,
                                descriptor,
                                elementName,
                                i
                            )
                        }
                    }
                    // When no name was registered, the result is emptyMap() rather than the empty
                    // mutable map.
                    if (indices.isEmpty()) emptyMap() else indices
                }
            }
        }
}
