/*
 * Binds one Media to a grid or list cell: cover thumbnail, check mark, name, tag and SD badges,
 * and an info line chosen by the appearance settings. Subclasses supply the actual views through
 * the abstract getters, and the bind methods reach views only through them. bind() stores the
 * media before anything else reads it, and the check mark, tag badge and SD badge read that stored
 * field. Selection comes from the adapter's selectionTracker keyed by the media's path, and the
 * appearance comes from the adapter. A missing resolution is worked out on the IO dispatcher via
 * adapter.lifecycleScope, and this holder is passed along so the info line can be filled in later.
 */
package app.folder

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.filter.PreferenceValue
import app.gallery.list.MediaItemListener2
import app.gallery.list.MediaListAdapter
import app.gallery.media2.TagRepository
import app.media.actions.SearchBarController
import app.media2.ItemSorter
import app.media2.setThemedBackgroundColor
import app.media2.toDisplayPath
import app.miniplayer.Thumbnails
import app.gallery.view.MediaFileUtils.Companion.highlightText
import com.bumptech.glide.d_2
import renmero.items.Item
import renmero.items.Media
import renmero.prefs.PrefAppearance
import renmero.prefs.PrefSortGroup
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class MediaItemHolder(
    binding: ViewBinding,
    @JvmField val mediaItemListener: MediaItemListener2,
    adapter: MediaListAdapter,
) : ItemViewHolder(
    binding,
    adapter
) {
    /**
     * Media currently shown by this cell, or null before the first bind. Both click listeners pass
     * this value, so a tap before binding reports null.
     */
    @JvmField var media: Media? = null
    /**
     * The same object as appearance; the Kotlin code reads it under this name.
     */
    @JvmField val mediaAppearance = adapter.appearance
    /** The adapter's appearance, as the Java holders read it. */
    @JvmField val appearance = adapter.appearance

    init {
        // Reads absoluteAdapterPosition when the press happens rather than at construction, so the
        // position stays correct after items move.
        val longClickAction = {
            mediaItemListener.onItemLongClick(absoluteAdapterPosition, media)
        }
        itemView.setOnClickListener {
            // The listener is told first; ClickListenerAction then runs the holder's own tap
            // handling.
            mediaItemListener.onItemClick(absoluteAdapterPosition, media)
            // the holder's tap (ClickListenerAction kind 11): pick, select, or open the media
            app.ui.ClickListenerAction(this, 11, adapter).onClick(it)
        }
        itemView.setOnLongClickListener {
            longClickAction()
            // Returning true consumes the long press, so releasing the finger does not also
            // fire the click listener.
            true
        }
    }

    /**
     * Each subclass returns its own views for these slots.
     */
    abstract fun getCheckContainer(): FrameLayout
    abstract fun getCheckImage(): AppCompatImageView
    abstract fun getInfoView(): AppCompatTextView
    abstract fun getCoverView(): AppCompatImageView
    abstract fun getTagView(): AppCompatImageView
    abstract fun getSdView(): AppCompatImageView


    /**
     * Called with false before every thumbnail load starts, then used as the load's completion
     * callback; the base holder does nothing with it.
     */
    open fun coverSetDone(success: Boolean) {

    }

    /**
     * Runs at the start of bind(), before the new media is stored, so subclasses can clear what
     * the previous item left behind.
     */
    open fun resetViews() {
    }

    /**
     * Redraws what depends on the selection state besides the check mark; the image cell
     * recolours its cover (MediaImageHolder), the other cells have nothing more to redraw.
     */
    open fun updateSelection(selected: Boolean) {
    }

    /**
     * Shows the name when forced or when the search filter is on, except above 5 columns: with 6
     * columns the name is hidden even when forced.
     */
    final fun bindName(forceShow: Boolean, nameTV: AppCompatTextView, textSize: Float) {
        val query = SearchBarController.itemFilter

        if (forceShow || query.isEnabled()) {
            nameTV.visibility = if (mediaAppearance.mediaColumnCount > 5) View.GONE else View.VISIBLE
            nameTV.textSize = textSize
            // The highlight query is the filter's value only when the filter is a PreferenceValue;
            // otherwise it falls back to an empty string.
            val query1 = (query as? PreferenceValue)?.value.orEmpty()
            highlightText(nameTV,media?.name.orEmpty(),query1)
        } else nameTV.visibility = View.GONE

    }

    /** Binds [media] the way [bind] does; the video rows call it under this name. */
    fun bindMedia(media: Media) = bind(media)

    /**
     * Resets the cell, stores the media, draws the check mark, padding and cover, and then calls
     * the base onBindItem. The info line and name are not bound here.
     */
    open fun bind(media: Media) {
        val bgColor = getCoverView().context.getColor(R.color.bg_sec)
        getCoverView().setThemedBackgroundColor(bgColor)
        resetViews()

        // Must come before bindCheckMark(), which looks up this.media's path.
        this.media = media
        // Clears any shared-element name the cell carried for a previous item.
        getCoverView().transitionName = null

        getCoverView().scaleType = mediaAppearance.framingType.scaleType

        // Both badges start hidden; bindInfo() shows them again when they apply.
        getTagView().disable()
        getSdView().disable()
        bindCheckMark()

        val root = binding.root
        val paddingDp = mediaAppearance.mediaMargin
        // For example, a margin of 2 dp at density 3 gives 6 px of padding on every side.
        val paddingSize = (paddingDp * itemView.context.resources.displayMetrics.density).toInt()

        // Only the left padding is compared, because all four sides are always set together; an
        // unchanged margin skips setPadding.
        if (root.paddingLeft != paddingSize) {
            root.setPadding(
                paddingSize,
                paddingSize,
                paddingSize,
                paddingSize
            )
        }
        bindCover(media)

        super.onBindItem(media)
    }




    companion object {
        const val NO_POSITION = 0
    }



    /**
     * Marks the cover as not done, then asks Thumbnails to load it with coverSetDone as the
     * callback.
     */
    open fun bindCover(media: Media) {
        coverSetDone(false)
        Thumbnails.setThumbForMedia(getCoverView(), media, ::coverSetDone)
    }

    /**
     * Cancels the Glide request on the cover so that a load still running cannot land in the cell
     * after it is reused.
     */
    final override fun onRecycle() {
        val glide = Thumbnails.getGlide()
        glide.clear(getCoverView())
    }

    final fun bindCheckMark() {
        // The check image shows only while selectionTracker.a is true. It then picks the enabled
        // or disabled drawable depending on whether selectionTracker.i accepts the media's path.
        val selectionOn = adapter.selectionTracker.a
        val selected =
            media?.path?.let { adapter.selectionTracker.i(it) } == true
        getCheckImage().visibility = if (selectionOn) View.VISIBLE else View.GONE
        if (selectionOn) getCheckImage().setImageResource(
            if (selected) R.drawable.ic_check_round_enabled
            else R.drawable.ic_check_round_disabled
        )
        // The check container follows the selected state alone, independent of whether the check
        // image is shown.
        getCheckContainer().visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Redraws this cell after its media was selected or unselected: the check mark and the
     * selection look of the cover.
     */
    fun refreshSelection() {
        bindCheckMark()
        // Uses the same path test as bindCheckMark(), so the check mark and the cover agree.
        updateSelection(media?.path?.let { adapter.selectionTracker.i(it) } == true)
    }

    /**
     * The text is set even for audio, where the view is hidden.
     */
    final fun bindResolution(mediaItem: Media) {
        val showInfo = mediaItem.type !== Media.Type.AUDIO
        getInfoView().visibility = if (showInfo) View.VISIBLE else View.GONE
        getInfoView().text = mediaItem.resolution.toString()
    }

    final fun bindSizeAndResolution(mediaItem: Media) {
        getInfoView().enable()
        val infoStr = StringBuilder()
        infoStr.append(Item.sizeFormatted(mediaItem.size))
        // Audio holders show only the size; every other holder appends " · " followed by the
        // resolution.
        if (this !is MediaAudioViewHolder) {
            infoStr.append(" · ${mediaItem.resolution}")
        }
        getInfoView().text = infoStr
    }

    /**
     * The tag and SD badges read this holder's stored media, while the info line uses the media
     * passed in.
     */
    open fun bindInfo(media: Media){

        //Tag
        val mediaItem = media
        val currentMedia = this.media
        val tagRepo = TagRepository.instance
        // With no bound media or no tag repository, the tag badge is simply hidden.
        if (currentMedia != null && tagRepo != null) {
            val tagExist = !tagRepo.tagsByPath[currentMedia.path].isNullOrEmpty()
            val setTagVisible = mediaAppearance.mediaDisplayTag && tagExist
            if (setTagVisible) {
                val fl = getTagView().layoutParams
                val sizeDp = mediaAppearance.mediaTagSize
                fl.width =
                    (sizeDp * getTagView().context.resources.displayMetrics.density).toInt()
                // The same 1.25 height-to-width ratio as the SD and geo badges.
                fl.height = (fl.width * 1.25f).toInt()
                getTagView().layoutParams = fl
            }
            getTagView().visibility = if (setTagVisible) View.VISIBLE else View.GONE
        } else {
            getTagView().disable()
        }

        //SD
        val setSDVisible = mediaAppearance.mediaDisplaySD && this.media?.isOnCD() == true
        if (setSDVisible) {
            val fl = getSdView().layoutParams
            val sizeDp = mediaAppearance.mediaSdSize
            fl.width = (sizeDp * getSdView().context.resources.displayMetrics.density).toInt()
            fl.height = (fl.width * 1.25f).toInt()
            getSdView().layoutParams = fl
        }
        getSdView().visibility = if (setSDVisible) View.VISIBLE else View.GONE

        //Info
        getInfoView().setMaxLines(1)
        getInfoView().setTextSize(mediaAppearance.mediaInfoSize)
        getInfoView().ellipsize = TextUtils.TruncateAt.END
        val info = mediaAppearance.mediaDisplayInfo

        if (!info) {
            getInfoView().disable()
        } else if (adapter.selectionEnabled) {
            getInfoView().text = Item.dateModifiedFormatted(mediaItem)
            getInfoView().enable()
        } else
            when (mediaAppearance.mediaInfoType) {
                PrefAppearance.InfoType.Resolution -> {
                    if (mediaItem.resolution.isEmpty())
                        // The resolution is not stored yet, so it is computed on the IO
                        // dispatcher; this call leaves the info view as it was.
                        adapter.lifecycleScope.launch(Dispatchers.IO) {
                            ResolveAndStoreLambda(mediaItem, this@MediaItemHolder)(this)
                        }
                    else bindResolution(mediaItem)
                }

                PrefAppearance.InfoType.SizeAndResolution -> {
                    if (mediaItem.resolution.isEmpty())
                        // Same as the Resolution case, but ResolveMediaLambda handles the combined
                        // size-and-resolution text.
                        adapter.lifecycleScope.launch(Dispatchers.IO) {
                            ResolveMediaLambda(mediaItem, this@MediaItemHolder)(this)
                        }
                    else bindSizeAndResolution(mediaItem)
                }

                PrefAppearance.InfoType.Size -> {
                    getInfoView().text = Item.sizeFormatted(mediaItem.size)
                    getInfoView().enable()
                }

                PrefAppearance.InfoType.DateTaken -> {
                    getInfoView().text = Item.dateModMedia(mediaItem.dateTaken)
                    getInfoView().enable()
                }

                PrefAppearance.InfoType.Location -> {
                    getInfoView().maxLines = 2
                    getInfoView().ellipsize = TextUtils.TruncateAt.START
                    getInfoView().text = (mediaItem.folderPath.toDisplayPath())
                    getInfoView().enable()
                }

                PrefAppearance.InfoType.Tags -> {
                    // With no tag repository, bindInfo returns here and leaves the info view's
                    // text and visibility as an earlier bind set them.
                    val tagRepo = TagRepository.instance ?: return
                    val tags = tagRepo.tagsByPath[mediaItem.path] ?: emptyList()
                    getInfoView().visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                    // The prefix is "#" and the separator is "#", so tags [a, b] become "#a#b",
                    // and an empty list gives just "#" in a hidden view.
                    val hashTagText = tags.joinToString("#","#")
                    getInfoView().text = hashTagText
                }

                PrefAppearance.InfoType.Auto -> {
                    // Auto shows whatever the folder is sorted by; with no sorter, bindInfo
                    // returns and the info view is left unchanged.
                    val viewer = ItemSorter.instance ?: return
                    val sortBy = viewer.getSortMediaBy2(mediaItem.folderPath)

                    when (sortBy) {
                        // These orders have no per-item value to show, so the info line is hidden.
                        PrefSortGroup.SortMediaBy.Randomly, PrefSortGroup.SortMediaBy.Name, PrefSortGroup.SortMediaBy.Path -> getInfoView().visibility = View.GONE
                        PrefSortGroup.SortMediaBy.DateModify -> {
                            getInfoView().text = Item.dateModifiedFormatted(mediaItem)
                            getInfoView().enable()
                        }

                        PrefSortGroup.SortMediaBy.DateTaken -> {
                            getInfoView().text = Item.dateModMedia(mediaItem.dateTaken)
                            getInfoView().enable()
                        }
                        PrefSortGroup.SortMediaBy.Size -> {
                            getInfoView().text = Item.sizeFormatted(mediaItem.size)
                            getInfoView().enable()
                        }
                    }
                }
                PrefAppearance.InfoType.DateModify -> {
                    getInfoView().text = Item.dateModifiedFormatted(mediaItem)
                    getInfoView().enable()
                }

            }
    }
}

/** Hides the view and frees its space. */
private fun View.disable() = d_2.c(this)

/** Shows the view. */
private fun View.enable() = d_2.e(this)
