/*
 * A single Function1 implementation that behaves three ways, chosen by variant. For the audio
 * dialog binding, it sets the repeat icon from a mode number. For the sorting dialog binding, it
 * relabels the ascending and descending options to fit the checked sort id and enables them only
 * for orderable sorts. Otherwise it runs a workspec query on a DbConnection and maps every row
 * into a WorkSpecRecord, with argument as the bound limit. The two binding variants return Unit,
 * and the query variant returns an ArrayList of records.
 */
package app.gallery.ui3;

import android.widget.TextView;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import app.storage2.ApplicationResolver;
import app.work.BackoffType;
import app.work.NetworkKind;
import app.work.QuotaPolicy;
import app.work.WorkConstraints;
import app.work.WorkData;
import app.work.WorkState;
import app.work.model.WorkSpecRecord;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;
import com.easy.apps.easygallerypro.databinding.DialogSortingBinding;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.i4_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// variant 0: repeat icon of the audio dialog, 1: order labels of the sorting dialog,
// otherwise: work specs that may still be scheduled, limited by the argument
public final class DialogBinderFunction implements Function1 {
    /**
     * Selects the branch: 0 and 1 are the dialog binders, and any other value runs the workspec
     * query.
     */
    public final int variant;
    /**
     * Holds a repeat mode for variant 0, a checked radio id for variant 1, and the scheduling
     * limit bound into the query otherwise.
     */
    public final int argument;

    /**
     * The parameters are in the opposite order to the fields: the first is the argument and the
     * second is the variant.
     */
    public DialogBinderFunction(int value, int i) {
        this.variant = i;
        this.argument = value;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.argument;
        switch (this.variant) {
            case 0:
                DialogAudioBinding binding = (DialogAudioBinding) value;
                DialogCompanion audioCompanion = AudioPlayerDialog.companion;
                Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                // Maps the mode to an icon: 0 is disabled, 1 is repeat one and 2 is repeat all.
                // Any other mode leaves the current icon unchanged.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            binding.repeatMode.setImageResource(R.drawable.ic_repeat_all);
                        }
                    } else {
                        binding.repeatMode.setImageResource(R.drawable.ic_repeat_one);
                    }
                } else {
                    binding.repeatMode.setImageResource(R.drawable.ic_repeat_disable);
                }
                return unit;
            case 1:
                DialogSortingBinding sortingBinding = (DialogSortingBinding) value;
                DialogCompanion sortCompanion = SortDialog.companion;
                Intrinsics.checkNotNullParameter(sortingBinding, "$this$useVB");
                // Ids not listed here, such as the manual sort, keep the labels they had before.
                // Only the enabled state below changes for them.
                switch (i) {
                    case R.id.sortCount:
                    case R.id.sortRandom: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.descending);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.ascending);
                        break;
                    }
                    case R.id.sortDateModify:
                    case R.id.sortDateTaken: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.from_new_to_old);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.from_old_to_new);
                        break;
                    }
                    case R.id.sortName:
                    case R.id.sortPath: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.za_order);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.az_order);
                        break;
                    }
                    case R.id.sortSize: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.from_large_to_small);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.from_small_to_large);
                        break;
                    }
                }
                // Order is meaningless for manual and random sorts, so both order options are
                // disabled whenever either of those is checked. The state is recomputed on each
                // call from the radio buttons, not from the id passed in.
                sortingBinding.orderAscending.setEnabled(!sortingBinding.sortManual.isChecked() && !sortingBinding.sortRandom.isChecked());
                sortingBinding.orderDescending.setEnabled(!sortingBinding.sortManual.isChecked() && !sortingBinding.sortRandom.isChecked());
                return unit;
            default:
                DbConnection connection = (DbConnection) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Returns unscheduled rows, meaning state 0 with schedule_requested_at -1, oldest
                // enqueue first. The number of rows is capped at the argument minus the count of
                // rows already requested, excluding those with content URI triggers or with state
                // 2, 3 or 5. MAX keeps the limit from going negative. For example, argument 20
                // with 15 such rows gives LIMIT 5, and with 25 such rows it gives LIMIT 0 and an
                // empty list.
                DbStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // Binds the argument to the single ? placeholder, which is position 1.
                    statement.bindLong(1, i);
                    int idColumn = i4_2.i(statement, "id");
                    int stateColumn = i4_2.i(statement, "state");
                    int workerClassColumn = i4_2.i(statement, "worker_class_name");
                    int inputMergerColumn = i4_2.i(statement, "input_merger_class_name");
                    int inputColumn = i4_2.i(statement, "input");
                    int outputColumn = i4_2.i(statement, "output");
                    int initialDelayColumn = i4_2.i(statement, "initial_delay");
                    int intervalColumn = i4_2.i(statement, "interval_duration");
                    int flexColumn = i4_2.i(statement, "flex_duration");
                    int runAttemptColumn = i4_2.i(statement, "run_attempt_count");
                    int backoffPolicyColumn = i4_2.i(statement, "backoff_policy");
                    int backoffDelayColumn = i4_2.i(statement, "backoff_delay_duration");
                    int lastEnqueueColumn = i4_2.i(statement, "last_enqueue_time");
                    int minimumRetentionColumn = i4_2.i(statement, "minimum_retention_duration");
                    int scheduleRequestedColumn = i4_2.i(statement, "schedule_requested_at");
                    int runInForegroundColumn = i4_2.i(statement, "run_in_foreground");
                    int outOfQuotaColumn = i4_2.i(statement, "out_of_quota_policy");
                    int periodCountColumn = i4_2.i(statement, "period_count");
                    int generationColumn = i4_2.i(statement, "generation");
                    int nextScheduleColumn = i4_2.i(statement, "next_schedule_time_override");
                    int nextScheduleGenerationColumn = i4_2.i(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = i4_2.i(statement, "stop_reason");
                    int traceTagColumn = i4_2.i(statement, "trace_tag");
                    int backoffInterruptionsColumn = i4_2.i(statement, "backoff_on_system_interruptions");
                    int networkTypeColumn = i4_2.i(statement, "required_network_type");
                    int networkRequestColumn = i4_2.i(statement, "required_network_request");
                    int chargingColumn = i4_2.i(statement, "requires_charging");
                    int deviceIdleColumn = i4_2.i(statement, "requires_device_idle");
                    int batteryColumn = i4_2.i(statement, "requires_battery_not_low");
                    int storageColumn = i4_2.i(statement, "requires_storage_not_low");
                    int updateDelayColumn = i4_2.i(statement, "trigger_content_update_delay");
                    int maxDelayColumn = i4_2.i(statement, "trigger_max_content_delay");
                    int uriTriggersColumn = i4_2.i(statement, "content_uri_triggers");
                    ArrayList workSpecs = new ArrayList();
                    // Each step advances one row. The column indexes were resolved once before the
                    // loop and are reused for every row.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Enum-like columns are stored as integers and turned back into typed
                        // values through ApplicationResolver.
                        WorkState state = ApplicationResolver.toWorkState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassColumn);
                        String inputMergerClassName = statement.getText(inputMergerColumn);
                        WorkData empty = WorkData.EMPTY;
                        WorkData input = e5_2.k(statement.getBlob(inputColumn));
                        WorkData output = e5_2.k(statement.getBlob(outputColumn));
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long interval = statement.getLong(intervalColumn);
                        long flex = statement.getLong(flexColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptColumn);
                        BackoffType backoffPolicy = ApplicationResolver.toBackoffType((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelay = statement.getLong(backoffDelayColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueColumn);
                        long minimumRetention = statement.getLong(minimumRetentionColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedColumn);
                        // Boolean columns are stored as integers, and any non-zero value reads as
                        // true.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        QuotaPolicy outOfQuotaPolicy = ApplicationResolver.toQuotaPolicy((int) statement.getLong(outOfQuotaColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleOverride = statement.getLong(nextScheduleColumn);
                        int nextScheduleOverrideGeneration = (int) statement.getLong(nextScheduleGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag and backoff_on_system_interruptions are nullable columns. A
                        // SQL NULL stays null instead of becoming an empty string, 0 or false.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        Integer backoffFlag = statement.isNull(backoffInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffInterruptionsColumn));
                        Boolean backoffOnInterruptions = backoffFlag != null ? Boolean.valueOf(backoffFlag.intValue() != 0) : null;
                        // The constraints are built from the network request blob, the network
                        // kind, the four requires_* flags, the two trigger delays and the content
                        // URI triggers blob. The remaining columns go to the record in query
                        // order.
                        workSpecs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, interval, flex, new WorkConstraints(ApplicationResolver.toNetworkRequest(statement.getBlob(networkRequestColumn)), ApplicationResolver.toNetworkKind((int) statement.getLong(networkTypeColumn)), ((int) statement.getLong(chargingColumn)) != 0, ((int) statement.getLong(deviceIdleColumn)) != 0, ((int) statement.getLong(batteryColumn)) != 0, ((int) statement.getLong(storageColumn)) != 0, statement.getLong(updateDelayColumn), statement.getLong(maxDelayColumn), ApplicationResolver.toUriTriggers(statement.getBlob(uriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minimumRetention, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleOverride, nextScheduleOverrideGeneration, stopReason, traceTag, backoffOnInterruptions));
                    }
                    return workSpecs;
                } finally {
                    // The statement is closed in finally, so it is released even when reading or
                    // mapping a row throws.
                    statement.close();
                }
        }
    }
}
