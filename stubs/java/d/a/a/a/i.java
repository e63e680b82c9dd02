/* Stand-in for the kit framework's start-up callback: told the kit's result or its failure. */
package d.a.a.a;

public interface i<T> {
    void success(T result);

    void failure(Exception error);
}
