/*
 * Empty interface with no methods, declaring no behaviour of its own.
 */
package app.fastscroll;

public interface Scrollable {
}
