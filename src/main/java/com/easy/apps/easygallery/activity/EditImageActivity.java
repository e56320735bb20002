/*
 * Edits one image as a series of numbered versions kept in a working folder. currentVersion picks
 * the file being shown, and each save writes the next number next to it. onCreate sets up the Hilt
 * saved-state holder and reads optional output size extras, then launches EditImageInitTask. Saves
 * run as coroutines in the lifecycle scope: saveBitmap computes the next version's path, and
 * onBusyChanged(true) starts SaveEditedImageTask. currentVersion is written to the instance state
 * under "version" so it is kept across recreation. confirmEdit picks between the contact-photo
 * path and the save dialog.
 */
package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.h;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.io.FilesKt;
import app.gallery.AppHelper;
import app.gallery.media2.LayerSet;
import app.gallery.ui4.EditImageCallback;
import app.gallery.ui4.EditImageFileTaskKt;
import app.gallery.ui4.EditImageInitTask;
import app.gallery.ui4.EditImageProvider;
import app.gallery.ui4.EditImageSaveTaskKt;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.SaveEditedImageTask;
import kotlin.Lazy;
import app.media2.GalleryUtils;
import progress.FileOperationOwner;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.providers.ConstantProvider;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityEditImageBinding;

import java.io.File;
import java.util.EmptyStackException;
import java.util.concurrent.atomic.AtomicReference;

public final class EditImageActivity extends MediaBaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE;
    public static final int requestCode = 0;
    public static final int stability = 0;
    /**
     * Filled in initEditor only when the application is a Hilt component manager; it stays null
     * otherwise, which onDestroy checks for.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder imageEditor;
    public final long startTime;
    public final Object lock = new Object();
    /**
     * Built lazily in getComponentManager; volatile so a manager created on one thread is seen
     * fully built by others.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager = null;
    public boolean hasPendingResult = false;
    public String currentPath2 = "";
    /**
     * Compared against each file's base name in getCurrentFilePath; a version with no matching
     * file gives a null path.
     */
    public int currentVersion;
    public final Lazy imageUriHolder = kotlin.LazyKt.lazy(new EditImageProvider(this, 0));
    /**
     * Stays 0 by 0 unless the intent carries an "output" Uri extra.
     */
    public Size outputSize = new Size(0, 0);
    public final Lazy folderPathHolder = kotlin.LazyKt.lazy(new EditImageProvider(this, 1));
    /**
     * Holds a Boolean, as the cast in confirmEdit shows: true selects the contact-photo flow.
     */
    public final Lazy cacheFileHolder;
    public final LayerSet resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditImageActivity() {
        super(ActivityEditImageBinding.class);
        addOnContextAvailableListener(new h(this, 3));
        this.startTime = System.currentTimeMillis();
        Lazy cacheFileLazy = kotlin.LazyKt.lazy(new EditImageProvider(this, 2));
        this.cacheFileHolder = cacheFileLazy;
        this.resultLauncher = new LayerSet(this, new EditImageCallback(this, 0));
    }

    public static void onImageEdited(EditImageActivity activity, Bitmap editedImage) {
        // Saves the edited bitmap as the next version with the flag set and a ConstantProvider(12)
        // as the end block.
        activity.saveBitmap(editedImage, true, new ConstantProvider(12));
    }

    /**
     * The home screen's confirm: in the "contact_photo" mode the current version becomes a
     * contact's photo (the contact is picked next); otherwise the save dialog opens, or, without
     * storage permission, the permission is asked for and a toast tells why nothing opened.
     */
    public final void confirmEdit() {
        if (((Boolean) this.cacheFileHolder.getValue()).booleanValue()) {
            prepareContactImage();
            return;
        }
        // Without the contact mode, the callback gets whether storage permission is held and
        // decides from that.
        new EditImageCallback(this, 2).invoke(Boolean.valueOf(hasStoragePermission()));
    }

    @Override
    public final void applyWindowPadding(View view, Rect rect) {
        // Insets apply only when the bottom inset is at most 100 dp in pixels. At density 3.0 the
        // limit is 300 px, so a bottom of 126 is applied and one of 900 leaves the padding
        // unchanged.
        if (rect.bottom <= ((int) (100 * getResources().getDisplayMetrics().density))) {
            view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public final void onBusyChanged(boolean busy) {
        if (busy) {
            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The save runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if
            // the activity is destroyed first.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new SaveEditedImageTask(this).run(completion));
            return;
        }
        // A false busy state ends the activity.
        finish();
    }

    public final File[] getImageFiles() {
        File[] fileArr = (File[]) GalleryUtils.listChildFiles(new File(getFolderPath3())).toArray(new File[0]);
        if (fileArr.length != 0) {
            return fileArr;
        }
        // An empty working folder throws EmptyStackException, and it passes through
        // getCurrentFilePath and saveBitmap to their callers.
        throw new EmptyStackException();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final String getFolderPath3() {
        Object value = this.folderPathHolder.getValue();
        return (String) value;
    }

    public final String getCurrentFilePath() {
        // Files in the folder are named by their version number.
        File found = null;
        for (File file : getImageFiles()) {
            // Every file name must parse as an integer; a name such as "tmp.jpg" throws
            // NumberFormatException and stops the search.
            if (Integer.parseInt(FilesKt.getNameWithoutExtension(file)) == this.currentVersion) {
                found = file;
                break;
            }
        }
        // Null when no file carries currentVersion, which saveBitmap would then turn into new
        // File(null).
        String absolutePath = found != null ? found.getAbsolutePath() : null;
        return absolutePath;
    }

    public final Uri getImageUri() {
        Object value = this.imageUriHolder.getValue();
        return (Uri) value;
    }

    public final void initEditor(Bundle bundle) {
        // This is where Activity.onCreate runs; onCreate calls this method instead of super
        // directly.
        super.onCreate(bundle);
        // The holder is assigned inside the condition, and extras are set only when it reports
        // invalid, so a holder that is already valid keeps its earlier extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (imageEditor = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            imageEditor.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final void saveBitmap(Bitmap bitmap, boolean enabled, kotlin.jvm.functions.Function0 endBlock) {
        File file = new File(getCurrentFilePath());
        // The next version is the current file's number plus one. With "3.png" current, the
        // version is 4 and the target is "4.png" in the same folder, keeping the extension.
        int version = Integer.parseInt(FilesKt.getNameWithoutExtension(file)) + 1;
        String absolutePath = new File(getFolderPath3(), version + "." + FilesKt.getExtension(file)).getAbsolutePath();
        AtomicReference atomicReference = FileOperationOwner.current;
        // The progress dialog is shown on the calling thread before the IO coroutine starts, so it
        // is up while the file is written.
        AppHelper.showProgressDialog(this, null, 6);
        LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> EditImageSaveTaskKt.editImageSaveTask(coroutineScope, this, bitmap, absolutePath, version, enabled, endBlock, completion));
    }

    public final void prepareContactImage() {
        // A fixed cache file name, so each contact photo overwrites the previous one.
        File file = new File(getCacheDir(), "contact_image.jpg");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // EmptyCoroutineContext keeps the lifecycle scope's own dispatcher, so this task starts on
        // the main thread rather than IO.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> EditImageFileTaskKt.editImageFileTask(this, file, completion));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models declared for Hilt injection can be created for
        // this activity.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initEditor(bundle);
        if (getIntent().getBooleanExtra("is_transient", false)) {
            // The enter transition then waits until startPostponedEnterTransition is called.
            postponeEnterTransition();
        }
        try {
            BaseBundle extras = getIntent().getExtras();
            Object obj = extras != null ? extras.get("output") : null;
            if (obj instanceof Uri) {
                // getInt returns 0 for a missing key, so a Uri with no sizes leaves a 0 by 0
                // output size.
                int outputX = extras.getInt("outputX");
                int outputY = extras.getInt("outputY");
                this.outputSize = new Size(outputX, outputY);
            }
        } catch (Exception e) {
            // A failure reading the extras is only printed; the outputSize assigned before the
            // failure stays in place.
            e.printStackTrace();
        }
        // The saved bundle, null on a fresh start, is passed to the init task along with this
        // activity.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new EditImageInitTask(bundle, this).run(completion));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when initEditor skipped the holder; otherwise it is cleared once the activity is
        // gone.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder taggedDispatcher = this.imageEditor;
        if (taggedDispatcher != null) {
            taggedDispatcher.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume, so the bar colours are restored after another screen changes
        // them.
        GalleryUtils.setStatusBarColor2(this, R.color.bg_main_top);
        GalleryUtils.setNavigationBarColor2(this, R.color.bg_main_top);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Written before super, alongside the state super saves, so currentVersion comes back in
        // the bundle given to onCreate.
        outState.putInt("version", this.currentVersion);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("version", this.currentVersion);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
