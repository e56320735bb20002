/*
 * Persists two boolean flags in the app's SharedPreferences through delegates keyed
 * is_confirm_unlocking and is_disclaimer_confirmed, each constructed with false as its third
 * argument. The accessors forward to those delegates on every call rather than caching a value.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;

import connectivity.NetworkMonitor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

public final class PrefLocking {
   /**
    * Property references passed to the delegates: index 0 serves the confirm-unlocking accessors
    * and index 1 the disclaimer ones, so reordering the array means updating both pairs.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefLocking.class, "isConfirmUnlocking", "isConfirmUnlocking()Z", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefLocking.class, "isDisclaimerConfirmed", "isDisclaimerConfirmed()Z", 0))};
   private final SharedPreferences pref;
   private final ReadWriteProperty isConfirmUnlockingDelegate;
   private final ReadWriteProperty isDisclaimerConfirmedDelegate;

   public PrefLocking(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
      // Throws a NullPointerException if getAppPreferences returned null, so pref is non-null
      // before the delegates capture it.
      Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
      this.pref = preferences;
      this.isConfirmUnlockingDelegate = new NetworkMonitor(this.pref, "is_confirm_unlocking", false);
      this.isDisclaimerConfirmedDelegate = new NetworkMonitor(this.pref, "is_disclaimer_confirmed", false);
   }

   public final boolean isConfirmUnlocking() {
      return ((Boolean)this.isConfirmUnlockingDelegate.getValue(this, delegatedProperties[0])).booleanValue();
   }

   public final boolean isDisclaimerConfirmed() {
      return ((Boolean)this.isDisclaimerConfirmedDelegate.getValue(this, delegatedProperties[1])).booleanValue();
   }

   /**
    * The setter names drop the "is" of their getters but use the same delegates and keys.
    */
   public final void setConfirmUnlocking(boolean value) {
      this.isConfirmUnlockingDelegate.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
   }

   public final void setDisclaimerConfirmed(boolean value) {
      this.isDisclaimerConfirmedDelegate.setValue(this, delegatedProperties[1], Boolean.valueOf(value));
   }
}
