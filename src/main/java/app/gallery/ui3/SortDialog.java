package app.gallery.ui3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.Serializable;

import app.media2.ItemSorter;
import app.ui.LambdaDispatcher;
import renmero.prefs.PrefSortGroup;
import renmero.repo.pref_media_cache.PrefSortSavingFolders;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The sort sheet (dialog_sorting) for a tab (media, folders or collections), opened by
 * DialogBindingFactory.showSortDialog, optionally for one folder. Its preferences are injected by
 * InjectableFragment (variant 5); LambdaDispatcher kind 4 fills the sheet and wires close /
 * confirm, RadioCheckListener and ClickActions kind 1 do the rest.
 */
public final class SortDialog extends InjectableFragment {
    /** type (index 0) and folder (index 1), read through the delegates below. */
    public static final KProperty[] propertyDelegates = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SortDialog.class, "type", "getType()Lapp/gallery/ui3/BrowseTab;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SortDialog.class, "folder", "getFolder()Ljava/lang/String;", 0))};
    public static final DialogBindingFactory companion = new DialogBindingFactory(2);

    public PrefSortGroup prefSort;
    public PrefSortSavingFolders prefSavingFolders;
    public ItemSorter sortingHelper;

    /** The tab whose sorting is edited, kept in the arguments. */
    public final ReadWriteProperty<Fragment, Object> typeDelegate = new ArgumentValue();
    /** The folder path when the sort is offered for one folder, or null; kept in the arguments. */
    public final ReadWriteProperty<Fragment, Object> folderDelegate = new ArgumentValue();

    public SortDialog() {
        // Kind 2 has no case of its own in DialogBindingFactory, so it inflates dialog_sorting.
        super(companion, 5);
    }

    public final BrowseTab getType2() {
        return (BrowseTab) typeDelegate.getValue(this, propertyDelegates[0]);
    }

    public final String getFolder3() {
        return (String) folderDelegate.getValue(this, propertyDelegates[1]);
    }

    public final PrefSortGroup getPrefSort() {
        return prefSort;
    }

    public final ItemSorter getSortingHelper() {
        return sortingHelper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title names the folder when the sort is for one folder.
        String folder = getFolder3();
        String title = folder != null ? new File(folder).getName() : "";
        withBinding(new LambdaDispatcher(this, 4, title));
    }

    /** A value kept in the fragment's arguments under the property's name. */
    private static final class ArgumentValue implements ReadWriteProperty<Fragment, Object> {
        @Override
        public Object getValue(Fragment thisRef, KProperty<?> property) {
            Bundle args = thisRef.getArguments();
            return args == null ? null : args.get(property.getName());
        }

        @Override
        public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
            Bundle args = thisRef.getArguments();
            if (args == null) {
                args = new Bundle();
                thisRef.setArguments(args);
            }
            args.putSerializable(property.getName(), (Serializable) value);
        }
    }
}
