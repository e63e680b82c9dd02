/* Stand-in for the kit framework's task priority levels. */
package d.a.a.a.p.c;

public enum f {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
