/* Stand-in for the kit framework's settings data: a placeholder that holds nothing here. */
package d.a.a.a.p.b;

public class s {
}
