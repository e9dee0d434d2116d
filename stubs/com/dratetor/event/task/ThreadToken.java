// Stand-in for the SDK's event library: the thread that ThreadExecutors runs work on.
package com.dratetor.event.task;

public enum ThreadToken {
    UI
}
