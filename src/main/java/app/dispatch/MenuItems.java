package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.util.ArrayList;

import app.popupmenu.MenuItem2;
import app.storage2.FileDirItem;

import org.xmlpull.v1.XmlPullParser;

/**
 * Menu helpers of the option sheets: the items of a menu resource as MenuItem2 (id, title and icon
 * resources) for OptionDialogs, and moving a file to another path.
 */
public final class MenuItems {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private MenuItems() {
    }

    /**
     * Reads the &lt;item&gt; entries of the menu resource, in order, with their android:id,
     * android:title and android:icon resources (no icon gives a null iconRes).
     */
    public static ArrayList<MenuItem2> getMenuItems(Context context, int menuRes) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(menuRes)) {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                    int titleRes = parser.getAttributeResourceValue(ANDROID_NS, "title", 0);
                    int iconRes = parser.getAttributeResourceValue(ANDROID_NS, "icon", 0);
                    items.add(new MenuItem2(id, titleRes, iconRes == 0 ? null : iconRes));
                }
                event = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read menu " + menuRes, e);
        }
        return items;
    }

    /**
     * Moves (renames) the file or folder at source's path to target's path. True when it moved.
     */
    public static boolean moveFile(Activity activity, FileDirItem source, FileDirItem target) {
        File from = new File(source.path);
        File to = new File(target.path);
        return from.renameTo(to);
    }
}
