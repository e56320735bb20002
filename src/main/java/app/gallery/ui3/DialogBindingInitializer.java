/*
 * Configures the folder include/exclude dialog's view binding for a `FolderPickDialog`. Mode 0
 * sets up the pager, adapter, progress indicator and all listeners; any other mode only sets the
 * title text.
 */
package app.gallery.ui3;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.listeners.TaggedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.pager.FoldersPagerAdapter;

public final class DialogBindingInitializer implements Function1 {

    public final FolderPickDialog owner;
    public final int mode;

    public DialogBindingInitializer(FolderPickDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is matched; every other `mode` value takes the default branch.
        switch (mode) {
            case 0:
                DialogFolderIncludeExcludeBinding binding = (DialogFolderIncludeExcludeBinding) obj;

                // Swiping is turned off, so pages change only through code, such as the tab
                // listener set below. The offscreen limit of 2 keeps two pages on each side of the
                // current one alive.
                binding.viewPager.setUserInputEnabled(false);
                binding.viewPager.setOffscreenPageLimit(2);

                ViewPager2 viewPager2 = binding.viewPager;

                FoldersPagerAdapter adapter = owner.selectionHelper;
                // `selectionHelper` must be assigned before this runs; otherwise an
                // uninitialized-property exception naming "adapter" is thrown and nothing more is
                // set up.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                viewPager2.setAdapter(adapter);

                CircularProgressIndicator progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                com.bumptech.glide.d_2.d(progressBar);

                // The back and confirm buttons share one listener class; modes 0 and 1 tell them
                // apart.
                binding.tab.setOnItemSelectedListener(new TaggedDispatcher(owner, 2, binding));
                TextView searchEditText = binding.searchEditText;
                Intrinsics.checkNotNullExpressionValue(searchEditText, "searchEditText");
                searchEditText.addTextChangedListener(new SearchTextWatcher2(owner, binding, 0));
                binding.back.setOnClickListener(new FolderDialogClickListener(owner, 0));
                binding.confirm.setOnClickListener(new FolderDialogClickListener(owner, 1));
                return Unit.INSTANCE;
            default:
                DialogFolderIncludeExcludeBinding binding1 = (DialogFolderIncludeExcludeBinding) obj;

                TextView title = binding1.title;
                Intrinsics.checkNotNullExpressionValue(title, "title");
                // A selectable dialog shows the include-folders prompt and a non-selectable one
                // the exclude-folders prompt.
                title.setText(owner.isSelectable ? R.string.msg_select_include_folders : R.string.msg_select_exclude_folders);
                return Unit.INSTANCE;
        }
    }
}
