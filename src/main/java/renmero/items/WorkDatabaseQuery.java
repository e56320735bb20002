/*
 * Turns a string key plus a kind number into a one-argument function whose behavior is chosen by
 * kind on each invoke. Kinds 0 to 3, 9 and 10 test or convert the argument against the key (a
 * metadata retriever, media, a pair, a string or a tree node). The other kinds treat the argument
 * as a SQLiteConnection: each prepares one statement, binds the key to its only parameter, and
 * returns mapped rows, a single value, a row count or Unit. Each SQL branch closes its statement
 * both on return and when an error is rethrown.
 */
package renmero.items;

import android.media.MediaMetadataRetriever;

import renmero.repo.pref_media_cache.PrefHiddenCache;

import com.google.android.gms.internal.measurement.e5_2;
import androidx.room.util.SQLiteStatementUtil;

import androidx.work.impl.model.WorkTypeConverters;

import androidx.room.util.SQLiteConnectionUtil;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import app.gallery.media2.MediaCacheDao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import treeview.NodeView;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

import androidx.work.impl.model.WorkSpec;

public final class WorkDatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 23 have their own cases; any other value, negative
     * ones included, falls to the worktag query in the default branch.
     */
    public final int kind;
    /**
     * The value every branch compares against or binds as the SQL parameter. Depending on the kind
     * it is a path, a folder, a preference key or a work id.
     */
    public final String key;

    /**
     * The dao argument is not stored. This constructor always builds a kind 7 function, the Media
     * path-prefix query.
     */
    public WorkDatabaseQuery(MediaCacheDao mediaCacheDao, String str) {
        this.kind = 7;
        this.key = str;
    }

    @Override
    public final Object invoke(Object value) {
        final String str = this.key;
        switch (kind) {
            case 0:
                // Hands both the key and the retriever to Resolution.Companion.stringToResolution
                // and returns its result unchanged.
                return Resolution.Companion.stringToResolution(str, (MediaMetadataRetriever) value);
            case 1:
                return PrefHiddenCache.isInFolder(str, (Media) value);
            case 2:
                // A null key fails this check. Otherwise the result is true only when the pair's
                // first component equals the key, so a null first component never matches.
                Intrinsics.checkNotNullParameter(str, "$key");
                Boolean boolValueOf = Boolean.valueOf(Intrinsics.areEqual(((Pair) value).getFirst(), str));
                return boolValueOf;
            case 3:
                // Both sides are lowercased with Locale.ROOT, so the result does not depend on the
                // device locale; for example "DCIM" against key "dcim" gives true. A null argument
                // fails checkNotNull.
                String text = (String) value;
                Intrinsics.checkNotNull(text);
                String lowerCase = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                Boolean boolValueOf2 = Boolean.valueOf(lowerCase.equals(lowerCase2));
                return boolValueOf2;
            case 4:
                SQLiteConnection dbConnection = (SQLiteConnection) value;
                SQLiteStatement statement = dbConnection.prepare("select * from MD5 where path = ?");
                try {
                    // A null key is bound as SQL NULL. Because path = NULL is never true, such a
                    // lookup finds no row and returns null.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // Columns of the SELECT * result are found by name, so the mapping does not
                    // depend on column order; a missing column throws before any row is read.
                    final int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                    final int md5Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "md5");
                    // Only the first matching row is used; if there is none the result is null
                    // instead of an MD5.
                    if (statement.step()) {
                        final String path = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                        final String md5Value = statement.isNull(md5Index) ? null : statement.getText(md5Index);
                        final MD5 md5 = new MD5(path, md5Value);
                        statement.close();
                        return md5;
                    }
                    final MD5 md52 = null;
                    statement.close();
                    return md52;
                } catch (final Throwable t) {
                    // The statement is closed on failure as well, and the original error is
                    // rethrown unchanged.
                    statement.close();
                    throw t;
                }
            case 5:
                Unit unit = Unit.INSTANCE;
                SQLiteConnection dbConnection2 = (SQLiteConnection) value;
                // Deletes every DateTakenData row with this path and returns Unit whether or not
                // any row matched.
                SQLiteStatement statement2 = dbConnection2.prepare("delete from DateTakenData where path = ?");
                try {
                    if (str == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, str);
                    }
                    statement2.step();
                } finally {
                    statement2.close();
                }
                return unit;
            case 6:
                SQLiteConnection dbConnection3 = (SQLiteConnection) value;
                // LIMIT 1 stops after the first match, so at most one DateTakenData is built. If
                // no row matches the result is null.
                SQLiteStatement statement3 = dbConnection3.prepare("select * from DateTakenData where path = ? LIMIT 1");
                try {
                    if (str == null) {
                        statement3.bindNull(1);
                    } else {
                        statement3.bindText(1, str);
                    }
                    final int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "path");
                    final int dateTakenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "dateTaken");
                    if (statement3.step()) {
                        final String path = statement3.isNull(pathIndex) ? null : statement3.getText(pathIndex);
                        final long dateTaken = statement3.getLong(dateTakenIndex);
                        final DateTakenData dateTakenData = new DateTakenData(path, dateTaken);
                        statement3.close();
                        return dateTakenData;
                    }
                    final DateTakenData dateTakenData2 = null;
                    statement3.close();
                    return dateTakenData2;
                } catch (final Throwable t) {
                    statement3.close();
                    throw t;
                }
            case 7:
                SQLiteConnection dbConnection19 = (SQLiteConnection) value;
                // The key is followed by '%' to form a prefix pattern, so key "/a/b" returns rows
                // for "/a/b/c.jpg" and also for "/a/bc.jpg". A NULL key makes the whole pattern
                // NULL, which matches nothing and gives an empty list.
                SQLiteStatement statement4 = dbConnection19.prepare("select * from Media where path LIKE ? || '%'");
                try {
                    if (str == null) {
                        statement4.bindNull(1);
                    } else {
                        statement4.bindText(1, str);
                    }
                    final int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "mediaId");
                    final int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "path");
                    final int dateTakenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "dateTaken");
                    final int dateModifyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "dateModify");
                    final int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "size");
                    final int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "duration");
                    final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "type");
                    final int albumCoverUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "albumCoverUri");
                    final int isTrashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "isTrash");
                    final int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "_width");
                    final int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "_height");
                    // Rows are added in the order SQLite returns them; the query has no ORDER BY.
                    final ArrayList arrayList = new ArrayList();
                    while (statement4.step()) {
                        final long mediaId = statement4.getLong(mediaIdIndex);
                        final String path = statement4.isNull(pathIndex) ? null : statement4.getText(pathIndex);
                        final long dateTaken = statement4.getLong(dateTakenIndex);
                        final long dateModify = statement4.getLong(dateModifyIndex);
                        final long size = statement4.getLong(sizeIndex);
                        final long duration = statement4.getLong(durationIndex);
                        final Media.Type type = MediaCacheDao.mediaTypeFromString(statement4.getText(typeIndex));
                        final String albumCoverUri = statement4.isNull(albumCoverUriIndex) ? null : statement4.getText(albumCoverUriIndex);
                        // isTrash is true for any nonzero stored value. The width and height
                        // columns are narrowed from long to int.
                        final boolean isTrash = ((int) statement4.getLong(isTrashIndex)) != 0;
                        final int width = (int) statement4.getLong(widthIndex);
                        final int height = (int) statement4.getLong(heightIndex);
                        final Media media = new Media(mediaId, path, dateTaken, dateModify, size, duration, type, albumCoverUri, isTrash, width, height);
                        arrayList.add(media);
                    }
                    statement4.close();
                    return arrayList;
                } catch (final Throwable t) {
                    statement4.close();
                    throw t;
                }
            case 8:
                Unit unit2 = Unit.INSTANCE;
                SQLiteConnection dbConnection4 = (SQLiteConnection) value;
                // Removes every tag link for this path and returns Unit however many rows were
                // deleted.
                SQLiteStatement statement5 = dbConnection4.prepare("delete from TagMediaData where path = ?");
                try {
                    if (str == null) {
                        statement5.bindNull(1);
                    } else {
                        statement5.bindText(1, str);
                    }
                    statement5.step();
                } finally {
                    statement5.close();
                }
                return unit2;
            case 9:
                // True when the key is one of the node's parent ids, as decided by the
                // collection's contains.
                Boolean boolValueOf3 = Boolean.valueOf(((NodeView) value).parentNodeIds.contains(str));
                return boolValueOf3;
            case 10:
                Media item = (Media) value;
                // A null key or item fails these checks. Otherwise the media's folder path must
                // equal the key exactly, with no case folding as in kind 3 and no prefix match as
                // in kind 7.
                Intrinsics.checkNotNullParameter(str, "$folderFilter");
                Intrinsics.checkNotNullParameter(item, "it");
                return Intrinsics.areEqual(item.getFolderPath(), str);
            case 11:
                SQLiteConnection dbConnection5 = (SQLiteConnection) value;
                // Lists the ids of work that names the key as a prerequisite, reading the single
                // selected column at position 0. From this kind on, the key is bound with bindText
                // alone, with no NULL branch as in kinds 4 to 8, so these kinds expect a non-null
                // id.
                SQLiteStatement statement6 = dbConnection5.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement6.bindText(1, str);
                    final ArrayList arrayList2 = new ArrayList();
                    while (statement6.step()) {
                        arrayList2.add(statement6.getText(0));
                    }
                    statement6.close();
                    return arrayList2;
                } catch (final Throwable t) {
                    statement6.close();
                    throw t;
                }
            case 12:
                SQLiteConnection dbConnection6 = (SQLiteConnection) value;
                // The query yields 1 when no prerequisite of this work has a state other than 2,
                // and 0 otherwise. So true means every prerequisite has state 2, or there are
                // none. Example: two prerequisites in state 2 give a count of 0 and true; one in
                // state 1 gives false.
                SQLiteStatement statement7 = dbConnection6.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement7.bindText(1, str);
                    // An aggregate without GROUP BY returns one row; the step() guard still gives
                    // false if no row comes back.
                    final boolean result = statement7.step() && ((int) statement7.getLong(0)) != 0;
                    statement7.close();
                    return Boolean.valueOf(result);
                } catch (final Throwable t) {
                    statement7.close();
                    throw t;
                }
            case 13:
                SQLiteConnection dbConnection7 = (SQLiteConnection) value;
                SQLiteStatement statement8 = dbConnection7.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement8.bindText(1, str);
                    // The result is null both when the key has no row and when its long_value is
                    // NULL, so callers cannot tell these apart.
                    Long longValue = statement8.step() && !statement8.isNull(0) ? Long.valueOf(statement8.getLong(0)) : null;
                    statement8.close();
                    return longValue;
                } catch (final Throwable t) {
                    statement8.close();
                    throw t;
                }
            case 14:
                Unit unit3 = Unit.INSTANCE;
                SQLiteConnection dbConnection8 = (SQLiteConnection) value;
                // Removes the system id rows of this work id and returns Unit whether or not any
                // row existed.
                SQLiteStatement statement9 = dbConnection8.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement9.bindText(1, str);
                    statement9.step();
                } finally {
                    statement9.close();
                }
                return unit3;
            case 15:
                SQLiteConnection dbConnection9 = (SQLiteConnection) value;
                // Collects every name recorded for this work id; the list is empty when there are
                // none.
                SQLiteStatement statement10 = dbConnection9.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement10.bindText(1, str);
                    final ArrayList arrayList3 = new ArrayList();
                    while (statement10.step()) {
                        arrayList3.add(statement10.getText(0));
                    }
                    statement10.close();
                    return arrayList3;
                } catch (final Throwable t) {
                    statement10.close();
                    throw t;
                }
            case 16:
                Unit unit4 = Unit.INSTANCE;
                SQLiteConnection dbConnection10 = (SQLiteConnection) value;
                // Removes the progress rows of this work id and returns Unit.
                SQLiteStatement statement11 = dbConnection10.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement11.bindText(1, str);
                    statement11.step();
                } finally {
                    statement11.close();
                }
                return unit4;
            case 17:
                SQLiteConnection dbConnection11 = (SQLiteConnection) value;
                // Loads the full row for one work id as a WorkSpec, or null when the id is
                // unknown. Every column index is resolved before stepping, so a table lacking any
                // of these columns throws even for an unknown id.
                SQLiteStatement statement12 = dbConnection11.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    statement12.bindText(1, str);
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "id");
                    final int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "state");
                    final int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "worker_class_name");
                    final int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "input_merger_class_name");
                    final int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "input");
                    final int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "output");
                    final int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "initial_delay");
                    final int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "interval_duration");
                    final int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "flex_duration");
                    final int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "run_attempt_count");
                    final int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "backoff_policy");
                    final int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "backoff_delay_duration");
                    final int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "last_enqueue_time");
                    final int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "minimum_retention_duration");
                    final int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "schedule_requested_at");
                    final int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "run_in_foreground");
                    final int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "out_of_quota_policy");
                    final int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "period_count");
                    final int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "generation");
                    final int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "next_schedule_time_override");
                    final int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "next_schedule_time_override_generation");
                    final int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "stop_reason");
                    final int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "trace_tag");
                    final int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "backoff_on_system_interruptions");
                    final int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "required_network_type");
                    final int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "required_network_request");
                    final int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "requires_charging");
                    final int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "requires_device_idle");
                    final int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "requires_battery_not_low");
                    final int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "requires_storage_not_low");
                    final int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "trigger_content_update_delay");
                    final int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "trigger_max_content_delay");
                    final int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "content_uri_triggers");
                    if (statement12.step()) {
                        final String id = statement12.getText(idIndex);
                        final int stateCode = (int) statement12.getLong(stateIndex);
                        final WorkInfo.State state = WorkTypeConverters.intToState(stateCode);
                        final String workerClassName = statement12.getText(workerClassNameIndex);
                        final String inputMergerClassName = statement12.getText(inputMergerClassNameIndex);
                        Data emptyData = Data.EMPTY;
                        // The input and output blobs are decoded with Data.fromByteArray.
                        // Int-coded columns go through WorkTypeConverters to become enum values,
                        // and the network request and content URI trigger blobs are decoded into
                        // the Constraints the same way.
                        final Data input = Data.fromByteArray(statement12.getBlob(inputIndex));
                        // Flag columns become true for any nonzero value. trace_tag stays null
                        // when stored as NULL instead of taking a default (this WorkManager takes no
                        // backoff_on_system_interruptions).
                        final WorkSpec workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, Data.fromByteArray(statement12.getBlob(outputIndex)), statement12.getLong(initialDelayIndex), statement12.getLong(intervalDurationIndex), statement12.getLong(flexDurationIndex), new Constraints(WorkTypeConverters.toNetworkRequest$work_runtime_release(statement12.getBlob(requiredNetworkRequestIndex)), WorkTypeConverters.intToNetworkType((int) statement12.getLong(requiredNetworkTypeIndex)), ((int) statement12.getLong(requiresChargingIndex)) != 0, ((int) statement12.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement12.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement12.getLong(requiresStorageNotLowIndex)) != 0, statement12.getLong(triggerContentUpdateDelayIndex), statement12.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.byteArrayToSetOfTriggers(statement12.getBlob(contentUriTriggersIndex))), (int) statement12.getLong(runAttemptCountIndex), WorkTypeConverters.intToBackoffPolicy((int) statement12.getLong(backoffPolicyIndex)), statement12.getLong(backoffDelayDurationIndex), statement12.getLong(lastEnqueueTimeIndex), statement12.getLong(minimumRetentionDurationIndex), statement12.getLong(scheduleRequestedAtIndex), ((int) statement12.getLong(runInForegroundIndex)) != 0, WorkTypeConverters.intToOutOfQuotaPolicy((int) statement12.getLong(outOfQuotaPolicyIndex)), (int) statement12.getLong(periodCountIndex), (int) statement12.getLong(generationIndex), statement12.getLong(nextScheduleTimeOverrideIndex), (int) statement12.getLong(nextScheduleTimeOverrideGenerationIndex), (int) statement12.getLong(stopReasonIndex), statement12.isNull(traceTagIndex) ? null : statement12.getText(traceTagIndex));
                        statement12.close();
                        return workSpec;
                    }
                    final WorkSpec workSpec2 = null;
                    statement12.close();
                    return workSpec2;
                } catch (final Throwable t) {
                    statement12.close();
                    throw t;
                }
            case 18:
                SQLiteConnection dbConnection12 = (SQLiteConnection) value;
                SQLiteStatement statement13 = dbConnection12.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement13.bindText(1, str);
                    // The result is null both for an unknown id and for a NULL state. Otherwise
                    // the stored int is converted with WorkTypeConverters.intToState.
                    final WorkInfo.State noState = null;
                    if (!statement13.step()) {
                        statement13.close();
                        return noState;
                    }
                    final Integer stateValue = statement13.isNull(0) ? null : Integer.valueOf((int) statement13.getLong(0));
                    if (stateValue != null) {
                        final WorkInfo.State state = WorkTypeConverters.intToState(stateValue.intValue());
                        statement13.close();
                        return state;
                    }
                    statement13.close();
                    return noState;
                } catch (final Throwable t) {
                    statement13.close();
                    throw t;
                }
            case 19:
                SQLiteConnection dbConnection13 = (SQLiteConnection) value;
                // SQL evaluates every SET expression against the row as it was before the update,
                // so the CASE reads the old state. A row in state 1 gets stop_reason 1, any other
                // row gets -256, and both end in state 5; for example, old state 0 gives
                // stop_reason -256.
                SQLiteStatement statement14 = dbConnection13.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement14.bindText(1, str);
                    statement14.step();
                    // The changed-row count is read from the connection right after step, before
                    // the finally block closes the statement. A result of 0 means no work has this
                    // id.
                    final int changedRows = SQLiteConnectionUtil.getTotalChangedRows(dbConnection13);
                    return Integer.valueOf(changedRows);
                } finally {
                    statement14.close();
                }
            case 20:
                SQLiteConnection dbConnection14 = (SQLiteConnection) value;
                // Resets the attempt counter for one work id and returns the changed-row count as
                // kind 19 does, so 0 means the id was not found.
                SQLiteStatement statement15 = dbConnection14.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement15.bindText(1, str);
                    statement15.step();
                    final int changedRows2 = SQLiteConnectionUtil.getTotalChangedRows(dbConnection14);
                    return Integer.valueOf(changedRows2);
                } finally {
                    statement15.close();
                }
            case 21:
                SQLiteConnection dbConnection15 = (SQLiteConnection) value;
                // Adds one to period_count. Unlike kinds 20 and 23, it returns Unit rather than a
                // row count.
                SQLiteStatement statement16 = dbConnection15.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement16.bindText(1, str);
                    statement16.step();
                } finally {
                    statement16.close();
                }
                return Unit.INSTANCE;
            case 22:
                SQLiteConnection dbConnection16 = (SQLiteConnection) value;
                // Collects the output Data of every prerequisite of this work, one entry per
                // matching workspec row. The newline and spaces inside the SQL text are only
                // whitespace.
                SQLiteStatement statement17 = dbConnection16.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statement17.bindText(1, str);
                    final ArrayList arrayList4 = new ArrayList();
                    while (statement17.step()) {
                        final byte[] bytes = statement17.getBlob(0);
                        Data emptyData = Data.EMPTY;
                        arrayList4.add(Data.fromByteArray(bytes));
                    }
                    statement17.close();
                    return arrayList4;
                } catch (final Throwable t) {
                    statement17.close();
                    throw t;
                }
            case 23:
                SQLiteConnection dbConnection17 = (SQLiteConnection) value;
                // Adds one to run_attempt_count and returns the changed-row count: 1 when the id
                // exists, 0 when it does not.
                SQLiteStatement statement18 = dbConnection17.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    statement18.bindText(1, str);
                    statement18.step();
                    final int changedRows3 = SQLiteConnectionUtil.getTotalChangedRows(dbConnection17);
                    return Integer.valueOf(changedRows3);
                } finally {
                    statement18.close();
                }
            default:
                SQLiteConnection dbConnection18 = (SQLiteConnection) value;
                // DISTINCT drops repeated tags, so a tag stored twice for the same work appears
                // once in the list.
                SQLiteStatement statement19 = dbConnection18.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement19.bindText(1, str);
                    final ArrayList arrayList5 = new ArrayList();
                    while (statement19.step()) {
                        arrayList5.add(statement19.getText(0));
                    }
                    statement19.close();
                    return arrayList5;
                } catch (final Throwable t) {
                    statement19.close();
                    throw t;
                }
        }
    }

    /**
     * General constructor. kind picks the branch in invoke, and no range check is done here.
     */
    public WorkDatabaseQuery(String str, int i) {
        this.kind = i;
        this.key = str;
    }
}
