package renmero.prefs;

import app.media.ViewBehavior;

import reflect.DateFieldProperty;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.c_2;

import connectivity.NetworkMonitor;

import app.collections.Intrinsics;
import app.collections.PropertyReference1;
import app.collections.Reflection;

import delegates.PrefDelegate;

/**
 * Two stored flags about locking, both false until first set.
 */
public final class PrefLocking {
   /**
    * Indices 0 and 1 are hard-coded in the accessors below, so keep them in step with the order of
    * this array.
    */
   static final DateFieldProperty[] delegatedProperties = new DateFieldProperty[]{new PropertyReference1(PrefLocking.class, "isConfirmUnlocking", "isConfirmUnlocking()Z"), c_2.u(Reflection.factory, PrefLocking.class, "isDisclaimerConfirmed", "isDisclaimerConfirmed()Z")};
   private final SharedPreferences pref;
   private final PrefDelegate isConfirmUnlockingDelegate;
   private final PrefDelegate isDisclaimerConfirmedDelegate;

   public PrefLocking(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
      Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
      this.pref = preferences;
      // These key strings are what is stored. Changing one makes a previously saved flag read as
      // false again.
      this.isConfirmUnlockingDelegate = new NetworkMonitor(this.pref, "is_confirm_unlocking", false);
      this.isDisclaimerConfirmedDelegate = new NetworkMonitor(this.pref, "is_disclaimer_confirmed", false);
   }

   public final boolean isConfirmUnlocking() {
      return ((Boolean)this.isConfirmUnlockingDelegate.getValue(this, delegatedProperties[0])).booleanValue();
   }

   public final boolean isDisclaimerConfirmed() {
      return ((Boolean)this.isDisclaimerConfirmedDelegate.getValue(this, delegatedProperties[1])).booleanValue();
   }

   public final void setConfirmUnlocking(boolean value) {
      this.isConfirmUnlockingDelegate.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
   }

   public final void setDisclaimerConfirmed(boolean value) {
      this.isDisclaimerConfirmedDelegate.setValue(this, delegatedProperties[1], Boolean.valueOf(value));
   }
}
