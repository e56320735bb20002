/*
 * Handles clicks for several unrelated views in one class. The kind picks how the captured target
 * is cast and what the stored index does: set viewType and restyle covers on one of two appearance
 * fragments, move a seek bar, apply a popup option and close it, select a dots-indicator page, or
 * move a ViewPager2.
 */
package app.appearance;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.collections.Intrinsics;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.FilterControllerScalingBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import indicator.IndicatorPager;

import player.OptionSelection;
import player.PopupOwner;

public final class ScalingClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object target;
	public final int index;

	@Override
	public final void onClick(View view)
	{
		int index = this.index;
		Object target = this.target;
		// A target of the wrong type for its kind fails with a ClassCastException at the cast.
		switch(kind)
		{
			case 1:
			{
				FolderAppearanceFragment fragment = (FolderAppearanceFragment) target;
			    Intrinsics.checkParameter(fragment, "this$0");
			    fragment.viewType = index;
			    fragment.styleCovers();
			    return;
			}
			case 2:
			{
				FilterControllerScalingBinding binding = (FilterControllerScalingBinding) target;
				Intrinsics.checkParameter(binding, "$seekBinding");
				binding.seek.setProgress(index);
				return;
			}
			case 3:
			{
				OptionSelection holder = (OptionSelection) target;
				int selected = holder.selectedIndex;
			    PopupOwner dialog = holder.owner;
			    // Picking the index that is already selected skips applySelection, but the popup
			    // is still dismissed.
			    if (index != selected)
			    {
			    	PopupOwner.applySelection(dialog, holder.items[index]);
			    }
			    
			    dialog.popup.dismiss();
			    return;
			}
			case 4:
			{
				int i = DotsIndicator.E;
				DotsIndicator dotsIndicator = (DotsIndicator) target;
		        if (dotsIndicator.getDotsClickable())
		        {
		            IndicatorPager pager = dotsIndicator.getPager();
		                // A null pager counts as zero pages, so nothing is selected. An index of 3
		                // with 3 pages is also ignored, since valid pages are 0 to 2.
		                if (index < (pager != null ? pager.getCount() : 0))
		                {
		                    IndicatorPager pager2 = dotsIndicator.getPager();
		                    Intrinsics.checkNotNull(pager2);
		                    pager2.selectPage(index);
		                }
		        }
		        return;
			}
			default:
			{
				int n = MainActivity.DEFAULT_INDEX;
				ViewPager2 vp = (ViewPager2) target;
				Intrinsics.checkParameter(vp, "$viewPager");
				vp.c(index, true);
				return;
			}
			case 0: 
			{
				ClusterAppearanceFragment fragment = (ClusterAppearanceFragment) target;
			    Intrinsics.checkParameter(fragment, "this$0");
			    fragment.viewType = index;
			    fragment.styleCovers();
			    return;
			}
		}
	}

	/**
	 * The first int is the index and the second is the kind, the reverse of the field order.
	 */
	public ScalingClickListener(int ordinal1, int ordinal2, Object target)
	{
		this.kind = ordinal2;
		this.target = target;
		this.index = ordinal1;
	}
}
