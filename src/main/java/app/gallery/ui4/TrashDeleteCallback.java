/*
 * Reacts to the boolean outcome of a delete by notifying other screens and the caller, and then
 * calls AppHelper.launchInLifecycle on the activity in every case. Kind 0 and the default branch
 * differ in how update_all is sent and in whether anything is sent on failure.
 */
package app.gallery.ui4;

import android.content.Intent;

import renmero.items.Media;

import androidx.core.os.BundleKt;

import app.gallery.AppHelper;
import progress.FileOperationOwner;
import app.media2.GalleryUtils;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public final class TrashDeleteCallback implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster;
  public final kotlin.jvm.internal.FunctionReferenceImpl callback;
  public final Media media;
  public final MediaBaseActivity activity;

  public TrashDeleteCallback(androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster, kotlin.jvm.functions.Function1 callback, Media media, MediaBaseActivity mediaBaseActivity, int kind) {
    this.kind = kind;
    this.broadcaster = broadcaster;
    // The cast requires a Kotlin function reference; passing any other Function1 throws
    // ClassCastException here.
    this.callback = (kotlin.jvm.internal.FunctionReferenceImpl) callback;
    this.media = media;
    this.activity = mediaBaseActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    MediaBaseActivity activity = this.activity;
    Media media = this.media;
    kotlin.jvm.internal.FunctionReferenceImpl callback = this.callback;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster = this.broadcaster;
    int kind = this.kind;
    // A null argument throws NullPointerException when unboxed.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    switch (kind) {
      case 0:
        // Kind 0: on success, update_trash goes through the given broadcaster, update_all with
        // delete_medias set to true goes through GalleryUtils, and the callback receives the
        // media. On failure, only that update_all is sent.
        if (booleanValue) {
          Intent intent = new Intent("update_trash");
          broadcaster.sendBroadcast(intent);
          GalleryUtils.sendLocalBroadcast("update_all", BundleKt.bundleOf(new Pair("delete_medias", Boolean.TRUE)));
          ((kotlin.jvm.functions.Function1) callback).invoke(media);
        } else {
          GalleryUtils.sendLocalBroadcast("update_all", BundleKt.bundleOf(new Pair("delete_medias", Boolean.TRUE)));
        }
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(activity);
        return unit;
      default:
        // Other kinds: on success, both update_trash and a plain update_all go through the given
        // broadcaster before the callback runs. On failure, nothing is sent.
        if (booleanValue) {
          Intent intent2 = new Intent("update_trash");
          broadcaster.sendBroadcast(intent2);
          Intent intent3 = new Intent("update_all");
          broadcaster.sendBroadcast(intent3);
          ((kotlin.jvm.functions.Function1) callback).invoke(media);
        }
        AtomicReference reference2 = FileOperationOwner.current;
        AppHelper.launchInLifecycle(activity);
        return unit;
    }
  }
}
