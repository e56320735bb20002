package app.editor

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.edit.DrawFragment
import app.gallery.picker.CopyMoveController
import app.gallery.picker.MediaPicker
import app.gallery.picker.MediaSelectionHolder
import app.gallery.picker.PickerLauncher
import app.gallery.ui3.TagPickDialog
import app.media2.GalleryUtils
import app.ui.ColorPickerDialog
import app.ui.SaveMediaDialogFragment
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding
import com.easy.apps.easygallerypro.databinding.FragmentEditImgDrawBinding
import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import com.jaredrummler.android.colorpicker.ColorPickerView
import kotlinx.coroutines.launch
import app.edit.ImageEditFragment
import app.gallery2.FileViewerFragment
import app.gallery2.SetWallpaperJob
import app.utils.CursorUtils
import com.canhub.cropper.CropImageView
import com.easy.apps.easygallery.activity.EditImageActivity
import java.io.File
import renmero.items.Folder

/**
 * The listeners that hand a result back to the object that registered them, one class for all of
 * them; kind picks the owner and what it does with the result:
 * - 1: ColorPickerDialog: each picked colour is published under the dialog's argument key
 *   ("color_select" unless set) as "color";
 * - 6: the appearance sheet's tab bar shows the page of the chosen tab;
 * - 2: SaveMediaDialogFragment: a "folder_selected" result ("path") becomes the target folder;
 * - 9: TagPickDialog: a "new_tag" result ("text") is added as a checked chip;
 * - 17, 22: PickerLauncher: the launched request (activity or intent sender) reports whether the
 *   user approved it (RESULT_OK) to the launcher's current callback;
 * - 18: MediaPicker: the picked content uris, as strings, go to its callback;
 * - 19: MediaSelectionHolder: the folder chosen in FolderSelectActivity ("folder") goes to its
 *   callback;
 * - 20: CopyMoveController: the folder chosen in FolderSelectActivity and the media kept in the
 *   activity's copy/move cache go to its copy or move function;
 * - 28: DrawFragment: a "color_select" result ("color") becomes the brush colour;
 * - 15, 27: the crop view of the wallpaper screen and of the editor: the cropped image is set as the
 *   wallpaper, or becomes the editor's next version.
 */
class CropCompleteAction(@JvmField val kind: Int, @JvmField val owner: Any) :
    ColorPickerView.OnColorChangedListener,
    FragmentResultListener,
    ActivityResultCallback<ActivityResult>,
    NavigationBarView.OnItemSelectedListener,
    CropImageView.OnCropImageCompleteListener {

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        when (kind) {
            15 -> {
                // The wallpaper screen: the cropped image is written to a cache file, which the
                // set-wallpaper request then points at.
                val fragment = owner as FileViewerFragment
                val bitmap = result.getBitmap(fragment.requireContext()) ?: return
                val file = File(fragment.requireContext().cacheDir, "wallpaper.jpg")
                fragment.lifecycleScope.launch { SetWallpaperJob(fragment, bitmap, file) }
            }
            27 -> {
                // The editor's crop screen: the cropped image becomes the next version.
                val fragment = owner as ImageEditFragment
                val bitmap = result.getBitmap(fragment.requireContext()) ?: return
                EditImageActivity.onImageEdited(CursorUtils.editActivity(fragment), bitmap)
            }
            else -> unsupported()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (kind) {
            6 -> {
                // The appearance sheet's tabs: media, folders and collections are pages 0, 1, 2.
                val binding = owner as DialogAppearanceBinding
                val page = when (item.itemId) {
                    R.id.folders -> 1
                    R.id.clusters -> 2
                    else -> 0
                }
                binding.viewPager.setCurrentItem(page, false)
                true
            }
            else -> unsupported()
        }
    }

    override fun onColorChanged(newColor: Int) {
        when (kind) {
            1 -> {
                val dialog = owner as ColorPickerDialog
                val key = dialog.`argumentKeyProperty$delegate`.getValue(dialog, ColorPickerDialog.`$$delegatedProperties`[1]) as String
                dialog.parentFragmentManager.setFragmentResult(key, bundleOf("color" to newColor))
            }
            else -> unsupported()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            2 -> {
                val fragment = owner as SaveMediaDialogFragment
                val path = result.getString("folder_path") ?: return
                fragment.targetFolderDelegate.setValue(fragment, SaveMediaDialogFragment.propertyDelegates[2], path)
                fragment.getBinding().folderEditText.setText(GalleryUtils.toDisplayPath(path))
            }
            9 -> {
                val dialog = owner as TagPickDialog
                val text = result.getString("text") ?: return
                dialog.addTagChip(text, true).isChecked = true
            }
            28 -> {
                val fragment = owner as DrawFragment
                val color = result.getInt("color", fragment.strokeColor)
                fragment.strokeColor = color
                (fragment.binding as FragmentEditImgDrawBinding?)?.drawImage?.rasmContext?.brushColor = color
            }
            else -> unsupported()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val ok = result.resultCode == Activity.RESULT_OK
        when (kind) {
            17, 22 -> (owner as PickerLauncher).callback.invoke(ok)
            18 -> {
                val picker = owner as MediaPicker
                if (!ok) return
                val data = result.data ?: return
                val uris = ArrayList<Uri>()
                val clip = data.clipData
                if (clip != null) {
                    for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) }
                } else {
                    data.data?.let { uris.add(it) }
                }
                picker.callback.invoke(uris)
            }
            19 -> {
                val holder = owner as MediaSelectionHolder
                if (!ok) return
                val folder = Folder.fromJson(result.data) ?: return
                holder.callback.invoke(folder)
            }
            20 -> {
                val controller = owner as CopyMoveController
                if (!ok) return
                val folder = Folder.fromJson(result.data) ?: return
                val activity = controller.activity
                val cache = activity.copyMoveMediaCache ?: return
                activity.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    (controller.callback as (Any?, Any?) -> Any?).invoke(folder, cache.getMedias())
                }
            }
            else -> unsupported()
        }
    }

    private fun unsupported(): Nothing = throw IllegalArgumentException("CropCompleteAction kind $kind")
}
