/*
 * Base for a gallery page fragment that shows a media grid. Its adapter, selection state and
 * drag-select helper are lazy fields; the selection presenter and search controller are fetched
 * from the host media activity on each call. onViewCreated wires everything in order: binding
 * handlers, the media source, selection and search observers, the subclass's view model from
 * createViewModel, and action names tied to the fragment lifecycle. A tap opens a preview in a
 * coroutine, a long press starts a range selection plus drag selection, and each tap publishes its
 * path through clickedPath. The host context must implement BooleanCallback.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.dragselect.DragSelectListener;
import app.gallery.view.MediaFileUtils;
import app.folders.MediaGrouper;
import app.gallery.list.MediaItemListener2;
import app.gallery.list.MediaListAdapter;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui.ActionInvoker;
import app.gallery.ui3.DialogBindingFactory;
import app.gallery.ui4.MediaBaseActivity;
import app.folder.MediaItemHolder;
import app.loader.MediaLoader;
import app.media.actions.SearchBarController;
import app.media.actions.SelectionMenuPresenter;
import app.media.scan.FolderMediaSource2;
import app.media2.BindingFragment;
import app.media2.GalleryUtils;
import app.playback.DispatchLambda;
import app.selection.DragSelectController;
import app.utils.CursorUtils;
import app.folders.MediaViewModel;
import renmero.items.Item;
import renmero.items.Media;
import renmero.items.MediaAppearance;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefTypes;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;
import com.google.android.gms.internal.measurement.e5_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

@SuppressLint("NotifyDataSetChanged")
public abstract class BaseMediaFragment2<VM extends MediaGrouper> extends BindingFragment implements MediaItemListener2 {

    /**
     * Property references used as keys by the two delegates below. Index 0 names
     * recyclerViewBottomMargin and index 1 names pagePosition, so the getter and setter must pass
     * the matching entry.
     */
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(BaseMediaFragment2.class, "recyclerViewBottomMargin", "getRecyclerViewBottomMargin()I", 0),
            kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(BaseMediaFragment2.class, "pagePosition", "getPagePosition()I", 0))
    };

    /**
     * Host callback, set in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached.
     */
    public BooleanCallback listener;

    public MediaLoader mediaLoader;
    public FolderMediaSource2 storeMediaSource;


    public PrefTypes prefTypes;
    /**
     * Backs getRecyclerViewBottomMargin and setRecyclerViewBottomMargin; its value is read back as
     * a boxed Integer.
     */
    public final kotlin.properties.ReadWriteProperty recyclerViewBottomMarginDelegate = e5_2.b(this, 0);
    /**
     * One instance for the fragment's lifetime. copyAppearance overwrites its fields rather than
     * replacing it, so getPrefs always hands out this same object.
     */
    public final MediaAppearance mediaAppearance = new MediaAppearance();
    /**
     * In this class, only onItemClick writes it, and clickedPathData exposes it read-only.
     */
    public final androidx.lifecycle.MutableLiveData<String> clickedPath = new androidx.lifecycle.MutableLiveData<>();

    public PrefAppearance prefAppearance;
    public final kotlin.properties.ReadWriteProperty pagePositionDelegate = e5_2.b(this, 0);
    /**
     * These are built on first access, not at construction, so the adapter, selection state and
     * drag-select controller do not exist until something asks for them. getMediaList casts
     * listState to MediaListAdapter, and onMediaRangeSelect casts scrollDelegate to
     * DragSelectController.
     */
    public final kotlin.Lazy listState = kotlin.LazyKt.lazy(new BaseMediaLambda(this, 2));
    public final kotlin.Lazy selectionState = kotlin.LazyKt.lazy(new BaseMediaLambda(this, 3));
    public final kotlin.Lazy scrollDelegate = kotlin.LazyKt.lazy(new BaseMediaLambda(this, 4));

    public BaseMediaFragment2() {
        super(BindingInflater.instance);
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement BooleanCallback; any other host throws
        // ClassCastException here, after super.onAttach has run.
        listener = (BooleanCallback) context;

    }

    /**
     * Clears the host reference stored by onAttach.
     */
    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The two binding handlers run in this order, kind 1 before kind 0.
        withBinding(new PageFragmentHandler(this, 1));
        withBinding(new PageFragmentHandler(this, 0));

        // getMediaPageViewModel asks the host activity on each call, so this page and the observer
        // below use the same activity-level presenter.
        getMediaPageViewModel().setMediaSource(new BaseMediaLambda(this, 0));
        SelectionMenuPresenter mediaPageViewModel = getMediaPageViewModel();

        final GalleryObserver observer = new GalleryObserver(this, 0);
        mediaPageViewModel.selectionTracker.j(getViewLifecycleOwner(), observer);

        androidx.viewbinding.ViewBinding binding = this.binding;
        // Skipped when there is no binding or the activity has no view with the toolbar id;
        // otherwise DispatchLambda 14 is handed to runAfterLayout with the toolbar and the page
        // binding.
        if (binding != null) {
            PageFragmentBinding pageFragmentBinding = (PageFragmentBinding) binding;
            View toolbar = requireActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                MediaFileUtils.runAfterLayout(toolbar, new DispatchLambda(14, pageFragmentBinding));
            }
        }
        // createViewModel is abstract and is called again by getViewModel and getMediaViewModel;
        // whether those calls return this same instance depends on the subclass.
        MediaGrouper mediaGrouper = createViewModel();

        GalleryObserver observer1 = new GalleryObserver(this, 1);
        // Observed with the fragment itself as owner, while the search filter below uses the view
        // lifecycle owner.
        mediaGrouper.observe(this, observer1);
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // DecoderBufferProvider takes the fragment lifecycle, these five action names and
        // PageFragmentHandler 5; the constructed object is not stored here.
        String[] strings = new String[]{"sorted", "remove_ads", "media_deleted", "notify_adapter", "appearance_changed_media"};
        PageFragmentHandler receiver = new PageFragmentHandler(this, 5);

        new DecoderBufferProvider(lifecycle, strings, receiver);
        // The search controller comes from the host media activity, so its filter data is shared
        // by every page in that activity. FunctionObserver 0 wraps PageFragmentHandler 6 and is
        // tied to the view lifecycle owner.
        SearchBarController searchViewModel = CursorUtils.requireMediaActivity(this).getSearchMenuPlugin();
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();

        PageFragmentHandler observer2 = new PageFragmentHandler(this, 6);
        FunctionObserver functionObserver = new FunctionObserver(0, observer2);
        searchViewModel.filterData.observe(owner, functionObserver);

    }

    public final void onMediaBound(Media media, MediaItemHolder holder) {
    }

    public final void onMediaUnbound(Media media, MediaItemHolder holder) {
    }

    /**
     * Collects the path of each Media item in the adapter, skipping other Item kinds, and passes
     * the paths to the tracker's m with false. ActionInvoker 13 then runs against the binding. The
     * filtered list is an ArrayList, so the capacity hint is its exact size.
     */
    public final void unselectAllMedia() {
        Iterable items = getMediaList().items;
        ArrayList mediaItems = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Media) {
                mediaItems.add(item);
            }
        }

        SelectionMenuPresenter mediaPageViewModel = getMediaPageViewModel();
        ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (Media media : (ArrayList<Media>) mediaItems) {
            paths.add(media.getPath());
        }
        mediaPageViewModel.selectionTracker.m(paths, false);

        withBinding(new ActionInvoker(13));
    }

    /** Selects every Media item of the list in the shared selection tracker, then updates the binding. */
    public final void selectAll() {
        // Builds the path list in one pass, keeping only Media items in adapter order.
        ArrayList paths = new ArrayList<>();
        for (Object item : getMediaList().items) {
            if (item instanceof Media) {
                paths.add(((Media) item).getPath());
            }
        }
        getMediaPageViewModel().selectionTracker.m(paths, false);
        withBinding(new ActionInvoker(13));
    }

    public void copyAppearance()
    {
        // Throws UninitializedPropertyAccessException if prefAppearance was never set. The
        // checkNotNull below throws NullPointerException if the preference yields no appearance.
        PrefAppearance prefAppearance = this.prefAppearance;
        if (prefAppearance == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefAppearance");
            throw null;
        }
        MediaAppearance mediaAppearance = prefAppearance.getMediaAppearance();
        kotlin.jvm.internal.Intrinsics.checkNotNull(mediaAppearance);
        // Copies into the existing object, so references already taken through getPrefs see the
        // new values.
        this.mediaAppearance.copyFrom(mediaAppearance);
    }

    @Override
    public void onMediaClick(Media media, ImageView holder) {
        // The activity is looked up once, before the launch, and captured with the media, view and
        // fragment for MediaPreviewLoader. The coroutine lives in the fragment's lifecycle scope
        // and is cancelled when that lifecycle is destroyed.
        MediaBaseActivity activity = CursorUtils.requireMediaActivity(this);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, completion) -> MediaPreviewLoaderKt.MediaPreviewLoader(media, activity, holder, this, completion));

    }

    public final void onMediaRangeSelect(Media media) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        // The presenter's view mode becomes SearchBarController.itemFilter before any range work,
        // even when the tracker's a flag skips the range step below.
        getMediaPageViewModel().viewMode = SearchBarController.itemFilter;

        // Position of the pressed media in the adapter list. It bounds both ranges below and is
        // the start index for drag selection.
        int startIndex = media.index(getMediaList().items);
        SelectionMenuPresenter presenter = getMediaPageViewModel();
        List items = getMediaList().items;
        com.google.android.material.internal.a_2 selection = presenter.selectionTracker;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "itemList");
        if (selection.a) {
            // Selects the media lying between the clicked item and the nearest selected ones
            Iterator iterator = items.iterator();
            // Index of the first Media item whose path the tracker's i accepts. Every Item is
            // counted, so the index matches list positions; it is -1 when no item is accepted.
            int firstSelectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    firstSelectedIndex = -1;
                    break;
                }
                Item item = (Item) iterator.next();
                if (item instanceof Media && selection.i(((Media) item).getPath())) {
                    break;
                }
                firstSelectedIndex++;
            }

            // Walks back from the end. After previous(), nextIndex is the index of the element
            // just returned, so this yields the last accepted Media position, or -1.
            ListIterator reverseIterator = items.listIterator(items.size());
            int lastSelectedIndex;
            while (true) {
                if (!reverseIterator.hasPrevious()) {
                    lastSelectedIndex = -1;
                    break;
                }
                Item item = (Item) reverseIterator.previous();
                if (item instanceof Media && selection.i(((Media) item).getPath())) {
                    lastSelectedIndex = reverseIterator.nextIndex();
                    break;
                }
            }

            // Ordered, duplicate-free set of the Media strictly between the first accepted item
            // and the pressed one, and strictly between the pressed one and the last accepted
            // item. Both ends and the pressed item are left out. Example: accepted at 2 and 8 with
            // a press at 5 gives positions 3, 4, 6 and 7.
            LinkedHashSet rangeItems = new LinkedHashSet<>();
            if (firstSelectedIndex > -1) {
                int fromIndex = firstSelectedIndex + 1;
                // Skipped when the pressed item is not past the slot after the first accepted one;
                // for example, first at 2 and press at 3 gives subList bounds 3 and 3, so nothing
                // is added.
                if (fromIndex < startIndex) {
                    Iterable range = items.subList(fromIndex, startIndex);
                    ArrayList rangeMedia = new ArrayList<>();
                    for (Object element : range) {
                        if (element instanceof Media) {
                            rangeMedia.add(element);
                        }
                    }
                    for (Media rangeItem : (ArrayList<Media>) rangeMedia) {
                        rangeItems.add(rangeItem);
                    }
                }
            }

            if (lastSelectedIndex > -1) {
                int fromIndex = startIndex + 1;
                // Likewise skipped when the pressed item sits at or after the slot just before the
                // last accepted one.
                if (fromIndex < lastSelectedIndex) {
                    Iterable range = items.subList(fromIndex, lastSelectedIndex);
                    ArrayList rangeMedia = new ArrayList<>();
                    for (Object element : range) {
                        if (element instanceof Media) {
                            rangeMedia.add(element);
                        }
                    }
                    for (Media rangeItem : (ArrayList<Media>) rangeMedia) {
                        rangeItems.add(rangeItem);
                    }
                }
            }

            // The tracker and adapter are touched only when the ranges found at least one Media.
            // The whole list is redrawn because the added items can sit anywhere in it.
            if (!rangeItems.isEmpty()) {
                ArrayList paths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rangeItems, 10));
                Iterator rangeIterator = rangeItems.iterator();
                while (rangeIterator.hasNext()) {
                    paths.add(((Media) rangeIterator.next()).getPath());
                }
                selection.m(paths, false);
                this.getMediaList().notifyDataSetChanged();
            }
        }

        // The drag-select helper is created here on first use. The auto-scroll offset is a seventh
        // of the screen height, truncated to an int; a height of 2100 gives 300.
        DragSelectController currentHolder = (DragSelectController) this.scrollDelegate.getValue();
        DragSelectListener touchListener = currentHolder.touchListener;
        if (touchListener != null) {
            touchListener.autoScrollOffset = (int) (GalleryUtils.getScreenHeight() / 7);
        }

        DragSelectListener touchListener1 = currentHolder.touchListener;
        if (touchListener1 != null) {
            // Drag selection starts from the pressed position with true. Without a touch listener,
            // both steps are skipped and only the range step above takes effect.
            touchListener1.startDragSelection(startIndex, true);
        }
    }

    public final void onMediaMenu(Media media) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        // The menu is shown through the parent fragment manager, so the container of this page
        // owns it, not the page's own children.
        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        DialogBindingFactory.showMediaMenu(media, fragmentManager);
    }

    public final MediaListAdapter getMediaList() {
        // Created on the first call and cached by the lazy field; the cast throws
        // ClassCastException if the initializer builds anything but a MediaListAdapter.
        return (MediaListAdapter) listState.getValue();
    }

    /** The page's items for picking a cover from (see PageSelection). */
    public final PageSelection getSelection() {
        return new PageSelection(this);
    }

    public final PrefTypes getPrefTypes() {
        // Throws UninitializedPropertyAccessException until prefTypes has been set.
        PrefTypes prefTypes = this.prefTypes;
        if (prefTypes != null) {
            return prefTypes;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
        throw null;
    }

    public final SelectionMenuPresenter getMediaPageViewModel() {
        // Not cached: each call asks the host activity for its selectable plugin.
        MediaBaseActivity activity = CursorUtils.requireMediaActivity(this);
        return activity.getSelectablePlugin();
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // After the superclass handles the change, PageFragmentHandler 7 runs against the binding.
        withBinding(new PageFragmentHandler(this, 7));
    }

    public abstract MediaGrouper createViewModel();

    /** The page's view model (see createViewModel). */
    public MediaGrouper getViewModel() {
        // Calls the abstract factory each time instead of keeping a result.
        return createViewModel();
    }

    public final MediaGrouper getMediaViewModel() {
        return createViewModel();
    }

    public final MediaBaseActivity requireMediaActivity() {
        return CursorUtils.requireMediaActivity(this);
    }

    /** The page binding, or null while the fragment has no view. */
    public final PageFragmentBinding getViewBinding() {
        return (PageFragmentBinding) binding;
    }

    /** Opens media as a tap on it does. */
    public final void openMedia(Media media, ImageView holder) {
        onMediaClick(media, holder);
    }

    /**
     * Binding needs no extra per-item work here, before or after.
     */
    @Override
    public void onBeforeBind(Media media, app.folder.ItemViewHolder holder) {
    }

    @Override
    public void onAfterBind(Media media, app.folder.ItemViewHolder holder) {
    }

    /** The path of the media tapped last (a cover picker observes it); the holder's own tap picks, selects or opens it. */
    @Override
    public void onItemClick(int position, Media media) {
        // A null media leaves the last published path unchanged. LiveData.setValue must be called
        // on the main thread.
        if (media != null) {
            clickedPath.setValue(media.getPath());
        }
    }

    /** The paths of the tapped media, newest last. */
    public final androidx.lifecycle.LiveData<String> clickedPathData() {
        // Returned as LiveData, so callers can observe it but cannot call setValue through this
        // handle.
        return clickedPath;
    }

    /** A long press starts a range selection from the pressed media. */
    @Override
    public void onItemLongClick(int position, Media media) {
        if (media != null) {
            onMediaRangeSelect(media);
        }
    }

    /** The grid's extra bottom margin in dp, kept in the fragment's arguments. */
    public final int getRecyclerViewBottomMargin() {
        // Unboxes the delegate's value; DELEGATED_PROPERTIES[0] must remain the
        // recyclerViewBottomMargin reference for the getter and setter to agree.
        return (Integer) recyclerViewBottomMarginDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final void setRecyclerViewBottomMargin(int margin) {
        recyclerViewBottomMarginDelegate.setValue(this, DELEGATED_PROPERTIES[0], margin);
    }

    /** The page's media appearance (column count, margins), as copyAppearance filled it. */
    public final MediaAppearance getPrefs() {
        return this.mediaAppearance;
    }

    public final Object withPageBinding(kotlin.jvm.functions.Function1 block) {
        // Lets callers outside the class run a block through withBinding, and returns whatever
        // withBinding returns.
        return withBinding(block);
    }
}
