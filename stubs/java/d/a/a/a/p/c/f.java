/* Stand-in for the kit framework's task priority levels: the one the kits use. */
package d.a.a.a.p.c;

public enum f {
    HIGH
}
