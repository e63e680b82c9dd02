/* Stand-in for the task library's task: becomes complete once, with success or an error. */
package b.f.b.a.k;

public class f {

    private boolean complete;
    private Exception error;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized Exception getException() {
        return error;
    }

    public synchronized void setResult() {
        complete = true;
    }

    public synchronized void setException(Exception e) {
        complete = true;
        error = e;
    }
}
