/*
 * Resolves each host in its list with InetAddress.getAllByName on the task's own thread. For each
 * host it records the addresses, joined by commas, with the time taken, or else the error message.
 * A failed lookup marks the whole check failed, but later hosts are still tried. The text becomes
 * msg and is logged; report then stores it under DNS in NetWorkUtil.info and calls listener.dns.
 * An empty list gives empty text and success.
 */
package org.bravivia.network.task.impl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.TaskUtil;
import org.bravivia.network.task.Task;
import org.bravivia.network.util.NetWorkLog;

/**
 * 域名解析检测任务: resolves every host of the list; it succeeds when all of them resolve.
 */
public class DnsTask extends Task {
    private List<String> domainList;

    public DnsTask(List<String> domainList, INetWorkCallback listener) {
        super(listener);
        // A copy, so that a new register during the run does not change the hosts checked.
        this.domainList = new ArrayList<String>(domainList);
    }

    @Override
    public void run() {
        NetWorkLog.d("start dns task");
        StringBuilder sb = new StringBuilder();
        boolean isSuc = true;
        for (String domain : domainList) {
            long start = System.currentTimeMillis();
            try {
                // Catching Exception also covers UnknownHostException, which is thrown for a host
                // that does not resolve.
                InetAddress[] addresses = InetAddress.getAllByName(domain);
                StringBuilder ips = new StringBuilder();
                for (InetAddress address : addresses) {
                    if (ips.length() > 0) {
                        ips.append(",");
                    }
                    ips.append(address.getHostAddress());
                }
                // Each line reads like "host -> addr1,addr2 (35ms)", where the time includes the
                // whole lookup.
                sb.append(domain).append(" -> ").append(ips)
                        .append(" (").append(System.currentTimeMillis() - start).append("ms)\n");
            } catch (Exception e) {
                isSuc = false;
                // getMessage may be null, and it is then appended as the text "null".
                sb.append(domain).append(" -> failed: ").append(e.getMessage()).append("\n");
            }
        }
        msg = sb.toString();
        NetWorkLog.d("dns result:\n" + msg);
        report(TaskUtil.DNS, isSuc);
    }
}
