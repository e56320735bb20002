/*
 * Bottom-sheet PIN pad that collects digits into enteredPin, plus repeatPin while repeatingPin is
 * set. After each change it redraws the dot row and the action keys. SecurePreferences.hasNode on
 * the lazily supplied node separates unlock mode (a stored node) from set-up mode. tryUnlock joins
 * the digits, writes them under "password" and posts the bundle under the lazy result key when the
 * PinAction accepts them. close posts "password_cancel" instead. When the stored value matches the
 * biometrics marker, onViewCreated starts a biometric prompt instead of wiring the keypad.
 */
package app.zalranix;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import renmero.prefs.PrefLocking;

import app.gallery.ui3.BackKeyListener;

import app.media2.GalleryUtils;

import app.dialog.DialogClickListener;

import app.storage2.MediaUtils;

import app.secure.prefs.SecurePreferences;

import listeners.UnlockCheckedListener;

import biometrics.BiometricAuthenticator;
import biometrics.BiometricPromptInfo;

import refs.BoundMemberRef;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogPasswordKeysBinding;
import com.easy.apps.easygallerypro.databinding.ItemPinCodePointBinding;
import androidx.core.os.BundleKt;
import com.google.android.gms.internal.measurement.i4_2;

import app.gallery.ui4.ViewInsets;

import java.util.ArrayList;
import java.util.Locale;

public final class PasswordKeysDialog extends InjectableBindingDialog<DialogPasswordKeysBinding> {
	/**
	 * Filled by injectOnce in the base class; tryConfirm and onViewCreated read its
	 * confirm-unlocking setting.
	 */
	public PrefLocking prefLocking;

	/**
	 * Each lazy is built by PasswordDialogSuppliers with a selector from 0 to 3. It is computed on
	 * the first getValue and reused after that.
	 */
	public final kotlin.Lazy biometricHelper = kotlin.LazyKt.lazy(new PasswordDialogSuppliers(this, 0));
	public final kotlin.Lazy nodeLazy = kotlin.LazyKt.lazy(new PasswordDialogSuppliers(this, 1));
	public final kotlin.Lazy pinActionLazy = kotlin.LazyKt.lazy(new PasswordDialogSuppliers(this, 2));
	/**
	 * Digits joined with no separator by tryUnlock, so entries 1, 2, 3, 4 become "1234".
	 */
	public final ArrayList enteredPin = new ArrayList<>();
	public final ArrayList repeatPin = new ArrayList<>();
	public final kotlin.Lazy resultKeyLazy = kotlin.LazyKt.lazy(new PasswordDialogSuppliers(this, 3));

	/**
	 * Chooses which list hides the action keys in refreshPoints and which prompt text updatePrompt
	 * shows.
	 */
	public boolean repeatingPin;

	public final String getNode() {
		return (String) this.nodeLazy.getValue();
	}


	/**
	 * Shows the message in red and shakes the dot row. The block is handed to
	 * PinCodeAnimationListener together with this dialog.
	 */
	public final void showError(int message, kotlin.jvm.functions.Function0 block) {
		TextView text = ((DialogPasswordKeysBinding) this.binding).text;
		text.setText(message);
		AppCompatTextView textView = ((DialogPasswordKeysBinding) this.binding).text;
		int color = R.color.red_500;
		Context context = textView.getContext();
		textView.setTextColor(context.getColor(color));
		View pointsBox = ((DialogPasswordKeysBinding) this.binding).pointsBox;
		Animation animation = AnimationUtils.loadAnimation(this.requireContext(), R.anim.shake);
		animation.setAnimationListener(new PinCodeAnimationListener(this, block));
		pointsBox.startAnimation(animation);
	}

	public final boolean tryUnlock() {
		// A limit of -1 means no truncation, so the "..." marker never appears in the PIN.
		String pin = kotlin.collections.CollectionsKt.joinToString(this.enteredPin, "", "", "", -1, "...", null);
		Bundle bundle = this.getArguments();
		// With arguments present the PIN is written into the arguments bundle itself. Otherwise a
		// fresh empty bundle is used.
		if (bundle == null) {
			bundle = BundleKt.bundleOf();
		}

		bundle.putString("password", pin);
		// The result is posted only when the PinAction accepts node and PIN. On false the entered
		// digits are left as they are.
		if (((PinAction) this.pinActionLazy.getValue()).apply(this.getNode(), pin)) {
			String resultKey = (String) this.resultKeyLazy.getValue();
			this.getParentFragmentManager().setFragmentResult(resultKey, bundle);
			return true;
		}
		return false;
	}

	public final void refreshPoints() {
		int showActions = 1;
		LinearLayoutCompat pointsBox = ((DialogPasswordKeysBinding) this.binding).pointsBox;
		// The row is rebuilt from scratch on each call, one dot per entered digit.
		pointsBox.removeAllViews();

		for (int i = 0; i < this.enteredPin.size(); ++i) {
			ItemPinCodePointBinding itemBinding = ItemPinCodePointBinding.inflate(this.getLayoutInflater(), pointsBox, true);
			// Each dot is accented when the node already has a password. Otherwise only dots up to
			// repeatPin's last index are accented; with two repeat digits the last index is 1, so
			// dots 0 and 1 get the accent.
			boolean empty = SecurePreferences.hasNode(this.getNode());
			if (!empty) {
				empty = kotlin.collections.CollectionsKt.getLastIndex(this.repeatPin) >= i;
			}

			if (empty) {
				ImageView point = itemBinding.point;
				int color = R.color.color_accent;
				Context context = pointsBox.getContext();
				point.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context, color));
			}
		}

		boolean nodeExists = SecurePreferences.hasNode(this.getNode());
		// && binds tighter than ||, so actions hide when the list for the current phase is empty.
		if (!this.repeatingPin && this.enteredPin.isEmpty() || this.repeatingPin && this.repeatPin.isEmpty()) {
			showActions = 0;
		}

		View backspace = ((DialogPasswordKeysBinding) this.binding).keys.backspace;
		// 0 and 8 are View.VISIBLE and View.GONE.
		backspace.setVisibility(showActions != 0 ? 0 : 8);

		View confirm = ((DialogPasswordKeysBinding) this.binding).keys.confirm;
		confirm.setVisibility(showActions != 0 ? 0 : 8);

		View biometric = ((DialogPasswordKeysBinding) this.binding).keys.biometric;
		// The biometric key appears only in set-up mode, before any digit is entered, and when the
		// helper reports biometrics available.
		boolean showBiometric = !nodeExists && this.enteredPin.isEmpty() && ((BiometricAuthenticator) this.biometricHelper.getValue()).isAvailable();
		biometric.setVisibility(showBiometric ? 0 : 8);

		View keyCancel = ((DialogPasswordKeysBinding) this.binding).keys.keyCancel;
		// Cancel is the inverse of backspace and confirm, so either cancel or that pair shows,
		// never both.
		keyCancel.setVisibility(showActions != 0 ? 8 : 0);
	}

	public final void updatePrompt() {
		TextView text;
		int color;
		// The repeat prompt uses the accent color; the first-entry prompt resets to the primary
		// text color.
		if (this.repeatingPin) {
			text = ((DialogPasswordKeysBinding) this.binding).text;
			text.setText(R.string.repeat_pin);
			AppCompatTextView txtPrompt = ((DialogPasswordKeysBinding) this.binding).text;
			color = R.color.color_accent;
			Context ctx1 = txtPrompt.getContext();
			txtPrompt.setTextColor(ctx1.getColor(color));
		} else {
			text = ((DialogPasswordKeysBinding) this.binding).text;
			text.setText(R.string.enter_pin);
			AppCompatTextView txtPrompt = ((DialogPasswordKeysBinding) this.binding).text;
			Context txt = txtPrompt.getContext();
			txtPrompt.setTextColor(txt.getColor(R.color.text_color_primary));
		}

	}

	public final void tryConfirm() {
		// Auto-unlock only in unlock mode, for non-removal actions, with confirm-unlocking on.
		// tryUnlock is evaluated last so it runs only when the other checks pass. The sheet
		// dismisses only on success.
		if (SecurePreferences.hasNode(this.getNode())) {
			PinAction action = (PinAction) this.pinActionLazy.getValue();
			if (!kotlin.collections.CollectionsKt.listOf(new PinAction[]{
					PinAction.RemovePasswordFolder, PinAction.RemovePasswordCollection
			}).contains(action) && this.prefLocking.isConfirmUnlocking() && this.tryUnlock()) {
				this.dismiss();
			}
		}

	}

	@Override
	public final void onStart() {
		super.onStart();
		// Expands the sheet on every start, since dragging is disabled by allowsDragging.
		this.expandSheet();
		// The key listener gets a bound reference to close, so back handling ends in close and its
		// cancel result.
		BoundMemberRef closeRef = new BoundMemberRef(0, this, PasswordKeysDialog.class, "close", "close()V", 0, 2);
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			dialog.setOnKeyListener(new BackKeyListener(1, closeRef));
		}

		GalleryUtils.setDialogStatusBarColor(this);
		GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_bottom);
	}

	/**
	 * Back key: posts the same "password_cancel" result as the cancel key and closes the sheet.
	 */
	public final void close() {
		// An empty bundle is enough, because the listener only reacts to the result key.
		Bundle bundle = BundleKt.bundleOf();
		this.getParentFragmentManager().setFragmentResult("password_cancel", bundle);
		this.dismiss();
	}

	@Override
	public final boolean allowsDragging() {
		return false;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// From Android R on, the window is laid out fullscreen and an insets listener is attached
		// to the root view.
		if (MediaUtils.isAndroidROrLater()) {
			Dialog dialog = this.getDialog();
			if (dialog != null) {
				Window window = dialog.getWindow();
				if (window != null) {
					GalleryUtils.setLayoutFullscreen(window);
				}
			}

			ViewInsets.attachInsetsListener(view, new PasswordDialogActions(this, 0));
		}

		ConstraintLayout root = ((DialogPasswordKeysBinding) this.binding).getRoot();
		GalleryUtils.applyThemeBackground(root);

		// A stored value that decrypts to the biometrics marker means the node is unlocked by biometrics only.
		String node = this.getNode();
		SharedPreferences preferences = SecurePreferences.getPreferences();
		// Lowercasing with Locale.ROOT keeps the lookup key the same whatever the device locale
		// is.
		String key = node.toLowerCase(Locale.ROOT);
		String storedPassword = preferences.getString(key, null);
		boolean result;
		if (storedPassword != null) {
			try {
				// Any exception here counts as not biometric, and setup falls through to the
				// keypad.
				result = i4_2.h(storedPassword, "biometrics_password").equals("biometrics_password");
			} catch (Exception e) {
				e.printStackTrace();
				result = false;
			}
		} else {
			result = false;
		}
		if (result) {
			ViewGroup rootGroup = ((DialogPasswordKeysBinding) this.binding).getRoot();
			int childCount = rootGroup.getChildCount();
			int count = 0;

			// Each direct child of the root is passed to d_2.d before the prompt starts.
			while (count < childCount) {
				com.bumptech.glide.d_2.d(rootGroup.getChildAt(count));
				++count;
			}

			BiometricAuthenticator biometricPrompt = new BiometricAuthenticator(this);

			// getContext goes through the overridden method, so these strings come from the
			// component wrapper.
			Context ctx = this.getContext();
			String appName = ctx.getResources().getString(R.string.biometrics);

			ctx = this.getContext();
			String cancelText = ctx.getResources().getString(R.string.cancel);

			BiometricPromptInfo info = new BiometricPromptInfo(appName, cancelText);
			// The error handler uses selector 1 and the success action selector 2. Returning here
			// means the keypad listeners below are never attached.
			BiometricAuthenticator.authenticate(biometricPrompt, info, new PasswordDialogErrorHandler(this, 1), new PasswordDialogActions(this, 2));
			return;
		}

		boolean hasPassword = SecurePreferences.hasNode(this.getNode());
		PinAction action = (PinAction) this.pinActionLazy.getValue();
		boolean removing = kotlin.collections.CollectionsKt.listOf(new PinAction[]{
				PinAction.RemovePasswordFolder, PinAction.RemovePasswordCollection
		}).contains(action);
		View keyBiometric = ((DialogPasswordKeysBinding) this.binding).keys.biometric;
		boolean showBiometric;
		// The biometric key shows only in set-up mode when biometrics are available.
		if (!hasPassword && ((BiometricAuthenticator) this.biometricHelper.getValue()).isAvailable()) {
			showBiometric = true;
		} else {
			showBiometric = false;
		}
		int visibility = showBiometric ? 0 : 8;
		keyBiometric.setVisibility(visibility);
		// Removing an existing password retitles the sheet to the unlock-folder text.
		if (hasPassword && removing) {
			TextView title = ((DialogPasswordKeysBinding) this.binding).title;
			title.setText(R.string.unlock_folder);
		}

		// The unlock-without-confirm switch shows only for a normal unlock of an existing
		// password.
		if (hasPassword && !removing) {
			result = true;
		} else {
			result = false;
		}
		CompoundButton keyNoConfirm = ((DialogPasswordKeysBinding) this.binding).unlockWithoutConfirm;
		visibility = result ? 0 : 8;
		keyNoConfirm.setVisibility(visibility);
		keyNoConfirm = ((DialogPasswordKeysBinding) this.binding).unlockWithoutConfirm;
		// The switch starts checked exactly when confirm-unlocking is on.
		result = prefLocking.isConfirmUnlocking();
		keyNoConfirm.setChecked(result);
		((DialogPasswordKeysBinding) this.binding).unlockWithoutConfirm.setOnCheckedChangeListener(new UnlockCheckedListener(1, this));
		((DialogPasswordKeysBinding) this.binding).keys.key0.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key1.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key2.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key3.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key4.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key5.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key6.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key7.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key8.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.key9.setOnClickListener(new PasswordKeyClickListener(this, 0));
		((DialogPasswordKeysBinding) this.binding).keys.biometric.setOnClickListener(new PasswordKeyClickListener(this, 1));
		((DialogPasswordKeysBinding) this.binding).keys.confirm.setOnClickListener(new DialogClickListener(hasPassword, this));
		((DialogPasswordKeysBinding) this.binding).keys.keyCancel.setOnClickListener(new PasswordKeyClickListener(this, 2));
		((DialogPasswordKeysBinding) this.binding).keys.backspace.setOnClickListener(new PasswordKeyClickListener(this, 3));
		((DialogPasswordKeysBinding) this.binding).keys.backspace.setOnLongClickListener(new PasswordLongClickListener(0, this));
	}
}
