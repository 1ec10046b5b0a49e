package com.chaos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for the pin entry view: a code field whose boxes share one background. */
public class PinView extends EditText {
    private Drawable itemBackground;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemBackground(Drawable drawable) {
        itemBackground = drawable;
        setBackground(drawable);
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }
}
