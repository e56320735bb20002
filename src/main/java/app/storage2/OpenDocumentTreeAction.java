package app.storage2;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.gallery.ui4.MediaBaseActivity;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

public final class OpenDocumentTreeAction implements Function0 {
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
        switch (this.type) {
            case 0:
                MediaBaseActivity activity = this.activity;
                // checkNotNullParameter throws if the activity or the path is null.
                Intrinsics.checkNotNullParameter(activity, "$this_isShowingSAFDialog");
                String path = this.path;
                Intrinsics.checkNotNullParameter(path, "$path");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                try {
                    activity.startActivityForResult(intent, 1002);
                    // currentPath is set only after startActivityForResult returns without
                    // throwing, so a failed launch leaves the previous value in place.
                    activity.currentPath = path;
                } catch (Exception e) {
                    intent.setType("*/*");
                    try {
                        activity.startActivityForResult(intent, 1002);
                        activity.currentPath = path;
                    } catch (ActivityNotFoundException e1) {
                        Toast.makeText(activity, R.string.system_service_disabled, 1).show();
                    } catch (Exception e1) {
                        Toast.makeText(activity, R.string.unknown_error_occurred, 0).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                MediaBaseActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "$this_showOTGPermissionDialog");
                String path2 = this.path;
                Intrinsics.checkNotNullParameter(path2, "$path");
                // Unlike type 0, this intent carries no SHOW_ADVANCED extra.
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
                        Toast.makeText(activity2, R.string.system_service_disabled, 1).show();
                    } catch (Exception e1) {
                        Toast.makeText(activity2, R.string.unknown_error_occurred, 0).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
