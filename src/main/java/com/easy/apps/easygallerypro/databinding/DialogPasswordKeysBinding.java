/*
 * Wraps the view tree of a dialog built around a keypad, with a title, a text view, a points box
 * and an unlock-without-confirm check box. The keypad is an included layout, so bind hands its
 * view to LayoutKeysBinding.bind and keeps the nested binding in keys. The other children are
 * found by id in a fixed order. If any is missing, bind throws with its resource name. inflate
 * creates the tree and passes it to bind.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;

public final class DialogPasswordKeysBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Holds a nested binding, not a view, so the keypad's own children are reached through it.
	 */
	@NonNull
	public final LayoutKeysBinding keys;

	@NonNull
	public final LinearLayoutCompat pointsBox;

	@NonNull
	public final AppCompatTextView text;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final AppCompatCheckBox unlockWithoutConfirm;

	private DialogPasswordKeysBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutKeysBinding keys,
			@NonNull LinearLayoutCompat pointsBox, @NonNull AppCompatTextView text, @NonNull AppCompatTextView title,
			@NonNull AppCompatCheckBox unlockWithoutConfirm) {
		this.rootView = rootView;
		this.keys = keys;
		this.pointsBox = pointsBox;
		this.text = text;
		this.title = title;
		this.unlockWithoutConfirm = unlockWithoutConfirm;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogPasswordKeysBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// The lookup order decides which missing view is reported. If both pointsBox and title are
		// absent, only pointsBox is named, because its check comes first.
		missingId: {
			id = R.id.keys;
			View keys = ViewBindings.findChildViewById(rootView, id);
			if (keys == null) {
				break missingId;
			}
			// The nested binding is built before the remaining lookups. If a later view is
			// missing, this binding is thrown away along with the exception.
			LayoutKeysBinding binding_keys = LayoutKeysBinding.bind(keys);

			id = R.id.pointsBox;
			LinearLayoutCompat pointsBox = ViewBindings.findChildViewById(rootView, id);
			if (pointsBox == null) {
				break missingId;
			}

			id = R.id.text;
			AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			id = R.id.title;
			AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.unlockWithoutConfirm;
			AppCompatCheckBox unlockWithoutConfirm = ViewBindings.findChildViewById(rootView, id);
			if (unlockWithoutConfirm == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, or this cast throws.
			return new DialogPasswordKeysBinding((ConstraintLayout) rootView, binding_keys, pointsBox, text, title,
					unlockWithoutConfirm);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogPasswordKeysBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPasswordKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached and added to the parent only when attachToParent is
		// true. A null parent with true fails at addView.
		View root = inflater.inflate(R.layout.dialog_password_keys, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
