/*
 * Text view that always draws in the platform's default bold typeface, whether built in code or
 * inflated.
 */
package com.team.cricketlinear.util.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// Bold text view of the layouts.
public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the layout attributes applied.
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
