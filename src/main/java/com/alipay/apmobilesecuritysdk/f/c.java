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
            // submission starts a new worker.
            while (!this.a.c.isEmpty()) {
                Runnable task = this.a.c.get(0);
                this.a.c.remove(0);
                if (task != null) {
                    task.run();
                }
            }
        } catch (Exception e) {
        } finally {
            this.a.b = null;
        }
    }
}
