package examples;

import android.content.Context;

import d.a.a.a.f;
import d.a.a.a.l;
import d.a.a.a.p.c.e_2;
import d.a.a.a.p.c.n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** README example: kits sorted by their dependencies, started in order on a direct executor. */
@RunWith(RobolectricTestRunner.class)
public class KitStartupExample {
    static final List<String> RAN = new ArrayList<>();

    /** Base of the example kits: the work records that it ran, and on which thread. */
    public abstract static class Kit extends l<String> {
        @Override
        public String a() {
            RAN.add(b() + ".a() on " + Thread.currentThread().getName());
            return b() + " result";
        }

        @Override
        public String b() {
            return getClass().getSimpleName();
        }

        @Override
        public String g() {
            return "1.0";
        }
    }

    /** A kit with no dependencies. */
    public static class First extends Kit {
    }

    /** A kit that depends on First, so it sorts (and starts) after it. */
    @e_2(First.class)
    public static class Second extends Kit {
    }

    /** A kit that is not ready: its check fails, so its work never runs. */
    public static class NotReady extends Kit {
        @Override
        public boolean l() {
            return false;
        }
    }

    /** A kit whose check throws the framework's error: it reaches the caller of i(). */
    public static class Broken extends Kit {
        @Override
        public boolean l() {
            throw new n("Broken is misconfigured");
        }
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Executor previous = f.a().c;
        f.a().c = Runnable::run;
        try {
            List<l<String>> kits = new ArrayList<>(Arrays.asList(new Second(), new NotReady(), new First()));
            Collections.sort(kits);
            for (l<String> kit : kits) {
                System.out.println("starting " + kit.b());
                kit.a(context, f.a(), null, null);
                kit.i();
                System.out.println("  files in " + kit.e.getFilesDir() + ", cancelled " + kit.d_4.c());
            }
            Broken broken = new Broken();
            broken.a(context, f.a(), null, null);
            try {
                broken.i();
            } catch (n error) {
                System.out.println("Broken: " + error.getMessage() + ", cancelled " + broken.d_4.c());
            }
            System.out.println("work that ran: " + RAN);
            System.out.println("NotReady.a() ran: " + RAN.stream().anyMatch(r -> r.startsWith("NotReady")));
        } finally {
            f.a().c = previous;
        }
    }
}
