/* Stand-in for the ad library's ad request: carries its extras (field a); nothing is sent anywhere. */
package b.f.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    /* Builder of a request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
