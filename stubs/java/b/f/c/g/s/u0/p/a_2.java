/* Stand-in for the database library's converter: turns an object into storable values - beans
   into sorted maps through their public getters (getX/isX -> x), plus their public fields unless
   the class is marked @b.f.c.g.j; lists stay lists, maps stay maps, enums become their names. */
package b.f.c.g.s.u0.p;

import b.f.c.g.c_2;
import b.f.c.g.j;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {

    private static final int MAX_DEPTH = 500;

    public static Object a(Object value) {
        return convert(value, 0);
    }

    private static Object convert(Object value, int depth) {
        if (depth > MAX_DEPTH) {
            throw new c_2("Object is nested too deeply (a cycle?).");
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new c_2("Map keys must be strings.");
                }
                out.put((String) e.getKey(), convert(e.getValue(), depth + 1));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(convert(item, depth + 1));
            }
            return out;
        }
        if (value.getClass().isArray()) {
            throw new c_2("Arrays cannot be written; use a List.");
        }
        return bean(value, depth);
    }

    private static Map<String, Object> bean(Object bean, int depth) {
        Class<?> type = bean.getClass();
        Map<String, Object> out = new TreeMap<>();
        for (Method method : type.getMethods()) {
            String property = propertyName(method);
            if (property == null) {
                continue;
            }
            try {
                out.put(property, convert(method.invoke(bean), depth + 1));
            } catch (ReflectiveOperationException e) {
                throw new c_2("Cannot read property " + property + " of " + type.getName());
            }
        }
        if (!type.isAnnotationPresent(j.class)) {
            for (Field field : type.getFields()) {
                int mods = field.getModifiers();
                if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || out.containsKey(field.getName())) {
                    continue;
                }
                try {
                    out.put(field.getName(), convert(field.get(bean), depth + 1));
                } catch (IllegalAccessException e) {
                    throw new c_2("Cannot read field " + field.getName() + " of " + type.getName());
                }
            }
        }
        return out;
    }

    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }
}
