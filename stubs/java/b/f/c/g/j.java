/* Stand-in for the database library's class marker: a class carrying it is a stored record, and
   only its getter properties are written (its public fields are left out). */
package b.f.c.g;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface j {
}
