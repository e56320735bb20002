/*
 * Runs setup steps on a FragmentAppearanceFolderBinding for the folder appearance screen, with
 * kind choosing the step. Kind 0 attaches ColumnCountClickListener to the six column buttons. Kind
 * 1 attaches TextSizeClickListener to the six size buttons. Kind 2 restyles the column buttons and
 * marks the one matching the fragment's columnCount. Any other kind inflates five folder preview
 * templates into folderTemplateBox. Every step reads and writes through the same
 * ClusterAppearanceFragment, whose fields the listeners later change.
 */
package app.appearance;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.view.MediaFileUtils;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import folder.holder.FolderViewFactory;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;


public final class FolderAppearanceBinder implements Function1
{
	/**
	 * Only 0, 1 and 2 have their own branch in invoke; every other value runs the
	 * preview-inflating branch.
	 */
	public final int kind;
	public final ClusterAppearanceFragment fragment;
	
	@Override
	public final Object invoke(Object binding)
	{
		// Branches 0 and 1 return Unit. Branch 2 returns the marked text view and the default
		// branch returns a list of previews, so callers cannot rely on one result type.
		Unit unit = Unit.INSTANCE;
		ClusterAppearanceFragment fragment = this.fragment;
		switch(kind)
		{
			case 0:
			{
				FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding = (FragmentAppearanceFolderBinding) binding;
		        Intrinsics.checkNotNullParameter(fragment, "this$0");
		        Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding, "$this$useVB");
		        
		        // Ordinals 0 to 5 map in ColumnCountClickListener to counts 2 to 7, so each
		        // listener matches its button's name. For example, colCount5 gets ordinal 3, which
		        // sets 5.
		        fragmentAppearanceFolderBinding.colCount2.setOnClickListener(new ColumnCountClickListener(fragment, 0));
		        fragmentAppearanceFolderBinding.colCount3.setOnClickListener(new ColumnCountClickListener(fragment, 1));
		        fragmentAppearanceFolderBinding.colCount4.setOnClickListener(new ColumnCountClickListener(fragment, 2));
		        fragmentAppearanceFolderBinding.colCount5.setOnClickListener(new ColumnCountClickListener(fragment, 3));
		        fragmentAppearanceFolderBinding.colCount6.setOnClickListener(new ColumnCountClickListener(fragment, 4));
		        fragmentAppearanceFolderBinding.colCount7.setOnClickListener(new ColumnCountClickListener(fragment, 5));
		        
				return unit;
			}
			case 1:
			{
				FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding = (FragmentAppearanceFolderBinding) binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding, "$this$useVB");
			    
			    // Ordinals 1 to 6 pair raise and lower for the name, count and info sizes, and
			    // TextSizeClickListener clamps each size to 6 through 24. Ordinal 0 of that
			    // listener, which opens the info-type dialog, is not attached here.
			    fragmentAppearanceFolderBinding.textSizeUpName.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 1));
			    fragmentAppearanceFolderBinding.textSizeDownName.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 2));

			    fragmentAppearanceFolderBinding.textSizeUpCount.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 3));
			    fragmentAppearanceFolderBinding.textSizeDownCount.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 4));
	
			    fragmentAppearanceFolderBinding.textSizeUpInfo.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 5));
			    fragmentAppearanceFolderBinding.textSizeDownInfo.setOnClickListener(new TextSizeClickListener(fragment, fragmentAppearanceFolderBinding, 6));
			    
				return unit;
			}
			case 2:
			{
				MaterialTextView materialTextView;
				FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding = (FragmentAppearanceFolderBinding) binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding, "$this$useVB");
			    
			    // This fixed list of all six column buttons is used only by the reset pass below.
			    Iterator iterator = kotlin.collections.ArraysKt.asList(new MaterialTextView[] {
			    	fragmentAppearanceFolderBinding.colCount2, 
			    	fragmentAppearanceFolderBinding.colCount3,
			    	fragmentAppearanceFolderBinding.colCount4,
			    	fragmentAppearanceFolderBinding.colCount5,
			    	fragmentAppearanceFolderBinding.colCount6,
			    	fragmentAppearanceFolderBinding.colCount7}).iterator();
			    
			    // Reset every column button before highlighting the selected one
			    while(true)
			    {
		            if (!iterator.hasNext())
		            	break;	
		            
		            materialTextView = (MaterialTextView) iterator.next();
		            Intrinsics.checkNotNull(materialTextView);
		            MediaFileUtils.setTypefaceStyle(materialTextView, 1);
		            materialTextView.setScaleX(1f);
		            materialTextView.setScaleY(1f);
		            // Clearing the foreground removes a stroke an earlier call may have added, so
		            // after the marking below only one button carries it.
		            materialTextView.setForeground(null);
		            
		            Context context = materialTextView.getContext();
		            Intrinsics.checkNotNullExpressionValue(context, "context");
					materialTextView.setTextColor(context.getColor(R.color.text_color_primary));
			    }
			    
			    int columns = fragment.columnCount;
		    	// A count of 3, or any count outside 2 and 4 to 7, falls to colCount3. For
		    	// example, a columnCount of 9 marks the 3 button.
		    	switch (columns)
	            {
	                case 2:
	                    materialTextView = fragmentAppearanceFolderBinding.colCount2;
	                    break;
	                case 4:
	                    materialTextView = fragmentAppearanceFolderBinding.colCount4;
	                    break;
	                case 5:
	                    materialTextView = fragmentAppearanceFolderBinding.colCount5;
	                    break;
	                case 6:
	                    materialTextView = fragmentAppearanceFolderBinding.colCount6;
	                    break;
	                case 7:
	                    materialTextView = fragmentAppearanceFolderBinding.colCount7;
	                    break;
	                default:
	                	materialTextView = fragmentAppearanceFolderBinding.colCount3;
	            }
			    
		    	Intrinsics.checkNotNull(materialTextView);
	            MediaFileUtils.setTypefaceStyle(materialTextView, 1);
	            // The 1.1 scale together with the stroke foreground marks the selection. The reset
	            // loop set every button back to scale 1, so an earlier pick loses its mark.
	            materialTextView.setScaleX(1.1f);
	            materialTextView.setScaleY(1.1f);
	            
	            Context context = materialTextView.getContext();
	            Intrinsics.checkNotNullExpressionValue(context, "context");
	            materialTextView.setForeground(context.getDrawable(R.drawable.bg_image_button_circle_stroke));

	            Context context2 = materialTextView.getContext();
	            Intrinsics.checkNotNullExpressionValue(context2, "context");
	            materialTextView.setTextColor(context2.getColor(R.color.text_color_primary));
	            
	            // The marked view is the value this call returns to its caller.
	            return materialTextView;
			}
			default: 
			{
				FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding = (FragmentAppearanceFolderBinding) binding;
			    Intrinsics.checkNotNullParameter(fragment, "this$0");
			    Intrinsics.checkNotNullParameter(fragmentAppearanceFolderBinding, "$this$useVB");
			    
			    // Each of the five inflate calls below uses this one factory, with template
			    // indexes 0 to 4.
			    FolderViewFactory folderViewFactory = FolderViewBinding.Companion;
		        LayoutInflater inflater = fragment.getLayoutInflater();
		        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
		        
			    LinearLayoutCompat folderBinding = fragmentAppearanceFolderBinding.folderTemplateBox;
			    Intrinsics.checkNotNullExpressionValue(folderBinding, "folderTemplateBox");
			    
			    // Each call looks up the inflater again and passes the same folderTemplateBox as
			    // parent. The order of these calls sets the order of the returned list.
			    FolderViewBinding folder0 = folderViewFactory.inflate(0, inflater, folderBinding);        
			    LayoutInflater inflater2 = fragment.getLayoutInflater();
		        Intrinsics.checkNotNullExpressionValue(inflater2, "getLayoutInflater(...)");
		        
		        LinearLayoutCompat folderBinding2 = fragmentAppearanceFolderBinding.folderTemplateBox;
			    Intrinsics.checkNotNullExpressionValue(folderBinding2, "folderTemplateBox");
			    
			    FolderViewBinding folder1 = folderViewFactory.inflate(1, inflater2, folderBinding2);
			    
			    LayoutInflater inflater3 = fragment.getLayoutInflater();
		        Intrinsics.checkNotNullExpressionValue(inflater3, "getLayoutInflater(...)");
		        
			    LinearLayoutCompat folderBinding3 = fragmentAppearanceFolderBinding.folderTemplateBox;
			    Intrinsics.checkNotNullExpressionValue(folderBinding3, "folderTemplateBox");
			    
			    FolderViewBinding folder2 = folderViewFactory.inflate(2, inflater3, folderBinding3);
			    
			    LayoutInflater inflater4 = fragment.getLayoutInflater();
		        Intrinsics.checkNotNullExpressionValue(inflater4, "getLayoutInflater(...)");
		        
			    LinearLayoutCompat folderBinding4 = fragmentAppearanceFolderBinding.folderTemplateBox;
			    Intrinsics.checkNotNullExpressionValue(folderBinding4, "folderTemplateBox");
			    
			    FolderViewBinding folder3 = folderViewFactory.inflate(3, inflater4, folderBinding4);
	
			    LayoutInflater inflater5 = fragment.getLayoutInflater();
		        Intrinsics.checkNotNullExpressionValue(inflater5, "getLayoutInflater(...)");
		        
			    LinearLayoutCompat folderBinding5 = fragmentAppearanceFolderBinding.folderTemplateBox;
			    Intrinsics.checkNotNullExpressionValue(folderBinding5, "folderTemplateBox");
			    
			    FolderViewBinding folder4 = folderViewFactory.inflate(4, inflater5, folderBinding5);
			    
			    // Only the fifth template gets its covers card tinted with the preview colour.
			    // getContext() is checked as non-null, so this branch must run while the fragment
			    // has a context.
			    CardView coversBox1 = folder4.getCoversBox();
			    Context context = fragment.getContext();
			    Intrinsics.checkNotNull(context);
		        coversBox1.setCardBackgroundColor(context.getColor(R.color.bg_folder_4_card_preview));
		        
			    // The list positions match template indexes 0 to 4, so position 4 is the tinted
			    // preview.
			    return kotlin.collections.ArraysKt.asList(new FolderViewBinding[] {
			    	folder0,
			    	folder1,
			    	folder2,
			    	folder3,
			    	folder4
			    	});
			}
		}
	}

	/**
	 * The ordinal becomes kind and picks the branch of invoke.
	 */
	public FolderAppearanceBinder(ClusterAppearanceFragment fragment, int ordinal)
	{
		this.kind = ordinal;
		this.fragment = fragment;
	}
}
