/*
 * Runs repeating tasks on one shared scheduler thread, keyed by the Runnable so the same object
 * can cancel them; a slow task delays every other task.
 */
package sdk.proxy.screenshot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 定时任务：按固定间隔重复执行，直到被取消
 */
public class ScheduledExecutorManager {
    private static final ScheduledExecutorManager INSTANCE = new ScheduledExecutorManager();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<Runnable, ScheduledFuture<?>> futures = new ConcurrentHashMap<>();

    public static ScheduledExecutorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs task after initialDelay ms, then every period ms.
     */
    public void schedule(Runnable task, long initialDelay, long period) {
        // Scheduling the same Runnable twice replaces its stored future, so cancelSchedule then
        // stops only the latest series of runs.
        futures.put(task, executor.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS));
    }

    public void cancelSchedule(Runnable task) {
        ScheduledFuture<?> future = futures.remove(task);
        if (future != null) {
            // false lets a run already in progress finish; later runs are stopped.
            future.cancel(false);
        }
    }
}
