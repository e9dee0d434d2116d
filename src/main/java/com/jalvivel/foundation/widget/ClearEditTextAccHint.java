package com.jalvivel.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivel.foundation.R;

/**
 * An account field: an EditText with a clear button beside it, shown while the field has focus
 * and holds text. The android:hint and android:inputType written on this view in a layout go to
 * the inner EditText, which getEdit() returns.
 */
public class ClearEditTextAccHint extends LinearLayout {

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] FIELD_ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private final EditText edit;
    private final TextView btnClear;

    public ClearEditTextAccHint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditTextAccHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        edit = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, FIELD_ATTRS);
        edit.setHint(a.getText(0));
        edit.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        edit.setSingleLine(true);
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        btnClear = new TextView(context);
        btnClear.setText(R.string.ft_foundation_clear);
        btnClear.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        btnClear.setPadding(pad, pad, pad, pad);
        btnClear.setVisibility(GONE);
        btnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
        addView(btnClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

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

    public EditText getEdit() {
        return edit;
    }

    private void updateClearButton() {
        boolean show = edit.hasFocus() && edit.getText().length() > 0;
        btnClear.setVisibility(show ? VISIBLE : GONE);
    }
}
