/*
 * Base class for the editor's image fragments that can slide their image in with a shared-element
 * transition. A setting, read once, decides whether onAttach installs that transition and
 * postpones the enter. onCreateView always registers a SharedElementCallback, which maps the
 * transition name to the view each subclass names through getImageViewId. Subclasses learn the
 * enter is done through onTransitionsFinished; startPostponedEnterTransition calls it directly
 * when the setting is off.
 */
package app.edit;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.easy.apps.easygallerypro.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.media2.BindingFragment;
import app.media2.BindingInflater;
import app.settings.SettingsRepository;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

public abstract class BaseImageFragment extends BindingFragment {
    /**
     * Read on first access and then cached, so a later change to the setting does not affect this
     * fragment instance.
     */
    public final Lazy sharedElementEnabled = kotlin.LazyKt.lazy(new SettingsRepository(21, this));

    public BaseImageFragment(BindingInflater bindingFactory) {
        super(bindingFactory);
    }

    public abstract int getImageViewId();

    /**
     * Hook for subclasses; it is empty here so that fragments with nothing to start after the
     * enter need not override it.
     */
    public void onTransitionsFinished() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // With the setting off, no transition is set and nothing is postponed here, so the enter
        // does not wait on this class.
        if (((Boolean) this.sharedElementEnabled.getValue()).booleanValue()) {
            Context requiredContext = requireContext();
            // inflateTransition closes the parser and turns parse and I/O errors into
            // InflateException.
            Transition transition = TransitionInflater.from(requiredContext).inflateTransition(R.transition.image_shared_element_transition);
            setSharedElementEnterTransition(transition);
            // The enter stays on hold until startPostponedEnterTransition is called, so a subclass
            // must call it once its image is ready.
            postponeEnterTransition();
        }
    }

    /**
     * Nothing calls the callback's onSharedElementsReady (androidx Fragment never hands shared
     * elements to an OnSharedElementsReadyListener); without the shared-element transition no
     * transition runs at all, so the transitions are finished once the postponed enter starts.
     */
    @Override // androidx.fragment.app.Fragment
    public void startPostponedEnterTransition() {
        super.startPostponedEnterTransition();
        if (!((Boolean) this.sharedElementEnabled.getValue()).booleanValue()) {
            onTransitionsFinished();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setEnterSharedElementCallback(new SharedElementCallback(view, this));
        return view;
    }
}
