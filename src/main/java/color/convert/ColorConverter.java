/*
 * Contract for turning a Color2 into a packed int, once without and once with its alpha channel.
 */
package color.convert;

import app.color.Color2;

public interface ColorConverter {
    
    int convertToArgb(Color2 color);
    
    int convertWithAlpha(Color2 color);
}
