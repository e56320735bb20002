/*
 * Wraps a decoded Drawable as an engine resource, with type choosing how it is treated: 0 as a
 * plain drawable, 1 as an animated GifDrawable, 2 as an animated WebpDrawable. get hands out
 * drawables built from the shared state, getSize estimates the byte cost for the cache, and
 * prepareToDraw2 warms the first bitmap. recycle stops the animation, releases the frame loader's
 * targets and returns bitmaps and arrays to their pools. The casts in each branch throw
 * ClassCastException if type does not match the drawable's real class.
 */
package app.media3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.gallery.media2.DecoderBufferProvider;

import com.bumptech.glide.RequestManager;

import gif.GifDrawable;
import gif.GifFrameLoader;
import gif.GifTarget;

import util.Preconditions;

import gifdecoder.GifDecoder;

import webp.WebpDrawable;
import webp.WebpFrameLoader;
import webp.WebpTarget;

import engine.Initializable;
import engine.Resource;

import pool.ArrayPool;
import pool.BitmapPool;

public final class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;
    /**
     * Selects the branch in every method; it must agree with the drawable's class because the
     * animated branches cast without checking.
     */
    public final int type;

    @Override // engine.Initializable
    public void prepareToDraw2() {
        // Calls Bitmap.prepareToDraw on a bitmap ahead of drawing; the animated types use their
        // frame loader's first frame.
        switch (type) {
            case 1:
                ((GifFrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            case 2:
                ((WebpFrameLoader) ((WebpDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            // For type 0, only a BitmapDrawable or a GifDrawable exposes a bitmap to warm; any
            // other drawable is left untouched.
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifFrameLoader) ((GifDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    public DrawableResource(Drawable drawable, int i) {
        this.type = i;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // engine.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        // With a ConstantState, each call returns a new Drawable built from the shared state, so
        // each caller gets its own instance; without one, the single stored drawable is returned
        // every time.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override // engine.Resource
    public final Class getResourceClass() {
        switch (type) {
            case 0:
                // Plain drawables report their runtime class; the animated types report their
                // fixed drawable class.
                return drawable.getClass();
            case 1:
                return GifDrawable.class;
            default:
                return WebpDrawable.class;
        }
    }

    @Override // engine.Resource
    public final int getSize() {
        switch (type) {
            case 0: {
                Drawable drawable = this.drawable;
                // Costs 4 bytes per intrinsic pixel, so 100×50 gives 20000. A drawable with no
                // intrinsic size reports -1 for that dimension, and if only one dimension is -1
                // the negative product is raised to 1 by max.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }
            case 1: {
                GifFrameLoader gifFrameLoader = (GifFrameLoader) ((GifDrawable) this.drawable).state.frameLoader;
                GifDecoder gifDecoder = gifFrameLoader.gifDecoder;
                // Adds the int scratch buffer at 4 bytes per entry, the raw data buffer's limit,
                // the byte pixel buffer and the first frame size. For example, 1000 scratch ints,
                // a limit of 5000, 1000 pixels and a 4000-byte frame give 4000+5000+1000+4000 =
                // 14000.
                return gifDecoder.mainScratch.length * 4 + gifDecoder.rawData.limit() + gifDecoder.mainPixels.length + gifFrameLoader.firstFrameSize;
            }
            default: {
                WebpFrameLoader webpFrameLoader = (WebpFrameLoader) ((WebpDrawable) this.drawable).state.frameLoader;
                // The WebP cost is the image's reported byte size plus the first frame's size.
                return webpFrameLoader.webpDecoder.webpImage.getSizeInBytes() + webpFrameLoader.firstFrameSize;
            }
        }
    }

    @Override // engine.Resource
    public final void recycle() {
        switch (type) {
            case 0:
                // A plain drawable holds nothing pooled, so recycling it does nothing.
                return;
            case 1: {
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback is stopped and the drawable flagged as recycled before any of the
                // loader's frames or buffers are released.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader frameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                // Drops the loader's registered callbacks before its frames are released.
                frameLoader.callbacks.clear();
                Bitmap bitmap = frameLoader.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and the field is nulled so the
                    // loader no longer points at a pooled bitmap.
                    frameLoader.bitmapPool.put(bitmap);
                    frameLoader.firstFrame = null;
                }
                frameLoader.isRunning = false;
                GifTarget current = frameLoader.current;
                RequestManager requestManager = frameLoader.requestManager;
                // Current, next and pending targets are each cleared through the RequestManager
                // and nulled; any that is null is skipped.
                if (current != null) {
                    requestManager.clear(current);
                    frameLoader.current = null;
                }
                GifTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.clear(next);
                    frameLoader.next = null;
                }
                GifTarget pending = frameLoader.pendingTarget;
                if (pending != null) {
                    requestManager.clear(pending);
                    frameLoader.pendingTarget = null;
                }
                GifDecoder gifDecoder = frameLoader.gifDecoder;
                gifDecoder.header = null;
                byte[] mainPixels = gifDecoder.mainPixels;
                DecoderBufferProvider provider = gifDecoder.bufferProvider;
                // Decoder arrays are returned only when the provider has an array pool; each array
                // is checked for null first.
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] mainScratch = gifDecoder.mainScratch;
                if (mainScratch != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainScratch);
                    }
                }
                Bitmap previousImage = gifDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) provider.bitmapPool).put(previousImage);
                }
                // previousImage, rawData and firstFrameTransparent are dropped whether or not a
                // pool took the previous image.
                gifDecoder.previousImage = null;
                gifDecoder.rawData = null;
                gifDecoder.firstFrameTransparent = null;
                byte[] block = gifDecoder.block;
                if (block != null) {
                    ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                // isCleared is set only after every target and buffer above has been handled.
                frameLoader.isCleared = true;
                return;
            }
            default: {
                WebpDrawable webpDrawable = (WebpDrawable) this.drawable;
                // The WebP teardown mirrors the GIF path for the first frame and the targets, but
                // the decoder frees its own data through clear.
                webpDrawable.stop();
                webpDrawable.isRecycled = true;
                WebpFrameLoader frameLoader2 = (WebpFrameLoader) webpDrawable.state.frameLoader;
                frameLoader2.callbacks.clear();
                Bitmap bitmap3 = frameLoader2.firstFrame;
                if (bitmap3 != null) {
                    frameLoader2.bitmapPool.put(bitmap3);
                    frameLoader2.firstFrame = null;
                }
                frameLoader2.isRunning = false;
                WebpTarget current2 = frameLoader2.current;
                RequestManager requestManager2 = frameLoader2.requestManager;
                if (current2 != null) {
                    requestManager2.clear(current2);
                    frameLoader2.current = null;
                }
                WebpTarget next2 = frameLoader2.next;
                if (next2 != null) {
                    requestManager2.clear(next2);
                    frameLoader2.next = null;
                }
                WebpTarget pending2 = frameLoader2.pendingTarget;
                if (pending2 != null) {
                    requestManager2.clear(pending2);
                    frameLoader2.pendingTarget = null;
                }
                frameLoader2.webpDecoder.clear();
                frameLoader2.isCleared = true;
                return;
            }
        }
    }
}
