/*
 * Bundles several unrelated two-argument callbacks into one Function2. kind, fixed at
 * construction, picks the branch, and captured carries the object that branch works on, cast to
 * the type the branch expects. The branches sort folders by a precomputed rank, apply a picked
 * image path in an edit fragment, check flow emissions against the collector's coroutine context,
 * move a selection matrix, track copy progress in a service, and apply window padding. Most
 * branches return Unit; the comparator and the context-check branches return their computed value.
 */
package app.media2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import app.edit.ApplyLoadedBitmap;
import app.edit.EditImageHomeFragment;
import app.gallery.media2.selection.MediaSelection;
import app.gallery.ui4.MediaBaseActivity;
import app.media.progress.CopyProgressLoop;
import app.media.progress.Progress;
import renmero.file_transfers.CopyService;
import renmero.items.Folder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EventHandler implements Function2 {

	/**
	 * Selects the branch in invoke; any value other than 0 to 4 reaches the window-padding branch.
	 */
	public final int kind;

	/**
	 * Branch-specific receiver. If kind and the runtime type disagree, invoke fails with
	 * ClassCastException.
	 */
	public final Object captured;

	public EventHandler(int kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object a1, Object a2) {
		Object result = Unit.INSTANCE;

		Object capt = this.captured;
		switch (kind) {
			case 0: {
				Folder o1 = (Folder) a1;
				Folder o2 = (Folder) a2;
				Map map = (Map) capt;
				Intrinsics.checkNotNullParameter(map, "$sorted");
				String lowerCase = o1.getPath().toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
				// A folder whose lowercased path is missing from the map gets Integer.MAX_VALUE
				// and sorts after every ranked folder. For example, with {"/a"=0, "/b"=1}, a
				// folder at /c orders after both, and two unranked folders compare equal.
				Integer indexA = (Integer) map.get(lowerCase);
				int idxA = (indexA != null) ? indexA.intValue() : Integer.MAX_VALUE;
				String lowerCase2 = o2.getPath().toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
				Integer indexB = (Integer) map.get(lowerCase2);
				int idxB = (indexB != null) ? indexB.intValue() : Integer.MAX_VALUE;
				return ComparisonsKt.compareValues(idxA, idxB);
			}

			case 1: {
				String key = (String) a1;
				Bundle bundle = (Bundle) a2;
				EditImageHomeFragment this$0 = (EditImageHomeFragment) capt;

				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullParameter(key, "<unused var>");
				Intrinsics.checkNotNullParameter(bundle, "b");
				String path = bundle.getString("path");
				// A result bundle without a "path" entry is ignored. Otherwise the bitmap is
				// applied in a coroutine tied to the fragment's lifecycle scope, so the work is
				// cancelled with the fragment.
				if (path != null) {
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyLoadedBitmap(this$0, path, null));
				}
				break;
			}
			case 2: {
				int count = (Integer) a1;
				CoroutineContext.Element element = (CoroutineContext.Element) a2;
				CoroutineContext.Key<?> key = element.getKey();
				CoroutineContext.Element collectElement = ((SafeCollector) capt).collectContext.get(key);
				// A non-Job element must be the very instance held in the collecting context. A
				// mismatch yields Integer.MIN_VALUE instead of a count.
				if (key != Job.Key) {
					result = (element != collectElement) ? Integer.MIN_VALUE : Integer.valueOf(count + 1);
				} else {
					Job job = (Job) collectElement;
					Job newParent = (Job) element;
					Job validated = null;
					// Climbs from the emitting Job through ScopeCoroutine parents until it reaches
					// the collector's Job or a Job of another kind. Unless that stopping point is
					// the collector's Job, the emission is rejected below.
					while (newParent != null) {
						if (newParent == job || !(newParent instanceof ScopeCoroutine)) {
							validated = newParent;
							break;
						}

						ScopeCoroutine scope = (ScopeCoroutine) newParent;
						ChildHandle parentHandle = scope.getParentHandle$kotlinx_coroutines_core();
						newParent = parentHandle != null ? parentHandle.getParent() : null;
					}
					if (validated != job) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + validated + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					// The Job adds to the count only when the collecting context has one.
					result = (job != null) ? Integer.valueOf(count + 1) : Integer.valueOf(count);
				}
				return result;
			}

			case 3: {
				float distanceX = (Float) a1;
				float distanceY = (Float) a2;
				// Each call adds the deltas onto the selection's matrix as a translation, so
				// successive calls accumulate.
				MediaSelection this$0 = (MediaSelection) capt;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				((Matrix) this$0.source).postTranslate(distanceX, distanceY);
				break;
			}

			case 4: {
				CoroutineScope p0 = (CoroutineScope) a1;
				Progress p1 = (Progress) a2;
				CopyService copyService = (CopyService) capt;
				Intrinsics.checkNotNullParameter(copyService, "this$0");
				Intrinsics.checkNotNullParameter(p0, "$this$observe");
				Intrinsics.checkNotNullParameter(p1, "it");
				// The latest progress is stored before acting on it, so the stored state matches
				// the last update even when that update stops the service.
				copyService.state = p1;
				switch (p1.state) {
					case IDLE:
					case DONE:
						copyService.stopSelf();
						break;
					case PROGRESS:
					case START: {
						// The running flag means START and PROGRESS updates launch
						// CopyProgressLoop only on the first such update; this branch never clears
						// the flag.
						if (!copyService.running) {
							copyService.running = true;
							BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(copyService), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyProgressLoop(copyService));
						}
						break;
					}
					// Any progress state other than the four handled above ends in
					// NoWhenBranchMatchedException.
					default:
						throw new NoWhenBranchMatchedException();
				}
				break;
			}

			default: {
				View p0 = (View) a1;
				Rect p1 = (Rect) a2;
				MediaBaseActivity activity = (MediaBaseActivity) capt;

				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(p0, "view");
				Intrinsics.checkNotNullParameter(p1, "rect");
				// The padding is applied to the view first, and then the same rect is offered to
				// updateChannel.
				activity.applyWindowPadding(p0, p1);
				activity.updateChannel.tryEmit(p1);
				return result;
			}
		}

		return result;
	}

}
