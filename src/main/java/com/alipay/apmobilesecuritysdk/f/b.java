package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

/**
 * Runs queued tasks one after another on a single worker thread.
 */
public final class b {
    private static b a = new b();
    Thread b = null;
    LinkedList<Runnable> c = new LinkedList<>();

    public static b a() {
        return a;
    }

    /**
     * Starts a worker only if none is running, so queued tasks then run strictly one at a time, in
     * order.
     */
    public final synchronized void a(Runnable task) {
        this.c.add(task);
        if (this.b == null) {
            this.b = new Thread(new c(this));
            this.b.start();
        }
    }
}
