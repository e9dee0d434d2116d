package com.jalvivel.foundation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.jalvivel.foundation.R;

/**
 * An account field: an EditText with a clear button beside it, shown while the field has focus
 * and holds text. The android:hint and android:inputType written on this view in a layout go to
 * the inner EditText, which getEdit() returns.
 */
public class ClearEditTextAccHint extends FieldRow {

    public ClearEditTextAccHint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditTextAccHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, InputType.TYPE_CLASS_TEXT, R.string.ft_foundation_clear);
        button.setVisibility(GONE);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateClearButton();
            }
        });
    }

    private void updateClearButton() {
        boolean show = edit.hasFocus() && edit.getText().length() > 0;
        button.setVisibility(show ? VISIBLE : GONE);
    }
}
