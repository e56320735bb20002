package app.gallery2;

import android.os.Bundle;

import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;

public final class ResultListener implements androidx.fragment.app.c1_2 {
    public final int kind;
    public final MediaViewerFragment owner;

    public ResultListener(MediaViewerFragment mediaViewerFragment, int i) {
        this.kind = i;
        this.owner = mediaViewerFragment;
    }

    @Override
    public final void h(String key, Bundle bundle) {
        MediaViewerFragment mediaViewerFragment;
        n5.a_2 viewBinding;
        switch (this.kind) {
            case 0:
                mediaViewerFragment = this.owner;
                th.l_2.f(mediaViewerFragment, "this$0");
                th.l_2.f(key, "<unused var>");
                // Kind 0 reads the bundle without a null check. A missing "path" key is ignored,
                // and a present path opens that media as a separate job.
                String path = bundle.getString("path");
                if (path != null) {
                    fi.c0_2.t(androidx.lifecycle.y0_2.f(mediaViewerFragment), null, null, new OpenMediaCoroutine(mediaViewerFragment, path, null), 3);
                    return;
                }
                return;
            default:
                mediaViewerFragment = this.owner;
                th.l_2.f(mediaViewerFragment, "this$0");
                th.l_2.f(key, "<unused var>");
                // Kind 1 never reads the bundle. Loading starts only while the viewer binding
                // exists.
                viewBinding = mediaViewerFragment.binding;
                if (viewBinding != null) {
                    fi.c0_2.t(androidx.lifecycle.y0_2.f(mediaViewerFragment), null, null, new ImageViewerLoader2((FragmentImageViewerBinding) viewBinding, mediaViewerFragment, null), 3);
                    return;
                }
                return;
        }
    }
}
