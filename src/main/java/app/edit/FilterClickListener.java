/*
 * One click listener class serves several buttons, using four untyped slots whose meaning depends
 * on the index. Indices 0 and 1 belong to the duotone controls. They open a color picker seeded
 * with the filter's first or second color, then register a result listener under the same request
 * key, passing it the duotone binding, the filter and the screen binding. Any other index treats
 * the slots as an adapter, a player, a track group and a track, and rebuilds the player's
 * parameters to select that track.
 */
package app.edit;

import android.view.View;

import app.ui.ColorPickerDialog;
import com.easy.apps.easygallerypro.databinding.FilterControllerDuotoneBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgFilterBinding;
import duotone.DuoToneFilter;
import fragments.CursorUtils;
import tags.TagParser;

public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slots are passed in order from first to fourth, with the index last. Callers must pass
     * objects that match the casts of the chosen branch, or onClick throws ClassCastException.
     */
    public FilterClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                DuoToneFilter filter = (DuoToneFilter) this.first;
                androidx.fragment.app.c0_2 fragment = (FilterFragment) this.second;
                th.l_2.f(fragment, "this$0");
                FilterControllerDuotoneBinding duoToneBinding = (FilterControllerDuotoneBinding) this.third;
                th.l_2.f(duoToneBinding, "$duoToneBinding");
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) this.fourth;
                th.l_2.f(binding, "$this_useVB");
                TagParser companion = ColorPickerDialog.Companion;
                int color = filter.firstColor;
                androidx.fragment.app.y0_2 fragmentManager = fragment.z();
                companion.getClass();
                // The key passed here must equal the one given to listenForResult below, or the
                // chosen color never reaches the handler.
                TagParser.show(color, fragmentManager, "select_first_color");
                // Differs from the second-color branch only in the color read, the request key and
                // the trailing index, which is 0 here and 1 there.
                CursorUtils.listenForResult(fragment, "select_first_color", new DuoToneColorResult(duoToneBinding, filter, binding, 0));
                return;
            }
            case 1: {
                DuoToneFilter filter = (DuoToneFilter) this.first;
                androidx.fragment.app.c0_2 fragment = (FilterFragment) this.second;
                th.l_2.f(fragment, "this$0");
                FilterControllerDuotoneBinding duoToneBinding = (FilterControllerDuotoneBinding) this.third;
                th.l_2.f(duoToneBinding, "$duoToneBinding");
                FragmentEditImgFilterBinding binding = (FragmentEditImgFilterBinding) this.fourth;
                th.l_2.f(binding, "$this_useVB");
                TagParser companion = ColorPickerDialog.Companion;
                int color = filter.secondColor;
                androidx.fragment.app.y0_2 fragmentManager = fragment.z();
                companion.getClass();
                TagParser.show(color, fragmentManager, "select_second_color");
                CursorUtils.listenForResult(fragment, "select_second_color", new DuoToneColorResult(duoToneBinding, filter, binding, 1));
                return;
            }
            default: {
                n4.f adapter = (n4.f) this.first;
                adapter.getClass();
                androidx.fragment.app.k_2 player = (androidx.fragment.app.k_2) (i2.f0_2) this.second;
                // Only when the player allows changing track selection parameters
                if (player.l(29)) {
                    p2.y_2 exoPlayer = (p2.y_2) player;
                    y2.i parameters = (y2.i) exoPlayer.U();
                    parameters.getClass();
                    // The builder starts from the current parameters, so settings not changed here
                    // carry over.
                    y2.h builder = new y2.h(parameters);
                    n4.n_2 track = (n4.n_2) this.fourth;
                    td.x0_2 trackIndices = td.g0_2.o(track.b);
                    i2.k0_2 trackGroup = (i2.k0_2) this.third;
                    builder.e(new i2.l0_2(trackGroup, trackIndices));
                    builder.i(track.a.b.c, false);
                    // The rebuilt parameters go back to the player in a single call after both
                    // builder changes, so the two changes take effect together.
                    exoPlayer.k0(builder.a());
                    String trackName = track.c;
                    // Only an adapter whose f is 0 records the track name, at position 1 of the
                    // array; other values leave the array unchanged.
                    switch (adapter.f) {
                        case 0:
                            adapter.g.C.e[1] = trackName;
                            break;
                        default:
                            break;
                    }
                    // The dismissal sits inside the check, so when the check fails the click does
                    // nothing and nothing is closed.
                    adapter.e.H.dismiss();
                }
                return;
            }
        }
    }
}
