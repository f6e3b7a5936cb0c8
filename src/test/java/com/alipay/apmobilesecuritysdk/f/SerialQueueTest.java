/*
 * These tests check, with real threads and latches, that submitted tasks run in order without
 * overlapping, that a task submitted after a throwing task makes the waiting work run, and that no
 * submission is lost when many threads submit at once. Every wait is limited to five seconds, so a
 * stuck queue fails the test rather than hanging it.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serial task queue runs queued tasks one at a time, in order. */
@RunWith(RobolectricTestRunner.class)
public class SerialQueueTest {

    @Test
    public void runsQueuedTasksOneAtATimeInOrder() throws Exception {
        // The list is synchronized because the tasks add to it from whichever thread runs them,
        // not from the test thread.
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        // running counts the tasks in progress; any increment that goes above 1 means two tasks
        // overlapped, and overlap records it.
        AtomicInteger running = new AtomicInteger();
        AtomicInteger overlap = new AtomicInteger();
        // The count of 5 matches the five submissions; await returns false, failing the test, if
        // any of them has not finished in time.
        CountDownLatch done = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) {
            int n = i;
            b.a().a(() -> {
                if (running.incrementAndGet() > 1) {
                    overlap.incrementAndGet();
                }
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2, 3, 4), order);
        assertEquals(0, overlap.get());
    }

    @Test
    public void aFailingTaskEndsTheDrainAndTheNextSubmissionRunsTheRest() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        // The first task blocks on release so that the throwing task and "second" are queued
        // behind it before anything runs.
        CountDownLatch release = new CountDownLatch(1);
        b queue = new b();
        queue.a(() -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        queue.a(() -> { throw new IllegalStateException("boom"); });
        queue.a(() -> { ran.add("second"); done.countDown(); });
        release.countDown();
        long end = System.currentTimeMillis() + 5000;
        // Polls every 10 ms until queue.b is null or five seconds pass; the test treats null as
        // the end of the current run.
        while (queue.b != null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // "second" comes after the throwing task and must not have run yet.
        assertEquals(List.of(), ran);
        // This new submission is expected to run the waiting "second" first and then "third",
        // which is the order asserted below.
        queue.a(() -> { ran.add("third"); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("second", "third"), ran);
    }

    @Test
    public void tasksSubmittedFromManyThreadsAllRun() throws Exception {
        b queue = new b();
        AtomicInteger ran = new AtomicInteger();
        // Four threads of 20000 submissions each make the 80000 expected below.
        Thread[] senders = new Thread[4];
        for (int t = 0; t < senders.length; t++) {
            senders[t] = new Thread(() -> {
                for (int i = 0; i < 20000; i++) {
                    queue.a(ran::incrementAndGet);
                }
            });
            senders[t].start();
        }
        for (Thread sender : senders) {
            sender.join();
        }
        // There is no latch here, so the test polls the counter; a lost submission leaves it below
        // 80000.
        long end = System.currentTimeMillis() + 5000;
        while (ran.get() < 80000 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(80000, ran.get());
    }
}
