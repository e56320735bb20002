// Stand-in for the GL filter view of the unserved photo-filter library (renders through android.media.effect).
package glfilter;

import android.graphics.Bitmap;
import android.media.effect.EffectContext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import filters.PhotoFilter;

/**
 * Shows a bitmap through a PhotoFilter on a GLSurfaceView. Each frame uploads the bitmap (when it
 * changed), runs the filter's effect on it at the bitmap's own size, draws the result fitted into
 * the view and hands the filtered image, at the bitmap's size, to onFilterApplied on the main
 * thread. The filter's fields are read at every frame, so a change shows after requestRender().
 */
public class GlFilterView implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER =
            "attribute vec4 a_position;\n"
                    + "attribute vec2 a_texcoord;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = a_position;\n"
                    + "  v_texcoord = a_texcoord;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D u_texture;\n"
                    + "varying vec2 v_texcoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(u_texture, v_texcoord);\n"
                    + "}\n";
    /** Texture coordinates of the quad's corners; t 0 is the bitmap's first (top) row. */
    private static final float[] TEXTURE_COORDINATES = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    public final GLSurfaceView surfaceView;
    /** Gets every rendered image. */
    public FilterCallback onFilterApplied;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private Bitmap bitmap;
    private PhotoFilter filter;
    private boolean bitmapChanged;

    private EffectContext effectContext;
    private final int[] textures = new int[2];
    private final int[] frameBuffer = new int[1];
    private int program;
    private int viewWidth;
    private int viewHeight;

    public GlFilterView(GLSurfaceView surfaceView, FilterCallback onFilterApplied) {
        this.surfaceView = surfaceView;
        this.onFilterApplied = onFilterApplied;
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        surfaceView.setPreserveEGLContextOnPause(true);
        surfaceView.setRenderer(this);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /** Shows bitmap through filter; the view keeps the bitmap and renders it again on requestRender(). */
    public void applyFilter(Bitmap bitmap, PhotoFilter filter) {
        synchronized (lock) {
            this.bitmap = bitmap;
            this.filter = filter;
            this.bitmapChanged = true;
        }
        surfaceView.requestRender();
    }

    public void requestRender() {
        surfaceView.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new GL context: the old textures, program and effect context are gone with the old one.
        effectContext = null;
        program = 0;
        textures[0] = 0;
        synchronized (lock) {
            bitmapChanged = true;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        Bitmap source;
        PhotoFilter currentFilter;
        boolean upload;
        synchronized (lock) {
            source = bitmap;
            currentFilter = filter;
            upload = bitmapChanged;
            bitmapChanged = false;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (source == null || source.isRecycled()) {
            return;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (textures[0] == 0) {
            GLES20.glGenTextures(2, textures, 0);
            GLES20.glGenFramebuffers(1, frameBuffer, 0);
            upload = true;
        }
        if (upload) {
            setUpTexture(textures[0]);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, source, 0);
            setUpTexture(textures[1]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        if (effectContext == null) {
            effectContext = EffectContext.createWithCurrentGlContext();
        }
        int shown = textures[0];
        if (currentFilter != null && currentFilter.apply(effectContext, textures[0], width, height, textures[1])) {
            shown = textures[1];
        }
        Bitmap result = readTexture(shown, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        drawFitted(shown, width, height);
        mainHandler.post(() -> {
            FilterCallback callback = onFilterApplied;
            if (callback != null) {
                callback.onBitmapReady(result);
            }
        });
    }

    private static void setUpTexture(int texture) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    /** Reads the texture back; its rows come in the bitmap's own order (first row at t 0). */
    private Bitmap readTexture(int texture, int width, int height) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        pixels.rewind();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(pixels);
        return result;
    }

    /** Draws the texture centred in the view, scaled to fit with its aspect ratio kept. */
    private void drawFitted(int texture, int width, int height) {
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (program == 0) {
            program = createProgram();
        }
        float scaleX = 1f;
        float scaleY = 1f;
        float imageRatio = (float) width / height;
        float viewRatio = (float) viewWidth / viewHeight;
        if (imageRatio > viewRatio) {
            scaleY = viewRatio / imageRatio;
        } else {
            scaleX = imageRatio / viewRatio;
        }
        float[] positions = {-scaleX, -scaleY, scaleX, -scaleY, -scaleX, scaleY, scaleX, scaleY};
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "a_position");
        int texcoord = GLES20.glGetAttribLocation(program, "a_texcoord");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, floats(positions));
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(texcoord, 2, GLES20.GL_FLOAT, false, 0, floats(TEXTURE_COORDINATES));
        GLES20.glEnableVertexAttribArray(texcoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "u_texture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int createProgram() {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
