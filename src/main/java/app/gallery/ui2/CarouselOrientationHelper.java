/*
 * Adapts a CarouselLayoutManager to the bounds methods of f for one of two axes, chosen by mode.
 * Every method switches on mode. Mode 0 takes its values from the manager's o, I(), and n minus
 * J(), and returns 0 for i() and k(). Any other mode uses o minus H(), 0, n and K(), and lets J0()
 * decide whether i() reports n or 0.
 */
package app.gallery.ui2;

import androidx.recyclerview.widget.r1_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.gallery.ui2.f;

public final class CarouselOrientationHelper extends f {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int mode) {
        // The superclass receives 0 when mode is 1 and 1 for any other mode, including 0, plus a
        // fixed 0.
        super(mode == 1 ? 0 : 1, 0);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int f() {
        switch (mode) {
            case 0:
                return this.layoutManager.o;
            default:
                {
                    r1_2 lm = this.layoutManager;
                    // Any mode other than 0 lands here, so for example mode 2 behaves exactly like
                    // mode 1.
                    return lm.o - lm.H();
                }
        }
    }

    @Override
    public final int g() {
        switch (mode) {
            case 0:
                return layoutManager.I();
            default:
                return 0;
        }
    }

    @Override
    public final int h() {
        switch (mode) {
            case 0:
                {
                    r1_2 lm = this.layoutManager;
                    return lm.n - lm.J();
                }
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int i() {
        switch (mode) {
            case 0:
                return 0;
            default:
                {
                    CarouselLayoutManager lm = this.layoutManager;
                    // Returns n only when J0() is true; for example, with n = 1080 and J0() false,
                    // the result is 0.
                    return lm.J0() ? lm.n : 0;
                }
        }
    }

    @Override
    public final int k() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return layoutManager.K();
        }
    }
}
