/*
 * Feeds a RecyclerView from one flat list that mixes folders, section titles and media, and picks
 * a layout for each media type, or a single list layout when showAsList is set. submitList swaps
 * the list and redraws at once, then splits it by kind on an IO coroutine under a mutex. The await
 * functions read those splits under the same mutex. Binding wraps each media holder's own bind
 * between the listener's before and after hooks. Every holder is built with a reference to this
 * adapter, whose shared fields are exposed through JvmField.
 */
package app.gallery.list

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.ContextRecyclerAdapter
import app.folder.ItemViewHolder
import app.folder.MediaAudioViewHolder
import app.folder.MediaImageHolder
import app.folder.MediaItemHolder
import app.folder.MediaViewHolder
import app.folder.TitleItemHolder
import app.folder.VideoViewHolder
import app.gallery.view.MediaFileUtils
import app.media2.ItemSource
import androidx.collection.LruCache
import app.media2.BaseRecord
import app.media2.SerialTaskQueue
import app.util.ViewTransitionHelper
import renmero.items.Folder
import renmero.items.Item
import renmero.items.Media
import renmero.items.MediaAppearance
import renmero.items.TitleItem
import com.easy.apps.easygallerypro.databinding.MediaAudioItemBinding
import com.easy.apps.easygallerypro.databinding.MediaImageItemBinding
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding
import com.easy.apps.easygallerypro.databinding.MediaVideoItemBinding
import com.easy.apps.easygallerypro.databinding.TitleItemBinding
import com.google.android.material.internal.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MediaListAdapter(
    context: Context,
    private val selector: a_2,
    private val mediaItemListener: MediaItemListener2,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
    private val mediaAppearance: MediaAppearance
) : ContextRecyclerAdapter(context), ItemSource {

    init {
        // Stable ids let RecyclerView keep holders matched to items across notifyDataSetChanged,
        // and the ids come from getItemId.
        setHasStableIds(true)
    }

    @JvmField val selectionTracker = selector
    @JvmField val appearance = mediaAppearance

    private val taskQueue = SerialTaskQueue(lifecycleScope)

    /** Serial queue of the audio-cover extractions, one pending task per path. */
    @JvmField val thumbnailLoader = taskQueue
    /**
     * This is a read-only list that submitList replaces wholesale, and adapter positions index
     * straight into it.
     */
    @JvmField var items = listOf<Item>()
    /**
     * These are the per-kind splits of items written by submitList's coroutine. They are typed Any
     * and start as empty lists, so an await that runs before the first split finishes gets an
     * empty list.
     */
    private var folderResult: Any = emptyList<Any>()
    private var titleResult: Any = emptyList<Any>()
    private var mediaResult: Any = emptyList<Any>()

    // Guards the result fields above
    private val dispatcher = Mutex()

    /**
     * Click throttle of the media cells: a tap that opens a media is dropped within 500 ms of the last.
     */
    @JvmField val cache: BaseRecord = object : BaseRecord(500) {}

    var selectionEnabled = false

    /**
     * Set for a duplicates cluster, whose holders show the duplicate-group layout.
     */
    var duplicateMode = false

    // When set, every media item uses the list layout (view type 100)
    @JvmField var showAsList = false


    companion object {
        var instanceCount = 0
    }

    override fun getItemCount(): Int = items.size

    /**
     * A media's id comes from its own hashCode, a title's from its info and a folder's from its
     * path, and a position past the end yields NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items.getOrNull(position)) { // safe & null-proof
            is Media -> item.hashCode().toLong()
            is TitleItem -> item.info.hashCode().toLong()
            is Folder -> item.path.hashCode().toLong()
            null -> RecyclerView.NO_ID
            else -> item.hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        // Each media type maps to its enum ordinal, and list mode replaces all of them with 100,
        // so 100 has to stay distinct from every ordinal. Any non-media item, and any out-of-range
        // position, reports -1 and falls into the title branch of onCreateViewHolder.
        return when (item) {
            is Media -> if (showAsList) 100 else when (item.type) {
                Media.Type.IMAGE -> Media.Type.IMAGE.ordinal
                Media.Type.VIDEO -> Media.Type.VIDEO.ordinal
                Media.Type.AUDIO -> Media.Type.AUDIO.ordinal

            }

            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val item = items.getOrNull(position)  // Safe null-proof access
        // A position with no item binds nothing, so no listener hooks fire for it.
        item?.let {
            val isMedia = it is Media

            // onBeforeBind runs ahead of the holder's onBindItem, while onAfterBind runs only
            // after the posted ViewTransitionHelper callback has been queued on the item view.
            if (isMedia)
                mediaItemListener.onBeforeBind(it as Media, viewHolder)

            viewHolder.onBindItem(it)

            if (isMedia) {
                val callback = ViewTransitionHelper(9)
                MediaFileUtils.postWithCallback(viewHolder.itemView, callback)

                mediaItemListener.onAfterBind(it as Media, viewHolder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener = mediaItemListener

        val binding: ViewBinding
        val viewHolder: ItemViewHolder

        // These branch keys must match getItemViewType's values exactly, or items get holders of
        // the wrong type.
        when (viewType) {
            Media.Type.IMAGE.ordinal -> {
                binding = MediaImageItemBinding.inflate(inflater, parent, false)
                viewHolder = MediaImageHolder(
                    binding as MediaImageItemBinding, listener, this
                )
            }

            Media.Type.VIDEO.ordinal -> {
                binding = MediaVideoItemBinding.inflate(inflater, parent, false)
                viewHolder = VideoViewHolder(
                    binding as MediaVideoItemBinding, listener, this
                )

            }

            Media.Type.AUDIO.ordinal -> {
                binding = MediaAudioItemBinding.inflate(inflater, parent, false)
                viewHolder = MediaAudioViewHolder(
                    binding as MediaAudioItemBinding, listener, this
                )
            }

            100 -> {
                binding = MediaItemListBinding.inflate(inflater, parent, false)
                viewHolder = MediaViewHolder(binding, this, listener)
            }

            else -> {
                binding = TitleItemBinding.inflate(inflater, parent, false)
                viewHolder = TitleItemHolder(binding, this)
            }
        }

        return viewHolder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItemViewHolder
        // The holder is recorded in attachedHolders, and a media holder then refreshes its check
        // mark on every attach, not only when it is bound.
        attachedHolders.add(viewHolder)

        if (viewHolder is MediaItemHolder)
            viewHolder.bindCheckMark()

        if (viewHolder is MediaViewHolder) {
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ItemViewHolder
        // Cleanup is delegated to the holder's onRecycle each time RecyclerView recycles it.
        viewHolder.onRecycle()
    }

    /**
     * The mutex is held only for the read, so this waits while a split is being written and then
     * returns the last completed split.
     */
    suspend fun awaitMedia(): Any =
        dispatcher.withLock {  // withLock is suspend-safe & auto-releases
            mediaResult
        }

    suspend fun awaitFolders(): Any {
        dispatcher.withLock {
            return folderResult
        }
    }

    /**
     * The list is shown right away, but the await functions keep returning the previous split
     * until the coroutine below finishes.
     */
    fun submitList(mediaList: List<Item>) {
        this.items = mediaList
        notifyDataSetChanged()

        // The coroutine re-reads the items property rather than mediaList, so if submitList runs
        // again before it takes the lock, it splits the newer list.
        lifecycleScope.launch(Dispatchers.IO) {
            dispatcher.withLock {
                // For example, [Folder A, Title T, Media M1, Media M2] gives folderResult [A],
                // titleResult [T] and mediaResult [M1, M2], all written during one hold of the
                // lock.
                folderResult = items.filterIsInstance<Folder>()
                titleResult = items.filterIsInstance<TitleItem>()
                mediaResult = items.filterIsInstance<Media>()
            }
        }
    }

    /**
     * This is the same locked read as awaitMedia, applied to the title split.
     */
    suspend fun awaitTitles(): Any {
        dispatcher.withLock {
            return titleResult
        }
    }
}
