/*
 * Builds a row of three media type buttons (image, video and audio) inside a given frame and keeps
 * them in step with the stored type selection. rebuildTypes inflates one of three layouts chosen
 * by the stored variant, keeps the three buttons and the root, highlights the selected types, and
 * wires each button to its click and long-click callbacks. updateTypeHighlight redraws the
 * selection from prefTypes, and updateVisibility shows, hides or fades the whole box. Both of
 * these throw if rebuildTypes has not yet filled the view fields.
 */
package app.gallery.drawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import renmero.items.Media;
import renmero.prefs.PrefSettings;
import renmero.prefs.PrefTypes;

import app.callbacks.DefaultCallback;


import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.LayoutTypes2Binding;
import com.easy.apps.easygallerypro.databinding.LayoutTypes3Binding;
import com.easy.apps.easygallerypro.databinding.LayoutTypesBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tasks.IndexedRunnable;

import views.ViewUtils;

public final class MediaTypePanel {
    public final LayoutInflater inflater;
    public final FrameLayout typesContainer;
    public final PrefSettings prefs;
    public final PrefTypes prefTypes;
    /**
     * Root of the inflated layout; it is replaced, along with the three button fields, on each
     * rebuild.
     */
    public View typesBox;
    public View typeImages;
    public View typeVideos;
    public View typeAudios;

    /**
     * The callback fields are read only when rebuildTypes creates the listeners. Assigning a new
     * function has no effect on the buttons until the next rebuild.
     */
    public Function1<View, Unit> onImageClick;

    public Function1<View, Unit> onImageLongClick;

    public Function1<View, Unit> onVideoClick;

    public Function1<View, Unit> onVideoLongClick;

    public Function1<View, Unit> onAudioClick;

    public Function1<View, Unit> onAudioLongClick;

public MediaTypePanel(LayoutInflater inflater, FrameLayout typesFrame, PrefSettings prefs, PrefTypes prefTypes) {
    Intrinsics.checkNotNullParameter(typesFrame, "typesFrame");
    this.inflater = inflater;
    this.typesContainer = typesFrame;
    this.prefs = prefs;
    this.prefTypes = prefTypes;
    // Defaults are set before rebuildTypes because the listeners it creates take these values at
    // that moment.
    onImageClick = new DefaultCallback(24);
    onImageLongClick = new DefaultCallback(25);
    onVideoClick = new DefaultCallback(26);
    onVideoLongClick = new DefaultCallback(27);
    onAudioClick = new DefaultCallback(22);
    onAudioLongClick = new DefaultCallback(23);
    rebuildTypes();
}

/**
 * A selected view gets the primary color as its tint, and an unselected one gets the secondary
 * text color. A TextView also has its text color changed, using a separate selected-text color
 * when selected, and its compound drawables tinted. An ImageView gets only its image tint, and any
 * other view is left as it is.
 */
public static void tintView(View $this$tintView, boolean selected) {
    int colorRes = selected ? R.color.color_primary : R.color.text_color_secondary;
    Context context = $this$tintView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    ColorStateList tintList = androidx.core.content.ContextCompat.getColorStateList(context, colorRes);
    if ($this$tintView instanceof TextView) {
        TextView textView = (TextView) $this$tintView;
        int textColorRes = selected ? R.color.text_color_selected_types : colorRes;
        Context textContext = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(textContext, "context");
        textView.setTextColor(textContext.getColor(textColorRes));
        textView.setCompoundDrawableTintList(tintList);
    } else if ($this$tintView instanceof ImageView) {
        ((ImageView) $this$tintView).setImageTintList(tintList);
    }
}

public final void updateTypeHighlight() {
    View typeImages = this.typeImages;
    if (typeImages == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeImages");
        throw null;
    }
    View typeVideos = this.typeVideos;
    if (typeVideos == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeVideos");
        throw null;
    }
    View typeAudios = this.typeAudios;
    if (typeAudios == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeAudios");
        throw null;
    }
    // Every button is first reset to unselected and normal size, so a type dropped from the
    // selection loses its highlight; with an empty selection, no button stays highlighted.
    tintView(typeImages, false);
    tintView(typeVideos, false);
    tintView(typeAudios, false);
    typeImages.setScaleX(1.0f);
    typeImages.setScaleY(1.0f);
    typeVideos.setScaleX(1.0f);
    typeVideos.setScaleY(1.0f);
    typeAudios.setScaleX(1.0f);
    typeAudios.setScaleY(1.0f);
    // Selected types are enlarged and tinted with the accent color
    for (Media.Type type : prefTypes.types()) {
        // A type listed twice only repeats the same scale and tint. A scale of 1.1 makes a
        // selected button ten percent larger.
        switch (type) {
            case IMAGE:
                typeImages.setScaleX(1.1f);
                typeImages.setScaleY(1.1f);
                tintView(typeImages, true);
                continue;
            case VIDEO:
                typeVideos.setScaleX(1.1f);
                typeVideos.setScaleY(1.1f);
                tintView(typeVideos, true);
                continue;
            case AUDIO:
                typeAudios.setScaleX(1.1f);
                typeAudios.setScaleY(1.1f);
                tintView(typeAudios, true);
                continue;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

public final void rebuildTypes() {
    // Listeners are detached from the previous buttons before those buttons are dropped, so the
    // old views stop calling the callbacks. On the first call, from the constructor, these fields
    // are still null and the step is skipped.
    View typeImages = this.typeImages;
    if (typeImages != null) {
        typeImages.setOnClickListener(null);
        typeImages.setOnLongClickListener(null);
    }
    View typeVideos = this.typeVideos;
    if (typeVideos != null) {
        typeVideos.setOnClickListener(null);
        typeVideos.setOnLongClickListener(null);
    }
    View typeAudios = this.typeAudios;
    if (typeAudios != null) {
        typeAudios.setOnClickListener(null);
        typeAudios.setOnLongClickListener(null);
    }
    // The layout variant is chosen in the preferences
    int typesVar = prefTypes.getTypesVar();
    FrameLayout typesContainer = this.typesContainer;
    // The old layout is removed first, so a rebuild never stacks a second row of buttons in the
    // frame.
    typesContainer.removeAllViews();
    LayoutInflater inflater = this.inflater;
    ViewBinding binding;
    // Variant 2 selects LayoutTypes2 and variant 3 selects LayoutTypes3; any other value falls
    // back to LayoutTypes. Each of the three gives the same three button fields and a types frame
    // whose background gets the same tint.
    if (typesVar != 2) {
        if (typesVar != 3) {
            // The layout is inflated with attach set to false, so the layout params are supplied
            // by the addView call below.
            LayoutTypesBinding typesBinding = LayoutTypesBinding.inflate(inflater, typesContainer, false);
            binding = typesBinding;
            this.typeImages = typesBinding.imageTypeBtn;
            this.typeVideos = typesBinding.videoTypeBtn;
            this.typeAudios = typesBinding.audioTypeBtn;
            FrameLayout typesFrame = typesBinding.typesFrame;
            Intrinsics.checkNotNullExpressionValue(typesFrame, "typesFrame");
            Context context = typesContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.tintBackground(typesFrame, context.getColor(R.color.bg_types));
        } else {
            LayoutTypes3Binding typesBinding = LayoutTypes3Binding.inflate(inflater, typesContainer, false);
            binding = typesBinding;
            this.typeImages = typesBinding.imageTypeBtn;
            this.typeVideos = typesBinding.videoTypeBtn;
            this.typeAudios = typesBinding.audioTypeBtn;
            LinearLayoutCompat typesFrame = typesBinding.typesFrame;
            Intrinsics.checkNotNullExpressionValue(typesFrame, "typesFrame");
            Context context = typesContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ViewUtils.tintBackground(typesFrame, context.getColor(R.color.bg_types));
        }
    } else {
        LayoutTypes2Binding typesBinding = LayoutTypes2Binding.inflate(inflater, typesContainer, false);
        binding = typesBinding;
        this.typeImages = typesBinding.imageTypeBtn;
        this.typeVideos = typesBinding.videoTypeBtn;
        this.typeAudios = typesBinding.audioTypeBtn;
        LinearLayoutCompat typesFrame = typesBinding.typesFrame;
        Intrinsics.checkNotNullExpressionValue(typesFrame, "typesFrame");
        Context context = typesContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewUtils.tintBackground(typesFrame, context.getColor(R.color.bg_types));
    }
    typesBox = binding.getRoot();
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    // The root fills the frame's width and takes only the height it needs.
    typesContainer.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    // The highlight runs after the new buttons are stored, since it tints whichever views the
    // fields hold.
    updateTypeHighlight();
    View images = this.typeImages;
    if (images == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeImages");
        throw null;
    }
    // Each listener gets an index (0, 1 or 2) and the callback currently held for its button.
    images.setOnClickListener(new TypeClickListener(0, onImageClick));
    images.setOnLongClickListener(new TypeLongClickListener(0, onImageLongClick));
    View videos = this.typeVideos;
    if (videos == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeVideos");
        throw null;
    }
    videos.setOnClickListener(new TypeClickListener(1, onVideoClick));
    videos.setOnLongClickListener(new TypeLongClickListener(1, onVideoLongClick));
    View audios = this.typeAudios;
    if (audios == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeAudios");
        throw null;
    }
    audios.setOnClickListener(new TypeClickListener(2, onAudioClick));
    audios.setOnLongClickListener(new TypeLongClickListener(2, onAudioLongClick));
}

/**
 * The box is shown only when the stored panel setting is on and the caller asks for it; when it is
 * hidden, the buttons are also disabled.
 */
public final void updateVisibility(boolean show, boolean animate) {
    boolean visible = prefs.isShowMediaTypePanel() && show;
    View typeImages = this.typeImages;
    if (typeImages == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeImages");
        throw null;
    }
    typeImages.setEnabled(visible);
    View typeVideos = this.typeVideos;
    if (typeVideos == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeVideos");
        throw null;
    }
    typeVideos.setEnabled(visible);
    View typeAudios = this.typeAudios;
    if (typeAudios == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typeAudios");
        throw null;
    }
    typeAudios.setEnabled(visible);
    View typesBox = this.typesBox;
    if (typesBox == null) {
        Intrinsics.throwUninitializedPropertyAccessException("typesBox");
        throw null;
    }
    if (visible) {
        // Visibility is set before the fade so the animation can be seen, even if an earlier hide
        // left the box gone with alpha zero.
        typesBox.setVisibility(View.VISIBLE);
        if (animate) {
            typesBox.animate().alpha(1.0f).start();
        } else {
            typesBox.setAlpha(1.0f);
        }
    } else if (animate) {
        // An animated hide fades to zero alpha and then runs the end action; this path does not
        // change the box's visibility itself.
        typesBox.animate().alpha(0.0f).withEndAction(new IndexedRunnable(16, this)).start();
    } else {
        // Without animation, the box is made transparent and removed from the layout at once.
        typesBox.setAlpha(0.0f);
        typesBox.setVisibility(View.GONE);
    }
}
}
