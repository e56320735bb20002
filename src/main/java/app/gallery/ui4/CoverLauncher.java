/*
 * Starts the cover and cluster screens, passing the chosen item as its toString text in an intent
 * extra.
 */
package app.gallery.ui4;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import renmero.items.Cluster;
import renmero.items.GroupItem;

import com.easy.apps.easygallery.activity.ClusterActivity;
import com.easy.apps.easygallery.activity.CoverActivity;

public final class CoverLauncher {
    public static void openCoverActivity(FragmentActivity activity, GroupItem groupItem) {
        Intent intent = new Intent(activity, (Class<?>) CoverActivity.class);
        intent.setAction("android.intent.action.PICK");
        intent.putExtra("group_item", groupItem.toString());
        activity.startActivity(intent);
    }

    public static void openClusterActivity(Activity activity, Cluster cluster) {
        int i = ClusterActivity.requestCode;
        Intent intent = new Intent(activity, (Class<?>) ClusterActivity.class);
        // Carries over the current screen's extras and action so the cluster screen sees the same
        // request; with no intent, only the cluster extra is sent.
        Intent intent2 = activity.getIntent();
        if (intent2 != null) {
            intent.putExtras(intent2);
            intent.setAction(intent2.getAction());
        }
        // Put after the copy so it replaces any "cluster" extra taken from the incoming intent.
        intent.putExtra("cluster", cluster.toString());
        activity.startActivityForResult(intent, 990);
    }
}
