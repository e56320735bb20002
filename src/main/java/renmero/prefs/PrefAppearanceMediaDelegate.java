package renmero.prefs;

import reflect.DateFieldProperty;

import android.content.SharedPreferences;

import renmero.items.MediaAppearance;

import app.media2.ClusterGson;

import runtime.PropertyImpl;
import app.collections.Intrinsics;

import delegates.PrefDelegate;

// Stores a MediaAppearance as JSON under the given key, or under the property name when the key is null
public final class PrefAppearanceMediaDelegate implements PrefDelegate {
   final SharedPreferences preferences;
   final String key;
   final Object defaultValue;

   public PrefAppearanceMediaDelegate(SharedPreferences preferences, String key, Object defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public Object getValue(Object thisRef, DateFieldProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      SharedPreferences prefs = this.preferences;
      String prefKey = this.key;
      // A missing key reads as an empty string, which goes to the parser like any other text.
      String json = prefs.getString(prefKey == null?((PropertyImpl)property).name:prefKey, "");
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
   public void setValue(Object thisRef, DateFieldProperty property, Object value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      SharedPreferences.Editor editor = this.preferences.edit();
      String prefKey = this.key;
      if(prefKey == null) {
         prefKey = ((PropertyImpl)property).name;
      }

      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a following getValue already sees the new JSON.
      editor.putString(prefKey, ClusterGson.INSTANCE.toJson(value)).apply();
   }
}
