/*
 * Tries a TCP connect to each entry in turn, using a fresh Socket each time. It records a
 * connected line with the elapsed ms, or a failed line with the exception message. It reports true
 * only if every entry connected, which is also the result for an empty list.
 */
package org.bravivia.network.task.impl;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.TaskUtil;
import org.bravivia.network.task.Task;
import org.bravivia.network.util.NetWorkLog;

/**
 * Socket 连接检测任务: opens a TCP connection to every "host:port" entry (port 80 when the entry has
 * none). A connection that is refused or not made within the time-out counts as failed.
 */
public class SocketTask extends Task {
    private static final int TIMEOUT = 5000;
    private static final int DEFAULT_PORT = 80;
    private List<String> socketIp;

    public SocketTask(List<String> socketIp, INetWorkCallback listener) {
        super(listener);
        this.socketIp = new ArrayList<String>(socketIp);
    }

    @Override
    public void run() {
        NetWorkLog.d("start socket task");
        StringBuilder sb = new StringBuilder();
        boolean isSuc = true;
        for (String entry : socketIp) {
            long start = System.currentTimeMillis();
            Socket socket = new Socket();
            try {
                String[] arr = entry.split(":");
                // Entry "host:443" gives port 443 and "host" gives 80; a non-numeric port throws
                // NumberFormatException, and the entry is recorded as failed with that message.
                int port = arr.length > 1 ? Integer.parseInt(arr[1].trim()) : DEFAULT_PORT;
                socket.connect(new InetSocketAddress(arr[0], port), TIMEOUT);
                sb.append(entry).append(" connected (")
                        .append(System.currentTimeMillis() - start).append("ms)\n");
            } catch (Exception e) {
                isSuc = false;
                sb.append(entry).append(" failed: ").append(e.getMessage()).append("\n");
            } finally {
                try {
                    socket.close();
                } catch (Exception e) {
                    NetWorkLog.d("socket close:" + e.getMessage());
                }
            }
        }
        msg = sb.toString();
        NetWorkLog.d("socket result:\n" + msg);
        report(TaskUtil.SOCKET, isSuc);
    }
}
