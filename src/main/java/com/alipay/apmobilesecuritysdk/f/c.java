package com.alipay.apmobilesecuritysdk.f;

final class c implements Runnable {
    final b a;

    c(b queue) {
        this.a = queue;
    }

    @Override
    public final void run() {
        try {
            android.os.Process.setThreadPriority(0);
            // An exception from any task ends the drain; the remaining tasks run once the next
            // submission starts a new worker. The list is read under the queue's lock, and the
            // worker field is cleared in the same step that finds it empty, so a task submitted
            // meanwhile either is taken here or starts a new worker.
            while (true) {
                Runnable task;
                synchronized (this.a) {
                    if (this.a.c.isEmpty()) {
                        this.a.b = null;
                        break;
                    }
                    task = this.a.c.remove(0);
                }
                if (task != null) {
                    task.run();
                }
            }
        } catch (Exception e) {
        } finally {
            synchronized (this.a) {
                if (this.a.b == Thread.currentThread()) {
                    this.a.b = null;
                }
            }
        }
    }
}
