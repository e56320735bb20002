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
import androidx.lifecycle.g1_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherHolder;
import app.files.FileNameUtils;
import app.gallery.AppHelper;
import app.gallery.media2.LayerSet;
import app.gallery.ui4.EditImageCallback;
import app.gallery.ui4.EditImageFileTask;
import app.gallery.ui4.EditImageInitTask;
import app.gallery.ui4.EditImageProvider;
import app.gallery.ui4.EditImageSaveTask;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery.ui4.SaveEditedImageTask;
import app.holder.CoverSizeHolder;
import app.media2.GalleryUtils;
import app.mkv.TaggedDispatcher;
import progress.FileOperationOwner;
import app.provider.ComponentProvider;
import app.scheduler.CoroutineContextHolder;
import app.tint.TintUtils;
import app.ui.ConstantProvider;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityEditImageBinding;

import java.io.File;
import java.util.EmptyStackException;
import java.util.concurrent.atomic.AtomicReference;

public final class EditImageActivity extends MediaBaseActivity implements ComponentProvider {
    public static final int DEFAULT_VALUE;
    public TaggedDispatcher imageEditor;
    public final long startTime;
    public final Object lock = new Object();
    public volatile wg.b_2 componentManager = null;
    public boolean hasPendingResult = false;
    public String currentPath2 = "";
    public int currentVersion;
    public final CoverSizeHolder imageUriHolder = TintUtils.lazyOf(new EditImageProvider(this, 0));
    public Size outputSize = new Size(0, 0);
    public final CoverSizeHolder folderPathHolder = TintUtils.lazyOf(new EditImageProvider(this, 1));
    public final CoverSizeHolder cacheFileHolder;
    public final LayerSet resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditImageActivity() {
        super(ActivityEditImageBinding.class);
        l(new h(this, 3));
        this.startTime = System.currentTimeMillis();
        CoverSizeHolder cacheFileLazy = TintUtils.lazyOf(new EditImageProvider(this, 2));
        this.cacheFileHolder = cacheFileLazy;
        this.resultLauncher = new LayerSet(this, new EditImageCallback(this, 0));
    }

    public static void onImageEdited(EditImageActivity activity, Bitmap editedImage) {
        activity.saveBitmap(editedImage, true, new ConstantProvider(12));
    }

    @Override
    public final void applyWindowPadding(View view, Rect rect) {
        if (rect.bottom <= ((int) (100 * getResources().getDisplayMetrics().density))) {
            view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public final void onBusyChanged(boolean busy) {
        if (busy) {
            t_2 scope = y0_2.f(this);
            CoroutineContextHolder defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.start(scope, mi.e_2.t, null, new SaveEditedImageTask(this, null), 2);
            return;
        }
        finish();
    }

    public final File[] getImageFiles() {
        File[] fileArr = (File[]) GalleryUtils.listChildFiles(new File(getFolderPath3())).toArray(new File[0]);
        if (fileArr.length != 0) {
            return fileArr;
        }
        throw new EmptyStackException();
    }

    public final wg.b_2 getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.b_2((Activity) this);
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
            if (Integer.parseInt(FileNameUtils.baseName(file)) == this.currentVersion) {
                found = file;
                break;
            }
        }
        String absolutePath = found != null ? found.getAbsolutePath() : null;
        return absolutePath;
    }

    public final Uri getImageUri() {
        Object value = this.imageUriHolder.getValue();
        return (Uri) value;
    }

    public final void initEditor(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof ComponentProvider) && (imageEditor = getComponentManager().b()).needsTarget()) {
            imageEditor.target = h();
        }
    }

    public final void saveBitmap(Bitmap bitmap, boolean enabled, sh.a_2 endBlock) {
        File file = new File(getCurrentFilePath());
        int version = Integer.parseInt(FileNameUtils.baseName(file)) + 1;
        String absolutePath = new File(getFolderPath3(), version + "." + FileNameUtils.extensionOf(file)).getAbsolutePath();
        AtomicReference atomicReference = FileOperationOwner.currentOperation;
        AppHelper.showProgressDialog(this, null, 6);
        t_2 scope = y0_2.f(this);
        CoroutineContextHolder defaultDispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineLauncher.start(scope, mi.e_2.t, null, new EditImageSaveTask(this, bitmap, absolutePath, version, enabled, endBlock, null), 2);
    }

    public final void prepareContactImage() {
        File file = new File(getCacheDir(), "contact_image.jpg");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        CoroutineLauncher.start(y0_2.f(this), null, null, new EditImageFileTask(this, null, file), 3);
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().d();
    }

    @Override
    public final g1_2 g() {
        return com.bumptech.glide.e_2.p(this, super.g());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initEditor(bundle);
        if (getIntent().getBooleanExtra("is_transient", false)) {
            postponeEnterTransition();
        }
        try {
            BaseBundle extras = getIntent().getExtras();
            Object obj = extras != null ? extras.get("output") : null;
            if (obj instanceof Uri) {
                int outputX = extras.getInt("outputX");
                int outputY = extras.getInt("outputY");
                this.outputSize = new Size(outputX, outputY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CoroutineLauncher.start(y0_2.f(this), null, null, new EditImageInitTask(null, bundle, this), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TaggedDispatcher taggedDispatcher = this.imageEditor;
        if (taggedDispatcher != null) {
            taggedDispatcher.target = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GalleryUtils.setStatusBarColor2(this, R.color.bg_main_top);
        GalleryUtils.setNavigationBarColor2(this, R.color.bg_main_top);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("version", this.currentVersion);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("version", this.currentVersion);
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
