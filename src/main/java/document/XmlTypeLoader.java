/*
 * Builds schema elements as dynamic proxies over one LinkedHashMap each, so properties keep the
 * order they were first set in. Every call on a proxy goes to Element.invoke, which picks a
 * behaviour by method name, argument count and return type. save turns the map into XML through
 * toXml, nesting child elements, and properties lets other code read the map directly.
 */
package document;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l5.d_2;
import l5.k_2;

/**
 * Makes instances of the schema interfaces, as XMLBeans does: each instance is a proxy that keeps
 * the properties the interface sets and gets. {@code setX(v)} sets property X and {@code getX()} or
 * {@code isX()} reads it (null, 0 or false while unset); {@code addNewX()} appends a new element
 * to list X and {@code getXArray()} returns that list as an array.
 */
public class XmlTypeLoader {
    /** XMLBeans' default save options: none. */
    public static final Map<String, Object> DEFAULT_OPTIONS = Collections.emptyMap();

    /** A new, empty element of the schema interface {@code type} stands for. */
    public static k_2 newInstance(d_2 type, Map<String, Object> options) {
        return (k_2) Proxy.newProxyInstance(type.javaClass.getClassLoader(), new Class<?>[] {type.javaClass},
                new Element(type.javaClass));
    }

    /** The properties of an element made by newInstance, by name. */
    public static Map<String, Object> properties(k_2 element) {
        // Throws IllegalArgumentException when the argument is not a proxy, and ClassCastException
        // when its handler is not an Element.
        return ((Element) Proxy.getInvocationHandler(element)).properties;
    }

    /** The value's text, escaped for XML text and attribute values. */
    public static String escape(Object value) {
        // Ampersands go first so the entities added after them are not escaped again: "a<b & c"
        // becomes "a&lt;b &amp; c"; null gives the text "null".
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static class Element implements InvocationHandler {
        private final Class<?> type;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        Element(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
            String name = method.getName();
            Class<?> result = method.getReturnType();
            int count = args == null ? 0 : args.length;
            // Object's methods answer by identity: two proxies are equal only when they are the
            // same object, and toString gives e.g. "TableType{Name=T1}".
            if (method.getDeclaringClass() == Object.class) {
                if (name.equals("equals")) {
                    return proxy == args[0];
                }
                return name.equals("hashCode") ? (Object) System.identityHashCode(proxy) : type.getSimpleName() + properties;
            }
            if (name.equals("save") && count == 2) {
                ((OutputStream) args[0]).write(toXml().getBytes(StandardCharsets.UTF_8));
                return null;
            }
            // Any one-argument set stores under the rest of the name, replacing an earlier value:
            // setName("T1") puts "T1" under "Name".
            if (name.startsWith("set") && count == 1) {
                properties.put(name.substring(3), args[0]);
                return null;
            }
            if (name.startsWith("addNew") && count == 0) {
                // The new element's type is the method's return type, so addNewColumn adds an
                // element of that type to list "Column".
                Object element = newInstance(new d_2(result, null), null);
                list(name.substring(6)).add(element);
                return element;
            }
            // Checked before the plain getter so that getColumnArray reads list "Column" rather
            // than property "ColumnArray"; it returns a new array, and an unset list is created
            // empty on the way.
            if (name.startsWith("get") && name.endsWith("Array") && result.isArray() && count == 0) {
                return list(name.substring(3, name.length() - 5))
                        .toArray((Object[]) Array.newInstance(result.getComponentType(), 0));
            }
            if ((name.startsWith("get") || name.startsWith("is")) && count == 0) {
                Object value = properties.get(name.substring(name.startsWith("is") ? 2 : 3));
                // An unset primitive reads as its default, taken from a new one-element array
                return value != null || !result.isPrimitive() ? value : Array.get(Array.newInstance(result, 1), 0);
            }
            // Anything else, such as a getter with arguments, throws.
            throw new UnsupportedOperationException(type.getSimpleName() + "." + name);
        }

        @SuppressWarnings("unchecked")
        private List<Object> list(String property) {
            return (List<Object>) properties.computeIfAbsent(property, key -> new ArrayList<>());
        }

        /** The element and its properties as plain XML, each property an element of its own name. */
        private String toXml() {
            StringBuilder xml = new StringBuilder("<" + type.getSimpleName() + ">");
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                Object value = property.getValue();
                xml.append('<').append(property.getKey()).append('>');
                // A list becomes its items in a row inside one element named for the property; a
                // single value is treated as a one-item list, so Name set to "T1" gives
                // <Name>T1</Name>.
                for (Object item : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                    xml.append(item instanceof k_2 ? ((Element) Proxy.getInvocationHandler(item)).toXml() : escape(item));
                }
                xml.append("</").append(property.getKey()).append('>');
            }
            return xml.append("</").append(type.getSimpleName()).append('>').toString();
        }
    }
}
