/*
 * Runs one of two jobs chosen by mode, on the object handed to invoke. Mode 0 treats it as
 * MutablePrefs and stores since under PreferenceKeys.timestampKey. Any other mode treats it as a
 * database connection and reads every workspec row whose last_enqueue_time is at least since and
 * whose state is 2, 3 or 5, newest first, rebuilding each row into a WorkSpec with its
 * Constraints. The list is returned and the statement is closed whether reading succeeds or
 * throws.
 */
package app.gallery;

import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.i4_2;

import app.storage2.ApplicationResolver;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.work.Constraints;
import app.work.BackoffPolicy;
import app.work.Data;
import app.work.NetworkType;
import app.work.OutOfQuotaPolicy;
import app.work.WorkState;

import app.functions.ResultCallback;

import app.prefs.MutablePrefs;

import app.task.NetworkRequest;

import app.work.model.WorkSpec;

import app.collections.Intrinsics;

public final class RecentWorkSpecQuery implements ResultCallback {
    /**
     * 0 selects the preference write; every other value selects the query.
     */
    public final int mode;
    /**
     * Used both as the value written in mode 0 and as the query's lower bound in the other modes.
     */
    public final long since;

    public RecentWorkSpecQuery(int mode, long since) {
        this.mode = mode;
        this.since = since;
    }

    /**
     * The argument's type must match the mode: MutablePrefs for 0, DbConnection otherwise; a
     * mismatch throws ClassCastException. Mode 0 returns null and the query returns an ArrayList.
     */
    public final Object invoke(Object obj) {
        long since = this.since;
        switch (this.mode) {
            case 0: {
                MutablePrefs prefs = (MutablePrefs) obj;
                // Boxed to Long before it is stored in the preferences.
                Long value = since;
                prefs.set(PreferenceKeys.timestampKey, value);
                return null;
            }
            default: {
                DbConnection connection = (DbConnection) obj;
                // Fails fast with the parameter name _connection if the connection is null.
                Intrinsics.checkParameter(connection, "_connection");
                // The bound is inclusive and rows come newest first: with since = 1000, a row
                // enqueued at 1000 is returned and one at 999 is not.
                DbStatement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    // SQLite parameters are numbered from 1, so this binds the only placeholder.
                    statement.bindLong(1, since);
                    int idColumn = i4_2.i(statement, "id");
                    int stateColumn = i4_2.i(statement, "state");
                    int workerClassNameColumn = i4_2.i(statement, "worker_class_name");
                    int inputMergerClassNameColumn = i4_2.i(statement, "input_merger_class_name");
                    int inputColumn = i4_2.i(statement, "input");
                    int outputColumn = i4_2.i(statement, "output");
                    int initialDelayColumn = i4_2.i(statement, "initial_delay");
                    int intervalDurationColumn = i4_2.i(statement, "interval_duration");
                    int flexDurationColumn = i4_2.i(statement, "flex_duration");
                    int runAttemptCountColumn = i4_2.i(statement, "run_attempt_count");
                    int backoffPolicyColumn = i4_2.i(statement, "backoff_policy");
                    int backoffDelayDurationColumn = i4_2.i(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = i4_2.i(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = i4_2.i(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = i4_2.i(statement, "schedule_requested_at");
                    int runInForegroundColumn = i4_2.i(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = i4_2.i(statement, "out_of_quota_policy");
                    int periodCountColumn = i4_2.i(statement, "period_count");
                    int generationColumn = i4_2.i(statement, "generation");
                    int nextScheduleTimeOverrideColumn = i4_2.i(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = i4_2.i(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = i4_2.i(statement, "stop_reason");
                    int traceTagColumn = i4_2.i(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = i4_2.i(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = i4_2.i(statement, "required_network_type");
                    int requiredNetworkRequestColumn = i4_2.i(statement, "required_network_request");
                    int requiresChargingColumn = i4_2.i(statement, "requires_charging");
                    int requiresDeviceIdleColumn = i4_2.i(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = i4_2.i(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = i4_2.i(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = i4_2.i(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = i4_2.i(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = i4_2.i(statement, "content_uri_triggers");
                    // Stays empty when no row matches, so the caller gets an empty list rather
                    // than null.
                    ArrayList arrayList = new ArrayList();
                    // step moves to the next row and returns false after the last one, ending the
                    // loop.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and converted through ApplicationResolver.
                        WorkState state = ApplicationResolver.toWorkState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        byte[] inputBytes = statement.getBlob(inputColumn);
                        Data empty = Data.DEFAULT;
                        Data input = e5_2.k(inputBytes);
                        Data output = e5_2.k(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = ApplicationResolver.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Integer flag columns are read as long, narrowed to int, and any nonzero
                        // value means true.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ApplicationResolver.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // isNull is checked first so a SQL NULL stays null instead of being read
                        // as empty text.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        // A NULL here yields a null Boolean, kept apart from a stored 0 (false)
                        // and any nonzero value (true).
                        Number backoffOnSystemInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                        NetworkType requiredNetworkType = ApplicationResolver.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        // The network request, like the content URI triggers, is stored as a blob
                        // and decoded through ApplicationResolver.
                        NetworkRequest requiredNetworkRequest = ApplicationResolver.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = ApplicationResolver.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                        // The required_* and trigger_* columns go into one Constraints object,
                        // which WorkSpec takes as a single argument.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        // Argument order must match the WorkSpec constructor exactly; several
                        // neighbouring arguments share the type long or int, so a swap would still
                        // compile.
                        arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return arrayList;
                } finally {
                    // Runs on both return and exception, so a failure while reading or converting
                    // a row still closes the statement.
                    statement.close();
                }
            }
        }
    }
}
