package com.jalvivel.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivel.foundation.R;

/**
 * A password field: an EditText with a button beside it that shows or hides the password. The
 * android:hint and android:inputType written on this view in a layout go to the inner EditText,
 * which getEdit() returns; without an inputType the field is a hidden text password.
 */
public class EditTextWithVisPwd extends LinearLayout {

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] FIELD_ATTRS = {android.R.attr.hint, android.R.attr.inputType};
    private static final int TYPE_HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int TYPE_VISIBLE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    private final EditText edit;
    private final TextView btnVisible;
    private boolean pwdVisible = false;

    public EditTextWithVisPwd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithVisPwd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        edit = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, FIELD_ATTRS);
        edit.setHint(a.getText(0));
        edit.setInputType(a.getInt(1, TYPE_HIDDEN));
        a.recycle();
        edit.setSingleLine(true);
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        btnVisible = new TextView(context);
        btnVisible.setText(R.string.ft_foundation_pwd_show);
        btnVisible.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        btnVisible.setPadding(pad, pad, pad, pad);
        btnVisible.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setPasswordVisible(!pwdVisible);
            }
        });
        addView(btnVisible, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEdit() {
        return edit;
    }

    /**
     * Switches the input type, so a copy of the field that takes its input type shows the same.
     * The cursor stays at the end.
     */
    private void setPasswordVisible(boolean visible) {
        pwdVisible = visible;
        edit.setInputType(visible ? TYPE_VISIBLE : TYPE_HIDDEN);
        edit.setSelection(edit.getText().length());
        btnVisible.setText(visible ? R.string.ft_foundation_pwd_hide : R.string.ft_foundation_pwd_show);
    }
}
