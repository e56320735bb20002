/*
 * Continuation used when MediaViewActivity.openMedia suspends. On resume it stores the result and
 * calls openMedia again with this object, passing null as the first argument.
 */
package app.viewer;

import renmero.items.Media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;

public final class MediaBrowserContinuation extends ContinuationImpl {
   public MediaViewActivity activity;
   public String title;
   public Media.Type mediaType;
   public Ref.ObjectRef first;
   public Ref.ObjectRef second;
   public String subtitle;
   public final MediaViewActivity owner;
   public Object result;
   public int state;

   public MediaBrowserContinuation(MediaViewActivity owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entering, which marks the call as a resume rather
      // than a fresh start.
      state |= Integer.MIN_VALUE;
      return owner.openMedia(null, this);
   }
}
