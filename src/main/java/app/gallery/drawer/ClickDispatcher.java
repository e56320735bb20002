/*
 * Click listener that picks how to read its delegate by eventType. Types 0 to 2 pass the clicked
 * view to a MainActionHandler, and any other type treats the delegate as a FolderAdapter and hands
 * its listeners a new ExistingNamesProvider.
 */
package app.gallery.drawer;

import android.view.View;

import app.gallery.list.FolderAdapter;
import app.support.ExistingNamesProvider;

public final class ClickDispatcher implements View.OnClickListener {
    public final int eventType;

    public final Object delegate;
    public ClickDispatcher(int eventType, Object delegate) {
        this.eventType = eventType;
        this.delegate = delegate;
    }

    @Override
    public final void onClick( View view ) {
        switch( eventType ) {
            case 0  -> ((MainActionHandler) delegate).invoke( view );
            case 1  -> ((MainActionHandler) delegate).invoke( view );
            case 2  -> ((MainActionHandler) delegate).invoke( view );
            // A delegate of the wrong class for its eventType fails its cast at click time, not at
            // construction.
            default -> {
                FolderAdapter adapter = (FolderAdapter) delegate;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( adapter, "this$0" );
                ExistingNamesProvider provider = new ExistingNamesProvider( 11, adapter );
                adapter.listeners.execute( provider );
            }
        }
    }
}
