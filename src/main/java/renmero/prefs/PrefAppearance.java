/*
 * Exposes typed getters and setters for gallery layout settings, each backed by a
 * ReadWriteProperty delegate bound to one key in a single SharedPreferences store. Every accessor
 * calls its delegate's getValue or setValue on each use rather than keeping its own field. Cluster
 * and folder settings live under separate flat keys. The media settings travel together as one
 * MediaAppearance object kept as JSON through PrefAppearanceMediaDelegate, and the constructor
 * seeds that object from individual keys when none can be read. Column counts are split by screen
 * orientation, which is checked at call time.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Reflection;
import android.widget.ImageView.ScaleType;

import androidx.appcompat.widget.z_2;

import renmero.items.MediaAppearance;

import com.easy.apps.easygallerypro.R;

import media.FloatPrefDelegate;
import app.media2.GalleryUtils;

import connectivity.NetworkMonitor;

import app.gallery.AppContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.properties.ReadWriteProperty;

public final class PrefAppearance {
   public static final int ListFolderViewType = -1;
   public static final PrefAppearance.Companion Companion = new PrefAppearance.Companion((DefaultConstructorMarker)null);
   /**
    * Property references handed to the delegates, one per delegated accessor. Each accessor picks
    * its entry by position (clusterMargin is 0, mediaAppearance is 26), so adding or reordering an
    * entry means updating every index used below. PrefAppearanceMediaDelegate uses an entry's name
    * as its key only when its own key is null.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(PrefAppearance.class, "clusterMargin", "getClusterMargin()I", 0), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PrefAppearance.class, "clusterCorners", "getClusterCorners()I", 0)), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterColumnCountVert", "getClusterColumnCountVert()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterColumnCountHor", "getClusterColumnCountHor()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterDisplayName", "getClusterDisplayName()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterDisplayCount", "getClusterDisplayCount()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterDisplayInfo", "getClusterDisplayInfo()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterViewType", "getClusterViewType()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterNameSize", "getClusterNameSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterCountSize", "getClusterCountSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterInfoSize", "getClusterInfoSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "clusterInfoType", "getClusterInfoType()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderMargin", "getFolderMargin()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderCorners", "getFolderCorners()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderColumnCountVert", "getFolderColumnCountVert()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderColumnCountHor", "getFolderColumnCountHor()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderDisplayName", "getFolderDisplayName()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderDisplayCount", "getFolderDisplayCount()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderDisplayInfo", "getFolderDisplayInfo()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderDisplaySd", "getFolderDisplaySd()Z", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderViewType", "getFolderViewType()I", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderSdSize", "getFolderSdSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderNameSize", "getFolderNameSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderCountSize", "getFolderCountSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderInfoSize", "getFolderInfoSize()F", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "folderInfoType", "getFolderInfoType()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(PrefAppearance.class, "mediaAppearance", "getMediaAppearance()Lapp_common_api/items/MediaAppearance;", 0)};
   /**
    * Captured by every delegate below, and read directly by the constructor's seeding block for
    * the individual media keys.
    */
   private final SharedPreferences pref;
   /**
    * Cluster delegates: margin, corners, column counts and view type come back as Numbers read as
    * int, the display flags as Booleans, the sizes as Numbers read as float, and the info type as
    * a String, as the casts in the getters show.
    */
   private final ReadWriteProperty clusterMarginDelegate;
   private final ReadWriteProperty clusterCornersDelegate;
   private final ReadWriteProperty clusterColumnCountVertDelegate;
   private final ReadWriteProperty clusterColumnCountHorDelegate;
   private final ReadWriteProperty clusterDisplayNameDelegate;
   private final ReadWriteProperty clusterDisplayCountDelegate;
   private final ReadWriteProperty clusterDisplayInfoDelegate;
   private final ReadWriteProperty clusterViewTypeDelegate;
   private final ReadWriteProperty clusterNameSizeDelegate;
   private final ReadWriteProperty clusterCountSizeDelegate;
   private final ReadWriteProperty clusterInfoSizeDelegate;
   private final ReadWriteProperty clusterInfoTypeDelegate;
   /**
    * Folder delegates follow the same pattern as the cluster ones, adding an SD display flag and
    * its text size.
    */
   private final ReadWriteProperty folderMarginDelegate;
   private final ReadWriteProperty folderCornersDelegate;
   private final ReadWriteProperty folderColumnCountVertDelegate;
   private final ReadWriteProperty folderColumnCountHorDelegate;
   private final ReadWriteProperty folderDisplayNameDelegate;
   private final ReadWriteProperty folderDisplayCountDelegate;
   private final ReadWriteProperty folderDisplayInfoDelegate;
   private final ReadWriteProperty folderDisplaySdDelegate;
   private final ReadWriteProperty folderViewTypeDelegate;
   private final ReadWriteProperty folderSdSizeDelegate;
   private final ReadWriteProperty folderNameSizeDelegate;
   private final ReadWriteProperty folderCountSizeDelegate;
   private final ReadWriteProperty folderInfoSizeDelegate;
   private final ReadWriteProperty folderInfoTypeDelegate;
   /**
    * Holds all media layout settings as one MediaAppearance value, which reads back as null when
    * nothing parsable is stored.
    */
   private final ReadWriteProperty mediaAppearanceDelegate;

   public PrefAppearance(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // checkNotNullExpressionValue throws a NullPointerException if getAppPreferences returned
      // null, so pref is non-null before any delegate captures it.
      SharedPreferences preferences = ViewBehavior.getAppPreferences(context);
      Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
      this.pref = preferences;
      // pref must be assigned before this point because each delegate receives it in its
      // constructor.
      this.clusterMarginDelegate = new z_2(8, 1, this.pref, "cluster_margin");
      this.clusterCornersDelegate = new z_2(10, 1, this.pref, "cluster_corners");
      // Cluster column counts, display flags, view type and sizes use collection_* keys, while
      // margin, corners and info type use cluster_* keys; changing any key string leaves the value
      // already stored under the old key unread.
      this.clusterColumnCountVertDelegate = new z_2(3, 1, this.pref, "collection_column_count");
      this.clusterColumnCountHorDelegate = new z_2(5, 1, this.pref, "collection_column_count_hor");
      this.clusterDisplayNameDelegate = new NetworkMonitor(this.pref, "collection_display_name", true);
      this.clusterDisplayCountDelegate = new NetworkMonitor(this.pref, "collection_display_count", true);
      this.clusterDisplayInfoDelegate = new NetworkMonitor(this.pref, "collection_display_info", true);
      this.clusterViewTypeDelegate = new z_2(4, 1, this.pref, "collection_type");
      this.clusterNameSizeDelegate = new FloatPrefDelegate(this.pref, "collection_name_text_size", 13.0F);
      this.clusterCountSizeDelegate = new FloatPrefDelegate(this.pref, "collection_count_text_size", 12.0F);
      this.clusterInfoSizeDelegate = new FloatPrefDelegate(this.pref, "collection_info_text_size", 11.0F);
      // Reused in the seeding block as the fallback when media_info_type reads back as null.
      String defaultInfoType = "Auto";
      // Info types are kept as raw strings rather than InfoType values, so the setters accept any
      // non-null text.
      this.clusterInfoTypeDelegate = GalleryUtils.stringPreference(this.pref, "cluster_info_type", "Auto");
      this.folderMarginDelegate = new z_2(8, 1, this.pref, "folder_margin");
      this.folderCornersDelegate = new z_2(10, 1, this.pref, "folder_corners");
      this.folderColumnCountVertDelegate = new z_2(3, 1, this.pref, "folder_column_count");
      this.folderColumnCountHorDelegate = new z_2(5, 1, this.pref, "folder_column_count_hor");
      this.folderDisplayNameDelegate = new NetworkMonitor(this.pref, "folder_display_name", true);
      this.folderDisplayCountDelegate = new NetworkMonitor(this.pref, "folder_display_count", true);
      this.folderDisplayInfoDelegate = new NetworkMonitor(this.pref, "folder_display_info", true);
      this.folderDisplaySdDelegate = new NetworkMonitor(this.pref, "folder_display_sd", true);
      this.folderViewTypeDelegate = new z_2(0, 1, this.pref, "folder_type");
      this.folderSdSizeDelegate = new FloatPrefDelegate(this.pref, "folder_sd_text_size", 16.0F);
      this.folderNameSizeDelegate = new FloatPrefDelegate(this.pref, "folder_name_text_size", 13.0F);
      this.folderCountSizeDelegate = new FloatPrefDelegate(this.pref, "folder_count_text_size", 12.0F);
      this.folderInfoSizeDelegate = new FloatPrefDelegate(this.pref, "folder_info_text_size", 11.0F);
      this.folderInfoTypeDelegate = GalleryUtils.stringPreference(this.pref, "folder_info_type", "Auto");
      // Must be assigned before the getMediaAppearance call below, which would otherwise
      // dereference a null field. The null default means a missing or unreadable entry reads back
      // as null, which is what triggers seeding.
      this.mediaAppearanceDelegate = (ReadWriteProperty)(new PrefAppearanceMediaDelegate(this.pref, "media_appearance", (Object)null));
      // Builds the initial media appearance from the individual media keys
      if(this.getMediaAppearance() == null) {
         // Runs only when no MediaAppearance can be read from media_appearance, for example when
         // that key is absent or its JSON fails to parse.
         MediaAppearance ma = new MediaAppearance();
         // getInt, getBoolean and getFloat return their second argument when a key is absent, so a
         // store holding none of these keys yields margin 1, three columns in portrait and five in
         // landscape, names hidden for images and videos, and every other flag on.
         ma.setMediaMargin(this.pref.getInt("media_margin", 1));
         ma.setMediaColumnCountVert(this.pref.getInt("media_column_count", 3));
         ma.setMediaColumnCountHor(this.pref.getInt("media_column_count_hor", 5));
         ma.setImageDisplayName(this.pref.getBoolean("image_display_name", false));
         ma.setVideoDisplayName(this.pref.getBoolean("video_display_name", false));
         // The audio name flag is read from the key media_display_name, not from a key of its own.
         ma.setAudioDisplayName(this.pref.getBoolean("media_display_name", true));
         ma.setMediaDisplayInfo(this.pref.getBoolean("media_display_info", true));
         ma.setMediaDisplaySD(this.pref.getBoolean("media_display_sd", true));
         ma.setMediaDisplayTag(this.pref.getBoolean("media_display_tag", true));
         // Absent keys give 11 for the three name sizes and the info size, and 16 for the SD and
         // tag sizes.
         ma.setImageNameSize(this.pref.getFloat("image_text_size", 11.0F));
         ma.setVideoNameSize(this.pref.getFloat("video_text_size", 11.0F));
         ma.setAudioNameSize(this.pref.getFloat("audio_text_size", 11.0F));
         ma.setMediaInfoSize(this.pref.getFloat("media_info_text_size", 11.0F));
         ma.setMediaSdSize(this.pref.getFloat("media_sd_text_size", 16.0F));
         ma.setMediaTagSize(this.pref.getFloat("media_tag_text_size", 16.0F));
         // getString returns Auto only when the key is absent; the ternary on the next line covers
         // a null return.
         String infoTypeName = this.pref.getString("media_info_type", "Auto");
         // valueOf matches the text against InfoType constant names exactly and case-sensitively:
         // Auto or DateTaken parse, while text such as auto throws IllegalArgumentException out of
         // the constructor.
         ma.setMediaInfoType(InfoType.valueOf(infoTypeName != null?infoTypeName:defaultInfoType));
         // Stores the built object as JSON, so later constructions skip this block as long as that
         // JSON still parses; the individual keys read above are left in place.
         this.setMediaAppearance(ma);
      }

   }

   /**
    * Kept private, so callers reach the per-orientation cluster counts only through
    * getClusterColumnCount and setClusterColumnCount.
    */
   private final int getClusterColumnCountHor() {
      return ((Number)this.clusterColumnCountHorDelegate.getValue(this, delegatedProperties[3])).intValue();
   }

   private final int getClusterColumnCountVert() {
      return ((Number)this.clusterColumnCountVertDelegate.getValue(this, delegatedProperties[2])).intValue();
   }

   private final void setClusterColumnCountHor(int value) {
      this.clusterColumnCountHorDelegate.setValue(this, delegatedProperties[3], Integer.valueOf(value));
   }

   private final void setClusterColumnCountVert(int value) {
      this.clusterColumnCountVertDelegate.setValue(this, delegatedProperties[2], Integer.valueOf(value));
   }

   /**
    * Chooses by orientation at call time: portrait reads collection_column_count, anything else
    * reads collection_column_count_hor. A value of 4 set in portrait is therefore not returned
    * after rotating to landscape, where the horizontal key is read instead.
    */
   public final int getClusterColumnCount() {
      int count;
      if(GalleryUtils.isPortrait(AppContext.getContext())) {
         count = this.getClusterColumnCountVert();
      } else {
         count = this.getClusterColumnCountHor();
      }

      return count;
   }

   /**
    * Each getter casts to Number or Boolean, so the delegate at the given index must return that
    * boxed type or the cast throws ClassCastException.
    */
   public final int getClusterCorners() {
      return ((Number)this.clusterCornersDelegate.getValue(this, delegatedProperties[1])).intValue();
   }

   public final float getClusterCountSize() {
      return ((Number)this.clusterCountSizeDelegate.getValue(this, delegatedProperties[9])).floatValue();
   }

   public final boolean getClusterDisplayCount() {
      return ((Boolean)this.clusterDisplayCountDelegate.getValue(this, delegatedProperties[5])).booleanValue();
   }

   public final boolean getClusterDisplayInfo() {
      return ((Boolean)this.clusterDisplayInfoDelegate.getValue(this, delegatedProperties[6])).booleanValue();
   }

   public final boolean getClusterDisplayName() {
      return ((Boolean)this.clusterDisplayNameDelegate.getValue(this, delegatedProperties[4])).booleanValue();
   }

   public final float getClusterInfoSize() {
      return ((Number)this.clusterInfoSizeDelegate.getValue(this, delegatedProperties[10])).floatValue();
   }

   /**
    * Returned exactly as stored, without conversion to InfoType.
    */
   public final String getClusterInfoType() {
      return (String)this.clusterInfoTypeDelegate.getValue(this, delegatedProperties[11]);
   }

   public final int getClusterMargin() {
      return ((Number)this.clusterMarginDelegate.getValue(this, delegatedProperties[0])).intValue();
   }

   public final float getClusterNameSize() {
      return ((Number)this.clusterNameSizeDelegate.getValue(this, delegatedProperties[8])).floatValue();
   }

   public final int getClusterViewType() {
      return ((Number)this.clusterViewTypeDelegate.getValue(this, delegatedProperties[7])).intValue();
   }

   /**
    * Same orientation split as getClusterColumnCount, over folder_column_count and
    * folder_column_count_hor.
    */
   public final int getFolderColumnCount() {
      int count;
      if(GalleryUtils.isPortrait(AppContext.getContext())) {
         count = this.getFolderColumnCountVert();
      } else {
         count = this.getFolderColumnCountHor();
      }

      return count;
   }

   /**
    * Unlike their cluster counterparts, the per-orientation folder accessors are public, so a
    * caller can read or write one orientation whatever the current one is.
    */
   public final int getFolderColumnCountHor() {
      return ((Number)this.folderColumnCountHorDelegate.getValue(this, delegatedProperties[15])).intValue();
   }

   public final int getFolderColumnCountVert() {
      return ((Number)this.folderColumnCountVertDelegate.getValue(this, delegatedProperties[14])).intValue();
   }

   public final int getFolderCorners() {
      return ((Number)this.folderCornersDelegate.getValue(this, delegatedProperties[13])).intValue();
   }

   public final float getFolderCountSize() {
      return ((Number)this.folderCountSizeDelegate.getValue(this, delegatedProperties[23])).floatValue();
   }

   public final boolean getFolderDisplayCount() {
      return ((Boolean)this.folderDisplayCountDelegate.getValue(this, delegatedProperties[17])).booleanValue();
   }

   public final boolean getFolderDisplayInfo() {
      return ((Boolean)this.folderDisplayInfoDelegate.getValue(this, delegatedProperties[18])).booleanValue();
   }

   public final boolean getFolderDisplayName() {
      return ((Boolean)this.folderDisplayNameDelegate.getValue(this, delegatedProperties[16])).booleanValue();
   }

   public final boolean getFolderDisplaySd() {
      return ((Boolean)this.folderDisplaySdDelegate.getValue(this, delegatedProperties[19])).booleanValue();
   }

   public final float getFolderInfoSize() {
      return ((Number)this.folderInfoSizeDelegate.getValue(this, delegatedProperties[24])).floatValue();
   }

   public final String getFolderInfoType() {
      return (String)this.folderInfoTypeDelegate.getValue(this, delegatedProperties[25]);
   }

   public final int getFolderMargin() {
      return ((Number)this.folderMarginDelegate.getValue(this, delegatedProperties[12])).intValue();
   }

   public final float getFolderNameSize() {
      return ((Number)this.folderNameSizeDelegate.getValue(this, delegatedProperties[22])).floatValue();
   }

   public final float getFolderSdSize() {
      return ((Number)this.folderSdSizeDelegate.getValue(this, delegatedProperties[21])).floatValue();
   }

   public final int getFolderViewType() {
      return ((Number)this.folderViewTypeDelegate.getValue(this, delegatedProperties[20])).intValue();
   }

   /**
    * Can return null if, after construction, the stored JSON is removed or no longer parses, since
    * the delegate's default is null.
    */
   public final MediaAppearance getMediaAppearance() {
      return (MediaAppearance)this.mediaAppearanceDelegate.getValue(this, delegatedProperties[26]);
   }

   /**
    * Writes to the vertical or horizontal key according to the orientation at call time, matching
    * getClusterColumnCount, so a set followed by a get in the same orientation returns the value
    * just written.
    */
   public final void setClusterColumnCount(int value) {
      if(GalleryUtils.isPortrait(AppContext.getContext())) {
         this.setClusterColumnCountVert(value);
      } else {
         this.setClusterColumnCountHor(value);
      }

   }

   public final void setClusterCorners(int value) {
      this.clusterCornersDelegate.setValue(this, delegatedProperties[1], Integer.valueOf(value));
   }

   public final void setClusterCountSize(float value) {
      this.clusterCountSizeDelegate.setValue(this, delegatedProperties[9], Float.valueOf(value));
   }

   public final void setClusterDisplayCount(boolean value) {
      this.clusterDisplayCountDelegate.setValue(this, delegatedProperties[5], Boolean.valueOf(value));
   }

   public final void setClusterDisplayInfo(boolean value) {
      this.clusterDisplayInfoDelegate.setValue(this, delegatedProperties[6], Boolean.valueOf(value));
   }

   public final void setClusterDisplayName(boolean value) {
      this.clusterDisplayNameDelegate.setValue(this, delegatedProperties[4], Boolean.valueOf(value));
   }

   public final void setClusterInfoSize(float value) {
      this.clusterInfoSizeDelegate.setValue(this, delegatedProperties[10], Float.valueOf(value));
   }

   public final void setClusterInfoType(String value) {
      // checkNotNullParameter throws a NullPointerException on null before anything is written.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.clusterInfoTypeDelegate.setValue(this, delegatedProperties[11], value);
   }

   public final void setClusterMargin(int value) {
      this.clusterMarginDelegate.setValue(this, delegatedProperties[0], Integer.valueOf(value));
   }

   public final void setClusterNameSize(float value) {
      this.clusterNameSizeDelegate.setValue(this, delegatedProperties[8], Float.valueOf(value));
   }

   public final void setClusterViewType(int value) {
      this.clusterViewTypeDelegate.setValue(this, delegatedProperties[7], Integer.valueOf(value));
   }

   /**
    * Orientation-dependent, like setClusterColumnCount: in portrait it changes only
    * folder_column_count.
    */
   public final void setFolderColumnCount(int value) {
      if(GalleryUtils.isPortrait(AppContext.getContext())) {
         this.setFolderColumnCountVert(value);
      } else {
         this.setFolderColumnCountHor(value);
      }

   }

   public final void setFolderColumnCountHor(int value) {
      this.folderColumnCountHorDelegate.setValue(this, delegatedProperties[15], Integer.valueOf(value));
   }

   public final void setFolderColumnCountVert(int value) {
      this.folderColumnCountVertDelegate.setValue(this, delegatedProperties[14], Integer.valueOf(value));
   }

   public final void setFolderCorners(int value) {
      this.folderCornersDelegate.setValue(this, delegatedProperties[13], Integer.valueOf(value));
   }

   public final void setFolderCountSize(float value) {
      this.folderCountSizeDelegate.setValue(this, delegatedProperties[23], Float.valueOf(value));
   }

   public final void setFolderDisplayCount(boolean value) {
      this.folderDisplayCountDelegate.setValue(this, delegatedProperties[17], Boolean.valueOf(value));
   }

   public final void setFolderDisplayInfo(boolean value) {
      this.folderDisplayInfoDelegate.setValue(this, delegatedProperties[18], Boolean.valueOf(value));
   }

   public final void setFolderDisplayName(boolean value) {
      this.folderDisplayNameDelegate.setValue(this, delegatedProperties[16], Boolean.valueOf(value));
   }

   public final void setFolderDisplaySd(boolean value) {
      this.folderDisplaySdDelegate.setValue(this, delegatedProperties[19], Boolean.valueOf(value));
   }

   public final void setFolderInfoSize(float value) {
      this.folderInfoSizeDelegate.setValue(this, delegatedProperties[24], Float.valueOf(value));
   }

   public final void setFolderInfoType(String value) {
      // Same null check as setClusterInfoType; any other string is stored unchanged.
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.folderInfoTypeDelegate.setValue(this, delegatedProperties[25], value);
   }

   public final void setFolderMargin(int value) {
      this.folderMarginDelegate.setValue(this, delegatedProperties[12], Integer.valueOf(value));
   }

   public final void setFolderNameSize(float value) {
      this.folderNameSizeDelegate.setValue(this, delegatedProperties[22], Float.valueOf(value));
   }

   public final void setFolderSdSize(float value) {
      this.folderSdSizeDelegate.setValue(this, delegatedProperties[21], Float.valueOf(value));
   }

   public final void setFolderViewType(int value) {
      this.folderViewTypeDelegate.setValue(this, delegatedProperties[20], Integer.valueOf(value));
   }

   /**
    * Serialises the whole object under media_appearance, replacing every media setting at once, so
    * changing a single field means writing back a complete object.
    */
   public final void setMediaAppearance(MediaAppearance appearance) {
      this.mediaAppearanceDelegate.setValue(this, delegatedProperties[26], appearance);
   }

   /**
    * Has no members; the constructor taking a marker only forwards to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Image framing options. Each pairs a string resource for its label with the
    * ImageView.ScaleType it applies: Fit scales to fit and centres, Crop fills and centre-crops,
    * and Fill stretches along both axes independently.
    */
   public static enum Framing {
      Fit(R.string.str_fit_to_center, ScaleType.FIT_CENTER),
      Crop(R.string.str_crop_to_center, ScaleType.CENTER_CROP),
      Fill(R.string.str_fill_xy, ScaleType.FIT_XY);

      /**
       * Built once from values(), giving callers a fixed list of the constants in declaration
       * order.
       */
      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
      private final ScaleType scaleType;
      private final int textRes;

      /**
       * Takes the label first and the scale type second, the order used by the constant
       * declarations above.
       */
      private Framing(int textRes, ScaleType scaleType) {
         this.textRes = textRes;
         this.scaleType = scaleType;
      }

      public static EnumEntries getEntries() {
         return entries;
      }

      public final ScaleType getScaleType() {
         return this.scaleType;
      }

      public final int getTextRes() {
         return this.textRes;
      }
   }

   /**
    * Choices for the detail shown under an item, each carrying the string resource for its label.
    */
   public static enum InfoType {
      /**
       * Constant names double as stored text, because the constructor parses media_info_type with
       * valueOf; renaming a constant stops values saved under the old name from parsing.
       */
      Auto(R.string.auto_by_sort),
      DateModify(R.string.date_modify),
      DateTaken(R.string.date_created),
      Location(R.string.file_location),
      Resolution(R.string.resolution),
      Size(R.string.size),
      SizeAndResolution(R.string.size_and_resolution),
      Tags(R.string.tags);

      /**
       * Built once from values(), in declaration order, so Auto comes first.
       */
      private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
      private final int textRes;

      private InfoType(int textRes) {
         this.textRes = textRes;
      }

      public static EnumEntries getEntries() {
         return entries;
      }

      public final int getTextRes() {
         return this.textRes;
      }
   }
}
