/* Stand-in for the ad library's reward item (the app reads nothing from it). */
package b.f.b.a.h.a;

public class ye {
}
