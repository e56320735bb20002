/*
 * A FileEncoder that can also return a c_2 picked from the given Options.
 */
package app.option;

import app.option.c_2;

public interface FileEncoderProvider extends FileEncoder {
    c_2 getEncoder(Options options);
}
