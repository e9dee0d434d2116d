/*
 * Drives a network diagnostic. register reads a JSON list of URLs, socket endpoints and extra
 * domains, builds an ordered queue of check types, shows a CheckDialog and starts a device task.
 * The dialog calls back into buttonClick: button 1 runs execute over the queue, button 2 writes
 * the dialog's log to a file and uploads it, and button 3 shows a result popup. The singleton's
 * public fields (language, gameInfo, deviceId, homeDeviceInfo, infoPageDevice) are shared with the
 * tasks, which read them or write their results back. register must run before execute, because
 * execute does nothing while listener is null.
 */
package org.bravivia.network;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.bravivia.network.task.Task;
import org.bravivia.network.task.impl.DeviceTask;
import org.bravivia.network.task.impl.DnsTask;
import org.bravivia.network.task.impl.HttpPostTask;
import org.bravivia.network.task.impl.HttpTask;
import org.bravivia.network.task.impl.PingTask;
import org.bravivia.network.task.impl.SocketTask;
import org.bravivia.network.util.NetWorkGameInfo;
import org.bravivia.network.util.NetWorkLog;
import org.bravivia.network.util.SgMd5Util;
import org.bravivia.network.util.SgUtil;
import org.bravivia.network.util.WindowUtil;
import org.bravivia.network.view.CheckDialog;
import org.bravivia.network.view.IPopupWindowClick;

/**
 * 对外操作接口类，开始检测，结束检测等回调，检测进度回调
 *
 */
public class NetWorkUtil implements IPopupWindowClick {

    /**
     * Cleared at the start of each execute run, then given the DEVICE entry with infoPageDevice
     * after every queued task has finished.
     */
    public volatile Map<TaskUtil, String> info = new HashMap<TaskUtil, String>(); //任务节点返回信息
    private CheckDialog dialog;
    private JSONObject jsonObject;
    private String updateUrl;//上报地址
    private JSONArray urlArr;
    private JSONArray socketJson;//需要检测的socket数组
    private JSONArray sdkJson;//需要检测的域名信息
    /**
     * Filled by register in the order HTTP_HTTPS, DNS, SOCKET, PING, each at most once; DEVICE is
     * never added here because register starts DeviceTask separately.
     */
    public List<TaskUtil> Tasklist;//检测队列
    private Activity activity;
    private INetWorkCallback listener;
    /**
     * Hosts for DnsTask and PingTask: the host part of each socket entry, followed by every sdk
     * domain.
     */
    private List<String> domainList = new ArrayList<>();//域名列表
    private List<String> socketIp = new ArrayList<String>();//Socket Ip列表,socket请求使用的参数可直接传ip

    //语言
    public String language = "cn";
    //游戏信息
    public NetWorkGameInfo gameInfo = new NetWorkGameInfo();
    //定义单例
    private static NetWorkUtil _instance;
    public String homeDeviceInfo = "";
    public String infoPageDevice = "";
    public String customerServiceEmail = "";
    public String deviceId = "";//设备Id

    //定义单例模式
    private NetWorkUtil() {

    }

    //获取单例
    public static NetWorkUtil getInstance() {
        // Creates the instance lazily under the class lock, so concurrent first calls share one
        // object.
        synchronized (NetWorkUtil.class) {
            if (_instance == null) {
                _instance = new NetWorkUtil();
            }
            return _instance;
        }
    }

    @Override
    public void buttonClick(int id, String email) {
        Log.d("TAG", "button id:" + id);
        // Button 1 reruns every check queued by register; exceptions are only logged.
        if (id == 1) {
            try {
                execute(Tasklist);
            } catch (final Exception e) {
                NetWorkLog.d("failed:" + e.getMessage());
            }
        } else if (id == 2) {
            // The same timestamp feeds both createTime and the verifyKey hash, so the two carry
            // one value.
            long serverTime = System.currentTimeMillis();
            Map<String, String> mapParams = new HashMap<String, String>();
            mapParams.put("createTime", serverTime + "");
            mapParams.put("productId", NetWorkUtil.getInstance().gameInfo.getProjectId());
            mapParams.put("serverId", NetWorkUtil.getInstance().gameInfo.getServerId());
            mapParams.put("passport", NetWorkUtil.getInstance().gameInfo.getUid());
            mapParams.put("gameVersion", SgUtil.INSTANCE.getAppVersionName(activity));
            mapParams.put("channel", NetWorkUtil.getInstance().gameInfo.getChannelId());
            mapParams.put("channelVersion", NetWorkUtil.getInstance().gameInfo.getChannelVersion());
            mapParams.put("mac", SgUtil.INSTANCE.getImei(activity));
            mapParams.put("model", SgUtil.INSTANCE.getDeviceModel());
            mapParams.put("os", SgUtil.INSTANCE.getOsVersion());
            mapParams.put("mobile", email);
            mapParams.put("ext", "extmsg");
            // verifyKey is the MD5 of createTime, project id, server id and uid, in that order,
            // followed by a fixed suffix.
            mapParams.put("verifyKey", SgMd5Util.MD5(serverTime + NetWorkUtil.getInstance().gameInfo.getProjectId() + NetWorkUtil.getInstance().gameInfo.getServerId()
                    + NetWorkUtil.getInstance().gameInfo.getUid() + "YOUR_VERIFY_SALT"));//验证码
            NetWorkLog.d(dialog.getStringBuffer().toString());
            // The dialog's log text is written as UTF-8 to a timestamp-named file at the external
            // storage root; a write failure is only printed, and the upload below still starts.
            String fileName = "network" + System.currentTimeMillis() + ".txt";
            String filePath = Environment.getExternalStorageDirectory().getPath();
            File file = new File(filePath + "/" + fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(dialog.getStringBuffer().toString().getBytes("utf-8"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpPostTask task = new HttpPostTask(activity, "file", filePath, file, mapParams);
            // The result is posted to the UI thread before the dialog is updated, so updateResult
            // runs there whichever thread delivers the callback.
            task.setListener(updateUrl, new HttpPostTask.IUpdateResult() {
                @Override
                public void callback(final boolean isSuc) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dialog.updateResult(isSuc);
                        }
                    });

                }
            });
            task.start();

        } else if (id == 3) {
            dialog.getResultMsgDialog().showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }
    }

    /**
     * Also takes the language from the game info; DeviceTask reads it to pick its localized
     * description array.
     */
    public void setGameInfo(NetWorkGameInfo gameInfo) {
        this.gameInfo = gameInfo;
        language = gameInfo.getLanguage();
    }

    public void setUpdateUrl(String updateUrl) {
        NetWorkLog.d("NetWorkUtil - 上报URL:" + updateUrl);
        this.updateUrl = updateUrl;
    }

    public void setCustomerServiceEmail(String email) {
        NetWorkLog.d("NetWorkUtil - 客服邮箱:" + email);
        this.customerServiceEmail = email;
    }

    /**
     * Resets the host lists, creates the dialog whose listener every task reports to, and rebuilds
     * Tasklist from jsonStr. The "url" and "socket" keys must exist, because getJSONArray throws
     * when a key is missing. A parse failure reports through listener.error and returns before
     * DeviceTask starts. "sdk" is optional because has is checked first.
     */
    public void register(Activity activity, String jsonStr) {
        NetWorkLog.d("需要检测的数据:" + jsonStr);
        this.activity = activity;
        domainList.clear();
        socketIp.clear();

        dialog = new CheckDialog(activity, this);
        // Taken before parsing because the catch below reports through it.
        listener = dialog.listener;

        dialog.getDialog().showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        new WindowUtil(activity);//最大化窗口可视区域

        Tasklist = new ArrayList<TaskUtil>();
        try {
            jsonObject = new JSONObject(jsonStr);
            urlArr = jsonObject.getJSONArray("url");
            if (urlArr != null && urlArr.length() > 0) {
                Tasklist.add(TaskUtil.HTTP_HTTPS);
            }
            socketJson = jsonObject.getJSONArray("socket");
            if (socketJson != null && socketJson.length() > 0) {
                String socket;
                for (int i = 0; i < socketJson.length(); i++) {
                    socket = socketJson.get(i).toString();
                    if (socket != null) {
                        String[] arr = socket.split(":");
                        domainList.add(arr[0]);
                        socketIp.add(socket);
                        // DNS and SOCKET are queued together on the first socket entry only; later
                        // entries just extend the two lists.
                        if (!Tasklist.contains(TaskUtil.DNS)) {
                            Tasklist.add(TaskUtil.DNS);
                            Tasklist.add(TaskUtil.SOCKET);
                        }
                    }
                }
            }

            if (jsonObject.has("sdk")) {
                sdkJson = jsonObject.getJSONArray("sdk");
                if (sdkJson != null && sdkJson.length() > 0) {
                    for (int i = 0; i < sdkJson.length(); i++) {
                        domainList.add(sdkJson.getString(i));
                        if (!Tasklist.contains(TaskUtil.PING)) {
                            Tasklist.add(TaskUtil.PING);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            listener.error("json 解析出现异常 " + e.getMessage());
            return;
        }
        // The device check runs on every successful register, independent of Tasklist and of the
        // dialog's buttons.
        new DeviceTask(activity, listener).start();
    }

    @SuppressWarnings("static-access")
    public void execute(final List<TaskUtil> taskList) throws Exception {
        if (listener == null) {
            return;
        }
        info.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each task is started and joined before the next one, so checks never overlap
                    // and run in list order; an unknown type reports an error and the loop moves
                    // on.
                    for (int i = 0; i < taskList.size(); i++) {
                        Task task = null;
                        if (taskList.get(i) == TaskUtil.DEVICE) {
                            task = new DeviceTask(activity, listener);
                        } else if (taskList.get(i) == TaskUtil.DNS) {
                            task = new DnsTask(domainList, listener);
                        } else if (taskList.get(i) == TaskUtil.PING) {
                            task = new PingTask(domainList, listener);
                        } else if (taskList.get(i) == TaskUtil.HTTP_HTTPS) {
                            List<String> urlList = new ArrayList<String>();
                            // register queues HTTP_HTTPS only when urlArr is non-empty, so the
                            // array is set whenever this branch runs.
                            for (int j = 0; j < urlArr.length(); j++) {
                                urlList.add(urlArr.get(j).toString());
                            }
                            task = new HttpTask(urlList, listener);
                        } else if (taskList.get(i) == TaskUtil.SOCKET) {
                            task = new SocketTask(socketIp, listener);
                        } else {
                            listener.error("系统错误");
                        }
                        if (task != null) {
                            task.start();
                            task.join();
                        }
                    }
                    // infoPageDevice holds whatever DeviceTask last stored, and is empty until a
                    // device task has finished.
                    info.put(TaskUtil.DEVICE, infoPageDevice);
                    listener.end();
                } catch (Exception e) {
                    // Any exception skips the remaining tasks, and end is then not called.
                    listener.error("系统错误:" + e.getMessage());
                }
            }
        }).start();
    }
}
