/*
 * Drives AdRequestSender under Robolectric and checks, through the recording otc pinger, which
 * URLs each event sends. Work given to the second argument runs inline, work given to the third
 * waits in a list, and delayed work runs on a real scheduler thread. Flag state lives in statics
 * (hc9.c() and yc9), so setUp resets every flag the tests touch before each test; otherwise one
 * test's flags would carry into the next. Each config list gets its own path, and a placeholder
 * left unfilled in an expected URL shows that the path taken does not fill it.
 */
package com.bravorix.mideaac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.View;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestSenderTest {
    /**
     * Every ta9 flag any test sets; setUp clears each to null, so a test that sets a new flag must
     * add it here.
     */
    private static final ta9[] FLAGS = {
        ta9.B3, ta9.F3, ta9.G3, ta9.E3, ta9.v0, ta9.y1, ta9.w3, ta9.Z0, ta9.Za
    };

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A real scheduler, so delayed sends land on another thread and the layout-wait test must poll
     * for them; tearDown stops it.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Collects tasks given to the sender's third argument; none of them runs until a test runs it.
     */
    private final List<Runnable> queued = new ArrayList<>();
    private final fsc config = new fsc();
    private final otc pinger = new otc();
    private final bc9 signalSource = new bc9();
    private View view;

    @Before
    public void setUp() {
        for (ta9 flag : FLAGS) {
            hc9.c().set(flag, null);
        }
        // yc9's switches are static too. Per the tests below, h routes dispatch through the
        // timeout future and d makes responses wait for the click signal.
        yc9.d.set(false);
        yc9.g.set(false);
        yc9.h.set(false);
        config.c = List.of("https://t/c?sig={sig}");
        config.d = List.of("https://t/d?r={repeat}&ms={ms}&sig={sig}");
        config.f = List.of("https://t/f?r={repeat}");
        config.g = List.of("https://t/g");
        config.h = List.of("https://t/h?{reward_type}={reward_amount}");
        config.i = List.of("https://t/i");
        config.m = List.of("https://t/m");
        config.o = List.of("https://t/o?src={error_source}&code={error_code}");
        config.u0 = List.of("https://t/u0");
        // A fresh view with no layout, so its size is zero and ms stays empty unless a test lays
        // it out.
        view = new View(context);
    }

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    private AdRequestSender sender(fua sdkConfig) {
        // sdkConfig may be null, as most tests pass it.
        return new AdRequestSender(context, MoreExecutors.newDirectExecutorService(), queued::add,
                scheduler, new rsc(), config, new ozc(), pinger, view, new s9a(), new aw8(),
                signalSource, sdkConfig);
    }

    private void awaitSent(int count) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, and returns quietly on timeout,
        // leaving the assertion to fail.
        for (int i = 0; i < 500 && pinger.sent.size() < count; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void firstImpressionSendsOneTimeUrlsThenRepeatsSendDispatchUrls() {
        hc9.c().set(ta9.B3, true);
        fsc sdkUrls = new fsc();
        sdkUrls.m = List.of("https://sdk/m?e={e}&f={f}");
        AdRequestSender sender = sender(new fua(new rsc(), sdkUrls, new fua.Values("E", "F")));

        sender.v();
        // The sdk template fills {e} and {f} from the Values E and F, while {repeat} in the f URL
        // is left as is on this first call.
        assertEquals(List.of("https://t/m", "https://sdk/m?e=E&f=F", "https://t/f?r={repeat}"),
                pinger.sent);

        pinger.sent.clear();
        // A later v() sends the d and f URLs with repeat 1; ms and sig are empty because the view
        // has no size and no signal is set.
        sender.v();
        assertEquals(List.of("https://t/d?r=1&ms=&sig=", "https://t/f?r=1"), pinger.sent);
    }

    @Test
    public void deferredDispatchRunsOnce() {
        AdRequestSender sender = sender(null);

        sender.r();
        // The second r() sends nothing, so a sender dispatches once.
        sender.r();

        assertEquals(List.of("https://t/d?r=0&ms=&sig="), pinger.sent);
    }

    @Test
    public void layoutWaitEndsInDispatchWhenTriesRunOut() throws Exception {
        // With F3 at 3 and G3 at 50, r() on the unsized view sends nothing at once; the URL
        // arrives later on the scheduler thread, hence awaitSent.
        hc9.c().set(ta9.F3, 3);
        hc9.c().set(ta9.G3, 50);
        AdRequestSender sender = sender(null);

        sender.r();
        assertTrue(pinger.sent.isEmpty());

        awaitSent(1);
        assertEquals(List.of("https://t/d?r=0&ms=&sig="), pinger.sent);
    }

    @Test
    public void laidOutViewDispatchesAtOnceWithItsTextSignal() {
        hc9.c().set(ta9.F3, 1);
        hc9.c().set(ta9.w3, true);
        // Laid out at 300 by 250 with F3 at 1, the view passes at once, and w3 puts its size into
        // ms as 300x250.
        view.layout(0, 0, 300, 250);

        sender(null).r();

        assertEquals(List.of("https://t/d?r=0&ms=300x250&sig="), pinger.sent);
    }

    @Test
    public void deferredDispatchRunsOnExecutorWhenE3IsOn() {
        hc9.c().set(ta9.E3, true);

        // With E3 on, r() only queues the dispatch; the URL appears once the test runs the queued
        // tasks.
        sender(null).r();
        assertTrue(pinger.sent.isEmpty());

        queued.forEach(Runnable::run);
        assertEquals(List.of("https://t/d?r=0&ms=&sig="), pinger.sent);
    }

    @Test
    public void dispatchGoesThroughTimeoutFutureWhenHIsOn() {
        yc9.h.set(true);
        // With h on, the URL matches the plain path, so going through the timeout future changes
        // only the route.
        sender(null).r();

        assertEquals(List.of("https://t/d?r=0&ms=&sig="), pinger.sent);
    }

    @Test
    public void dspctIsCappedAndExistingQueryKept() {
        hc9.c().set(ta9.Za, true);
        config.d = List.of("https://t/d?a=1");
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // At maximum music volume the expected dspct is 20. It is joined with & because the URL
        // already has a query, which is kept.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);

        sender(null).r();

        assertEquals(List.of("https://t/d?a=1&dspct=20"), pinger.sent);
    }

    @Test
    public void dispatchSendsNothingWithoutUrls() {
        // An empty d list sends nothing at all.
        config.d = List.of();

        sender(null).r();

        assertTrue(pinger.sent.isEmpty());
    }

    @Test
    public void responsePingTypeFollowsScreen() {
        AdRequestSender sender = sender(null);

        // Robolectric's screen starts interactive, so the first x() sends type 2 and the one after
        // setIsInteractive(false) sends type 1; {sig} stays unfilled when no signal is awaited.
        sender.x();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsInteractive(false);
        sender.x();

        assertEquals(List.of("https://t/c?sig={sig} (type 2)", "https://t/c?sig={sig} (type 1)"),
                pinger.sent);
    }

    @Test
    public void responseWaitsForClickSignal() {
        yc9.d.set(true);

        // With d on, x() waits on bc9's future; setting it to clk sends at once, inside set, with
        // sig=clk.
        sender(null).x();
        assertTrue(pinger.sent.isEmpty());

        signalSource.signal.set("clk");
        assertEquals(List.of("https://t/c?sig=clk (type 2)"), pinger.sent);
    }

    @Test
    public void failedClickSignalFallsBackToNone() {
        yc9.d.set(true);

        sender(null).x();
        // A failed signal still sends, with an empty sig.
        signalSource.signal.setException(new IllegalStateException("no signal"));

        assertEquals(List.of("https://t/c?sig= (type 2)"), pinger.sent);
    }

    @Test
    public void errorUrlsAreSentOnlyWithY1() {
        AdRequestSender sender = sender(null);

        sender.f(new isb(3));
        assertTrue(pinger.sent.isEmpty());

        hc9.c().set(ta9.y1, true);
        // Only with y1 on does f() send; src=2 is what the sender fills, and code=3 comes from
        // isb(3).
        sender.f(new isb(3));
        assertEquals(List.of("https://t/o?src=2&code=3"), pinger.sent);
    }

    @Test
    public void rewardUrlsCarryTheReward() {
        // The reward type and amount fill the h template, giving coins=5.
        sender(null).p(new yx9("coins", 5), null, null);

        assertEquals(List.of("https://t/h?coins=5"), pinger.sent);
    }

    @Test
    public void lifecycleEventsSendTheirUrls() {
        AdRequestSender sender = sender(null);

        sender.a();
        sender.b();
        sender.c();
        // a(), b() and c() send nothing; d(), e() and s() send the i, g and u0 URLs in that order.
        assertTrue(pinger.sent.isEmpty());

        sender.d();
        sender.e();
        sender.s();
        assertEquals(List.of("https://t/i", "https://t/g", "https://t/u0"), pinger.sent);
    }
}
