/*
 * Holds the state for editing one bitmap layer: the source layer, three equal-sized ARGB_8888
 * working buffers, an edit history, a matrix and colour settings. setLayer must run before
 * getWidth2 or getHeight2, because both read their size from the buffers that setLayer creates.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.appcompat.app.l0_2;

import app.collections.NullChecks;

import app.gallery.media2.LayerSet;

import app.image.history.EditHistory;

import app.image.settings.LayerSettings;

import app.processing.Downsampler;

import java.util.ArrayList;

public final class LayerEditor {
    public final l0_2 undoStack = new l0_2(3);
    /**
     * Receives this editor while the fields are still being set up in declaration order, so
     * matrix, settings and every later field are still null when EditHistory's constructor runs.
     */
    public final EditHistory history = new EditHistory(this);
    public final Matrix matrix = new Matrix();
    public LayerSettings settings = new LayerSettings();
    public Bitmap layer;
    public LayerSet buffers;
    public int backgroundColor = -14579781;
    public int overlayColor = -1;

    public final int getHeight2() {
        LayerSet buffers = this.buffers;
        // Fails here if setLayer has not been called yet.
        NullChecks.requireNonNull(buffers);
        Bitmap main = (Bitmap) buffers.main;
        return main.getHeight();
    }

    public final int getWidth2() {
        LayerSet buffers = this.buffers;
        NullChecks.requireNonNull(buffers);
        Bitmap main = (Bitmap) buffers.main;
        return main.getWidth();
    }

    public final void setLayer(Bitmap layer) {
        NullChecks.requireParam(layer, "layer");
        this.layer = layer;
        // The working bitmap is blank and only takes the layer's size; the layer's pixels are not
        // copied into it. For a 1920x1080 layer, each of the three buffers takes 1920*1080*4 =
        // 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        NullChecks.requireExpression(bitmap, "createBitmap(...)");
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 || !bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        NullChecks.requireNonNull(bitmap);
        Bitmap firstBuffer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        NullChecks.requireExpression(firstBuffer, "createBitmap(...)");
        Bitmap secondBuffer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        NullChecks.requireExpression(secondBuffer, "createBitmap(...)");
        this.buffers = new LayerSet(bitmap, firstBuffer, secondBuffer, 26);
        EditHistory history = this.history;
        // Both downsampler lists are cleared before history.reset(), so nothing queued for the
        // previous layer carries over to the new one.
        Downsampler downsampler = history.downsampler;
        ((ArrayList) downsampler.entries).clear();
        ((ArrayList) downsampler.pending).clear();
        history.reset();
    }
}
