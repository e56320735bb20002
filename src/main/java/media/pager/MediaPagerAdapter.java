package media.pager;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.a0_2;

import renmero.items.Media;

import com.google.android.gms.internal.measurement.e5_2;

import app.gallery2.MediaViewerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import q5.b_2;
import app.collections.l_2;

/**
 * Item ids come from media path hashes rather than positions, so a page keeps its id when items
 * move.
 */
public final class MediaPagerAdapter extends b_2 {

  public final y0_2 fragmentManager;
  public ArrayList<Media> items;

  public MediaPagerAdapter(y0_2 fragmentManager, a0_2 lifecycle) {
    super(fragmentManager, lifecycle);
    l_2.f(lifecycle, "lifecycle");
    this.fragmentManager = fragmentManager;
    this.items = new ArrayList();
  }

  public final MediaViewerFragment findFragment(int position) {
    // The key is "f" plus the id from e(position), for example "f12345". Anything other than a
    // MediaViewerFragment gives null.
    c0_2 fragment = this.fragmentManager.F("f" + e(position));
    if (fragment instanceof MediaViewerFragment) {
      return (MediaViewerFragment) fragment;
    }
    return null;
  }

  public final void setItems(List<Media> list, boolean flag) {
    l_2.f(list, "list");
    this.items = eh.l_2.s0(list);
    // Without flag the new list is stored, but g() is not called.
    if (flag) {
      g();
    }
  }

  @Override
  public int d() {
    return this.items.size();
  }

  @Override
  public long e(int position) {
	  // Gives -1 when eh.l_2.c0 yields null or the path is null.
	  Media media = (Media) eh.l_2.c0(position, this.items);
	  if (media != null) {
		  String path = media.getPath();
		  if (path != null) {
			  // The int hash is widened to long. Two paths with equal hashCode share one id.
			  return path.hashCode();
		  }
	  }
    return -1L;
  }

  @Override
  public boolean w(long itemId) {
    ArrayList<Media> arrayList = this.items;
    boolean flag = false;

    // An empty list gives false. Otherwise the result is true when any item's path hash equals
    // itemId.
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
  public c0_2 x(int position) {
    Pair[] pairs = new Pair[1];
    Media media = (Media) this.items.get(position);
    l_2.f(media, "media");
    MediaViewerFragment fragment = new MediaViewerFragment();
    fragment.media = media;
    // The media reaches the fragment twice: in the field and as the "media" string argument.
    pairs[0] = new Pair("media", media.toString());
    fragment.h0(e5_2.d(pairs));
    return fragment;
  }

}
