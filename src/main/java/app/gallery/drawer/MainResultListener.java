/*
 * Fragment result listener whose type picks how the result bundle is applied to MainActivity. Type
 * 0 launches saveMediaAppearance with a parsed MediaAppearance, and type 1 shows a progress dialog
 * and launches loadRecycledMedia. Any other type stores scan-folder settings and calls
 * sendLoaderState(true). requestKey is never read, so one instance handles whatever key it is
 * registered for; the coroutines run in the activity's lifecycle scope.
 */
package app.gallery.drawer;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import renmero.items.MediaAppearance;
import renmero.prefs.PrefScanFolders;
import com.easy.apps.easygallery.activity.main.MainActivity;
import app.gallery.AppHelper;
import progress.FileOperationOwner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MainResultListener implements FragmentResultListener {
    public final int type;
    public final MainActivity activity;

    public MainResultListener( MainActivity activity, int type ) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onFragmentResult( String requestKey, Bundle bundle ) {
        switch( this.type ) {
            case 0:
                int index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( this.activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( requestKey, "<unused var>" );
                // A missing is_save_for_group flag means false.
                boolean saveForGroup = bundle.getBoolean( "is_save_for_group", false );
                MediaAppearance.Companion companion = MediaAppearance.Companion;
                String json = bundle.getString( "appearance" );
                // appearance is required: a bundle without it fails this check before parsing.
                kotlin.jvm.internal.Intrinsics.checkNotNull( json );
                MediaAppearance appearance = companion.fromJson( json );
                // The flag and the parsed appearance are read before launch, so the coroutine
                // works from values taken synchronously from the bundle.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope( this.activity ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> SaveMediaAppearanceKt.saveMediaAppearance( saveForGroup, this.activity, appearance, completion ));
                return;
            case 1:
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( this.activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( requestKey, "<unused var>" );
                AtomicReference reference = FileOperationOwner.current;
                // The dialog is shown before loadRecycledMedia is launched.
                AppHelper.showProgressDialog( this.activity, null, 6 );
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope( this.activity ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadRecycledMediaKt.loadRecycledMedia( this.activity, coroutineScope, completion ));
                return;
            default:
                List excludeFolders;
                // Missing boolean keys default to false, so a bundle without them turns both
                // nested-folder options off.
                this.activity.getPrefScanFolders().setNestedFoldersInclude( bundle.getBoolean( "nestedFoldersInclude", false ) );
                this.activity.getPrefScanFolders().setNestedFoldersExclude( bundle.getBoolean( "nestedFoldersExclude", false ) );
                PrefScanFolders scanFolders = this.activity.getPrefScanFolders();
                List includeFolders = bundle.getStringArrayList( "selectedFoldersInclude" );
                // An absent list becomes an empty list, so both setters are always called. For
                // example, a bundle holding only selectedFoldersInclude = [A] sets the includes to
                // [A] and the excludes to an empty list.
                if( includeFolders == null ) {
                    includeFolders = kotlin.collections.CollectionsKt.emptyList();
                }
                scanFolders.setIncludeFolders( includeFolders );
                PrefScanFolders scanFolders2 = this.activity.getPrefScanFolders();
                List selectedExclude = bundle.getStringArrayList( "selectedFoldersExclude" );
                if( selectedExclude != null ) {
                    excludeFolders = selectedExclude;
                } else {
                    excludeFolders = kotlin.collections.CollectionsKt.emptyList();
                }
                scanFolders2.setExcludeFolders( excludeFolders );
                // Called only after all four scan settings have been written.
                this.activity.sendLoaderState( true );
                return;
        }
    }
}
