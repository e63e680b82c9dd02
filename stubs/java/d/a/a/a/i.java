/* Stand-in for the kit framework's start-up callback (the kits keep it; nothing calls it here). */
package d.a.a.a;

public interface i<T> {
}
