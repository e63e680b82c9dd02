/* Stand-in for the task library's task: the app keeps a write's task and reads nothing from it
   (the write itself runs at once). */
package b.f.b.a.k;

public class f {
}
