/*
 * Passes each view click to the held ClusterFormActions by calling its invoke method with the
 * clicked view. The type field picks the case, and both cases make that same call.
 */
package app.gallery.ui3;

import android.view.View;

public final class ClickInvoker implements View.OnClickListener {
    public final int type;
    public final ClusterFormActions this$0;

    public ClickInvoker(ClusterFormActions clusterFormActions, int type) {
        this.type = type;
        this.this$0 = clusterFormActions;
    }

    @Override
    public final void onClick(View view) {
        ClusterFormActions clusterFormActions = this.this$0;
        switch (this.type) {
            case 0:
                clusterFormActions.invoke(view);
                break;
            default:
                clusterFormActions.invoke(view);
                break;
        }
    }
}
