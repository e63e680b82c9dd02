/*
 * Base for a kit that is set up, ordered by its declared dependencies and run through its own k
 * task. A kit's dependencies come from the e_2 annotation on its runtime class, and compareTo puts
 * dependents after the kits they depend on. a(Context, f, i, s) must run before i(), which reads
 * the f it stores.
 */
package d.a.a.a;

import android.content.Context;

import d.a.a.a.p.b.s;
import d.a.a.a.p.c.e_2;

import java.io.File;

public abstract class l<Result> implements Comparable {

    public f c;
    public Context e;
    public i<Result> f_3;
    public s g;
    /**
     * Created with every kit and handed this before any subclass constructor has run.
     */
    public k<Result> d_4 = new k<>(this);
    // Lists the kit classes this kit depends on
    public final e_2 h_3 = getClass().getAnnotation(e_2.class);

    public abstract Result a();

    public boolean l() {
        return true;
    }

    public void j() {
    }

    public void k() {
    }

    public abstract String b();

    public abstract String g();

    // A kit that depends on the other one sorts after it
    @Override
    public int compareTo(Object other) {
        l another = (l) other;
        if (a(another)) {
            return 1;
        }
        if (another.a(this)) {
            return -1;
        }
        // With no direct link, a kit with dependencies sorts after one without, and two kits that
        // both have or both lack them compare equal.
        if (h() && !another.h()) {
            return 1;
        }
        if (h() || !another.h()) {
            return 0;
        }
        return -1;
    }

    public boolean h() {
        return this.h_3 != null;
    }

    public boolean a(l kit) {
        if (h()) {
            for (Class cls : this.h_3.value()) {
                // isAssignableFrom means a kit whose class extends a listed class also counts as a
                // dependency.
                if (cls.isAssignableFrom(kit.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void a(Context context, f fabric, i<Result> callback, s settings) {
        this.c = fabric;
        // e holds a new g built from the context, b() and the c() path, not the passed context
        // itself.
        this.e = new g(context, b(), c());
        this.f_3 = callback;
        this.g = settings;
    }

    public void i() {
        // Reads c, which only a(Context, f, i, s) sets, so calling this first fails on null.
        this.d_4.a(this.c.c, new Void[]{null});
    }

    public String c() {
        // For b() "Core" this gives ".Fabric/Core" where the separator is "/".
        return ".Fabric" + File.separator + b();
    }
}
