package rotate;

/**
 * What a rotation of the shown image needs while it waits for the user to allow the MediaStore
 * write (API 30+ without all-files access): the media, the activity, its write-request launcher
 * and the value MediaFileUtils.rotateImage gets as the rotation (the viewer page's savedPosition).
 */
public final class MediaWriteState {
    public final Object media;
    public final Object activity;
    public final Object launcher;
    public final int position;

    public MediaWriteState(Object media, Object activity, Object launcher, int position) {
        this.media = media;
        this.activity = activity;
        this.launcher = launcher;
        this.position = position;
    }
}
