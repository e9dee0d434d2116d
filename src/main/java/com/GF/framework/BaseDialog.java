/*
 * Builds a fixed two-button dialog from one layout. Builder collects the title, message, button
 * texts and click listeners. create then fills the layout's views and wires each button so a click
 * reports the dialog with BUTTON_POSITIVE or BUTTON_NEGATIVE. Show the dialog after create
 * returns; a click never closes it by itself.
 */
package com.GF.framework;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import bjm.ycsdk.R;

/**
 * SDK 通用对话框：标题、内容与确认、取消两个按钮
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // Every instance uses the SDK dialog style, so callers cannot pick another theme.
        super(context, R.style.yc_basestyle_Dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Texts left unset reach setText as null. All four views must exist in the layout, because
         * the findViewById results are used directly.
         */
        public BaseDialog create() {
            final BaseDialog dialog = new BaseDialog(context);
            dialog.setContentView(R.layout.yc_dialog_exit_game);
            // The back key and touches outside do not close it, so closing is left to the button
            // listeners or the caller.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.tv_no_back_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_no_back_message)).setText(message);
            bindButton(dialog, R.id.btn_no_back_positiveButton, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, R.id.btn_no_back_negativeButton, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void bindButton(final BaseDialog dialog, int id, String text, final DialogInterface.OnClickListener listener, final int which) {
            TextView button = dialog.findViewById(id);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button without a listener does nothing when tapped, and the dialog stays
                    // open.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
