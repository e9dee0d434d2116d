/*
 * Checks each host in turn with the system ping and builds one text report for all of them. run
 * hands each host to ping, which starts the program and keeps only its summary lines. Only when
 * the program cannot be started does reach try InetAddress.isReachable instead. Both append to one
 * shared StringBuilder, and the AND of their results is passed to report after msg is set.
 */
package org.bravivia.network.task.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.bravivia.network.INetWorkCallback;
import org.bravivia.network.TaskUtil;
import org.bravivia.network.task.Task;
import org.bravivia.network.util.NetWorkLog;

/**
 * Ping 检测任务: runs the system ping for every host, keeping its summary lines. Where no ping
 * program can be started, the host is tried with InetAddress.isReachable instead. Every host
 * ends with a result within about PROCESS_LIMIT.
 */
public class PingTask extends Task {
    /**
     * Echo count and deadline, passed as the -c and -w arguments; PROCESS_LIMIT (10 s) is twice
     * the 5 s deadline, so the watchdog acts only when ping overruns its own limit.
     */
    private static final String COUNT = "3";
    private static final String DEADLINE = "5";
    private static final long PROCESS_LIMIT = 10000;
    private static final int REACH_TIMEOUT = 3000;
    private List<String> domainList;

    public PingTask(List<String> domainList, INetWorkCallback listener) {
        super(listener);
        // Copied, so changes to the caller's list after construction do not change the hosts
        // checked.
        this.domainList = new ArrayList<String>(domainList);
    }

    @Override
    public void run() {
        NetWorkLog.d("start ping task");
        StringBuilder sb = new StringBuilder();
        // Starts true and is ANDed once per host, so one failure fails the task, and an empty list
        // reports success with an empty msg.
        boolean isSuc = true;
        for (String domain : domainList) {
            boolean ok;
            try {
                ok = ping(domain, sb);
            } catch (IOException e) {
                // No ping program on this device.
                ok = reach(domain, sb);
            }
            isSuc &= ok;
        }
        msg = sb.toString();
        NetWorkLog.d("ping result:\n" + msg);
        report(TaskUtil.PING, isSuc);
    }

    private boolean ping(String domain, StringBuilder sb) throws IOException {
        final Process process = new ProcessBuilder("ping", "-c", COUNT, "-w", DEADLINE, domain)
                .redirectErrorStream(true).start();
        // Ends the process should it outlive its own deadline; reading then stops at once.
        Thread watchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(PROCESS_LIMIT);
                    process.destroy();
                } catch (InterruptedException e) {
                    // The process ended in time.
                }
            }
        });
        // Daemon, so a pending sleep never keeps the process alive; the interrupt in finally ends
        // the sleep once reading is done.
        watchdog.setDaemon(true);
        watchdog.start();
        StringBuilder summary = new StringBuilder();
        int exit;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Kept lines are trimmed, indented two spaces and placed under the host's ok or
                // failed line.
                if (line.contains("packet") || line.contains("min/avg/max")) {
                    summary.append("  ").append(line.trim()).append("\n");
                }
            }
            reader.close();
            exit = process.waitFor();
        } catch (Exception e) {
            process.destroy();
            // Any failure while reading or waiting, such as an interrupted waitFor, counts as a
            // failed ping.
            exit = -1;
        } finally {
            watchdog.interrupt();
        }
        boolean ok = exit == 0;
        sb.append(domain).append(ok ? " ok\n" : " failed\n").append(summary);
        return ok;
    }

    private boolean reach(String domain, StringBuilder sb) {
        // The elapsed time includes resolving the name; an unknown host or any other exception
        // counts as unreachable.
        long start = System.currentTimeMillis();
        boolean ok;
        try {
            ok = InetAddress.getByName(domain).isReachable(REACH_TIMEOUT);
        } catch (Exception e) {
            ok = false;
        }
        sb.append(domain).append(ok ? " reachable (" + (System.currentTimeMillis() - start) + "ms)\n"
                : " unreachable\n");
        return ok;
    }
}
