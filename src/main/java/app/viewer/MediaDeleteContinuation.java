/*
 * Continuation for MediaViewActivity.openSortedMedia. On resume it keeps the result, sets the sign
 * bit of state and calls openSortedMedia again with this object and null for both other arguments.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaDeleteContinuation extends ContinuationImpl {
   public MediaViewActivity host;
   public final MediaViewActivity owner;
   public Object result;
   public int state;

   public MediaDeleteContinuation(MediaViewActivity owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      state |= Integer.MIN_VALUE;
      return owner.openSortedMedia(null, null, this);
   }
}
