package app.gallery2;

/**
 * The activity that hosts MediaViewerFragment pages (ImageActivity); the fragment casts it to
 * ImageActivity or MediaActivity for the calls it makes.
 */
public interface ImageActivityHost {
}
