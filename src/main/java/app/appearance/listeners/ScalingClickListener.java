package app.appearance.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.appearance.ClusterAppearanceFragment;
import app.appearance.FolderAppearanceFragment;

import com.easy.apps.easygallerypro.databinding.FilterControllerScalingBinding;

/**
 * Click listener that picks an index on {@code target}. It holds the app's own part of
 * app.appearance.ScalingClickListener, whose other kinds (3 and 4) are copies of media3
 * PlayerControlView's settings-popup and DotsIndicator's dot-click internals and stay out of the
 * build (README).
 */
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
		// Kinds 0 and 1 set viewType on a ClusterAppearanceFragment or a FolderAppearanceFragment.
		// Kind 2 moves the seek bar. Any other kind expects a ViewPager2.
		switch(kind)
		{
			case 1:
			{
				FolderAppearanceFragment fragment = (FolderAppearanceFragment) target;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    fragment.viewType = index;
			    fragment.styleCovers();
			    return;
			}
			case 2:
			{
				FilterControllerScalingBinding binding = (FilterControllerScalingBinding) target;
				Intrinsics.checkNotNullParameter(binding, "$seekBinding");
				binding.seek.setProgress(index);
				return;
			}
			default:
			{
				ViewPager2 vp = (ViewPager2) target;
				Intrinsics.checkNotNullParameter(vp, "$viewPager");
				vp.setCurrentItem(index, true);
				return;
			}
			case 0: 
			{
				ClusterAppearanceFragment fragment = (ClusterAppearanceFragment) target;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    fragment.viewType = index;
			    fragment.styleCovers();
			    return;
			}
		}
	}

	/**
	 * The first int is the index and the second is the kind. This is the reverse of the field
	 * order.
	 */
	public ScalingClickListener(int ordinal1, int ordinal2, Object target)
	{
		this.kind = ordinal2;
		this.target = target;
		this.index = ordinal1;
	}
}
