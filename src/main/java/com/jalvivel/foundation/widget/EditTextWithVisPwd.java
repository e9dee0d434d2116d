package com.jalvivel.foundation.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.jalvivel.foundation.R;

/**
 * A password field: an EditText with a button beside it that shows or hides the password. The
 * android:hint and android:inputType written on this view in a layout go to the inner EditText,
 * which getEdit() returns; without an inputType the field is a hidden text password.
 */
public class EditTextWithVisPwd extends FieldRow {

    private static final int TYPE_HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int TYPE_VISIBLE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    private boolean pwdVisible = false;

    public EditTextWithVisPwd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithVisPwd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, TYPE_HIDDEN, R.string.ft_foundation_pwd_show);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setPasswordVisible(!pwdVisible);
            }
        });
    }

    /**
     * Switches the input type, so a copy of the field that takes its input type shows the same.
     * The cursor stays at the end.
     */
    private void setPasswordVisible(boolean visible) {
        pwdVisible = visible;
        edit.setInputType(visible ? TYPE_VISIBLE : TYPE_HIDDEN);
        edit.setSelection(edit.getText().length());
        button.setText(visible ? R.string.ft_foundation_pwd_hide : R.string.ft_foundation_pwd_show);
    }
}
