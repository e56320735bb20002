/*
 * Adds no behaviour to AppCompatTextView: its three constructors forward to the matching super
 * constructors, so the view can be built in code, from XML, or with a style attribute.
 */
package renmero.simplemobiles;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the app's message and permission dialogs.
 */
public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
