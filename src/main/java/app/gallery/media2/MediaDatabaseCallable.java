/*
 * Wraps one of three batch operations on the Media cache as a Function1, chosen by kind. Kind 0
 * deletes each non-null item by path and returns the total number of changed rows. Kind 1 inserts
 * or replaces each non-null item. Any other kind hands the collection and a continuation to
 * ViewBehavior.processAll. Kinds 0 and 1 prepare one statement, reuse it for every item through
 * bind, step and reset, and close it on both success and failure.
 */
package app.gallery.media2;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteConnectionUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.media.ViewBehavior;

import kotlin.jdk7.AutoCloseableKt;

public final class MediaDatabaseCallable implements Function1 {
    public final int kind;
    /**
     * The owner supplies the delete helper and the insert adapter that bind each item.
     */
    public final MediaCacheDao owner;
    /**
     * If this is null, kinds 0 and 1 do not touch the database and return 0 or Unit.
     */
    public final Collection items;

    public MediaDatabaseCallable(MediaCacheDao mediaCacheDao, Collection collection, int i) {
        this.kind = i;
        this.owner = mediaCacheDao;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection dbConnection = (SQLiteConnection) obj;
                EntityDeleteAdapter entityDeleteAdapter = this.owner.mediaRoomHelper;
                Intrinsics.checkNotNullParameter(dbConnection, "connection");
                Iterable collection = this.items;
                int count = 0;
                if (collection != null) {
                    // The helper's bind must fill parameter 1 of this text with a Media path.
                    SQLiteStatement dbStatement = dbConnection.prepare("DELETE FROM `Media` WHERE `path` = ?");
                    try {
                        for (Object item : collection) {
                            // Null elements are skipped and add nothing to the count.
                            if (item != null) {
                                entityDeleteAdapter.bind(dbStatement, item);
                                dbStatement.step();
                                // Resetting lets the same prepared statement be rebound and
                                // stepped for the next item without preparing it again.
                                dbStatement.reset();
                                // Adds the changed-row count read after this item's step; for
                                // example, paths matching one, zero and one row give a total of 2.
                                count += SQLiteConnectionUtil.getTotalChangedRows(dbConnection);
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the statement while keeping th as the primary exception, then
                        // rethrows it.
                        AutoCloseableKt.closeFinally(dbStatement, th);
                        throw th;
                    }
                    AutoCloseableKt.closeFinally(dbStatement, null);
                }
                return count;
            }
            case 1: {
                SQLiteConnection dbConnection2 = (SQLiteConnection) obj;
                MediaInsertAdapter mediaInsertAdapter = this.owner.insertAdapter;
                Intrinsics.checkNotNullParameter(dbConnection2, "connection");
                Iterable collection2 = this.items;
                if (collection2 != null) {
                    // On a key conflict, INSERT OR REPLACE overwrites the existing row, so
                    // re-adding an item updates it instead of failing.
                    SQLiteStatement dbStatement2 = dbConnection2.prepare("INSERT OR REPLACE INTO `Media` (`mediaId`,`path`,`dateTaken`,`dateModify`,`size`,`duration`,`type`,`albumCoverUri`,`isTrash`,`_width`,`_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object item : collection2) {
                            if (item != null) {
                                mediaInsertAdapter.bind(dbStatement2, item);
                                dbStatement2.step();
                                dbStatement2.reset();
                            }
                        }
                    } catch (Throwable th2) {
                        AutoCloseableKt.closeFinally(dbStatement2, th2);
                        throw th2;
                    }
                    AutoCloseableKt.closeFinally(dbStatement2, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Continuation continuation = (Continuation) obj;
                MediaCacheDao mediaCacheDao = this.owner;
                // getClass here only forces a NullPointerException if the owner is null; the
                // argument in this branch is a Continuation, not a connection.
                mediaCacheDao.getClass();
                return ViewBehavior.processAll(mediaCacheDao, this.items, continuation);
            }
        }
    }
}
