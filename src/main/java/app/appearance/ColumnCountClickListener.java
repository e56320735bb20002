/*
 * Turns a click on one of the column-count buttons into a new column count on the shared
 * ClusterAppearanceFragment, then calls its refresh(). The kind fixed at construction picks the
 * count: kind 0 gives 2, kinds 1 to 4 give 3 to 6, and any other value gives 7.
 */
package app.appearance;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColumnCountClickListener implements View.OnClickListener
{
	public final int kind;
	public final ClusterAppearanceFragment fragment;

	@Override
	public final void onClick(View view)
	{
		// Each branch writes columnCount before calling refresh(), so the refresh reads the new
		// value. For example, kind 2 sets 4.
		switch(kind)
		{
			case 1:
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 3;
				fragment.refresh();
				return;
			} 
			case 2:
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 4;
				fragment.refresh();
				return;
			}
			case 3:
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 5;
				fragment.refresh();
				return;
			}
			case 4:
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 6;
				fragment.refresh();
				return;
			}
			default:
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 7;
				fragment.refresh();
				return;
			}
			case 0: 
			{
				ClusterAppearanceFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.columnCount = 2;
				fragment.refresh();
				return;
			}
		}
	}
	
	/**
	 * FolderAppearanceBinder passes ordinals 0 to 5 for the buttons colCount2 to colCount7, so
	 * each button's number matches its count.
	 */
	public ColumnCountClickListener(ClusterAppearanceFragment fragment, int ordinal)
	{
		this.kind = ordinal;
		this.fragment = fragment;
	}
}
