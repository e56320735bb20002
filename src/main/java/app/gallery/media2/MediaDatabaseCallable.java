package app.gallery.media2;

import java.util.Collection;

import app.collections.Intrinsics;

import comparison.ComparisonUtils;

import continuations.Continuation;

import database.DbConnection;
import database.DbStatement;

import functions.ResultCallback;

import lang.Unit;

import app.media.ViewBehavior;

import app.support.ViewUtils;

/**
 * Kind 0 deletes media by path and returns the number of rows removed. Kind 1 inserts or replaces
 * the items. Any other kind hands the items to processAll with a continuation.
 */
public final class MediaDatabaseCallable implements ResultCallback {
    public final int kind;
    public final MediaCacheDao owner;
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
                DbConnection dbConnection = (DbConnection) obj;
                EntityDeleteAdapter entityDeleteAdapter = this.owner.mediaRoomHelper;
                Intrinsics.checkNotNullParameter(dbConnection, "connection");
                Iterable collection = this.items;
                int count = 0;
                // A null collection prepares no statement and returns 0.
                if (collection != null) {
                    DbStatement dbStatement = dbConnection.prepare("DELETE FROM `Media` WHERE `path` = ?");
                    try {
                        for (Object item : collection) {
                            // Null elements are skipped and add nothing to the count.
                            if (item != null) {
                                entityDeleteAdapter.bindArgs(dbStatement, item);
                                dbStatement.step();
                                // Resetting after each step lets one prepared statement serve
                                // every item.
                                dbStatement.reset();
                                // Adds the rows changed by this step, so three paths each matching
                                // one row give 3.
                                count += ComparisonUtils.getChangedRowCount(dbConnection);
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the statement with the cause attached, then rethrows the original
                        // error.
                        ViewUtils.closeQuietly(dbStatement, th);
                        throw th;
                    }
                    ViewUtils.closeQuietly(dbStatement, null);
                }
                return count;
            }
            case 1: {
                DbConnection dbConnection2 = (DbConnection) obj;
                MediaInsertAdapter mediaInsertAdapter = this.owner.insertAdapter;
                Intrinsics.checkNotNullParameter(dbConnection2, "connection");
                Iterable collection2 = this.items;
                if (collection2 != null) {
                    // INSERT OR REPLACE overwrites a row with a conflicting key instead of
                    // failing. The column order must match the bind indices in MediaInsertAdapter.
                    DbStatement dbStatement2 = dbConnection2.prepare("INSERT OR REPLACE INTO `Media` (`mediaId`,`path`,`dateTaken`,`dateModify`,`size`,`duration`,`type`,`albumCoverUri`,`isTrash`,`_width`,`_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        for (Object item : collection2) {
                            if (item != null) {
                                mediaInsertAdapter.f(dbStatement2, item);
                                dbStatement2.step();
                                dbStatement2.reset();
                            }
                        }
                    } catch (Throwable th2) {
                        ViewUtils.closeQuietly(dbStatement2, th2);
                        throw th2;
                    }
                    ViewUtils.closeQuietly(dbStatement2, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Continuation continuation = (Continuation) obj;
                MediaCacheDao mediaCacheDao = this.owner;
                mediaCacheDao.getClass();
                return ViewBehavior.processAll(mediaCacheDao, this.items, continuation);
            }
        }
    }
}
