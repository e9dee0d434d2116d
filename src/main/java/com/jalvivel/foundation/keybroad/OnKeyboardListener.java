package com.jalvivel.foundation.keybroad;

import android.widget.EditText;

/**
 * Tells a caller of EditTextHelper that the keyboard came up or went down. The field is the
 * original field last touched, or null if none was touched yet.
 */
public interface OnKeyboardListener {

    void onKeyboardShow(EditText editText);

    void onKeyboardHide(EditText editText);
}
