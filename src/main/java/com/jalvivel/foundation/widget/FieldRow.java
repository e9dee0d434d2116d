package com.jalvivel.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row that both compound fields share: an EditText that takes the android:hint and
 * android:inputType written on the row in a layout, and a text button beside it.
 */
abstract class FieldRow extends LinearLayout {

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] FIELD_ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    protected final EditText edit;
    protected final TextView button;

    FieldRow(Context context, AttributeSet attrs, int defStyle, int defaultInputType, int buttonText) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        edit = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, FIELD_ATTRS);
        edit.setHint(a.getText(0));
        edit.setInputType(a.getInt(1, defaultInputType));
        a.recycle();
        edit.setSingleLine(true);
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        button = new TextView(context);
        button.setText(buttonText);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEdit() {
        return edit;
    }
}
