/*
 * Decodes animated WebP, and from API 31 animated AVIF, through the platform ImageDecoder, with
 * kind choosing the input form: 0 for a ByteBuffer, any other value for an InputStream. handles
 * checks the image type through the downsampler's header parsers. decode builds an ImageDecoder
 * source and passes it with the target width and height to Downsampler.decode.
 */
package app.media3;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.option.ImageDecoder2;
import app.option.Options;

import decoder.Downsampler;

import util.InputStreams;

import engine.Resource;

import pool.ArrayPool;

public final class ImageDecoderWrapper implements ImageDecoder2 {
    public final Downsampler downsampler;
    public final int kind;

    public ImageDecoderWrapper(Downsampler downsampler, int kind) {
        this.kind = kind;
        this.downsampler = downsampler;
    }

    @Override // app.option.ImageDecoder2
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ImageHeaderParser.ImageType type = com.bumptech.glide.e_2.x((ArrayList) downsampler.imageHeaderParsers, byteBuffer);
                // ANIMATED_WEBP qualifies on every API level; ANIMATED_AVIF qualifies only when
                // SDK_INT is at least 31, so an animated AVIF on API 30 returns false.
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            }
            default: {
                InputStream inputStream = (InputStream) obj;
                Downsampler downsampler = this.downsampler;
                // The stream variant also passes the downsampler's array pool along with the
                // parser list.
                ImageHeaderParser.ImageType type = com.bumptech.glide.e_2.w((ArrayList) downsampler.imageHeaderParsers, inputStream, (ArrayPool) downsampler.arrayPool);
                return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                        || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            }
        }
    }

    @Override // app.option.ImageDecoder2
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        return switch (kind) {
            case 0 -> Downsampler.decode(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            // The stream is converted by InputStreams.toByteBuffer, so createSource receives a
            // ByteBuffer in both branches.
            default -> Downsampler.decode(ImageDecoder.createSource(InputStreams.toByteBuffer((InputStream) obj)), width, height, options);
        };
    }
}
