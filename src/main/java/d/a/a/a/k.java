/*
 * Wraps one kit l as a background task. It checks the kit's l() first and cancels on false or on
 * an error, then runs the kit's a() in the background, timing each step with a trace named after
 * the kit.
 */
package d.a.a.a;

import android.util.Log;

import d.a.a.a.p.b.w;
import d.a.a.a.p.c.f;
import d.a.a.a.p.c.g;
import d.a.a.a.p.c.n;

public class k<Result> extends g<Void, Void, Result> {
    public final l<Result> q;

    public k(l<Result> target) {
        this.q = target;
    }

    @Override
    public f d() {
        return f.HIGH;
    }

    @Override
    public void e() {
        super.e();
        w initializationKitTrace = a("onPreExecute");
        boolean init = false;
        try {
            // An n from the check is rethrown. Any other exception is logged under "Fabric" when
            // d.a.a.a.f.a().a("Fabric", Log.ERROR) returns true, and init stays false.
            init = this.q.l();
        } catch (n n) {
            throw n;
        } catch (Exception e) {
            if (d.a.a.a.f.a().a("Fabric", Log.ERROR)) {
                Log.e("Fabric", "Failure onPreExecute()", e);
            }
        } finally {
            initializationKitTrace.b();
            // A kit that is not ready, or whose check failed, is cancelled
            if (!init) {
                b(true);
            }
        }
    }

    @Override
    public Object a(Object[] params) {
        w backgroundTrace = a("doInBackground");
        // If c() returns true, the kit's a() is skipped and null is returned.
        Object result = !c() ? this.q.a() : null;
        backgroundTrace.b();
        return result;
    }

    // Trace named after the kit and the given step
    public final w a(String methodName) {
        // For a kit whose b() is "Core", a("doInBackground") names the trace
        // "Core.doInBackground".
        w trace = new w(this.q.b() + "." + methodName, "KitInitialization");
        trace.a();
        return trace;
    }
}
