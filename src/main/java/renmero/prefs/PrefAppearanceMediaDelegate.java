/*
 * Adapts a Kotlin delegated property to a single SharedPreferences string entry that holds JSON,
 * converting through ClusterGson in both directions.
 */
package renmero.prefs;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import renmero.items.MediaAppearance;

import app.media2.ClusterGson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

// Stores a MediaAppearance as JSON under the given key, or under the property name when the key is null
public final class PrefAppearanceMediaDelegate implements ReadWriteProperty {
   final SharedPreferences preferences;
   final String key;
   /**
    * Returned whenever nothing usable is stored; PrefAppearance passes null here.
    */
   final Object defaultValue;

   public PrefAppearanceMediaDelegate(SharedPreferences preferences, String key, Object defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public Object getValue(Object thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      SharedPreferences prefs = this.preferences;
      String prefKey = this.key;
      // Reads with an empty-string default, so an absent key reaches the parser as empty text. A
      // null parse result, or any exception (its stack trace is printed), yields defaultValue
      // instead.
      String json = prefs.getString(prefKey == null?property.getName():prefKey, "");
      Object result;
      try {
         result = ClusterGson.INSTANCE.fromJson(MediaAppearance.class, json);
         if(result == null) {
            result = this.defaultValue;
         }
      } catch (Exception e) {
         e.printStackTrace();
         result = this.defaultValue;
      }

      return result;
   }

   @Override
   public void setValue(Object thisRef, KProperty property, Object value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      SharedPreferences.Editor editor = this.preferences.edit();
      String prefKey = this.key;
      if(prefKey == null) {
         prefKey = property.getName();
      }

      // apply() updates the in-memory store at once and writes to disk in the background, so a
      // getValue call right afterwards already sees the new JSON.
      editor.putString(prefKey, ClusterGson.INSTANCE.toJson(value)).apply();
   }
}
