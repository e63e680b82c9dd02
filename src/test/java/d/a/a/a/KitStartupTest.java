/*
 * Kit subclasses of l record each run of a() in RAN and let a test choose what l() returns or
 * throws. start() gives a kit an f whose field c adds to a local queue, then calls a and i, so a
 * test decides when queued work runs. The tests check what ran, the value d_4.c() reports, and the
 * compareTo results that follow from the e_2 annotations.
 */
package d.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import d.a.a.a.p.c.e_2;
import d.a.a.a.p.c.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KitStartupTest {
    /**
     * Static and shared across tests, so every test that reads it clears it first.
     */
    static final List<String> RAN = new ArrayList<>();
    /**
     * JUnit makes a new test instance per test, so this queue starts empty each time.
     */
    private final List<Runnable> queued = new ArrayList<>();

    public static class Kit extends l<String> {
        RuntimeException checkFails;
        boolean ready = true;

        @Override
        public String a() {
            // Records the simple class name, so RAN shows which kit ran, for example "Base".
            RAN.add(b());
            return b();
        }

        @Override
        public boolean l() {
            if (checkFails != null) {
                throw checkFails;
            }
            return ready;
        }

        @Override
        public String b() {
            return getClass().getSimpleName();
        }

        @Override
        public String g() {
            return "1";
        }
    }

    public static class Base extends Kit {
    }

    public static class SubBase extends Base {
    }

    @e_2(Base.class)
    public static class NeedsBase extends Kit {
    }

    @e_2(String.class)
    public static class NeedsOther extends Kit {
    }

    private <T extends Kit> T start(T kit) {
        f fabric = new f();
        // The method reference makes c store runnables in queued instead of running them.
        fabric.c = queued::add;
        kit.a(RuntimeEnvironment.getApplication(), fabric, null, null);
        kit.i();
        return kit;
    }

    @Test
    public void readyKitWorksOnItsExecutorAfterItsCheck() {
        RAN.clear();
        Kit kit = start(new Base());
        // Nothing ran during start; one runnable was queued, and running it adds "Base".
        assertTrue(RAN.isEmpty());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(Arrays.asList("Base"), RAN);
        assertFalse(kit.d_4.c());
    }

    @Test
    public void failedOrThrowingCheckCancelsAndAnNPassesThrough() {
        RAN.clear();
        Kit notReady = new Base();
        notReady.ready = false;
        // When l() returns false or throws IllegalStateException, start returns normally and
        // d_4.c() is true. An n thrown by l() reaches the caller as the very same instance.
        assertTrue(start(notReady).d_4.c());
        Kit throwing = new Base();
        throwing.checkFails = new IllegalStateException("bad");
        assertTrue(start(throwing).d_4.c());
        Kit broken = new Base();
        broken.checkFails = new n("broken");
        try {
            start(broken);
            throw new AssertionError("n swallowed");
        } catch (n expected) {
            assertSame(broken.checkFails, expected);
        }
        assertTrue(broken.d_4.c());
        // None of the three kits queued anything.
        assertTrue(queued.isEmpty());
        // The task itself skips the work once cancelled.
        assertNull(broken.d_4.a(new Object[0]));
        assertTrue(RAN.isEmpty());
    }

    @Test
    public void kitsSortAfterTheirDependenciesAndAfterKitsWithout() {
        List<l> kits = new ArrayList<>(Arrays.asList(new NeedsBase(), new NeedsOther(), new SubBase()));
        // SubBase, the only kit without an annotation, sorts first.
        Collections.sort(kits);
        assertEquals(SubBase.class, kits.get(0).getClass());
        // In these cases an annotated kit compares after an unannotated one (1, or -1 in reverse),
        // whether its annotation names Base or String. Two annotated kits, or two unannotated
        // ones, compare as 0.
        assertEquals(1, new NeedsBase().compareTo(new SubBase()));
        assertEquals(-1, new Base().compareTo(new NeedsBase()));
        assertEquals(1, new NeedsOther().compareTo(new Base()));
        assertEquals(-1, new Base().compareTo(new NeedsOther()));
        assertEquals(0, new NeedsBase().compareTo(new NeedsOther()));
        assertEquals(0, new Base().compareTo(new SubBase()));
    }
}
