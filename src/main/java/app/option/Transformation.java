/*
 * Maps a z_2 resource to another for a target width and height, given a glide instance.
 */
package app.option;

import app.option.g_2;
import v8.z_2;

public interface Transformation extends g_2 {
    z_2 transform(com.bumptech.glide.g_2 glide, z_2 resource, int width, int height);
}
