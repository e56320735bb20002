/*
 * Handles clicks on the folder appearance text-size buttons and the info-type button. Size clicks
 * change a size field on the shared ClusterAppearanceFragment, show the new value in the binding,
 * then call styleCovers() so the previews take it. Kinds 1, 3 and 5 raise the name, count and info
 * sizes by one, up to 24. Kinds 2 and 4, and any other unmatched kind, lower them by one, down to
 * 6. Kind 0 opens an option dialog of info types.
 */
package app.appearance;

import app.ui.LambdaDispatcher;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.MenuItems;
import app.dispatch.OptionDialogs;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;

import java.util.ArrayList;
import java.util.List;

public final class TextSizeClickListener implements View.OnClickListener
{
	public final int kind;
	public final ClusterAppearanceFragment fragment;
	public final FragmentAppearanceFolderBinding binding;
    
	@Override
	public final void onClick(View view)
	{
		float textSize;
		FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding1;
		FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding;
		ClusterAppearanceFragment fragment;
		switch(kind)
		{
			case 0:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding, "$this_useVB");
			    // These are the ids of the info types the filter is built from.
			    // CollectionsKt.removeAll drops each menu item for which the ExcludeFilterLambda
			    // returns true.
			    Integer[] infoItems1 = new Integer[]
			    {
			    	R.id.infoTypeTags,
			    	R.id.infoTypePath,
			    	R.id.infoTypeSizeAndRes,
			    	R.id.infoTypeResolution,
			    	};

			    List list7 = kotlin.collections.ArraysKt.asList(infoItems1);
			    // requireContext() throws if the fragment is not attached to a context, so this
			    // branch only works while it is shown.
			    ArrayList menuItems = MenuItems.getMenuItems(fragment.requireContext(), R.menu.menu_info_types);
			    kotlin.collections.CollectionsKt.removeAll(menuItems, (kotlin.jvm.functions.Function1) new ExcludeFilterLambda(0, list7));
			    FragmentActivity activity = fragment.requireActivity();
			    Context context = fragment.getContext();
			    Intrinsics.checkNotNull(context);
			    // The dialog title comes from the string resource, read through a context checked
			    // as non-null.
			    String title = context.getResources().getString(R.string.info_type);
			    Intrinsics.checkNotNullExpressionValue(title, "resources.getString(stringResId)");
			    // The chosen item is handled by a LambdaDispatcher that carries the fragment, the
			    // kind 20 and the binding.
			    OptionDialogs.showOptionDialog(
			    	activity, 
			    	title, 
			    	menuItems, 
			    	new LambdaDispatcher(fragment, 20, fragmentAppearanceFolderBinding));
			    return;
			}
			case 1:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = fragment.nameSize;
			    // Example: a nameSize of 23.5 gives 24.5, which min caps to 24. At 24, further
			    // clicks leave it at 24.
			    fragment.nameSize = Math.min(24f, textSize + 1);
		    	// The label shows the value cast to int, so 12.7 is shown as 12.
		    	fragmentAppearanceFolderBinding1.textSizeName.setText(String.valueOf((int) fragment.nameSize));
		    	fragment.styleCovers();
		    	return;
			}
			case 2:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = this.fragment.nameSize;
			    // Example: 6.5 minus 1 is 5.5, which max raises to 6. This floor of 6 mirrors the
			    // cap of 24.
			    fragment.nameSize = Math.max(6f, textSize - 1);
			    fragmentAppearanceFolderBinding1.textSizeName.setText(String.valueOf((int) fragment.nameSize));
			    fragment.styleCovers();
			    return;
			}
			case 3:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = fragment.countSize;
			    // Same cap of 24 as the name size, applied to countSize.
			    fragment.countSize = Math.min(24f, textSize + 1);
		    	fragmentAppearanceFolderBinding1.textSizeCount.setText(String.valueOf((int) fragment.countSize));
		    	fragment.styleCovers();
		    	return;
			}
			case 4:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = fragment.countSize;
			    // Same floor of 6, applied to countSize.
			    fragment.countSize = Math.max(6f, textSize - 1);
			    fragmentAppearanceFolderBinding1.textSizeCount.setText(String.valueOf((int) fragment.countSize));
			    fragment.styleCovers();
			    return;
			}
			case 5:
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = fragment.infoSize;
			    // Same cap of 24, applied to infoSize.
			    fragment.infoSize = Math.min(24f, textSize + 1);
		    	fragmentAppearanceFolderBinding1.textSizeInfo.setText(String.valueOf((int) fragment.infoSize));
		    	fragment.styleCovers();
		    	return;
			}
			// FolderAppearanceBinder sends kind 6 here, and any unmatched kind also lands here and
			// lowers infoSize.
			default: 
			{
				fragment = this.fragment;
			    fragmentAppearanceFolderBinding1 = this.binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding1, "$this_useVB");
			    textSize = fragment.infoSize;
			    // Same floor of 6, applied to infoSize.
			    fragment.infoSize = Math.max(6f, textSize - 1);
			    fragmentAppearanceFolderBinding1.textSizeInfo.setText(String.valueOf((int) fragment.infoSize));
			    fragment.styleCovers();
			    return;
			}
		}
	}

	/**
	 * The binding is kept so that each click can write the new size into its text views.
	 */
	public TextSizeClickListener(ClusterAppearanceFragment fragment, FragmentAppearanceFolderBinding binding, int ordinal)
	{
		this.kind = ordinal;
		this.fragment = fragment;
		this.binding = binding;
	}
}
