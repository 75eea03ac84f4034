/*
 * Capitalizes the first character of any text given to this TextView. It does this by intercepting
 * setText(CharSequence, BufferType) before the text reaches the superclass.
 */
package com.torsazo.mwf.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows its text with the first letter in upper case.
 */
public class CapitalizeTextView extends AppCompatTextView {
    public CapitalizeTextView(Context context) {
        super(context);
    }

    public CapitalizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips the change and is passed on as it is.
        if (!TextUtils.isEmpty(text)) {
            // Only the first char goes through Character.toUpperCase, so "hello world" shows as
            // "Hello world". The result is a plain String, so spans on the input are lost.
            text = Character.toUpperCase(text.charAt(0)) + text.subSequence(1, text.length()).toString();
        }
        super.setText(text, type);
    }
}
