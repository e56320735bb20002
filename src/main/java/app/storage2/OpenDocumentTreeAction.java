package app.storage2;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.collections.NullChecks;

import app.core.UnitResult;

import app.functions.NullaryFunction;

import app.gallery.ui4.MediaBaseActivity;

import app.text.ComparisonUtils;

import com.easy.apps.easygallerypro.R;

public final class OpenDocumentTreeAction implements NullaryFunction {
    public final int type;
    public final MediaBaseActivity activity;
    public final String path;

    public OpenDocumentTreeAction(int i, String path, MediaBaseActivity activity) {
        this.type = i;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        // Type 0 launches the tree picker with request code 1002 and the advanced-roots extra. Any
        // other type uses 1001 without that extra. The result handler can tell the two apart only
        // by the code.
        switch (this.type) {
            case 0:
                MediaBaseActivity activity = this.activity;
                NullChecks.requireParam(activity, "$this_isShowingSAFDialog");
                String path = this.path;
                NullChecks.requireParam(path, "$path");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // Asks the system picker to list device storage roots as well.
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                try {
                    activity.startActivityForResult(intent, 1002);
                    // currentPath is set only after the launch succeeds, so a failed launch leaves
                    // the previous path in place.
                    activity.currentPath = path;
                } catch (Exception e) {
                    intent.setType("*/*");
                    try {
                        activity.startActivityForResult(intent, 1002);
                        activity.currentPath = path;
                    } catch (ActivityNotFoundException e1) {
                        ComparisonUtils.makeToast(activity, R.string.system_service_disabled, 1).show();
                    } catch (Exception e1) {
                        ComparisonUtils.makeToast(activity, R.string.unknown_error_occurred, 0).show();
                    }
                }
                return UnitResult.INSTANCE;
            default:
                MediaBaseActivity activity2 = this.activity;
                NullChecks.requireParam(activity2, "$this_showOTGPermissionDialog");
                String path2 = this.path;
                NullChecks.requireParam(path2, "$path");
                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                try {
                    activity2.startActivityForResult(intent2, 1001);
                    activity2.currentPath = path2;
                } catch (Exception e) {
                    intent2.setType("*/*");
                    try {
                        activity2.startActivityForResult(intent2, 1001);
                        activity2.currentPath = path2;
                    } catch (ActivityNotFoundException e1) {
                        ComparisonUtils.makeToast(activity2, R.string.system_service_disabled, 1).show();
                    } catch (Exception e1) {
                        ComparisonUtils.makeToast(activity2, R.string.unknown_error_occurred, 0).show();
                    }
                }
                return UnitResult.INSTANCE;
        }
    }
}
