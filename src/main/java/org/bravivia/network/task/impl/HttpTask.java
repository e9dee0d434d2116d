/*
 * Sends a GET to each url in its list on the task's own thread, with 5-second connect and read
 * timeouts. For each url it records the status code and elapsed time, or else the error message.
 * The check fails if any url answers with 400 or more or cannot be reached, but later urls are
 * still tried. The text goes to msg and the log; report then stores it under HTTP_HTTPS and calls
 * listener.http. An empty list gives success.
 */
package org.bravivia.network.task.impl;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.TaskUtil;
import org.bravivia.network.task.Task;
import org.bravivia.network.util.NetWorkLog;

/**
 * Http/Https 检测任务: sends a GET to every url; it succeeds when every url answers below 400.
 */
public class HttpTask extends Task {
    /**
     * In milliseconds, applied to connecting and to reading separately.
     */
    private static final int TIMEOUT = 5000;
    private List<String> urlList;

    public HttpTask(List<String> urlList, INetWorkCallback listener) {
        super(listener);
        this.urlList = new ArrayList<String>(urlList);
    }

    @Override
    public void run() {
        NetWorkLog.d("start http task");
        StringBuilder sb = new StringBuilder();
        boolean isSuc = true;
        for (String url : urlList) {
            long start = System.currentTimeMillis();
            HttpURLConnection connection = null;
            try {
                // The cast throws ClassCastException for a scheme other than http or https, and
                // the catch records that url as failed.
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                connection.setRequestMethod("GET");
                // getResponseCode sends the request and reads the status. A 3xx code that is left
                // unfollowed still counts as success, since only 400 and above fail.
                int code = connection.getResponseCode();
                if (code >= 400) {
                    isSuc = false;
                }
                sb.append(url).append(" code:").append(code).append(" (")
                        .append(System.currentTimeMillis() - start).append("ms)\n");
            } catch (Exception e) {
                isSuc = false;
                sb.append(url).append(" failed: ").append(e.getMessage()).append("\n");
            } finally {
                if (connection != null) {
                    // Runs in finally, so the connection is released whether the url answered or
                    // threw.
                    connection.disconnect();
                }
            }
        }
        msg = sb.toString();
        NetWorkLog.d("http result:\n" + msg);
        report(TaskUtil.HTTP_HTTPS, isSuc);
    }
}
