/*
 * Long-press handler shared by several screens, with kind choosing both the target's type and the
 * behaviour. Kind 0 clears the PIN dialog's active entry, and kinds 1 and 3 return the Boolean
 * from a LambdaAction. Kind 2 runs a cluster menu action for a bound ClusterViewHolder. Kind 4 and
 * higher invoke a MainActionHandler and always consume the press. target is cast according to
 * kind, so the two must match.
 */
package app.zalranix;

import android.view.View;

import renmero.items.Cluster;

import app.edit.actions.LambdaAction;
import app.folder.ClusterMenuAction;
import app.folder.ClusterViewHolder;
import app.gallery.drawer.MainActionHandler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public PasswordLongClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                PasswordKeysDialog passwordKeysDialog = (PasswordKeysDialog) this.target;
                Intrinsics.checkNotNullParameter(passwordKeysDialog, "this$0");
                // Acts on repeatPin during the repeat phase and on enteredPin otherwise.
                List list = passwordKeysDialog.repeatingPin ? passwordKeysDialog.repeatPin : passwordKeysDialog.enteredPin;
                if (list.isEmpty()) {
                    // Returning false for an empty list leaves the long press unconsumed.
                    return false;
                }
                list.clear();
                passwordKeysDialog.updatePrompt();
                passwordKeysDialog.refreshPoints();
                return true;
            case 1:
                return ((Boolean) ((LambdaAction) this.target).invoke(view)).booleanValue();
            case 2:
                ClusterViewHolder clusterViewHolder = (ClusterViewHolder) this.target;
                Intrinsics.checkNotNullParameter(clusterViewHolder, "this$0");
                Cluster cluster = clusterViewHolder.boundCluster;
                if (cluster == null) {
                    // With no cluster bound there is nothing to act on, so the press is not
                    // consumed.
                    return false;
                }
                // Runs a ClusterMenuAction built for this holder and its cluster through the
                // adapter's listeners.
                clusterViewHolder.adapter.listeners.execute(new ClusterMenuAction(clusterViewHolder, cluster, 1));
                return true;
            case 3:
                return ((Boolean) ((LambdaAction) this.target).invoke(view)).booleanValue();
            case 4:
                ((MainActionHandler) this.target).invoke(view);
                return true;
            case 5:
                ((MainActionHandler) this.target).invoke(view);
                return true;
            default:
                ((MainActionHandler) this.target).invoke(view);
                return true;
        }
    }
}
