/* Stand-in for the database library's converter: turns the record the app writes (a class marked
   @b.f.c.g.j with String and int getters) into a sorted map of its getter properties
   (getX -> x). */
package b.f.c.g.s.u0.p;

import b.f.c.g.c_2;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {

    public static Object a(Object bean) {
        Map<String, Object> out = new TreeMap<>();
        for (Method method : bean.getClass().getDeclaredMethods()) {
            String name = method.getName();
            if (name.startsWith("get")) {
                try {
                    out.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), method.invoke(bean));
                } catch (ReflectiveOperationException e) {
                    throw new c_2("Cannot read " + name + ": " + e);
                }
            }
        }
        return out;
    }
}
