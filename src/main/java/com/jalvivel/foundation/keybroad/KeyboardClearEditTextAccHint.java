/*
 * Sends touches on ClearEditTextAccHint's inner field to EditTextHelper while the helper is
 * initialised and the screen is landscape, so input goes to the box shown above the keyboard;
 * otherwise the field handles touches itself.
 */
package com.jalvivel.foundation.keybroad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvivel.foundation.widget.ClearEditTextAccHint;

public class KeyboardClearEditTextAccHint extends ClearEditTextAccHint {
    public KeyboardClearEditTextAccHint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardClearEditTextAccHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getEdit().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (EditTextHelper.isInit() && EditTextHelper.isLandscape()) {
                    EditTextHelper.setOriginEditText((EditText) view);
                    EditTextHelper.showEditText();
                    // Consuming the touch keeps the field from taking focus and opening the
                    // keyboard for itself.
                    return true;
                }
                return false;

            }
        });
    }
}
