/* Stand-in for the ad library's rewarded-ad type; every caller casts it to b.f.b.a.h.a.bf, the one
   implementation. */
package b.f.b.a.a.t;

public interface b_2 {
}
