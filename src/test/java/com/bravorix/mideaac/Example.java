/*
 * Prints rather than asserts, so it only fails on an exception. Each section stands alone: a word
 * count, a parcel round trip, a suspend function type conversion, a full AdRequestSender event
 * run, and the three executor helpers.
 */
package com.bravorix.mideaac;

import android.content.Context;
import android.os.Parcel;
import android.view.View;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each job once under Robolectric, the Android host, and prints what comes back. Not part of
 * the test run: mvn -B test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        CountingMap<String> words = CountingMap.create();
        // Nine words give the=3, cat=2 and 1 each for saw, other, and, dog, so the sum is 9.
        for (String word : "the cat saw the other cat and the dog".split(" ")) {
            words.increment(word);
        }
        System.out.println("CountingMap: " + words.asMap() + ", sum " + words.sum());

        Parcel parcel = Parcel.obtain();
        new HttpRequestParcel("https://example.test/status", new String[] {"Accept", "User-Agent"},
                new String[] {"application/json", "example"}).writeToParcel(parcel, 0);
        // Rewinds to 0, since writing leaves the position at the end, where reading would find
        // nothing.
        parcel.setDataPosition(0);
        HttpRequestParcel request = HttpRequestParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        System.out.println("HttpRequestParcel: " + request.url + " "
                + Arrays.toString(request.headerNames) + " " + Arrays.toString(request.headerValues));

        KotlinBuiltIns builtIns = DefaultBuiltIns.Companion.getInstance();
        // A suspend (Int) -> String type, printed after conversion in the form the test expects.
        System.out.println("SuspendFunTypesKt: " + SuspendFunTypesKt.toNonSuspendFunctionType(
                FunctionTypesKt.createFunctionType(builtIns, Annotations.Companion.getEMPTY(), null,
                        Collections.emptyList(), List.of(builtIns.getIntType()), null,
                        builtIns.getStringType(), true)));

        Context context = RuntimeEnvironment.getApplication();
        fsc config = new fsc();
        config.c = List.of("https://ads.test/response?sig={sig}");
        config.d = List.of("https://ads.test/view?repeat={repeat}&ms={ms}");
        config.f = List.of("https://ads.test/impression?repeat={repeat}");
        config.g = List.of("https://ads.test/closed");
        config.h = List.of("https://ads.test/reward?{reward_type}={reward_amount}");
        config.i = List.of("https://ads.test/opened");
        config.m = List.of("https://ads.test/first");
        config.o = List.of("https://ads.test/error?source={error_source}&code={error_code}");
        config.u0 = List.of("https://ads.test/completed");
        otc pinger = new otc();
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // Both executor slots run work inline, so every send that is not delayed finishes before
        // its call returns; sdkConfig is null.
        AdRequestSender sender = new AdRequestSender(context,
                MoreExecutors.newDirectExecutorService(), MoreExecutors.directExecutor(), scheduler,
                new rsc(), config, new ozc(), pinger, new View(context), new s9a(), new aw8(),
                new bc9(), null);
        // y1 is on so that f() sends its error URL; it is reset to null afterwards because hc9
        // state is static.
        hc9.c().set(ta9.y1, true);
        sender.v();
        sender.v();
        sender.r();
        sender.x();
        sender.f(new isb(3));
        sender.p(new yx9("coins", 10), null, null);
        sender.d();
        sender.e();
        sender.s();
        hc9.c().set(ta9.y1, null);
        // shutdown lets scheduled tasks finish, but the list is printed at once, so a send still
        // pending on the scheduler is not printed.
        scheduler.shutdown();
        System.out.println("AdRequestSender sent:");
        pinger.sent.forEach(url -> System.out.println("  " + url));

        Executor sequential = (Executor) new SequentialExecutorFactory(null).a();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 1; i <= 3; i++) {
            int task = i;
            sequential.execute(() -> {
                System.out.println("SequentialExecutorFactory: task " + task);
                done.countDown();
            });
        }
        // The result of await is ignored, so a task that never runs only delays the demo by ten
        // seconds.
        done.await(10, TimeUnit.SECONDS);
        // The lambda makes a fresh qkb, and the executor is compared by identity with hwc's pool.
        v4b bound = (v4b) new ExecutorBoundProvider(() -> new qkb() {}, null).b();
        System.out.println("ExecutorBoundProvider: v4b bound to the shared pool: "
                + (bound.executor == hwc.c()));
        // The executor throws for every task, so the handler prints the rejection and execute
        // returns normally.
        new RejectionFallbackExecutor(command -> {
            throw new RejectedExecutionException("queue full");
        }, error -> System.out.println("RejectionFallbackExecutor: handler got " + error))
                .execute(() -> {});
    }
}
