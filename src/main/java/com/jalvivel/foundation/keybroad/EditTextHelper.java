package com.jalvivel.foundation.keybroad;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivel.foundation.R;
import com.jalvivel.foundation.tools.BaseSdkTools;
import com.jalvivel.foundation.utils.Utility;
import com.friendtimes.ft_logger.LogProxy;

/**
 *  * 横屏时键盘弹起，把输入框添加到Dialog上并显示在键盘上方
 */

public class EditTextHelper {

    public static final String TAG = "EditTextHelper";


    /**
     * Created and started in init, closed in release.
     */
    private static KeyboardHeightProvider provider;
    //键盘 的高度
    private static int keybroadHeight = 0;
    //原始的editText
    private static EditText originEditText, etEditText;

    //需要添加的容器，包含editText和点击确定的button
    private static ViewGroup etContainer, llContainer;
    /**
     * Set only by init and nulled by release, so isLandscape and the layout code need init to have
     * run.
     */
    private static Activity activity;


    private static OnKeyboardListener onKeyboardListener;
    /**
     * Dialog whose decor view hosts the box; showEditText returns early while it is null.
     */
    private static Dialog showDialog;
    /**
     * True from init until release; the keyboard-aware fields check it before redirecting touches.
     */
    private static boolean isInit = false;


    /**
     * Calls release first, so a repeated init closes the old provider and also clears the dialog,
     * source field and listener; set those again after init.
     */
    public static void init(final Activity act) {
        release();
        activity = act;
        isInit = true;
        provider = new KeyboardHeightProvider(activity);
        provider.setKeyboardHeightObserver(new KeyboardHeightObserver() {
            @Override
            public void onKeyboardHeightChanged(int height, int orientation) {
                LogProxy.d(TAG, "onKeyboardHeightChanged " + height + "   " + orientation);
                int heightPixels = act.getResources().getDisplayMetrics().heightPixels;
                // A height above a third of the screen counts as a shown keyboard, e.g. on a 1080
                // px tall screen 400 counts as shown and 120 as hidden. keybroadHeight keeps the
                // last shown height and is not reset on hide.
                if (height > heightPixels / 3) {
                    keybroadHeight = height;

                    if (onKeyboardListener != null) {
                        onKeyboardListener.onKeyboardShow(originEditText);
                    }

                    if (isLandscape()) {
                        adjustEditTextLocation();
                    }


                } else {

                    if (onKeyboardListener != null) {
                        onKeyboardListener.onKeyboardHide(originEditText);
                    }

                    if (isLandscape()) {
                        removeEditText();
                    }
                }


            }
        });
        provider.start();

    }

    /**
     * Pads the box's top so its inner container ends at the keyboard's top edge. statusBarHeight
     * is the decor height minus the content height. dialogScreenY is the dialog window's screen
     * offset, its screen y minus its window y.
     */
    private static void adjustEditTextLocation() {
        if (showDialog != null && etContainer != null) {
            final int statusBarHeight;
            int[] location = new int[2];
            View decorView = activity.getWindow().getDecorView();
            View contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
            statusBarHeight = decorView.getHeight() - contentView.getHeight();

            ViewGroup dialogDecorView = (ViewGroup) showDialog.getWindow().getDecorView();
            dialogDecorView.getLocationInWindow(location);
            final int dialogY = location[1];
            dialogDecorView.getLocationOnScreen(location);
            final int dialogScreenY = location[1] - dialogY;
            // Posted so llContainer has been measured after being added to the dialog.
            etContainer.post(new Runnable() {

                @Override
                public void run() {
                    int containerHeight = llContainer.getMeasuredHeight();
                    int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                    // E.g. screen 1080, dialog offset 0, keyboard 450, container 120, status bar 0
                    // gives padding 510, so the container spans 510 to 630, where the keyboard
                    // begins.
                    int paddingTop = screenHeight - (dialogScreenY) - keybroadHeight - containerHeight + statusBarHeight;
                    etContainer.setPadding(0, paddingTop, 0, 0);
                    // Undoes the INVISIBLE set in showEditText while no keyboard height was known.
                    etContainer.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * isInit is cleared first, so the touch listeners stop redirecting before the references go.
     */
    public static void release() {
        isInit = false;
        if (provider != null) {
            provider.close();
            provider = null;
        }
        onKeyboardListener = null;
        etEditText = null;
        originEditText = null;
        etContainer = null;
        llContainer = null;
        activity = null;
        showDialog = null;
    }


    public static void setOriginEditText(EditText editText) {
        originEditText = editText;
    }

    public static void setShowDialog(Dialog dialog) {
        showDialog = dialog;
    }


    public static void setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        EditTextHelper.onKeyboardListener = onKeyboardListener;
    }

    /**
     * Returns without effect unless initialised, a dialog is set and the screen is landscape.
     */
    public static void showEditText() {
        if (!isInit) {
            LogProxy.d(TAG, "EditTextHelper is not inited");
            return;
        }
        if (showDialog == null) {
            LogProxy.d(TAG, "showDialog is null, don't show edittext");
            return;
        }
        if (!isLandscape()) {
            LogProxy.d(TAG, "only support landscape");
            return;
        }
        if (etContainer == null) {
            // Inflated once and reused on later calls until release clears it.
            etContainer = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.ft_foundation_layout_edittext, null);
            etEditText = etContainer.findViewById(R.id.et_dialog);
            llContainer = etContainer.findViewById(R.id.ll_container);
            TextView btnOk = etContainer.findViewById(R.id.btn_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the keyboard makes the provider report a short height, which removes
                    // the box through removeEditText.
                    Utility.hideInputMethod(activity, etEditText);
                }
            });

            etEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Copies each edit back into the source field. The reverse copy happens only
                    // once per showEditText call.
                    if (originEditText != null) {
                        originEditText.setText(editable);
                    }
                }
            });

        }

        ViewGroup dialogDecorView = (ViewGroup) showDialog.getWindow().getDecorView();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);

        int dialogWidth = dialogDecorView.getWidth();
        int activityWidth = activity.getWindow().getDecorView().getWidth();
        // Equal widths are taken as a full-screen dialog, which needs a margin clear of the
        // navigation bar; any rotation other than 90 gets the left margin.
        if (dialogWidth == activityWidth) { //全屏dialog
            int navigationBarHeight = BaseSdkTools.getInstance().getNavigationBarHeight(activity);
            int screenOrientation =
                    activity.getWindowManager().getDefaultDisplay().getRotation();
            if (screenOrientation == Surface.ROTATION_90) {
                //导航栏在右边
                params.rightMargin = navigationBarHeight;
            } else {
                //导航栏在左边
                params.leftMargin = navigationBarHeight;
            }
        }


        if (originEditText != null) {
            etEditText.setHint(originEditText.getHint());
            // Filters are copied before the text, so they also apply to the copied text.
            etEditText.setFilters(originEditText.getFilters());
            etEditText.setText(originEditText.getText());
            etEditText.setInputType(originEditText.getInputType());
            // Places the cursor after the last character.
            etEditText.setSelection(etEditText.getText().length());
            etEditText.setHintTextColor(originEditText.getHintTextColors());
            etEditText.setTextColor(originEditText.getTextColors());
        }

        // A height of zero means no keyboard has been measured since load, so the box stays hidden
        // until adjustEditTextLocation places it.
        if (keybroadHeight == 0) {
            etContainer.setVisibility(View.INVISIBLE);
        }
        // A view may have only one parent, and addView throws if the box is still attached
        // elsewhere.
        if (etContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) etContainer.getParent();
            parent.removeView(etContainer);
        }
        dialogDecorView.removeView(etContainer);
        dialogDecorView.addView(etContainer,
                params);
        // With a known height the box is placed now; otherwise the first keyboard callback places
        // it.
        if (keybroadHeight != 0) {
            adjustEditTextLocation();
        }

        //防止无法弹出
        etEditText.requestFocus();
        Utility.showInputMethod(activity, etEditText);
    }

    public static boolean isInit() {
        return isInit;
    }

    /**
     * Runs on keyboard hide: the box loses focus and leaves the dialog, and the source field
     * regains focus with its cursor at the end.
     */
    private static void removeEditText() {
        if (etEditText != null) {
            etEditText.clearFocus();
        }
        if (etContainer != null && showDialog != null) {
            ViewGroup dialogDecorView = (ViewGroup) showDialog.getWindow().getDecorView();
            dialogDecorView.removeView(etContainer);
        }
        if (originEditText != null) {
            originEditText.requestFocus(EditText.FOCUS_UP);
            originEditText.setSelection(originEditText.getText().length());
        }
    }

    public static boolean isLandscape() {
        int orientation = activity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
