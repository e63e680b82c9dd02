/* Stand-in for the kit framework's "depends on" annotation: names the kit classes a kit needs. */
package d.a.a.a.p.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    Class[] value();
}
