package folder.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.apps.easygallery.App;
import com.easy.apps.easygallery.holders.folder.FolderViewBinding;

import java.io.File;

import app.edit.actions.LambdaAction;
import app.gallery.list.FolderAdapter;
import app.gallery.list.FolderItemListener;
import app.miniplayer.Thumbnails;
import app.secure.prefs.SecurePreferences;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import renmero.items.Folder;
import renmero.items.Media;
import renmero.prefs.PrefAppearance;

/**
 * Base holder of one folder tile in FolderAdapter (DefaultFolderHolder for the grid templates,
 * DetailsFolderHolder for the details list). It binds what every layout shows -- name, cover,
 * lock, pin, check, SD and empty marks -- and routes a tap through ClickDispatcher kind 25. The
 * subclasses add the count and info lines.
 */
public abstract class FolderViewHolder extends RecyclerView.ViewHolder {
    public final FolderViewBinding binding;
    public final FolderItemListener listener;
    public final FolderAdapter adapter;
    public final PrefAppearance appearance;
    /** The folder bound last, or null before the first bind. */
    public Folder folder;

    public FolderViewHolder(FolderViewBinding binding, FolderItemListener listener, FolderAdapter adapter) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.binding = binding;
        this.listener = listener;
        this.adapter = adapter;
        this.appearance = ((App) adapter.context.getApplicationContext()).getPrefAppearance();
        // Corner and margin prefs are in dp, truncated to whole pixels.
        float density = binding.getRoot().getContext().getResources().getDisplayMetrics().density;
        CardView coversBox = binding.getCoversBox();
        coversBox.setRadius((int) (appearance.getFolderCorners() * density));
        ViewGroup.LayoutParams params = coversBox.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            int margin = (int) (appearance.getFolderMargin() * density);
            margins.setMargins(margin, margin, margin, margin);
            coversBox.setLayoutParams(margins);
        }
        // The tap reads the folder bound at the time of the event.
        this.itemView.setOnClickListener(new ClickDispatcher(25, this));
    }

    /**
     * Holders are recycled, so every view that depends on the folder is set on each bind.
     */
    public void bindItem(Folder folder) {
        Intrinsics.checkNotNullParameter(folder, "item");
        this.folder = folder;
        PrefAppearance prefAppearance = this.appearance;
        FolderViewBinding binding = this.binding;

        TextView nameTV = binding.getNameTV();
        if (prefAppearance.getFolderDisplayName()) {
            nameTV.setVisibility(View.VISIBLE);
            nameTV.setTextSize(prefAppearance.getFolderNameSize());
            nameTV.setText(folder.getName());
        } else {
            nameTV.setVisibility(View.GONE);
        }

        boolean locked = SecurePreferences.hasNode(folder.node());
        binding.getLock().setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.getPinned().setVisibility(folder.getPinned() ? View.VISIBLE : View.GONE);
        // The check marks the folder picked last in the folder picker.
        binding.getCheck().setVisibility(folder.equals(adapter.selectedFolder) ? View.VISIBLE : View.GONE);

        AppCompatImageView sdCardIcon = binding.getSdCardIcon();
        boolean showSd = prefAppearance.getFolderDisplaySd() && folder.isOnSD();
        if (showSd) {
            ViewGroup.LayoutParams params = sdCardIcon.getLayoutParams();
            params.width = (int) (prefAppearance.getFolderSdSize() * sdCardIcon.getContext().getResources().getDisplayMetrics().density);
            params.height = (int) (params.width * 1.25f);
            sdCardIcon.setLayoutParams(params);
        }
        sdCardIcon.setVisibility(showSd ? View.VISIBLE : View.GONE);
        binding.getTempShowExcludedIcon().setVisibility(View.GONE);
        binding.getEmptyTV().setVisibility(folder.isEmpty() && folder.getFirstMedia() == null ? View.VISIBLE : View.GONE);

        // The cover: the chosen cover file (LambdaAction kind 12 falls back to the first media),
        // else the first media (kind 13 styles a failed load), else nothing.
        AppCompatImageView cover = binding.getCover();
        cover.setAlpha(1.0f);
        cover.setPadding(0, 0, 0, 0);
        String coverPath = folder.getCoverPath();
        Media firstMedia = folder.getFirstMedia();
        if (coverPath != null) {
            Thumbnails.setThumbForFile(cover, locked, new File(coverPath), new LambdaAction(this, 12, folder));
        } else if (firstMedia != null) {
            Thumbnails.setThumbForCover(cover, locked, firstMedia, new LambdaAction(this, 13, firstMedia));
        } else {
            cover.setImageDrawable(null);
        }
    }
}
