/*
 * Keeps an ordered list of tag strings in the app's SharedPreferences as a JSON array under
 * "tags_set", seeded from the initial_tags string array resource. Every operation reads the whole
 * list through the anonymous delegate, changes it in memory and writes the whole list back. The
 * stored JSON is therefore replaced on each change, never patched.
 */
package renmero.prefs;

import app.media.ViewBehavior;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.easy.apps.easygallerypro.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

import kotlin.properties.ReadWriteProperty;

public final class PrefTags {

    private final SharedPreferences pref;

    public PrefTags(
            Context context
    ) {
        super();
        pref = ViewBehavior.getAppPreferences(context);

        String[] initialTags = context.getResources().getStringArray(R.array.initial_tags);
        List<String> list = ArraysKt.toMutableList(initialTags);

        // Keeps the tag list as a JSON string in the preferences
        tagListDelegate = new ReadWriteProperty() {
            final SharedPreferences preferences = pref;
            final String key = "tags_set";
            final List<String> defaultValue = list;

            @Override
            public List<String> getValue(Object thisRef, KProperty property) {
                // A missing key yields "", which does not parse as a JSON array, so the catch
                // below returns the resource list.
                String rawValue = preferences.getString(key != null ? key : property.getName(), "");
                if (rawValue == null) {
                    return defaultValue;
                } else {
                    try {
                        Json kjson = Json.Default;
                        // ArrayListSerializer decodes into an ArrayList, which is why add and
                        // delete can mutate the result in place.
                        return (List) kjson.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), rawValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return defaultValue;
                    }
                }
            }

            @Override
            public void setValue(Object thisRef, KProperty property, Object value) {
                SharedPreferences.Editor editor = preferences.edit();
                String keyName = key != null ? key : property.getName();
                Json kjson = Json.Default;
                // apply() updates the in-memory preferences at once, so the next getValue already
                // decodes the new string.
                editor.putString(keyName, kjson.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), value)).apply();
            }
        };
    }

    private final ReadWriteProperty tagListDelegate;

    static final /* synthetic */ KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(PrefTags.class, "tagList", "getTagList()Ljava/util/List;", 0),
    };

    private List<String> getTagList() {
        return (List) tagListDelegate.getValue(this, delegatedProperties[0]);
    }

    private void setTagList(List<String> value) {
        tagListDelegate.setValue(this, delegatedProperties[0], value);
    }

    /**
     * Moves an existing tag to the front instead of duplicating it; remove drops only the first
     * equal entry. Example: [a, b, c] with add("b") becomes [b, a, c], and add("d") gives [d, a,
     * b, c].
     */
    public final void add(String tag) {
        List<String> contacts = getTagList();
        contacts.remove(tag);
        contacts.add(0, tag);
        setTagList(contacts);
    }

    /**
     * Replaces the stored list with a copy of tags in iteration order rather than merging with the
     * current list.
     */
    public final void addAll(Collection<String> tags) {
        setTagList(CollectionsKt.toMutableList(tags));
    }

    /**
     * Deleting an absent tag still writes the unchanged list back.
     */
    public final void delete(String tag) {

        List<String> contacts = getTagList();
        contacts.remove(tag);
        setTagList(contacts);
    }

    /**
     * Stores "[]", which decodes to an empty list, so the resource tags do not come back.
     */
    public final void clear() {
        setTagList(new ArrayList<>());
    }

    public final List<String> getAll() {
        return getTagList();
    }
}
