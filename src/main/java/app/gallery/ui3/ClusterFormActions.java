/*
 * Fills in and wires up the form of the cluster-creation dialog, with each instance running one
 * step chosen by its action index. Every step reads or edits the shared owner.customCluster, so
 * the form always shows that one object. Case 5 is the entry point for filling the form: it sets
 * the text fields and checkboxes directly and hands new instances with actions 3, 6 and 2 to
 * owner.withBinding to build the folder list and the size and duration labels. Case 5 also routes
 * folder clicks to action 1. Case 0 applies theme colours and case 4 attaches the slider
 * listeners; every step returns Unit.
 */
package app.gallery.ui3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.media2.FileSize;
import app.media2.GalleryUtils;

import renmero.items.Cluster;
import renmero.items.FoldersData;
import renmero.items.Media;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements Kotlin's Function1, so one class can serve both as a withBinding callback and as a
 * click action. Every step except action 1 casts its argument to DialogCreateClusterBinding.
 */
public final class ClusterFormActions implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 5 falls to the default branch, which
     * case 5 reaches with 6.
     */
    public final int action;
    /**
     * Dialog whose customCluster and context every branch reads.
     */
    public final CreateClusterDialog owner;

    public ClusterFormActions(CreateClusterDialog createClusterDialog, int action) {
        this.action = action;
        this.owner = createClusterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case ends by returning kotlin.Unit.INSTANCE, because invoke must return an Object
        // to satisfy Function1.
        switch (this.action) {
            // Tints the root, toolbar, checkbox frame and system-bar boxes. The root and
            // navigation box get bg_content, and the three top areas get bg_main_top.
            case 0: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                InjectableFragment dialog = this.owner;
                LinearLayoutCompat root = binding.getRoot();
                Context context = dialog.getContext();
                GalleryUtils.setThemedBackgroundColor(root, context.getColor(R.color.bg_content));
                Toolbar toolbar = binding.toolbar;
                Context context1 = dialog.getContext();
                GalleryUtils.setThemedBackgroundColor(toolbar, context1.getColor(R.color.bg_main_top));
                LinearLayoutCompat checkboxFrame = binding.checkboxFrame;
                Context context2 = dialog.getContext();
                GalleryUtils.setThemedBackgroundColor(checkboxFrame, context2.getColor(R.color.bg_main_top));
                FrameLayout statusBarBox = binding.statusBarBox;
                Context context3 = dialog.getContext();
                GalleryUtils.setThemedBackgroundColor(statusBarBox, context3.getColor(R.color.bg_main_top));
                FrameLayout navBarBox = binding.navBarBox;
                Context context4 = dialog.getContext();
                GalleryUtils.setThemedBackgroundColor(navBarBox, context4.getColor(R.color.bg_content));
                return kotlin.Unit.INSTANCE;
            }
            // Ignores its argument, so the same instance can be driven from a click with no
            // binding.
            case 1: {
                CreateClusterDialog dialog = this.owner;
                Cluster.CustomCluster customCluster = dialog.customCluster;
                FoldersData foldersData = customCluster.getFoldersData();
                androidx.fragment.app.FragmentManager fragmentManager = dialog.getParentFragmentManager();
                // Opens the folder picker on the parent fragment manager, starting from the
                // cluster's current FoldersData.
                DialogBindingFactory.showFolderSelection("cluster_folder_selection", foldersData, fragmentManager);
                // The listener goes on the activity's fragment manager under the same key that was
                // passed to showFolderSelection, with the dialog as lifecycle owner. If the two
                // keys differ, the picked folders never reach FoldersResultListener action 2.
                dialog.requireActivity().getSupportFragmentManager().setFragmentResultListener("cluster_folder_selection", dialog, new FoldersResultListener(dialog, 2));
                return kotlin.Unit.INSTANCE;
            }
            // Refreshes the duration labels from customCluster.getDurationRange().
            case 2: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog dialog = this.owner;
                TextView startDuration = binding.startDuration;
                Cluster.CustomCluster customCluster2 = dialog.customCluster;
                startDuration.setText(GalleryUtils.formatDuration(customCluster2.getDurationRange().getStart()));
                Cluster.CustomCluster customCluster3 = dialog.customCluster;
                // An end equal to Cluster's MAX_DURATION is shown as an open bound "∞" rather than
                // a formatted time.
                if (customCluster3.getDurationRange().getEnd() == Cluster.Companion.getMAX_DURATION()) {
                    binding.endDuration.setText("∞");
                } else {
                    TextView endDuration = binding.endDuration;
                    Cluster.CustomCluster customCluster4 = dialog.customCluster;
                    endDuration.setText(GalleryUtils.formatDuration(customCluster4.getDurationRange().getEnd()));
                }
                return kotlin.Unit.INSTANCE;
            }
            // Rebuilds the folder-filter list with one text row per folder that is included and
            // not excluded.
            case 3: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog dialog = this.owner;
                // Clearing first keeps repeat calls from stacking duplicate rows.
                binding.folderFilterContainer.removeAllViews();
                Cluster.CustomCluster customCluster5 = dialog.customCluster;
                FoldersData foldersData2 = customCluster5.getFoldersData();
                // Included folders that are not also excluded
                Iterable selectedFoldersInclude = foldersData2.getSelectedFoldersInclude();
                // The exclusions are turned into a set so each contains check below is a lookup.
                // For example, include [A, B, C] with exclude [B] leaves rows A and C.
                Collection excluded = kotlin.collections.CollectionsKt.toSet(foldersData2.getSelectedFoldersExclude());
                List folders;
                // With nothing excluded, the include list is copied as it is and no filtering is
                // needed.
                if (excluded.isEmpty()) {
                    folders = kotlin.collections.CollectionsKt.toList(selectedFoldersInclude);
                } else {
                    ArrayList remaining = new ArrayList();
                    for (Object folder : selectedFoldersInclude) {
                        if (!excluded.contains(folder)) {
                            remaining.add(folder);
                        }
                    }
                    folders = remaining;
                }
                for (String folder : (List<String>) folders) {
                    ViewGroup folderFilterContainer = binding.folderFilterContainer;
                    Context context = dialog.requireContext();
                    View view = new androidx.appcompat.widget.AppCompatTextView(context);
                    // -1 is View.NO_ID, so the row carries no view id.
                    view.setId(-1);
                    TextView folderView = (TextView) view;
                    folderView.setText(GalleryUtils.toDisplayPath(folder));
                    folderView.setTextSize(12.0f);
                    folderView.setMaxLines(1);
                    // Truncating at the start keeps the tail of a long path visible on its single
                    // line.
                    folderView.setEllipsize(TextUtils.TruncateAt.START);
                    Context textContext = folderView.getContext();
                    folderView.setTextColor(textContext.getColor(R.color.text_color_secondary));
                    Context leftContext = folderView.getContext();
                    float horizontalPadding = 4;
                    // Padding is 4dp horizontally and 2dp vertically, scaled by screen density and
                    // truncated by the int cast. At density 2.75, 4dp gives 11px and 2dp gives
                    // 5px.
                    int left = (int) (leftContext.getResources().getDisplayMetrics().density * horizontalPadding);
                    Context topContext = folderView.getContext();
                    float verticalPadding = 2;
                    int top = (int) (topContext.getResources().getDisplayMetrics().density * verticalPadding);
                    Context rightContext = folderView.getContext();
                    int right = (int) (horizontalPadding * rightContext.getResources().getDisplayMetrics().density);
                    Context bottomContext = folderView.getContext();
                    folderView.setPadding(left, top, right, (int) (verticalPadding * bottomContext.getResources().getDisplayMetrics().density));
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    folderFilterContainer.addView(folderView, new LinearLayout.LayoutParams(-1, -2));
                }
                View folderFilterTextView = binding.folderFilterTextView;
                // 0 is VISIBLE and 8 is GONE. An empty folder list shows the placeholder text and
                // hides the container, and a non-empty list does the reverse.
                folderFilterTextView.setVisibility(folders.isEmpty() ? 0 : 8);
                View folderFilterContainer2 = binding.folderFilterContainer;
                folderFilterContainer2.setVisibility(folders.isEmpty() ? 8 : 0);
                return kotlin.Unit.INSTANCE;
            }
            // Attaches change listeners to both range sliders. SliderChangeListener action 0
            // serves size and action 1 serves duration, and each lambda forwards the slider, value
            // and fromUser flag unchanged.
            case 4: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog dialog = this.owner;
                SliderChangeListener sizeListener = new SliderChangeListener(0, dialog);
                binding.sizeFilterSlideBar.addOnChangeListener((slider, value, fromUser) -> sizeListener.handleValueChange(slider, value, fromUser));
                SliderChangeListener durationListener = new SliderChangeListener(1, dialog);
                binding.durationFilterSlideBar.addOnChangeListener((slider, value, fromUser) -> durationListener.handleValueChange(slider, value, fromUser));
                return kotlin.Unit.INSTANCE;
            }
            // Copies the whole customCluster into the form, then triggers the dependent steps and
            // click wiring.
            case 5: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog dialog = this.owner;
                TextView nameEdittext = binding.nameEdittext;
                Cluster cluster = dialog.customCluster;
                nameEdittext.setText(cluster.getName());
                Cluster.CustomCluster customCluster6 = dialog.customCluster;
                // Only checks boxes for the types present; boxes for absent types keep whatever
                // state they already had.
                for (Media.Type type : customCluster6.getTypes()) {
                    switch (type) {
                        case IMAGE:
                            binding.checkboxImage.setChecked(true);
                            break;
                        case VIDEO:
                            binding.checkboxVideo.setChecked(true);
                            break;
                        case AUDIO:
                            binding.checkboxAudio.setChecked(true);
                            break;
                        // A Media.Type other than IMAGE, VIDEO or AUDIO aborts filling the form
                        // with NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Joins the filters with ", ", and a separator is added only once the builder
                // holds non-blank text. For example, ["cat", "dog"] becomes "cat, dog", and a
                // blank first value gets no separator after it.
                StringBuilder sb = new StringBuilder();
                Cluster.CustomCluster customCluster7 = dialog.customCluster;
                for (String value : customCluster7.getMediaNameFilters()) {
                    if (!kotlin.text.StringsKt.isBlank(sb)) {
                        sb.append(", ");
                    }
                    sb.append(value);
                }
                binding.nameFilterEditText.setText(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                Cluster.CustomCluster customCluster8 = dialog.customCluster;
                for (String value2 : customCluster8.getExtensions()) {
                    if (!kotlin.text.StringsKt.isBlank(sb2)) {
                        sb2.append(", ");
                    }
                    sb2.append(value2);
                }
                binding.extFilterEditText.setText(sb2.toString());
                // Builds the folder rows through case 3 on the owner's binding.
                dialog.withBinding(new ClusterFormActions(dialog, 3));
                binding.sizeFilterSlideBar.setLabelFormatter(new FoldersResultListener(dialog, 0));
                RangeSlider rangeSlider = binding.sizeFilterSlideBar;
                Cluster.CustomCluster customCluster9 = dialog.customCluster;
                Float sizeStart = customCluster9.getSizeRange().getPercentStart();
                Cluster.CustomCluster customCluster10 = dialog.customCluster;
                // Sets both size thumbs from the range's percent positions, after the label
                // formatter is installed.
                rangeSlider.setValues(kotlin.collections.CollectionsKt.listOf(new Float[]{sizeStart, Float.valueOf(customCluster10.getSizeRange().getPercentEnd())}));
                // Action 6 reaches the default branch, which writes the size labels.
                dialog.withBinding(new ClusterFormActions(dialog, 6));
                binding.durationFilterSlideBar.setLabelFormatter(new FoldersResultListener(dialog, 1));
                RangeSlider rangeSlider2 = binding.durationFilterSlideBar;
                Cluster.CustomCluster customCluster11 = dialog.customCluster;
                Float durationStart = customCluster11.getDurationRange().getPercentStart();
                Cluster.CustomCluster customCluster12 = dialog.customCluster;
                rangeSlider2.setValues(kotlin.collections.CollectionsKt.listOf(new Float[]{durationStart, Float.valueOf(customCluster12.getDurationRange().getPercentEnd())}));
                // Writes the duration labels through case 2 once the duration slider has its
                // values.
                dialog.withBinding(new ClusterFormActions(dialog, 2));
                // The placeholder text and the filled container share one action-1 instance, so
                // tapping either opens the same folder picker.
                ClusterFormActions folderClick = new ClusterFormActions(dialog, 1);
                binding.folderFilterTextView.setOnClickListener(new ClickInvoker(folderClick, 0));
                binding.folderFilterContainer.setOnClickListener(new ClickInvoker(folderClick, 1));
                return kotlin.Unit.INSTANCE;
            }
            // Writes the size labels from customCluster.getSizeRange(); case 5 reaches this branch
            // with action 6.
            default: {
                DialogCreateClusterBinding binding = (DialogCreateClusterBinding) obj;
                CreateClusterDialog dialog = this.owner;
                TextView startSize = binding.startSize;
                Cluster.CustomCluster customCluster13 = dialog.customCluster;
                long start = customCluster13.getSizeRange().getStart();
                // The start size in bytes is wrapped in FileSize and formatted through
                // toByteSize(2).format(true).
                startSize.setText(new FileSize(start).toByteSize(2).format(true));
                Cluster.CustomCluster customCluster14 = dialog.customCluster;
                // An end equal to Cluster's MAX_SIZE is shown as an open bound "∞", mirroring the
                // duration labels.
                if (customCluster14.getSizeRange().getEnd() == Cluster.Companion.getMAX_SIZE()) {
                    binding.endSize.setText("∞");
                } else {
                    TextView endSize = binding.endSize;
                    Cluster.CustomCluster customCluster15 = dialog.customCluster;
                    long end = customCluster15.getSizeRange().getEnd();
                    endSize.setText(new FileSize(end).toByteSize(2).format(true));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
