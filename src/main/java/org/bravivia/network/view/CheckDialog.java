/*
 * Builds two popups from layout and string resources looked up by name, and turns the run's
 * callbacks into a running log, a status line and a per-check result list. Each check callback
 * reads its detail text from NetWorkUtil, then posts to the UI thread, where results, stringBuffer
 * and the views change. A press of start clears the previous run and disables the button until end
 * or error re-enables it. The second popup lists the results. Neither popup is shown by this
 * class; callers take them from the getters.
 */
package org.bravivia.network.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.NetWorkUtil;
import org.bravivia.network.TaskUtil;

/**
 * 检测窗口: a full-screen PopupWindow with the device text, the log of every report, an e-mail
 * field and the buttons 开始检测 (id 1), 上报 (id 2) and 查看结果 (id 3), which go to the
 * IPopupWindowClick. It is also the INetWorkCallback of the run and shows each report; the
 * callbacks may come from any thread and are shown on the UI thread.
 */
public class CheckDialog implements INetWorkCallback, View.OnClickListener {
    // The buttons' view ids are the ids handed to IPopupWindowClick: 1 start, 2 upload, 3 result.
    private static final int BUTTON_START = 1;

    public INetWorkCallback listener;
    private final Activity activity;
    private final IPopupWindowClick click;
    private final PopupWindow dialog;
    private final PopupWindow resultMsgDialog;
    // 日志: the device text, then each report of the last run. Only touched on the UI thread.
    private final StringBuffer stringBuffer = new StringBuffer();
    /**
     * Insertion-ordered, so the result list follows the order in which reports arrived; a repeated
     * report of a type keeps its first place and takes the newer value.
     */
    private final Map<TaskUtil, Boolean> results = new LinkedHashMap<TaskUtil, Boolean>();
    /**
     * Kept so a new run can restart the log with the device text; it stays "" until device has
     * run.
     */
    private String deviceLog = "";
    private final TextView tvDevice;
    private final TextView tvLog;
    private final TextView tvStatus;
    private final TextView tvResult;
    private final EditText etEmail;
    private final Button btnStart;

    public CheckDialog(Activity activity, IPopupWindowClick click) {
        this.activity = activity;
        this.click = click;
        this.listener = this;
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(id("layout", "network_check_dialog"), null);
        setText(view, "network_title", "network_title");
        setText(view, "network_desc", "desc_1");
        setText(view, "network_mail", "mail");
        tvDevice = view.findViewById(id("id", "network_device"));
        tvLog = view.findViewById(id("id", "network_log"));
        tvStatus = view.findViewById(id("id", "network_status"));
        etEmail = view.findViewById(id("id", "network_email"));
        etEmail.setHint(getString("ed_text_hint"));
        String[] buttons = {"network_btn_start", "network_btn_update", "network_btn_result"};
        String[] labels = {"btn_start", "update_desc", "btn_check_msg_result"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = view.findViewById(id("id", buttons[i]));
            button.setText(getString(labels[i]));
            // The buttons' resource ids are replaced by 1, 2 and 3, so btnStart can be found by
            // BUTTON_START only after this loop.
            button.setId(i + 1);
            button.setOnClickListener(this);
        }
        btnStart = view.findViewById(BUTTON_START);
        Button close = view.findViewById(id("id", "network_btn_close"));
        close.setText(getString("btn_cancel"));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the main window also closes the result popup.
                resultMsgDialog.dismiss();
                dialog.dismiss();
            }
        });
        dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        View resultView = inflater.inflate(id("layout", "network_result_dialog"), null);
        setText(resultView, "network_result_title", "check_result_title");
        tvResult = resultView.findViewById(id("id", "network_result_text"));
        Button resultClose = resultView.findViewById(id("id", "network_result_close"));
        resultClose.setText(getString("btn_cancel"));
        resultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultMsgDialog.dismiss();
            }
        });
        resultMsgDialog = new PopupWindow(resultView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With no results yet, this shows the check_result_none text.
        updateResultText();
    }

    public PopupWindow getDialog() {
        return dialog;
    }

    public PopupWindow getResultMsgDialog() {
        return resultMsgDialog;
    }

    /**
     * Returns the live log buffer, not a copy, so readers see later appends.
     */
    public StringBuffer getStringBuffer() {
        return stringBuffer;
    }

    /** Shows the outcome of the log upload. Called on the UI thread. */
    public void updateResult(boolean isSuc) {
        String text = getString(isSuc ? "update_success" : "update_failed");
        // Only the status line changes; the log keeps its text.
        tvStatus.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Pressing start clears the log back to the device text and greys the button out; every
        // button then refreshes the result list and passes its id and the trimmed email text to
        // buttonClick.
        if (id == BUTTON_START) {
            // A new run: the log keeps only the device text.
            results.clear();
            stringBuffer.setLength(0);
            stringBuffer.append(deviceLog);
            btnStart.setEnabled(false);
            show(getString("txt_result_b"));
        }
        updateResultText();
        click.buttonClick(id, etEmail.getText().toString().trim());
    }

    @Override
    public void device(final boolean isSuc) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The device texts are read when this runs on the UI thread, not when the callback
                // arrives.
                NetWorkUtil util = NetWorkUtil.getInstance();
                tvDevice.setText(util.homeDeviceInfo);
                deviceLog = "[" + TaskUtil.DEVICE.getTitle() + "]\n" + util.infoPageDevice + "\n";
                // Inserted at the front so the device block stays first even if check reports were
                // appended before it.
                stringBuffer.insert(0, deviceLog);
                tvLog.setText(stringBuffer.toString());
            }
        });
    }

    @Override
    public void dns(boolean isSuc) {
        report(TaskUtil.DNS, isSuc);
    }

    @Override
    public void socket(boolean isSuc) {
        report(TaskUtil.SOCKET, isSuc);
    }

    @Override
    public void http(boolean isSuc) {
        report(TaskUtil.HTTP_HTTPS, isSuc);
    }

    @Override
    public void ping(boolean isSuc) {
        report(TaskUtil.PING, isSuc);
    }

    @Override
    public void end() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // end and error both re-enable start, but only end adds the closing text and
                // refreshes the result list; error leaves the results as they were.
                btnStart.setEnabled(true);
                show(getString("txt_result_e"));
                updateResultText();
            }
        });
    }

    @Override
    public void error(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnStart.setEnabled(true);
                show(msg);
            }
        });
    }

    private void report(final TaskUtil type, final boolean isSuc) {
        // Read on the calling thread before posting. A type with no info appends only the
        // bracketed line. For example, report(DNS, false) appends "[<DNS title>: <failed text>]"
        // and sets that same line as the status.
        final String info = NetWorkUtil.getInstance().info.get(type);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                results.put(type, isSuc);
                String line = type.getTitle() + ": " + getString(isSuc ? "network_ok" : "network_failed");
                stringBuffer.append("[").append(line).append("]\n").append(info == null ? "" : info);
                tvLog.setText(stringBuffer.toString());
                tvStatus.setText(line);
                updateResultText();
            }
        });
    }

    /** Adds a line to the log and shows it as the status. */
    private void show(String line) {
        // Writes views and the log, so it must run on the UI thread, as every caller here does.
        stringBuffer.append(line).append("\n");
        tvLog.setText(stringBuffer.toString());
        tvStatus.setText(line);
    }

    private void updateResultText() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<TaskUtil, Boolean> entry : results.entrySet()) {
            sb.append(entry.getKey().getTitle()).append(": ")
                    .append(getString(entry.getValue() ? "network_ok" : "network_failed")).append("\n");
        }
        // With no results at all, as right after start, the check_result_none text is shown
        // instead of an empty list.
        if (sb.length() == 0) {
            sb.append(getString("check_result_none"));
        }
        tvResult.setText(sb.toString());
    }

    private void setText(View parent, String viewName, String stringName) {
        ((TextView) parent.findViewById(id("id", viewName))).setText(getString(stringName));
    }

    /** The text named "<language>_<name>", or "cn_<name>" when the language has none. */
    private String getString(String name) {
        // With language "en" and name "mail", this tries en_mail and then cn_mail; a name found
        // under neither leaves resId 0, and activity.getString(0) then throws
        // Resources.NotFoundException.
        int resId = id("string", NetWorkUtil.getInstance().language + "_" + name);
        if (resId == 0) {
            resId = id("string", "cn_" + name);
        }
        return activity.getString(resId);
    }

    private int id(String type, String name) {
        // getIdentifier answers 0 when the name does not exist in the app's package.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
