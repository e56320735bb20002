/*
 * Tracks which Media.Type values the gallery shows, in three separately stored sets: one for the
 * normal gallery, one used when GalleryUtils.isPickIntent is set and one when isViewIntent is set.
 * Each set is kept as Gson JSON of a Types object in a string preference and is read back through
 * Types.Companion.from. types() chooses which set applies. Every setter of a set pushes a fresh
 * types() result into typesFlow, so observers see the change.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.z_2;

import renmero.items.Media;

import app.media2.ClusterGson;
import app.media2.GalleryUtils;

import java.util.HashSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.collections.CollectionsKt;

import kotlin.properties.ReadWriteProperty;

public final class PrefTypes {

    public static final class Types {

        private final HashSet<Media.Type> set = new HashSet<>();

        public final HashSet<Media.Type> getSet() {
            return this.set;
        }

        @Override
        public String toString() {
            // This JSON is what the string preferences hold; from() parses it back.
            String json = ClusterGson.gson.toJson(this);
            return json;
        }

        public static final Companion Companion = new Companion(null);

        public static final class Companion {

            /**
             * A null result or any parse failure yields an empty set, so an unreadable preference
             * reads as no types selected instead of throwing.
             */
            public final Types from(String json) {
                try {
                    Types types = (Types) ClusterGson.INSTANCE.fromJson(Types.class, json);
                    if (types == null) {
                        types = new Types();
                    }
                    return types;
                } catch (Exception e) {
                    return new Types();
                }
            }

            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public PrefTypes(
            Context context,
            PrefSettings prefSettings
    ) {
        this.prefSettings = prefSettings;
        pref = ViewBehavior.getAppPreferences(context);

        // Only the normal gallery set starts with IMAGE and VIDEO; the pick and open sets start
        // empty.
        Types types = new Types();
        types.getSet().add(Media.Type.IMAGE);
        types.getSet().add(Media.Type.VIDEO);
        String allTypePref = types.toString();
        typePrefJsonDelegate = GalleryUtils.stringPreference(pref, "gallery_type_set", allTypePref);

        typePrefJsonPickDelegate = GalleryUtils.stringPreference(pref, "gallery_type_set_pick", new Types().toString());

        typePrefJsonOpenDelegate = GalleryUtils.stringPreference(pref, "gallery_type_set_open", new Types().toString());

        typesVarDelegate = new z_2(1, 1, pref, "types_variant");
        // Must come last, because types() reads prefSettings and the delegates, which would still
        // be null if this ran earlier.
        typesFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(types());
    }

    /** The selected types now and after every change of a type set. */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<Media.Type>> typesFlow;

    private final PrefSettings prefSettings;

    private final SharedPreferences pref;

    private final ReadWriteProperty typePrefJsonDelegate;

    private final ReadWriteProperty typePrefJsonPickDelegate;

    private final ReadWriteProperty typePrefJsonOpenDelegate;

    private final ReadWriteProperty typesVarDelegate;

    static final /* synthetic */ KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(PrefTypes.class, "typePrefJson", "getTypePrefJson()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefTypes.class, "typePrefJsonPick", "getTypePrefJsonPick()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefTypes.class, "typePrefJsonOpen", "getTypePrefJsonOpen()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(PrefTypes.class, "typesVar", "getTypesVar()I", 0),

    };

    private String getTypePrefJson() {
        return (String) typePrefJsonDelegate.getValue(this, delegatedProperties[0]);
    }

    private void setTypePrefJson(String value) {
        typePrefJsonDelegate.setValue(this, delegatedProperties[0], value);
        // Publishes types(), not the value just written. In pick or view mode the flow therefore
        // carries that mode's set.
        typesFlow.setValue(types());
    }

    private String getTypePrefJsonPick() {
        return (String) typePrefJsonPickDelegate.getValue(this, delegatedProperties[1]);
    }

    private void setTypePrefJsonPick(String value) {
        typePrefJsonPickDelegate.setValue(this, delegatedProperties[1], value);
        typesFlow.setValue(types());
    }

    private String getTypePrefJsonOpen() {
        return (String) typePrefJsonOpenDelegate.getValue(this, delegatedProperties[2]);
    }

    private void setTypePrefJsonOpen(String value) {
        typePrefJsonOpenDelegate.setValue(this, delegatedProperties[2], value);
        typesFlow.setValue(types());
    }

    private Types getTypes() {
        return Types.Companion.from(getTypePrefJson());
    }

    private Types getTypesPick() {
        return Types.Companion.from(getTypePrefJsonPick());
    }

    private Types getTypesOpen() {
        return Types.Companion.from(getTypePrefJsonOpen());
    }

    public int getTypesVar() {
        return ((Number) typesVarDelegate.getValue(this, delegatedProperties[3])).intValue();
    }

    public void setTypesVar(int value) {
        typesVarDelegate.setValue(this, delegatedProperties[3], value);
    }

    /**
     * Empties only the set for the current mode, checking pick before view.
     */
    public final void clear() {
        if (GalleryUtils.isPickIntent) {
            setTypePrefJsonPick(new Types().toString());
        } else if (GalleryUtils.isViewIntent) {
            setTypePrefJsonOpen(new Types().toString());
        } else {
            setTypePrefJson(new Types().toString());
        }
    }

    /**
     * Toggles type in the current mode's set. contains is read before the clear, so with mixing
     * off the set ends with at most one type: {IMAGE} plus VIDEO gives {VIDEO}, and {IMAGE} plus
     * IMAGE gives {}. With mixing on, {IMAGE} plus VIDEO gives {IMAGE, VIDEO}.
     */
    public final void switchGalleryType1(Media.Type type) {
        Types typePref;
        if (GalleryUtils.isPickIntent) {
            typePref = getTypesPick();
        } else if (GalleryUtils.isViewIntent) {
            typePref = getTypesOpen();
        } else {
            typePref = getTypes();
        }
        boolean contains = typePref.getSet().contains(type);
        if (!prefSettings.isMixTypes()) {
            typePref.getSet().clear();
        }
        if (!contains) {
            typePref.getSet().add(type);
        } else {
            typePref.getSet().remove(type);
        }
        if (GalleryUtils.isPickIntent) {
            setTypePrefJsonPick(typePref.toString());
        } else if (GalleryUtils.isViewIntent) {
            setTypePrefJsonOpen(typePref.toString());
        } else {
            setTypePrefJson(typePref.toString());
        }
    }

    /**
     * Pick and view modes take priority. Otherwise a hidden media type panel replaces the stored
     * set with prefSettings.getForceSelectedTypes(). Edits to the returned set persist only
     * through one of the setters.
     */
    public final HashSet<Media.Type> types() {
        HashSet<Media.Type> types;
        if (GalleryUtils.isPickIntent) {
            types = getTypesPick().getSet();
        } else if (GalleryUtils.isViewIntent) {
            types = getTypesOpen().getSet();
        } else if (!prefSettings.isShowMediaTypePanel()) {
            types = CollectionsKt.toHashSet(prefSettings.getForceSelectedTypes());
        } else {
            types = getTypes().getSet();
        }
        return types;
    }
}
