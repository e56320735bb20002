package app.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Every override casts the parent's result back to AppRequestBuilder. This holds only while the
 * parent returns this subclass, as AppRequestManager.l produces; any other builder type makes the
 * cast throw.
 */
public final class AppRequestBuilder extends RequestBuilder {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Goes through M_2 rather than the parent's a, so both entry points share one path.
     */
    @Override
    public final l9.a_2 a(l9.a_2 options) {
        return (AppRequestBuilder) super.M_2(options);
    }

    /**
     * clone and d_3 both delegate to P_2.
     */
    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.P_2();
    }

    @Override
    public final l9.a_2 d_3() {
        return (AppRequestBuilder) super.P_2();
    }

    @Override
    public final l9.a_2 e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final l9.a_2 f(v8.n_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final l9.a_2 g() {
        return (AppRequestBuilder) super.g();
    }

    @Override
    public final l9.a_2 i(int value) {
        return (AppRequestBuilder) super.i(70);
    }

    @Override
    public final l9.a_2 j(int value) {
        return (AppRequestBuilder) super.j(value);
    }

    @Override
    public final l9.a_2 s() {
        return (AppRequestBuilder) super.s();
    }

    @Override
    public final l9.a_2 C(t8.i option, Object value) {
        return (AppRequestBuilder) super.C(option, value);
    }

    @Override
    public final l9.a_2 D(t8.g_2 key) {
        return (AppRequestBuilder) super.D(key);
    }

    @Override
    public final l9.a_2 E(boolean enabled) {
        return (AppRequestBuilder) super.E(true);
    }

    @Override
    public final l9.a_2 F(Resources.Theme theme) {
        return (AppRequestBuilder) super.F(theme);
    }

    /**
     * Routes through J with true as the second argument.
     */
    @Override
    public final l9.a_2 I(t8.n_2 transformation) {
        return (AppRequestBuilder) J(transformation, true);
    }

    @Override
    public final l9.a_2 K() {
        return (AppRequestBuilder) super.K();
    }

    @Override
    public final l9.a_2 o() {
        this.F = true;
        return this;
    }

    @Override
    public final l9.a_2 p(boolean enabled) {
        return (AppRequestBuilder) super.p(enabled);
    }

    @Override
    public final l9.a_2 q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final l9.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    /**
     * Always passes s8.i.class as the key and false as the flag to H.
     */
    @Override
    public final l9.a_2 u(s8.j_2 transformation) {
        return (AppRequestBuilder) H(s8.i.class, transformation, false);
    }

    /**
     * Square size: v(120) requests w(120, 120).
     */
    @Override
    public final l9.a_2 v(int size) {
        return (AppRequestBuilder) w(size, size);
    }

    @Override
    public final l9.a_2 w(int width, int height) {
        return (AppRequestBuilder) super.w(width, height);
    }

    @Override
    public final l9.a_2 x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final l9.a_2 y(com.bumptech.glide.i priority) {
        return (AppRequestBuilder) super.y(priority);
    }

    @Override
    public final RequestBuilder L(la.e_2 listener) {
        return (AppRequestBuilder) super.L(listener);
    }

    @Override
    public final RequestBuilder M_2(l9.a_2 options) {
        return (AppRequestBuilder) super.M_2(options);
    }

    @Override
    public final RequestBuilder P_2() {
        return (AppRequestBuilder) super.P_2();
    }

    @Override
    public final RequestBuilder S(la.e_2 listener) {
        return (AppRequestBuilder) super.S(listener);
    }

    @Override
    public final RequestBuilder T(Bitmap bitmap) {
        return (AppRequestBuilder) super.T(bitmap);
    }

    @Override
    public final RequestBuilder U(Uri uri) {
        return (AppRequestBuilder) super.U(uri);
    }

    @Override
    public final RequestBuilder V(Integer resourceId) {
        return (AppRequestBuilder) super.V(resourceId);
    }

    /**
     * Both W and X bypass their parent versions and go to Y, so the Object and String models take
     * one path.
     */
    @Override
    public final RequestBuilder W(Object model) {
        return (AppRequestBuilder) Y(model);
    }

    @Override
    public final RequestBuilder X(String model) {
        return (AppRequestBuilder) Y(model);
    }

    @Override
    public final RequestBuilder Z(e9.c_2 transitionOptions) {
        return (AppRequestBuilder) super.Z(transitionOptions);
    }

    /**
     * Stores the strategy as the value of option c9.n_2.g through C.
     */
    @Override
    public final l9.a_2 h(c9.n_2 strategy) {
        return (AppRequestBuilder) C(c9.n_2.g, strategy);
    }
}
