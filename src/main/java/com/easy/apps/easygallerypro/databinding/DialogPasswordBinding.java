/*
 * Wraps the view tree of the password dialog and gives direct references to its cancel and set
 * buttons, password field and its input layout, progress bar and toolbar. Both inflate methods
 * create the views and pass the root to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws with the name of the id it could not find. The constructor
 * is private, so each public field refers to a view that bind found.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPasswordBinding implements ViewBinding {

	/**
	 * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
	 * type fails with a ClassCastException.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton cancel;

	@NonNull
	public final TextInputEditText passwordEditText;

	@NonNull
	public final TextInputLayout passwordInput;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final MaterialButton setPassBtn;

	@NonNull
	public final Toolbar toolbar;

	private DialogPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
			@NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInput,
			@NonNull ProgressBar progressBar, @NonNull MaterialButton setPassBtn, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.passwordEditText = passwordEditText;
		this.passwordInput = passwordInput;
		this.progressBar = progressBar;
		this.setPassBtn = setPassBtn;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogPasswordBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Each id is stored before its lookup. For example, if cancel and passwordEditText are
		// found but passwordInput is not, id equals R.id.passwordInput at the break, and the
		// exception names that view.
		missingId: {
			id = R.id.cancel;
			MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
			if (cancel == null) {
				break missingId;
			}

			id = R.id.passwordEditText;
			TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
			if (passwordEditText == null) {
				break missingId;
			}

			id = R.id.passwordInput;
			TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
			if (passwordInput == null) {
				break missingId;
			}

			id = R.id.progressBar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.setPassBtn;
			MaterialButton setPassBtn = ViewBindings.findChildViewById(rootView, id);
			if (setPassBtn == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			return new DialogPasswordBinding((ConstraintLayout) rootView, cancel, passwordEditText, passwordInput,
					progressBar, setPassBtn, toolbar);
		}
		// Only a break reaches this point. getResourceName turns the numeric id into its resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, no layout parameters are made from the root's layout attributes, and the
		// view is not attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached, but a given parent still supplies layout parameters,
		// and the view is added below when asked. A true flag with a null parent makes
		// parent.addView throw.
		View root = inflater.inflate(R.layout.dialog_password, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the view is attached, so a missing view throws while the root is already
		// in the parent.
		return bind(root);
	}
}
