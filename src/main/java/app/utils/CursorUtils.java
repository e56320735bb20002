package app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.gallery.media2.LayerSet;
import app.gallery.ui4.MediaBaseActivity;
import com.easy.apps.easygallery.activity.EditImageActivity;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A fragment's host, typed as the app's activities: every media screen is a MediaBaseActivity and
 * the editor's fragments live in EditImageActivity. Each call needs the fragment to be attached
 * (requireActivity / requireContext throw otherwise).
 */
public abstract class CursorUtils {

    public static MediaBaseActivity requireMediaActivity(Fragment fragment) {
        return (MediaBaseActivity) fragment.requireActivity();
    }

    public static MediaBaseActivity getMediaActivity(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    public static MediaBaseActivity getHostActivity(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    public static MediaBaseActivity hostActivity(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    public static MediaBaseActivity activityOf(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    public static MediaBaseActivity of(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    public static MediaBaseActivity action(Fragment fragment) {
        return requireMediaActivity(fragment);
    }

    /** The editor activity that hosts an editing fragment. */
    public static EditImageActivity requireEditActivity(Fragment fragment) {
        return (EditImageActivity) fragment.requireActivity();
    }

    public static EditImageActivity editActivity(Fragment fragment) {
        return requireEditActivity(fragment);
    }

    /** The activity that hosts the fragment (the rename dialogs hand it to MediaFlowProducer as its host). */
    public static Context contextOf(Fragment fragment) {
        return fragment.requireActivity();
    }

    /** The outermost fragment of the chain of parent fragments (the fragment itself at the top). */
    public static Fragment rootFragment(Fragment fragment) {
        Fragment root = fragment;
        while (root.getParentFragment() != null) {
            root = root.getParentFragment();
        }
        return root;
    }

    /**
     * The date-taken rows follow a renamed folder (DateTakenQueries.moveFolderDateTaken), run with
     * the caller's continuation; returns the suspension marker while the work is pending.
     */
    public static Object runLayerQuery(LayerSet layerSet, String folderPath, String newFolderPath, Continuation continuation) {
        return DateTakenQueriesKt.moveFolderDateTaken(layerSet, folderPath, newFolderPath, continuation);
    }

    /**
     * The date-taken rows follow files moved into folderPath (DateTakenQueries.moveDateTaken), run
     * with the caller's continuation.
     */
    public static Object runLayerListQuery(LayerSet layerSet, List paths, String folderPath, Continuation continuation) {
        return DateTakenQueriesKt.moveDateTaken(layerSet, paths, folderPath, continuation);
    }

    /**
     * One media as the list that MediaDeleter takes.
     */
    public static List<renmero.items.Media> toMediaList(renmero.items.Media media) {
        return kotlin.collections.CollectionsKt.listOf(media);
    }

    /** The media that moving one media to the trash takes along: toMediaList (MediaEmptyCheckCoroutine). */
    public static List<renmero.items.Media> getRelatedMedia(renmero.items.Media media) {
        return toMediaList(media);
    }

    /** The media that updating one media acts on: toMediaList (MediaSelectCoroutine). */
    public static List<renmero.items.Media> getMediaList(renmero.items.Media media) {
        return toMediaList(media);
    }
}
