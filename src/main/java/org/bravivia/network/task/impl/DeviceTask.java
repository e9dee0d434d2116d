/*
 * Collects device details plus the public IP and DNS resolver address, stores them on the
 * NetWorkUtil singleton and reports through listener.device(true). run fires a two-step HTTP
 * lookup whose callbacks advance the shared requestState field and fill s_ip and s_dns, while run
 * polls that field once a second for up to ten seconds. It then formats two texts: a fixed-format
 * msg for infoPageDevice, and a localized list from a string-array resource for homeDeviceInfo.
 */
package org.bravivia.network.task.impl;

import android.app.Activity;

import com.friendtimes.http.HttpUtility;
import com.friendtimes.http.callback.StringCallback;
import com.friendtimes.http.config.HttpMethod;

import okhttp3.Call;
import okhttp3.Response;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.NetWorkUtil;
import org.bravivia.network.task.Task;
import org.bravivia.network.util.NetWorkLog;
import org.bravivia.network.util.SgUtil;

/***
 * 设备检测任务
 *
 */
public class DeviceTask extends Task {
    private String s_ip = "";
    private String s_dns = "";
    /**
     * 0 before any reply, 1 after the first reply, and 2 once the second reply arrives or any
     * request fails; run stops waiting at 2.
     */
    private volatile int requestState = 0;
    private String ipUrl;

    public DeviceTask(Activity activity, INetWorkCallback listener) {
        super(activity, listener);
    }

    @Override
    public void run() {
        NetWorkLog.d("start device task");
        String language = NetWorkUtil.getInstance().language;
        //设备信息
        String networkType;
        String screen;

        requestState = 0;
        String deviceId = NetWorkUtil.getInstance().deviceId;

        try {
            networkType = SgUtil.INSTANCE.getNetworkType(activity);
        } catch (Exception e) {
            networkType = "未知";
        }
        // The current time in the host name gives each run a different name to look up.
        request("http://" + System.currentTimeMillis() + ".nstool.netease.com");
        int doCount = 0;
        // Polls once a second; after ten sleeps without reaching state 2 it gives up and leaves
        // s_ip and s_dns empty, and the text below is built anyway.
        while (true) {
            if (requestState == 2) {
                break;
            }
            try {
                Thread.sleep(1000);
                doCount++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (doCount == 10) {//超时10秒
                break;
            }
        }

        String deviceInfo = SgUtil.INSTANCE.getDeviceModel();//设备信息
        String osVersion = SgUtil.INSTANCE.getOsVersion();
        screen = SgUtil.INSTANCE.getScreen(activity);
        //本地IP和ip经过判定的运营商
        String ip = getIp(s_ip) + " " + getIpAddress(s_ip, getIp(s_ip));
        //本地Dns
        String dns = getIp(s_dns) + " " + getIpAddress(s_dns, getIp(s_dns));

        msg = "您的设备:" + deviceInfo + "\n您的设备号:" + deviceId
                + "\n您的操作系统:" + osVersion + "\n您的屏幕分辨率:" + screen
                + "\n您的Ip:" + ip + "\n您的LDns:" + dns + "\n网络类型:" + networkType;

        StringBuffer sb = new StringBuffer();
        String[] data = null;
        try {
            // The array name is built from the language, e.g. "cn_device_desc"; a missing resource
            // throws, is swallowed, and falls back to the cn array below.
            data = activity.getResources().getStringArray(activity.getResources().getIdentifier(language + "_device_desc", "array", activity.getPackageName()));
        } catch (Exception e1) {
        }

        if (data == null || data.length < 1) {
            data = activity.getResources().getStringArray(activity.getResources().getIdentifier("cn_device_desc", "array", activity.getPackageName()));
        }
        if (data.length > 1) {
            sb.append(data[0] + SgUtil.INSTANCE.getDeviceModel() + "\n");
            sb.append(data[1] + SgUtil.INSTANCE.getMac(activity) + "\n");
            sb.append(data[2] + deviceId + "\n");
            sb.append(data[3] + SgUtil.INSTANCE.getOsVersion() + "\n");
            sb.append(data[4] + SgUtil.INSTANCE.getScreen(activity) + "\n");
            // Only the cn text appends what follows the IP in the reply.
            if ("cn".equals(language)) {
                sb.append(data[5] + getIp(s_ip) + " " + getIpAddress(s_ip, getIp(s_ip)) + "\n");
            } else {
                sb.append(data[5] + getIp(s_ip) + "\n");
            }
            NetWorkUtil.getInstance().homeDeviceInfo = sb.toString();
        } else {
            NetWorkUtil.getInstance().homeDeviceInfo = msg;
        }

        NetWorkUtil.getInstance().infoPageDevice = msg;
        listener.device(true);
    }

    private void request(String url) {
        try {
            HttpUtility.getInstance().execute(HttpMethod.GET, url, null, new StringCallback() {
                @Override
                public void onResponse(String response) {
                    requestState++;
                    try {
                        if (requestState == 1) {
                            int a = response.indexOf("http");
                            int b = response.indexOf("/'");
                            ipUrl = response.substring(a, b);
                            NetWorkLog.d("IP地址解析请求:" + ipUrl);
                            request(ipUrl);
                        } else {
                            int index1 = response.indexOf("<br>") + 4;
                            int index2 = response.indexOf("<br>", index1);
                            int index3 = index2 + 4;
                            int index4 = response.indexOf("<br>", index3);
                            s_ip = response.substring(index1, index2);
                            s_dns = response.substring(index3, index4);
                        }
                    } catch (Exception e) {
                        // An unreadable reply is a failure too, so the wait in run ends at once.
                        requestState = 2;
                        NetWorkLog.d("IP地址请求出错:" + e.getMessage());
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    requestState = 2;
                    NetWorkLog.d("IP地址请求出错:" + e.getMessage());
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    requestState = 2;
                    NetWorkLog.d("IP地址请求出错:" + e.getMessage());
                }
            });
        } catch (Exception e) {
            // A request that cannot be issued at all ends the wait in run at once.
            requestState = 2;
            e.printStackTrace();
        }
    }

    private String getIp(String source) {
        StringBuffer sb = new StringBuffer();
        String sub;
        for (int i = 0; i < source.length(); i++) {
            sub = source.substring(i, i + 1);
            if (".".equals(sub)) {
                sb.append(sub);
            } else {
                try {
                    int temp = Integer.parseInt(sub);
                    sb.append(temp);
                } catch (Exception e) {
                    continue;
                }
            }
        }
        return sb.toString();
    }

    public String getIpAddress(String source, String sub) {
        int index = source.indexOf(sub);
        String address = "";
        if (index >= 0) {
            try {
                address = source.substring(index + sub.length(), source.length());
            } catch (Exception e) {
                address = "";
            }
        }
        return address;
    }

}
