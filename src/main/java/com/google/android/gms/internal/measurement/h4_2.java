package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogWritePermissionBinding;
import com.easy.apps.easygallerypro.databinding.DialogWritePermissionOtgBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.storage2.DismissListener;
import app.storage2.PermissionDialogType;
import app.ui.listeners.DialogClickHandler;

import kotlin.jvm.functions.Function0;

/**
 * The dialog asking for write access to an SD card (SAF) or a USB drive (OTG), shown at once by
 * the constructor. OK sets a, dismisses the dialog and runs b (the request of the document tree);
 * a dismiss without OK reports false to MediaBaseActivity.fileOpenCallback (DismissListener).
 */
public final class h4_2 {
    /** True once OK was pressed. */
    public boolean a;
    /** Runs on OK. */
    public final Function0 b;
    /** The dialog shown. */
    public AlertDialog c;

    public h4_2(Activity activity, PermissionDialogType type, Function0 callback) {
        this.b = callback;
        View view;
        int title;
        if (type == PermissionDialogType.OTG) {
            view = DialogWritePermissionOtgBinding.inflate(activity.getLayoutInflater()).getRoot();
            title = R.string.usb;
        } else {
            view = DialogWritePermissionBinding.inflate(activity.getLayoutInflater()).getRoot();
            title = R.string.sd_card;
        }
        // DialogClickHandler kind 6 sets a, dismisses c and runs b.
        this.c = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogClickHandler(6, this))
                .setOnDismissListener(new DismissListener(this))
                .show();
    }
}
