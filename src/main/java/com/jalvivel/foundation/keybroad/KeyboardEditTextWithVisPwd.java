/*
 * Gives EditTextWithVisPwd's inner field the same landscape redirect: a touch while EditTextHelper
 * is initialised and in landscape makes that field the mirror target and shows the helper's box
 * above the keyboard.
 */
package com.jalvivel.foundation.keybroad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvivel.foundation.widget.EditTextWithVisPwd;

public class KeyboardEditTextWithVisPwd extends EditTextWithVisPwd {
        public KeyboardEditTextWithVisPwd(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

        public KeyboardEditTextWithVisPwd(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
            }

        @Override
        protected void onFinishInflate() {
                super.onFinishInflate();
                getEdit().setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // isInit is checked first because isLandscape reads the helper's activity,
                        // which is null before init or after release.
                        if (EditTextHelper.isInit() && EditTextHelper.isLandscape()) {
                                EditTextHelper.setOriginEditText((EditText) view);
                                EditTextHelper.showEditText();
                                return true;
                            }
                        // Outside the redirect the touch is not consumed, so the field handles it
                        // normally.
                        return false;

                    }
                });
            }
    }
