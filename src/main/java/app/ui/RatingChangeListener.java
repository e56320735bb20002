package app.ui;

import android.view.View;

import com.easy.apps.easygallerypro.databinding.DialogRateBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Star listener of the rate dialog (kind 1, RateDialogFragment). Submitting needs a rating, so the
 * submit button is enabled once there is one; the feedback message box is shown only for ratings
 * below 4, the ones rateApp does not send to the store (ClickListenerAction 0 logs the message
 * with the rating).
 */
public final class RatingChangeListener implements MaterialRatingBar.OnRatingChangeListener {
    public final DialogRateBinding binding;
    public final int kind;
    public final RateDialogFragment dialog;

    public RatingChangeListener(DialogRateBinding binding, int kind, RateDialogFragment dialog) {
        this.binding = binding;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        binding.rateSubmit.setEnabled(rating > 0f);
        binding.rateMessage.setVisibility(rating > 0f && rating < 4.0f ? View.VISIBLE : View.GONE);
    }
}
