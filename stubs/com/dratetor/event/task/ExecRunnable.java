// Stand-in for the SDK's event library: work handed to ThreadExecutors.
package com.dratetor.event.task;

public abstract class ExecRunnable implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
