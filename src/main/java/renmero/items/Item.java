/*
 * Declares the Item interface, which exposes only a taken date, together with a singleton
 * companion that formats dates and sizes and supplies a kotlinx.serialization sealed serializer
 * for the Item hierarchy. The static interface methods at the end forward to the companion
 * instance so Java callers can use them without going through Companion. Date labels are built by
 * comparing day keys from CalendarUtils: the current day and the one before get localized "today"
 * and "yesterday" strings, other days a formatted date.
 */
package renmero.items;

import android.support.v4.media.c_2;
import android.text.format.DateFormat;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.media2.CalendarUtils;
import app.media2.FileSize;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import java.lang.annotation.Annotation;

public interface Item {

    long getDateTaken();

    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final String dateModFolder(long date) {
            int currentDayKey = CalendarUtils.currentDayKey();
            int dayKey = CalendarUtils.toDayKey(CalendarUtils.createCalendar(date));
            String result;
            // Equal day keys mean the same calendar day regardless of time of day; a key one lower
            // is labelled yesterday, and anything else uses the dd.MM.yyyy pattern.
            if (dayKey == currentDayKey) {
                result = c_2.f(R.string.today, "resources.getString(stringResId)");
            } else {
                if (dayKey == currentDayKey - 1) {
                    result = c_2.f(R.string.yesterday, "resources.getString(stringResId)");
                } else {
                    result = DateFormat.format("dd.MM.yyyy", date).toString();
                }
            }
            return result;
        }

        public final String dateModMedia(long date) {
            int currentDayKey = CalendarUtils.currentDayKey();
            int referenceMonthKey = CalendarUtils.toMonthKey(CalendarUtils.createCalendar(-1L));
            int dayKey = CalendarUtils.toDayKey(CalendarUtils.createCalendar(date));
            int monthKey = CalendarUtils.toMonthKey(CalendarUtils.createCalendar(date));
            String result;
            if (dayKey == currentDayKey) {
                result = c_2.f(R.string.today, "resources.getString(stringResId)");
            } else {
                if (dayKey == currentDayKey - 1) {
                    result = c_2.f(R.string.yesterday, "resources.getString(stringResId)");
                } else {
                    // Older dates whose month key equals the reference month key built from
                    // CalendarUtils.createCalendar(-1L) show the day number and weekday name
                    // through the dd EEEE pattern; other months use the full dd.MM.yyyy form.
                    if (referenceMonthKey == monthKey) {
                        result = DateFormat.format("dd EEEE", date).toString();
                    } else {
                        result = DateFormat.format("dd.MM.yyyy", date).toString();
                    }
                }
            }
            return result;
        }

        public final String dateModifiedFormatted(Item item) {
            String formatted;
            Intrinsics.checkNotNullParameter(item, "item");
            // Media uses the media-style label while Folder and Cluster use the folder-style one,
            // which never shows the weekday form; any other Item yields an empty string.
            if (item instanceof Media) {
                formatted = dateModMedia(((Media) item).getDateModify());
            } else {
                if (item instanceof Folder) {
                    formatted = dateModFolder(((Folder) item).getDateModify());
                } else {
                    if (item instanceof Cluster) {
                        formatted = dateModFolder(((Cluster) item).getDateModify());
                    } else {
                        formatted = "";
                    }
                }
            }
            return formatted;
        }

        public final KSerializer serializer() {
            Annotation[] annotationArr = new Annotation[0];
            // The subclass array and the serializer array are paired by index, so Folder, Media
            // and TitleItem must stay in the same order in both; only these three subclasses can
            // be encoded or decoded through this serializer.
            return new SealedClassSerializer("renmero.items.Item", Reflection.getOrCreateKotlinClass(Item.class), new KClass[]{Reflection.getOrCreateKotlinClass(Folder.class), Reflection.getOrCreateKotlinClass(Media.class), Reflection.getOrCreateKotlinClass(TitleItem.class)}, new KSerializer[]{Folder.Companion.serializer(), Media.Companion.serializer(), TitleItem.$serializer.INSTANCE}, annotationArr);
        }

        public final String sizeFormatted(long size) {
            // Delegates to FileSize, turning a raw byte count into a display string.
            FileSize fileSize = new FileSize(size);
            return fileSize.toByteSize(1).format(true);
        }
    }

    Companion Companion = Item.Companion.$$INSTANCE;

    /**
     * Static bridges to the companion singleton, each returning exactly what the matching
     * companion method returns.
     */
    static String dateModFolder(long date) {
        return Item.Companion.$$INSTANCE.dateModFolder(date);
    }

    static String dateModMedia(long date) {
        return Item.Companion.$$INSTANCE.dateModMedia(date);
    }

    static String dateModifiedFormatted(Item item) {
        return Item.Companion.$$INSTANCE.dateModifiedFormatted(item);
    }

    static String sizeFormatted(long size) {
        return Item.Companion.$$INSTANCE.sizeFormatted(size);
    }
}
