/*
 * Turns callback methods into URL pings: each callback picks a URL list from adConfig, has
 * urlBuilder expand it with adRequest and adConfig, and hands the result to eventSender. Many
 * paths depend on values read through hc9.c().a(...) and on yc9 fields. The adConfig.d URLs leave
 * from r() at most once, either inline, on executor, or after sendAfterDelay has polled through
 * scheduler until the weakly held view is laid out. dispatchUrls then sends them at once or chains
 * a timed future whose DispatchUrlsCallback runs on backgroundExecutor. v() records its first call
 * in hasStarted under the instance lock.
 */
package com.bravorix.mideaac;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdRequestSender
        implements hva, zwa, bwa, k48, xva, u4b {

    /** Whether v() has already run once. */
    public boolean hasStarted;

    /**
     * Set by the first r() call through compareAndSet, so later r() calls return at once and the
     * adConfig.d URLs are dispatched at most once per instance through r().
     */
    public final AtomicBoolean started = new AtomicBoolean();

    public final Context context;
    public final rsc adRequest;
    public final fsc adConfig;
    public final ozc urlBuilder;
    public final otc eventSender;

    /**
     * Held weakly so this sender does not keep the view alive; get() may return null, which
     * sendAfterDelay treats like a view that is not laid out yet and dispatchUrls passes on to the
     * text-signal helper.
     */
    public final WeakReference viewRef;

    public final WeakReference adViewRef;

    public final bc9 signalSource;

    public final aw8 signalProvider;

    public final ScheduledExecutorService scheduler;

    public final fua sdkConfig;

    public final Executor backgroundExecutor;

    public final Executor executor;

    public AdRequestSender(
            Context context,
            ListeningExecutorService backgroundExecutor,
            Executor executor,
            ScheduledExecutorService scheduler,
            rsc adRequest,
            fsc adConfig,
            ozc urlBuilder,
            otc eventSender,
            View adView,
            s9a adViewWrapper,
            aw8 signalProvider,
            bc9 signalSource,
            fua sdkConfig) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
        this.scheduler = scheduler;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.urlBuilder = urlBuilder;
        this.eventSender = eventSender;
        this.signalProvider = signalProvider;
        viewRef = new WeakReference(adView);
        adViewRef = new WeakReference(adViewWrapper);
        this.signalSource = signalSource;
        this.sdkConfig = sdkConfig;
    }

    /** Static entry point to {@link #dispatchUrls()}. */
    public static void dispatchUrlsFor(AdRequestSender sender) {
        sender.dispatchUrls();
    }

    /**
     * Synchronized so two concurrent first calls cannot both see hasStarted as false and send the
     * one-time lists twice; the flag is set only after the branch's sends return, so a send that
     * throws leaves it false and the next call takes the one-time branch again.
     */
    @Override
    public final synchronized void v() {
        if (hasStarted) { // Repeat calls
            // Copies into a new list because buildUrlsWithDspct may return adConfig.d itself,
            // which addAll would otherwise grow.
            List impressionAndRepeatAdUrls = new ArrayList(buildUrlsWithDspct());
            impressionAndRepeatAdUrls.addAll(adConfig.f);
            eventSender.a(
                    urlBuilder.b(
                            adRequest, adConfig, true, null, null, impressionAndRepeatAdUrls));
        } else { // One-time calls
            eventSender.a(
                    urlBuilder.a(adRequest, adConfig, adConfig.m));
            // The sdkConfig lists go out only when B3 is true and sdkConfig is non-null, and
            // always between the m list and the f list.
            if ((Boolean) hc9.c().a(ta9.B3)) {
                if (sdkConfig != null) {
                    List sdkUrls =
                            ozc.f(
                                    ozc.e(sdkConfig.b().m, sdkConfig.a().c()),
                                    sdkConfig.a().a());
                    eventSender.a(
                            urlBuilder.a(
                                    sdkConfig.c(),
                                    sdkConfig.b(),
                                    sdkUrls));
                }
            }

            eventSender.a(
                    urlBuilder.a(adRequest, adConfig, adConfig.f));
        }
        hasStarted = true;
    }

    /**
     * d(), e() and s() each send one fixed adConfig list (i, g and u0 respectively) with no value
     * check.
     */
    @Override
    public final void d() {
        eventSender.a(
                urlBuilder.a(adRequest, adConfig, adConfig.i));
    }

    @Override
    public final void e() {
        eventSender.a(
                urlBuilder.a(adRequest, adConfig, adConfig.g));
    }

    @Override
    public final void r() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        // F3 above zero means polling for a laid-out view with G3 milliseconds between checks;
        // otherwise E3 picks between running dispatchUrls on executor and running it on the
        // calling thread. Example: F3 = 0 and E3 = true sends the work to executor.
        final int maxAttempts = (Integer) hc9.c().a(ta9.F3);
        if (maxAttempts > 0) {
            sendAfterDelay(maxAttempts, (Integer) hc9.c().a(ta9.G3));
        } else if ((Boolean) hc9.c().a(ta9.E3)) {
            executor.execute(
                    new DispatchUrlsTask(this));
        } else {
            dispatchUrls();
        }
    }

    /**
     * The URLs come only from adConfig.h and the reward; state and zipCode take no part.
     */
    @Override
    public final void p(yx9 reward, String state, String zipCode) {
        eventSender.a(
                urlBuilder.c(adConfig, adConfig.h, reward));
    }

    @Override
    public final void a() {}

    @Override
    public final void b() {}

    @Override
    public final void c() {}

    @Override
    public final void x() {
        // && binds tighter than ||, so this reads (v0 && adRequest.b.b.h) || !yc9.d.e(): a false
        // yc9.d.e() alone is enough to send adConfig.c directly. The second argument to
        // eventSender.c is 2 when d4f.q().a(context) is true, else 1.
        if ((boolean) hc9.c().a(ta9.v0) && adRequest.b.b.h || !(boolean) yc9.d.e()) {
            List responseUrls =
                    urlBuilder.a(adRequest, adConfig, adConfig.c);
            eventSender.c(responseUrls, d4f.q().a(context) ? 2 : 1);
            return;
        }
        // Otherwise a Throwable from the signal future is handled by NoSignalFallback, and
        // ResponseUrlsCallback then runs on backgroundExecutor.
        Futures.addCallback(
                (FluentFuture) Futures.catching(
                        FluentFuture.from(signalSource.a()),
                        Throwable.class,
                        new NoSignalFallback(),
                        MoreExecutors.directExecutor()),
                new ResponseUrlsCallback(this),
                backgroundExecutor); // Perform operations after the future completes.
    }

    @Override
    public final void s() {
        eventSender.a(
                urlBuilder.a(adRequest, adConfig, adConfig.u0));
    }

    @Override
    public final void f(final isb error) {
        if ((Boolean) hc9.c().a(ta9.y1)) {
            eventSender.a(
                    urlBuilder.a(
                            adRequest,
                            adConfig,
                            ozc.d(2, error.S, adConfig.o)));
        }
    }

    /**
     * Never blocks: it either schedules itself and returns or dispatches on the current thread. It
     * dispatches at once when maxAttempts is 0 or less, or when the view is non-null with both
     * sizes nonzero. Example: a view at 0x0 with refreshDelay 50 schedules SendAfterDelayTask 50
     * ms later with the same two arguments.
     */
    public final void sendAfterDelay(final int maxAttempts, int refreshDelay) {
        if (maxAttempts > 0) {
            View adView = (View) viewRef.get();
            // Wait until the view exists and has been laid out.
            if (adView == null
                    || adView.getHeight() == 0
                    || adView.getWidth() == 0) {
                scheduler.schedule(
                        new SendAfterDelayTask(this, maxAttempts, refreshDelay),
                        refreshDelay,
                        TimeUnit.MILLISECONDS);
                return;
            }
        }
        dispatchUrls();
    }

    /**
     * Sends the url event, optionally with a text signal taken from the view.
     */
    public final void dispatchUrls() {
        /** Don't dispatch requests if there aren't any URLs */
        if (null == adConfig.d || adConfig.d.isEmpty()) {
            return;
        }

        // textSignal stays null unless w3 is true; the helper receives the view even when the weak
        // reference has been cleared.
        String textSignal = null;
        if ((boolean) hc9.c().a(ta9.w3)) {
            vv8 helper = signalProvider.c();
            View view = (View) viewRef.get();
            textSignal = helper.g(context, view, null);
        }

        // Same grouping as in x(): either v0 together with adRequest.b.b.h, or a false yc9.h.e(),
        // sends at once with the text signal and no future.
        if ((boolean) hc9.c().a(ta9.v0) && adRequest.b.b.h || !(boolean) yc9.h.e()) {
            eventSender.a(urlBuilder.b(adRequest, adConfig, false, textSignal, null, buildUrlsWithDspct()));
            return;
        }

        if ((Boolean) yc9.g.e()
                && (adConfig.b == 1
                || adConfig.b == 2
                || adConfig.b == 5)) {
            s9a adView = (s9a) adViewRef.get();
        }

        // Starts from an already completed future. It passes through Futures.withTimeout with the Z0
        // value in milliseconds and scheduler, then DispatchUrlsCallback runs on
        // backgroundExecutor.
        FluentFuture future = FluentFuture.from(Futures.immediateFuture(null));
        future =
                (FluentFuture) Futures.withTimeout(
                        future,
                        (Long) hc9.c().a(ta9.Z0),
                        TimeUnit.MILLISECONDS,
                        scheduler);
        Futures.addCallback(
                future,
                new DispatchUrlsCallback(this, textSignal),
                backgroundExecutor); // Chain the requests.
    }

    /**
     * Returns the URLs with a capped "dspct" query parameter added when available, otherwise the
     * unmodified URLs.
     */
    public final List buildUrlsWithDspct() {
        boolean isDspctEnabled = (Boolean) hc9.c().a(ta9.Za);
        List urlsWithDspct = new ArrayList();
        List unformattedUrls = adConfig.d;
        Integer DSPCT_LIMIT = 20;
        Integer dspct = null;
        if (isDspctEnabled) {
            d4f.r();
            if (l2f.b(context)) {
                d4f.r();
                dspct = l2f.R(context);
            }
        }
        // dspct stays null when Za is false or l2f.b(context) is false, and then adConfig.d is
        // returned as is rather than copied.
        if (dspct != null) {
            // Example: a value of 35 gives dspct=20 and 7 gives dspct=7; each URL is rebuilt with
            // the parameter appended, so a URL ending in ?a=1 ends in ?a=1&dspct=20.
            dspct = Math.min(dspct, DSPCT_LIMIT);
            for (String url : (List<String>) unformattedUrls) {
                Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                uriBuilder.appendQueryParameter("dspct", Integer.toString(dspct));
                urlsWithDspct.add(uriBuilder.toString());
            }
            return urlsWithDspct;
        } else {
            return unformattedUrls;
        }
    }
}
