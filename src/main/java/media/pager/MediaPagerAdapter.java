/*
 * Backs a ViewPager2 of MediaViewerFragment pages with a list of Media and identifies each page by
 * the hash of its media path. getItemId, containsItem and findFragment all use that id, so a page
 * keeps its fragment when setItems moves its media to another position.
 */
package media.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import renmero.items.Media;


import app.gallery2.MediaViewerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPagerAdapter extends FragmentStateAdapter {

  public final FragmentManager fragmentManager;
  public ArrayList<Media> items;

  public MediaPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.fragmentManager = fragmentManager;
    this.items = new ArrayList();
  }

  /**
   * FragmentStateAdapter tags each page fragment as "f" plus its item id. This lookup returns null
   * when no fragment is attached or it is of another type.
   */
  public final MediaViewerFragment findFragment(int position) {
    Fragment fragment = this.fragmentManager.findFragmentByTag("f" + getItemId(position));
    if (fragment instanceof MediaViewerFragment) {
      return (MediaViewerFragment) fragment;
    }
    return null;
  }

  /**
   * The list is copied, so later changes to the caller's list do not reach the adapter. With flag
   * false the pager is not notified and keeps showing the old pages.
   */
  public final void setItems(List<Media> list, boolean flag) {
    Intrinsics.checkNotNullParameter(list, "list");
    this.items = (ArrayList<Media>) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
    if (flag) {
      notifyDataSetChanged();
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * A position past the end, or a media with a null path, yields -1. Media with equal path strings
   * share an id.
   */
  @Override
  public long getItemId(int position) {
	  Media media = (Media) kotlin.collections.CollectionsKt.getOrNull(this.items, position);
	  if (media != null) {
		  String path = media.getPath();
		  if (path != null) {
			  return path.hashCode();
		  }
	  }
    return -1L;
  }

  @Override
  public boolean containsItem(long itemId) {
    // An empty list reports false; otherwise the scan stops at the first path whose hash equals
    // itemId.
    ArrayList<Media> arrayList = this.items;
    boolean flag = false;

    if (arrayList == null || !arrayList.isEmpty()) {
      Iterator<Media> i = arrayList.iterator();

      do {
        if (!i.hasNext()) {
          return flag;
        }
      } while (i.next().getPath().hashCode() != itemId);
      flag = true;
    }
    return flag;
  }

  @Override
  public Fragment createFragment(int position) {
    Pair[] pairs = new Pair[1];
    Media media = (Media) this.items.get(position);
    Intrinsics.checkNotNullParameter(media, "media");
    MediaViewerFragment fragment = new MediaViewerFragment();
    fragment.media = media;
    // Besides the media field set directly, the arguments also store the media's string form under
    // "media".
    pairs[0] = new Pair("media", media.toString());
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
    return fragment;
  }

}
