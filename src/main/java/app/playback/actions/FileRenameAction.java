/*
 * Runs one of four callbacks chosen by kind, each fed one value. Kind 0 receives the playback
 * service binder, which ServiceConnectionHolder passes on connect, and starts the delayed intent
 * launch once the activity is resumed. Kind 2 renames a file through its DocumentFile after a
 * permission result. Kind 3 renames a MediaStore entry by display name. Any other kind creates a
 * .nomedia marker in a folder. The meaning of owner, subject, callback and target changes with
 * kind, so a wrong pairing fails with ClassCastException only when invoked. Every branch returns
 * Unit.
 */
package app.playback.actions;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import renmero.simplemobiles.HideFileException;

import kotlin.collections.CollectionsKt;


import kotlinx.coroutines.CoroutineScopeKt;

import androidx.documentfile.provider.DocumentFile;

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

import app.playback.DelayedIntentLauncherKt;
import app.playback.PlaybackBinder;
import app.playback.connection.PlaybackLifecycleObserver;



import app.storage2.BooleanCallbackRunnable;
import app.storage2.CallbackInvoker;
import app.storage2.ErrorCallbackRunnable;
import app.storage2.MediaUtils;
import app.storage2.PathUtils;
import app.storage2.RenameFileTask;
import app.storage2.StorageHelper;
import app.storage2.ToastFailureTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Holds the app's own part of app.playback.FileRenameAction (kinds 0, 2, 3 and the default); its
 * kind 1 is a copy of Firebase's heartbeat storage internals and stays out of the build (README).
 * One Function1 whose kind picks the branch. The four fields hold different objects per kind, as
 * the casts in each branch show.
 */
public final class FileRenameAction implements Function1 {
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
         FragmentActivity activity = (FragmentActivity)this.owner;
         Intent intent = (Intent)this.subject;
         Function1 onConnected = (Function1)this.callback;
         Ref.ObjectRef connectionRef = (Ref.ObjectRef)this.target;
         Intrinsics.checkNotNullParameter(playBinder, "playBinder");
         Lifecycle.State resumed = Lifecycle.State.RESUMED;
         Lifecycle registry = activity.getLifecycle();
         Lifecycle.State state = registry.getCurrentState();
         // Already resumed: launch right away, but only while the lifecycle scope is still active.
         if(state == resumed) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            if(CoroutineScopeKt.isActive(lifecycleScope)) {
               kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> launcher = (scope, cont) -> DelayedIntentLauncherKt.DelayedIntentLauncher(scope, activity, intent, onConnected, playBinder, connectionRef, cont);
               // 3 = default context and start arguments
               kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launcher);
            }
         } else if(state != Lifecycle.State.DESTROYED) {
            // Not yet resumed but not destroyed: an observer waits for RESUMED and launches then.
            // A destroyed activity gets neither path, so the binder is dropped without a launch.
            registry.addObserver(new PlaybackLifecycleObserver(resumed, activity, activity, intent, onConnected, playBinder, connectionRef));
         }

         return Unit.INSTANCE;
      case 2:
         boolean renamePermitted = ((Boolean)value).booleanValue();
         MediaBaseActivity renameActivity = (MediaBaseActivity)this.owner;
         Intrinsics.checkNotNullParameter(renameActivity, "$this_renameFile");
         String oldPath = (String)this.subject;
         Intrinsics.checkNotNullParameter(oldPath, "$oldPath");
         String newPath = (String)this.target;
         Intrinsics.checkNotNullParameter(newPath, "$newPath");
         Function1 renameCallback = (Function1)this.callback;
         // renamePermitted carries the earlier permission result. When it is false,
         // CallbackInvoker kind 0 runs on the UI thread and storage is not touched.
         if(renamePermitted) {
            // The direct lookup by path is tried first. findDocumentFile is used only when that
            // lookup returns null.
            DocumentFile pathEntry = StorageHelper.getDocumentFileForPath(renameActivity, oldPath);
            DocumentFile document;
            if(pathEntry == null) {
               document = StorageHelper.findDocumentFile(renameActivity, oldPath);
            } else {
               document = pathEntry;
            }

            // The document must agree with the file system on being a folder. For example, a
            // folder path that resolves to a plain-file document goes to ToastFailureTask. A path
            // missing on disk counts as not a directory, so only file documents pass then.
            if(document != null && (new File(oldPath)).isDirectory() == document.isDirectory()) {
               try {
                  // RenameFileTask does the rename off the UI thread and receives the callback and
                  // the old path. An exception while handing it over is printed and reported
                  // through CallbackInvoker kind 1 on the UI thread.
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
            // Only the name that PathUtils.getFileName takes from targetPath is written, into the
            // MediaStore display-name column.
            contentValues.put("_display_name", PathUtils.getFileName(targetPath));

            try {
               ContentResolver resolver = context.getContentResolver();
               // Only the first URI of the list is updated. An empty list makes first throw
               // NoSuchElementException; the catch turns that into false, as it does any resolver
               // failure.
               Uri uri = (Uri)CollectionsKt.first(uris);
               resolver.update(uri, contentValues, (String)null, (String[])null);
               // Unlike kind 2, the result goes to the callback on the calling thread, not through
               // runOnUiThread.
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
         Function1 onResult = (Function1)this.owner;
         MediaBaseActivity hostActivity = (MediaBaseActivity)this.subject;
         String folderPath = (String)this.callback;
         File folder = (File)this.target;
         // Without access, the failure is recorded in Crashlytics and the callback gets false
         // directly, on the calling thread.
         if(!granted) {
            FirebaseCrashlytics.getInstance().recordException(new HideFileException("handle saf error. Activity:872"));
            onResult.invoke(Boolean.valueOf(false));
         } else {
            DocumentFile folderEntry = StorageHelper.findDocumentFile(hostActivity, folderPath);
            // The folder must exist and be a directory. Otherwise ErrorCallbackRunnable reports on
            // the UI thread.
            if(folderEntry != null && folderEntry.exists() && folderEntry.isDirectory()) {
               // The marker is created through the document tree and then again by absolute path
               // with MediaFileUtils. After that, BooleanCallbackRunnable kind 1 reports on the UI
               // thread.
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
