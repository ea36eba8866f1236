/*
 * An AppCompatEditText with only the inflation constructor, so it can be declared in XML but not
 * built in code from a Context alone.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input of the forms.
 */
public class DeleteEditText extends AppCompatEditText {
    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
