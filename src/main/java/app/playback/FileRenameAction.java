/*
 * A single Function1 that holds one of five unrelated callbacks, chosen by kind, with the four
 * Object fields cast back to different types in each branch. Kind 0 receives a PlaybackBinder and
 * runs the follow-up launch once the activity is resumed. Kind 1 records an entry in
 * EntryHistory's preference sets and caps how many are kept. Kinds 2 and 3 finish a rename after a
 * permission result, through a document entry or a content URI. Every other kind creates a
 * .nomedia marker in a folder. Each branch returns Unit except kind 1, which returns null.
 */
package app.playback;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import renmero.simplemobiles.HideFileException;

import collections.CollectionUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.i4_2;

import coroutines.CoroutineUtils;

import documents.DocumentEntry;

import app.gallery.ui4.MediaBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.gallery.view.MediaFileUtils;

import prefs.EditablePreferences;
import prefs.PreferenceKey;

import records.EntryHistory;

import app.storage2.BooleanCallbackRunnable;
import app.storage2.CallbackInvoker;
import app.storage2.ErrorCallbackRunnable;
import app.storage2.MediaUtils;
import app.storage2.PathUtils;
import app.storage2.RenameFileTask;
import app.storage2.StorageHelper;
import app.storage2.ToastFailureTask;

import support.RuntimeSupport;

public final class FileRenameAction implements Function1 {
   /**
    * Selects the branch in invoke; any value other than 0 to 3 falls through to the default
    * branch.
    */
   public final int kind;
   public final Object owner;
   public final Object subject;
   public final Object callback;
   public final Object target;

   public FileRenameAction(Object owner, Object subject, Object callback, Object target, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.subject = subject;
      this.callback = callback;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         PlaybackBinder playBinder = (PlaybackBinder)value;
         h0_2 activity = (h0_2)this.owner;
         Intent intent = (Intent)this.subject;
         Function1 onConnected = (Function1)this.callback;
         Ref.ObjectRef connectionRef = (Ref.ObjectRef)this.target;
         // The binder must be non-null, or checkNotNullParameter throws NullPointerException.
         Intrinsics.checkNotNullParameter(playBinder, "playBinder");
         q_2 resumed = q_2.RESUMED;
         a0_2 registry = activity.u;
         q_2 state = registry.d;
         // When the state is already RESUMED, the launch happens now. Otherwise, unless the state
         // is DESTROYED, a PlaybackLifecycleObserver with RESUMED as its trigger is passed to
         // registry.a, so the same launch waits. A destroyed state gets neither, and the binder is
         // not used.
         if(state == resumed) {
            t_2 lifecycleScope = y0_2.f(activity);
            // The launch is skipped when lifecycleScope is no longer active.
            if(CoroutineUtils.isActive(lifecycleScope)) {
               DelayedIntentLauncher launcher = new DelayedIntentLauncher(null, activity, intent, onConnected, playBinder, connectionRef);
               // 3 = default context and start arguments
               CoroutineUtils.launch(lifecycleScope, null, null, launcher, 3);
            }
         } else if(state != q_2.DESTROYED) {
            registry.a(new PlaybackLifecycleObserver(resumed, activity, activity, intent, onConnected, playBinder, connectionRef));
         }

         return Unit.INSTANCE;
      case 1:
         EntryHistory history = (EntryHistory)this.owner;
         String entry = (String)this.subject;
         String agent = (String)this.callback;
         PreferenceKey agentKey = (PreferenceKey)this.target;
         EditablePreferences prefs = (EditablePreferences)value;
         // A repeat of the last recorded entry moves it to agent's set only when some other key
         // holds it. If no key holds it, or agent's key already does, nothing changes, and the
         // count is not touched.
         if(((String)d_2.r(prefs, EntryHistory.LAST_ENTRY_KEY, "")).equals(entry)) {
            PreferenceKey storedKey = history.findKeyContaining(prefs, entry);
            if(storedKey != null && !storedKey.name.equals(agent)) {
               // Removing the entry from its old set and adding it to agent's set happen as one
               // step under the history lock, the same lock the eviction below takes.
               synchronized(history) {
                  history.removeValue(prefs, entry);
                  // A new HashSet copy is written back, so the stored set is replaced rather than
                  // changed in place.
                  HashSet entries = new HashSet((Collection)d_2.r(prefs, agentKey, new HashSet()));
                  entries.add(entry);
                  prefs.set(agentKey, entries);
               }
            }
         } else {
            // A new entry. The count goes up by one for each new entry and down by one for each
            // eviction.
            PreferenceKey countKey = EntryHistory.COUNT_KEY;
            long count = ((Number)d_2.r(prefs, countKey, Long.valueOf(0L))).longValue();
            // Worked case: a stored count of 29 gives 29 + 1 == 30, so one entry is evicted and
            // the count drops to 28, and the put below stores 29 again. New entries therefore keep
            // the count at 29. A stored count of 30 or more skips eviction.
            if(count + 1L == 30L) {
               // Drops the smallest stored value before the count reaches the limit.
               synchronized(history) {
                  // The count is read again under the lock, so the decrement starts from the value
                  // current while the lock is held.
                  count = ((Number)d_2.r(prefs, countKey, Long.valueOf(0L))).longValue();
                  String oldestKeyName = "";
                  Set oldestSet = new HashSet();
                  String oldest = null;
                  Iterator entryIterator = prefs.asMap().entrySet().iterator();

                  // Scans every Set-valued preference, not only agent keys, and keeps the string
                  // that sorts first under String.compareTo. On a tie the first one found stays,
                  // because only a strictly greater candidate is replaced. Set values must be
                  // Strings, or the cast throws ClassCastException.
                  while(entryIterator.hasNext()) {
                     Map.Entry mapEntry = (Map.Entry)entryIterator.next();
                     if(mapEntry.getValue() instanceof Set) {
                        Set values = (Set)mapEntry.getValue();
                        Iterator valueIterator = values.iterator();

                        while(valueIterator.hasNext()) {
                           String candidate = (String)valueIterator.next();
                           if(oldest == null || oldest.compareTo(candidate) > 0) {
                              oldestKeyName = ((PreferenceKey)mapEntry.getKey()).name;
                              oldest = candidate;
                              oldestSet = values;
                           }
                        }
                     }
                  }

                  // The shrunk copy replaces the stored set for oldestKeyName, and the count is
                  // lowered by one to match the removal.
                  HashSet remaining = new HashSet(oldestSet);
                  remaining.remove(oldest);
                  prefs.set(i4_2.r(oldestKeyName), remaining);
                  countKey = EntryHistory.COUNT_KEY;
                  count -= 1L;
                  prefs.put(countKey, count);
               }
            }

            // Adds the entry to agent's set, raises the count by one and records the entry as the
            // last one, so a following call with the same entry takes the repeat branch above.
            HashSet updated = new HashSet((Collection)d_2.r(prefs, agentKey, new HashSet()));
            updated.add(entry);
            prefs.set(agentKey, updated);
            prefs.put(EntryHistory.COUNT_KEY, count + 1L);
            prefs.put(EntryHistory.LAST_ENTRY_KEY, entry);
         }

         // Returns null rather than Unit.INSTANCE, unlike the other branches.
         return null;
      case 2:
         boolean renamePermitted = ((Boolean)value).booleanValue();
         MediaBaseActivity renameActivity = (MediaBaseActivity)this.owner;
         Intrinsics.checkNotNullParameter(renameActivity, "$this_renameFile");
         String oldPath = (String)this.subject;
         Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
         String newPath = (String)this.target;
         Intrinsics.checkNotNullParameter(newPath, "$newPath");
         Function1 renameCallback = (Function1)this.callback;
         // Without permission, CallbackInvoker with 0 is posted to the UI thread and no lookup is
         // made.
         if(renamePermitted) {
            ArrayList items = StorageHelper.items;
            DocumentEntry pathEntry = StorageHelper.getDocumentFileForPath(renameActivity, oldPath);
            DocumentEntry document;
            // The document is looked up first with getDocumentFileForPath and, only when that
            // yields null, with findDocumentFile.
            if(pathEntry == null) {
               document = StorageHelper.findDocumentFile(renameActivity, oldPath);
            } else {
               document = pathEntry;
            }

            // The rename goes ahead only when a document was found and its directory flag agrees
            // with java.io.File's view of oldPath. File.isDirectory is false for a path that does
            // not exist, so such a path passes only when the document is not a directory. A
            // mismatch posts ToastFailureTask instead.
            if(document != null && (new File(oldPath)).isDirectory() == document.isDirectory()) {
               try {
                  // The rename runs off the UI thread in RenameFileTask. An exception while
                  // handing it over is printed, and CallbackInvoker with 1 is posted to the UI
                  // thread.
                  MediaUtils.runOffUiThread(new RenameFileTask(renameActivity, document, newPath, renameCallback, oldPath));
               } catch (Exception e) {
                  e.printStackTrace();
                  renameActivity.runOnUiThread(new CallbackInvoker(1, renameCallback));
               }
            } else {
               renameActivity.runOnUiThread(new ToastFailureTask(renameActivity, renameCallback, 1));
            }
         } else {
            renameActivity.runOnUiThread(new CallbackInvoker(0, renameCallback));
         }

         return Unit.INSTANCE;
      case 3:
         boolean canRename = ((Boolean)value).booleanValue();
         Context context = (MediaBaseActivity)this.owner;
         Intrinsics.checkNotNullParameter(context, "$this_renameCasually");
         ArrayList uris = (ArrayList)this.subject;
         String targetPath = (String)this.target;
         Intrinsics.checkNotNullParameter(targetPath, "$newPath");
         Function1 resultCallback = (Function1)this.callback;
         if(canRename) {
            ContentValues contentValues = new ContentValues();
            // Only the display-name column is set, to the name PathUtils.getFileName takes from
            // targetPath.
            contentValues.put("_display_name", PathUtils.getFileName(targetPath));

            try {
               ContentResolver resolver = context.getContentResolver();
               // Only the first URI in the list is updated. Success means update returned without
               // throwing. The callback runs on the calling thread, not posted to the UI thread as
               // in kind 2.
               Uri uri = (Uri)CollectionUtils.first(uris);
               resolver.update(uri, contentValues, (String)null, (String[])null);
               resultCallback.invoke(Boolean.valueOf(true));
            } catch (Exception e) {
               e.printStackTrace();
               resultCallback.invoke(Boolean.valueOf(false));
            }
         } else {
            resultCallback.invoke(Boolean.valueOf(false));
         }

         return Unit.INSTANCE;
      default:
         boolean granted = ((Boolean)value).booleanValue();
         m1_2 onResult = (m1_2)this.owner;
         MediaBaseActivity hostActivity = (MediaBaseActivity)this.subject;
         String folderPath = (String)this.callback;
         File folder = (File)this.target;
         if(!granted) {
            // A refused permission is recorded as a HideFileException before the callback gets
            // false on the calling thread.
            RuntimeSupport.getCrashReporter().recordException(new HideFileException("handle saf error. Activity:872"));
            onResult.invoke(Boolean.valueOf(false));
         } else {
            DocumentEntry folderEntry = StorageHelper.findDocumentFile(hostActivity, folderPath);
            // The folder must resolve to an existing directory; otherwise ErrorCallbackRunnable is
            // posted and no marker is made.
            if(folderEntry != null && folderEntry.exists() && folderEntry.isDirectory()) {
               // A .nomedia file is created through the document entry, then
               // MediaFileUtils.createNoMediaFile gets the folder's absolute path.
               // BooleanCallbackRunnable is posted to the UI thread only after both steps.
               folderEntry.createFile("", ".nomedia");
               String absolutePath = folder.getAbsolutePath();
               Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
               MediaFileUtils.createNoMediaFile(hostActivity, absolutePath);
               hostActivity.runOnUiThread(new BooleanCallbackRunnable(onResult, 1));
            } else {
               hostActivity.runOnUiThread(new ErrorCallbackRunnable(hostActivity, onResult, 0));
            }
         }

         return Unit.INSTANCE;
      }
   }
}
