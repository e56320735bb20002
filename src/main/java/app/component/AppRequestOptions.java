package app.component;

import android.content.res.Resources;

/**
 * Each override returns the parent's result cast to this class, so chained calls keep the subtype.
 * The parent must return an AppRequestOptions instance, or the cast throws ClassCastException.
 */
public final class AppRequestOptions extends l9.f {
    @Override
    public final l9.a_2 a(l9.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final l9.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final l9.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    /**
     * clone delegates to d_3, so both give the same kind of result.
     */
    @Override
    public final Object clone() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final l9.a_2 d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final l9.a_2 e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final l9.a_2 f(v8.n_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final l9.a_2 g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public final l9.a_2 i(int value) {
        return (AppRequestOptions) super.i(90);
    }

    @Override
    public final l9.a_2 j(int value) {
        return (AppRequestOptions) super.j(value);
    }

    @Override
    public final l9.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final l9.a_2 l(t8.b_2 format) {
        return (AppRequestOptions) super.l(format);
    }

    @Override
    public final l9.a_2 s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public final l9.a_2 C(t8.i option, Object value) {
        return (AppRequestOptions) super.C(option, value);
    }

    @Override
    public final l9.a_2 D(t8.g_2 key) {
        return (AppRequestOptions) super.D(key);
    }

    @Override
    public final l9.a_2 E(boolean enabled) {
        return (AppRequestOptions) super.E(enabled);
    }

    @Override
    public final l9.a_2 F(Resources.Theme theme) {
        return (AppRequestOptions) super.F(theme);
    }

    /**
     * Routes through J with true as the second argument, not through the parent's I.
     */
    @Override
    public final l9.a_2 I(t8.n_2 transformation) {
        return (AppRequestOptions) J(transformation, true);
    }

    @Override
    public final l9.a_2 K() {
        return (AppRequestOptions) super.K();
    }

    /**
     * Sets F on this instance and returns the same instance. It does not call the parent and does
     * not make a copy.
     */
    @Override
    public final l9.a_2 o() {
        this.F = true;
        return this;
    }

    @Override
    public final l9.a_2 p(boolean enabled) {
        return (AppRequestOptions) super.p(enabled);
    }

    @Override
    public final l9.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final l9.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    /**
     * Always passes s8.i.class as the key and false as the flag to H.
     */
    @Override
    public final l9.a_2 u(s8.j_2 transformation) {
        return (AppRequestOptions) H(s8.i.class, transformation, false);
    }

    /**
     * Uses one value for both sides: v(200) requests w(200, 200).
     */
    @Override
    public final l9.a_2 v(int size) {
        return (AppRequestOptions) w(size, size);
    }

    @Override
    public final l9.a_2 w(int width, int height) {
        return (AppRequestOptions) super.w(width, height);
    }

    @Override
    public final l9.a_2 x() {
        return (AppRequestOptions) super.x();
    }

    @Override
    public final l9.a_2 y(com.bumptech.glide.i priority) {
        return (AppRequestOptions) super.y(priority);
    }

    /**
     * This is a public, typed entry to a(options). AppRequestManager uses it to wrap options that
     * are not already this subclass.
     */
    public final AppRequestOptions applyOptions(l9.f options) {
        return (AppRequestOptions) super.a(options);
    }

    /**
     * Stores the strategy as the value of option c9.n_2.g through C, not through the parent's h.
     */
    @Override
    public final l9.a_2 h(c9.n_2 strategy) {
        return (AppRequestOptions) C(c9.n_2.g, strategy);
    }
}
