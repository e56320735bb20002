/*
 * Packs many two-argument functions into one Function2, with kind picking the branch. Kinds 0 to
 * 11 compare Media, Folder or Cluster items by name or path, each normalized with
 * PathUtils.normalize and lowercased in the default locale; which argument is passed first to
 * compareValues decides whether the order is ascending or descending. Kind 12 hands back its first
 * argument as a Boolean. Kinds 13 to 19 and the default are fold steps over CoroutineContext
 * elements: merging contexts, joining descriptions, counting, and finding or applying
 * thread-context elements. Each branch casts its arguments to the types it expects, so a wrong
 * kind fails with ClassCastException.
 */
package app.media2;

import app.dispatch.OptionDialogs;
import app.storage2.PathUtils;
import renmero.items.Cluster;
import renmero.items.Folder;
import renmero.items.Media;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;

import java.util.Locale;

public final class SortComparator implements Function2 {

	/**
	 * Fixed at construction; any value above 19 reaches the default branch.
	 */
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (kind) {
			case 0: {
				Media file = (Media) p0;
				Media file2 = (Media) p1;

				String v = PathUtils.normalize(file2.getName());
				// Lowercasing in the default locale makes the order case-insensitive but
				// locale-dependent, so the same names can sort differently on devices set to
				// different languages.
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String lowerOther = v.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerOther, "toLowerCase(...)");

				String name = PathUtils.normalize(file.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName = name.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");

				// The second item's key is passed first, so this orders media by name descending.
				// Kind 4 is the same comparison.
				return ComparisonsKt.compareValues(lowerOther, lowerName);
			}

			case 1: {
				Folder folder = (Folder) p0;
				Folder folder2 = (Folder) p1;

				String name = PathUtils.normalize(folder.getName());
				Locale default1 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
				String lowerName = name.toLowerCase(default1);
				Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");

				String name2 = PathUtils.normalize(folder2.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName2 = name2.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName2, "toLowerCase(...)");

				// The first item's key is passed first, giving folders ascending by name; kind 11
				// is the reverse.
				return ComparisonsKt.compareValues(lowerName, lowerName2);
			}

			case 2: {
				Cluster cluster1 = (Cluster) p0;
				Cluster cluster2 = (Cluster) p1;

				String name2 = PathUtils.normalize(cluster2.getName());
				Locale default1 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
				String lowerName2 = name2.toLowerCase(default1);
				Intrinsics.checkNotNullExpressionValue(lowerName2, "toLowerCase(...)");
				String name1 = PathUtils.normalize(cluster1.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName1 = name1.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName1, "toLowerCase(...)");
				// Orders clusters by name descending; kind 3 compares the same keys ascending.
				return ComparisonsKt.compareValues(lowerName2, lowerName1);
			}

			case 3: {
				Cluster folder10 = (Cluster) p0;
				Cluster folder11 = (Cluster) p1;

				String name10 = PathUtils.normalize(folder10.getName());
				Locale default1 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
				String lowerName10 = name10.toLowerCase(default1);
				Intrinsics.checkNotNullExpressionValue(lowerName10, "toLowerCase(...)");

				String name11 = PathUtils.normalize(folder11.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName11 = name11.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName11, "toLowerCase(...)");

				// Orders clusters ascending by name, the reverse of kind 2.
				return ComparisonsKt.compareValues(lowerName10, lowerName11);
			}

			case 4: {
				Media file = (Media) p0;
				Media file2 = (Media) p1;

				String v = PathUtils.normalize(file2.getName());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String lowerOther = v.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerOther, "toLowerCase(...)");

				String name = PathUtils.normalize(file.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName = name.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");

				// Same descending name order as kind 0.
				return ComparisonsKt.compareValues(lowerOther, lowerName);
			}

			case 5: {
				Media file = (Media) p0;
				Media file2 = (Media) p1;

				String lowerPath = PathUtils.normalize(file2.getPath());
				Locale default1 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
				String lowerOther = lowerPath.toLowerCase(default1);
				Intrinsics.checkNotNullExpressionValue(lowerOther, "toLowerCase(...)");
				String fullPath = PathUtils.normalize(file.getPath());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerFullPath = fullPath.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerFullPath, "toLowerCase(...)");
				// Compares full paths with the second item first, so media are ordered by path
				// descending. Kind 8 repeats this comparison.
				return ComparisonsKt.compareValues(lowerOther, lowerFullPath);
			}

			case 6: {
				Media file2 = (Media) p0;
				Media file3 = (Media) p1;

				String lv = PathUtils.normalize(file2.getName());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String ln = lv.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(ln, "toLowerCase(...)");
				String fv = PathUtils.normalize(file3.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String fn = fv.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(fn, "toLowerCase(...)");
				// Orders media ascending by name, the same order as kind 9.
				return ComparisonsKt.compareValues(ln, fn);
			}

			case 7: {
				Media pn2 = (Media) p0;
				Media pn3 = (Media) p1;

				String pv = PathUtils.normalize(pn2.getPath());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String pp = pv.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(pp, "toLowerCase(...)");
				String ppv = PathUtils.normalize(pn3.getPath());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String ppr = ppv.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(ppr, "toLowerCase(...)");
				// Orders media ascending by full path, the same order as kind 10.
				return ComparisonsKt.compareValues(pp, ppr);
			}

			case 8: {
				Media media = (Media) p0;
				Media file2 = (Media) p1;

				String v = PathUtils.normalize(file2.getPath());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String lowerOther = v.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerOther, "toLowerCase(...)");

				String name = PathUtils.normalize(media.getPath());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName = name.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");

				// Same descending path order as kind 5.
				return ComparisonsKt.compareValues(lowerOther, lowerName);
			}

			case 9: {
				Media fv2 = (Media) p0;
				Media fv3 = (Media) p1;

				String pv = PathUtils.normalize(fv2.getName());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String pp = pv.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(pp, "toLowerCase(...)");
				String ppv = PathUtils.normalize(fv3.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String ppr = ppv.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(ppr, "toLowerCase(...)");
				return ComparisonsKt.compareValues(pp, ppr);
			}

			case 10: {
				Media fv1 = (Media) p0;
				Media fv2 = (Media) p1;

				String pv = PathUtils.normalize(fv1.getPath());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String pp = pv.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(pp, "toLowerCase(...)");
				String ppv = PathUtils.normalize(fv2.getPath());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String ppr = ppv.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(ppr, "toLowerCase(...)");
				return ComparisonsKt.compareValues(pp, ppr);
			}

			case 11: {
				Folder folder2 = (Folder) p0;
				Folder folder3 = (Folder) p1;

				String v = PathUtils.normalize(folder3.getName());
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String lowerOther = v.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerOther, "toLowerCase(...)");

				String name = PathUtils.normalize(folder2.getName());
				Locale default2 = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
				String lowerName = name.toLowerCase(default2);
				Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");

				// Orders folders by name descending, the reverse of kind 1.
				return ComparisonsKt.compareValues(lowerOther, lowerName);
			}

			case 12: {
				// Unboxes and reboxes the first argument, so the result equals it and the second
				// argument is ignored; a non-Boolean fails the cast.
				p0 = ((Boolean) p0).booleanValue();
				return p0;
			}

			case 13:
				// Adds one element to an accumulated context; by CoroutineContext.plus rules, an
				// element with the same key replaces the earlier one.
				return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);

			case 14:
				// Same merge as kind 13.
				return ((CoroutineContext) p0).plus((CoroutineContext.Element) p1);

			case 15: {
				String p0e = (String) p0;
				CoroutineContext.Element p1e = (CoroutineContext.Element) p1;

				Intrinsics.checkNotNullParameter(p0e, "acc");
				Intrinsics.checkNotNullParameter(p1e, "element");

				// Joins element descriptions with ", ". Starting from an empty accumulator,
				// elements A then B give "A" and then "A, B", with no leading separator.
				return p0e.length() == 0 ? p1e.toString() : p0e + ", " + p1e;
			}

			case 16: {
				CoroutineContext context = (CoroutineContext) p0;
				CoroutineContext.Element p1e = (CoroutineContext.Element) p1;

				CoroutineContext combined;
				Intrinsics.checkNotNullParameter(context, "acc");
				Intrinsics.checkNotNullParameter(p1e, "element");

				// Removing the element's key first lets the new element replace any earlier one
				// with that key. If nothing else remains, the element alone is the result.
				CoroutineContext cleaned = context.minusKey(p1e.getKey());
				if (cleaned == EmptyCoroutineContext.INSTANCE) {
					combined = p1e;
				} else {
					// An interceptor is split out of the rest and always kept as the outermost
					// element, with the new element and any remainder nested inside it.
					ContinuationInterceptor inr = (ContinuationInterceptor) cleaned.get(ContinuationInterceptor.Key);
					// For example, an accumulator of A plus an interceptor, with new element B,
					// gives left = A and a result of ((A, B), interceptor).
					if (inr == null) {
						combined = new CombinedContext(cleaned, p1e);
					} else {
						CoroutineContext left = cleaned.minusKey(ContinuationInterceptor.Key);
						if (left == EmptyCoroutineContext.INSTANCE) {
							combined = new CombinedContext(p1e, inr);
						} else {
							combined = new CombinedContext(new CombinedContext(left, p1e), inr);
						}
					}
				}
				return combined;
			}

			case 17: {
				Integer count = (Integer) p0;
				// Adds one per fold step whatever the element is, so folding from 0 counts the
				// elements.
				return count + 1;
			}

			case 18: {
				CoroutineContext.Element p1e = (CoroutineContext.Element) p1;
				if (p1e instanceof ThreadContextElement<?>) {
					Integer countOrNull = (Integer) (p0 instanceof Integer ? p0 : null);
					int count = (countOrNull != null) ? countOrNull : 1;
					// Folding from 0, the first thread-context element replaces the count with
					// itself. A later one finds a non-Integer accumulator, treats it as 1 and
					// returns 2, then 3 and so on. So the result is 0, the single element, or the
					// number of such elements.
					return count == 0 ? p1e : count + 1;
				}
				return p0;
			}

			case 19: {
				ThreadContextElement<?> element = (ThreadContextElement<?>) p0;
				CoroutineContext.Element p1e = (CoroutineContext.Element) p1;
				// Keeps the first thread-context element found; once the accumulator is non-null,
				// later elements are ignored.
				return element == null ? p1e instanceof ThreadContextElement<?> ? p1e : null : element;
			}

			default: {
				ki.x_2 v = (ki.x_2) p0;
				CoroutineContext.Element p1e = (CoroutineContext.Element) p1;
				// For each thread-context element, updateThreadContext is called with v.a. The
				// returned old state and the element are written at the same index of v.b and v.c
				// before v.d advances, keeping the two arrays paired entry for entry.
				if (p1e instanceof ThreadContextElement<?>) {
					ThreadContextElement<?> element = (ThreadContextElement<?>) p1e;
					Object oldState = element.updateThreadContext(v.a);
					int i = v.d;
					v.b[i] = oldState;
					v.d = i + 1;
					v.c[i] = element;
				}
				return v;
			}
		}
	}
}
