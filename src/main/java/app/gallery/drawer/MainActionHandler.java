/*
 * A single Function1 serves several MainActivity callbacks, with type choosing what the argument
 * is and what happens. Types 0 to 5 take a View and load images, video or audio, and the 3 to 5
 * variants first clear the activity's type preferences. Type 6 takes an Intent and reacts to its
 * action, type 7 takes Unit and calls sendLoaderState(true), type 8 takes a Boolean confirmation,
 * and any other type opens TrashFragment. The handler keeps no state beyond the activity and type;
 * the work is done by calls back into the activity.
 */
package app.gallery.drawer;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;
import app.gallery.ui3.TrashFragment;
import app.gallery.ui.ActionInvoker;
import app.gallery.view.MediaFileUtils;
import kotlin.Pair;

import java.io.File;
import java.util.Arrays;

public final class MainActionHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke, and with it the class of argument invoke expects; a mismatched
     * argument fails its cast.
     */
    public final int type;
    public final MainActivity activity;

    public MainActionHandler( MainActivity activity, int type )
    {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Returns Unit for every branch except types 3 to 5, which return Boolean.TRUE.
     */
    @Override
    public final Object invoke( Object arg )
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;

        switch( type ) {
            // Types 0 to 2 differ only in the Media.Type passed to loadMediaOfType: IMAGE, VIDEO
            // and AUDIO.
            case 0:
                View view = (View) arg;

                int index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.loadMediaOfType( Media.Type.IMAGE );
                return unit;

            case 1:
                view = (View) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.loadMediaOfType( Media.Type.VIDEO );
                return unit;

            case 2:
                view = (View) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.loadMediaOfType( Media.Type.AUDIO );
                return unit;

            // Types 3 to 5 clear getPrefTypes() before loading, unlike 0 to 2. Returning TRUE lets
            // a caller that reads a Boolean, as LongClickForwarder does, treat the event as
            // consumed.
            case 3:
                view = (View) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.getPrefTypes().clear();
                activity.loadMediaOfType( Media.Type.IMAGE );
                return Boolean.TRUE;

            case 4:
                view = (View) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.getPrefTypes().clear();
                activity.loadMediaOfType( Media.Type.VIDEO );
                return Boolean.TRUE;

            case 5:
                view = (View) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( view, "it" );
                activity.getPrefTypes().clear();
                activity.loadMediaOfType( Media.Type.AUDIO );
                return Boolean.TRUE;

            // Type 6 dispatches on the intent's action; a null action, or one not listed below,
            // falls through to return Unit with no effect.
            case 6:
                Intent intent = (Intent) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( intent, "intent" );
                String action = intent.getAction();
                if( action != null ) {
                    switch( action ) {

                        case "folder_created_from_main":
                            String name = intent.getStringExtra( "name" );
                            // Without a name extra nothing is created and no message is shown.
                            if( name != null ) {
                                // The new folder goes under the public Pictures directory, so for
                                // name Trips it is Pictures/Trips; an existing folder of that name
                                // is not recreated.
                                File picturesDir = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES );
                                kotlin.jvm.internal.Intrinsics.checkNotNull( picturesDir );
                                File folder = new File( picturesDir, name );
                                if( !folder.exists() ) {
                                    folder.mkdirs();
                                    String path = folder.getAbsolutePath();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull( path );
                                    // addFolderAndRefresh is launched with the absolute path only
                                    // when createDirectory reports success. It runs in a coroutine
                                    // on the activity's lifecycle scope, which is cancelled if the
                                    // activity is destroyed.
                                    if( MediaFileUtils.createDirectory( activity, path ) ) {
                                        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope( activity ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> AddFolderAndRefreshKt.addFolderAndRefresh( activity, path, coroutineScope, completion ));
                                    } else {
                                        // Failure shows a short generic toast; 0 is
                                        // Toast.LENGTH_SHORT.
                                        android.widget.Toast.makeText( activity, "Error", 0 ).show();
                                    }
                                } else {
                                    // An existing folder produces the folder_already_exists string
                                    // formatted with the name as its single argument, shown as a
                                    // short toast.
                                    Object[] formatArgs = { name };
                                    String message = activity.getResources().getString( R.string.folder_already_exists, Arrays.copyOf( formatArgs, 1 ) );
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( message, "resources.getString(stringResId, *formatArgs)" );
                                    android.widget.Toast.makeText( activity, message, 0 ).show();
                                }
                            }
                            return unit;

                        case "update_types":
                            activity.getTypeFilterPanel().rebuildTypes();
                            return unit;

                        // update_all falls through to folder_deleted, and both end with
                        // sendLoaderState(false). Only update_all first refreshes the type panel,
                        // passing its visibility from isNotCollectionTab() and then updating its
                        // highlight.
                        case "update_all":

                        case "folder_deleted":
                            if( kotlin.jvm.internal.Intrinsics.areEqual( intent.getAction(), "update_all" ) ) {
                                activity.getTypeFilterPanel().updateVisibility( activity.isNotCollectionTab(), true );
                                activity.getTypeFilterPanel().updateTypeHighlight();
                            }
                            activity.sendLoaderState( false );
                            return unit;

                        // Each of the three fragment-result actions posts a bundle with loader set
                        // to false under a request key. cluster_deleted uses update_clusters, and
                        // the other two reuse their own action name as the key.
                        case "cluster_deleted":
                            activity.getSupportFragmentManager().setFragmentResult( "update_clusters", androidx.core.os.BundleKt.bundleOf( new Pair( "loader", Boolean.FALSE ) ) );
                            return unit;

                        case "update_favorites":
                            activity.getSupportFragmentManager().setFragmentResult( "update_favorites", androidx.core.os.BundleKt.bundleOf( new Pair( "loader", Boolean.FALSE ) ) );
                            return unit;

                        case "update_history":
                            activity.getSupportFragmentManager().setFragmentResult( "update_history", androidx.core.os.BundleKt.bundleOf( new Pair( "loader", Boolean.FALSE ) ) );
                            return unit;

                    }
                }
                return unit;

            // Type 7 ignores the Unit value beyond its null check and calls sendLoaderState(true),
            // the opposite flag to the type 6 updates.
            case 7:
                kotlin.Unit value = (kotlin.Unit) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( value, "it" );
                activity.sendLoaderState( true );
                return unit;

            case 8:
                boolean confirmed = (Boolean) arg;
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                // A false confirmation does nothing. True flips the hidden-folders visibility
                // preference, sends ActionInvoker(5) to the hidden media source, rebuilds the
                // options menu and calls sendLoaderState(false), in that order.
                if( confirmed ) {
                    activity.getPrefApp().setVisibleHidedFolders( !activity.getPrefApp().isVisibleHidedFolders() );
                    activity.getHiddenMediaSource().sendAction( new ActionInvoker( 5 ) );
                    activity.invalidateOptionsMenu();
                    activity.sendLoaderState( false );
                }
                return unit;
            // The argument is only checked through getClass(): it must be a non-null Boolean, and
            // its value does not affect the outcome.
            default:
                ((Boolean) arg).getClass();
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( activity, "this$0" );
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( fragmentManager, "getSupportFragmentManager(...)" );
                // TrashFragment is shown with the tag select_folders_file, under which
                // FragmentManager can find it later.
                new TrashFragment().show( fragmentManager, "select_folders_file" );
                return unit;
        }
    }

}
