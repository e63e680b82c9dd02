/* Stand-in for the support library's fragment-hosting activity: here just the framework Activity,
   whose own fragment manager does the work. */
package a.l.a;

import android.app.Activity;

public class e_2 extends Activity {
}
