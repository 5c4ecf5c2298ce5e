/*
 * Checks the executor helpers: order and exclusion for the sequential executor, fresh values bound
 * to the shared pool, the rejection handler and the delegating consumer.
 */
package com.bravorix.mideaac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ExecutorsTest {
    @Test
    public void sequentialExecutorRunsTasksInOrderOneAtATime() throws Exception {
        Executor executor = (Executor) new SequentialExecutorFactory(null).a();
        List<Integer> order = new ArrayList<>();
        AtomicBoolean running = new AtomicBoolean();
        AtomicBoolean overlapped = new AtomicBoolean();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int task = i;
            executor.execute(() -> {
                // If running is already true, another task is mid-run, so overlapped becomes true;
                // since it only ever moves from false, it then stays true.
                overlapped.compareAndSet(false, !running.compareAndSet(false, true));
                // order is a plain ArrayList written from pool threads, so the order checks rely
                // on tasks never overlapping.
                order.add(task);
                // Yielding widens the window in which an overlapping task would be caught.
                Thread.yield();
                running.set(false);
                done.countDown();
            });
        }

        // Waits up to ten seconds for all 20 tasks before checking.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(overlapped.get());
        for (int i = 0; i < 20; i++) {
            assertEquals(Integer.valueOf(i), order.get(i));
        }
    }

    @Test
    public void providerBindsEachFreshValueToTheSharedPool() {
        ExecutorBoundProvider provider = new ExecutorBoundProvider(() -> new qkb() {}, null);

        v4b first = (v4b) provider.b();
        v4b second = (v4b) provider.b();

        // Each call gives a new v4b with a new value, but both share hwc.c() by identity.
        assertNotSame(first, second);
        assertNotSame(first.value, second.value);
        assertSame(hwc.c(), first.executor);
    }

    @Test
    public void rejectedTaskGoesToTheHandler() {
        AtomicReference<Throwable> handled = new AtomicReference<>();
        RejectedExecutionException rejection = new RejectedExecutionException("full");
        // The same exception object is thrown each time, so assertSame can match what the handler
        // got.
        Executor rejecting = command -> {
            throw rejection;
        };

        new RejectionFallbackExecutor(rejecting, handled::set).execute(() -> {});
        assertSame(rejection, handled.get());

        handled.set(null);
        AtomicBoolean ran = new AtomicBoolean();
        // Runnable::run runs inline, so ran is set before execute returns and the handler is never
        // called.
        new RejectionFallbackExecutor(Runnable::run, handled::set).execute(() -> ran.set(true));
        assertTrue(ran.get());
        assertNull(handled.get());
    }

    @Test
    public void consumerHandsItsTargetToTheValue() {
        tka target = new tka() {};
        AtomicReference<tka> received = new AtomicReference<>();

        // The cast gives the lambda the type yu9; DelegatingConsumer passes its stored target to
        // it, so received holds that target.
        new DelegatingConsumer(target).a((yu9) received::set);

        assertSame(target, received.get());
    }
}
