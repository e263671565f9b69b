/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * maps annotated beans to fixed-width copybook records and back.
 *
 * Every field carrying @CpyMap, private ones and those of superclasses included, is mapped to the
 * item its path names: ".a.b" is child "a" of the current level, then its child "b", ignoring
 * case. The current level is the 01 record for the top bean and the group or occurrence for a
 * nested bean or list item; path "" maps a nested bean onto the current level itself. A size path
 * is taken from the same level as its list. A path the copybook does not hold is skipped.
 * Field types: String, int/Integer, long/Long, double/Double (scaled by the picture's implied
 * decimals), List of beans, or a nested bean.
 */
package com.fenridex.jib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class CpyBeanAMapper
{
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CpyMap
    {
        String path();

        String size() default "";

        Class<?> type() default Object.class;
    }

    /**
     * Returns the full record: text left-aligned and padded with spaces, numbers right-aligned
     * and padded with zeros; items no field fills are spaces (PIC X) or zeros (PIC 9).
     */
    public String bean2Cpy(Object bean, CopyBookList layout)
    {
        char[] record = new char[layout.getLength()];
        layout.getRecord().blank(record, 0);
        write(bean, layout.getRecord(), 0, record);
        return new String(record);
    }

    /**
     * Fills the bean from the record: text right-trimmed, int/long parsed, lists built anew with
     * the count read from their size path (all occurrences when there is none).
     */
    public void cpy2Bean(String data, Object bean, CopyBookList layout)
    {
        if (data == null || data.length() < layout.getLength()) {
            throw new MapperException("record of " + (data == null ? "null" : data.length() + " characters")
                    + " is shorter than the copybook's " + layout.getLength());
        }
        read(data, bean, layout.getRecord(), 0);
    }

    private void write(Object bean, CopyBookList.Item base, int delta, char[] record)
    {
        for (Field field : fields(bean.getClass())) {
            CpyMap map = field.getAnnotation(CpyMap.class);
            CopyBookList.Item item = find(base, map.path());
            Object value = get(field, bean);
            if (item == null || value == null) {
                continue;
            }
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size() && i < item.occurs; i++) {
                    if (list.get(i) != null) {
                        write(list.get(i), item, delta + i * item.length, record);
                    }
                }
                CopyBookList.Item size = map.size().length() == 0 ? null : find(base, map.size());
                if (size != null) {
                    put(record, size, delta, String.valueOf(list.size()), true);
                }
            } else if (value instanceof String) {
                put(record, item, delta, (String) value, item.numeric);
            } else if (value instanceof Integer || value instanceof Long) {
                put(record, item, delta, value.toString(), true);
            } else if (value instanceof Double) {
                put(record, item, delta, String.valueOf(Math.round((Double) value * Math.pow(10, item.decimals))), true);
            } else {
                write(value, item, delta, record);
            }
        }
    }

    /** Writes one value into the item; right-aligned digits when asDigits. */
    private void put(char[] record, CopyBookList.Item item, int delta, String value, boolean asDigits)
    {
        int start = item.offset + delta;
        if (asDigits) {
            String digits = value.trim();
            if (!digits.matches("[0-9]*") || digits.length() > item.length) {
                throw new MapperException("'" + value + "' does not fit numeric item " + item.name
                        + " of length " + item.length);
            }
            for (int p = 0; p < item.length; p++) {
                int d = p - (item.length - digits.length());
                record[start + p] = d < 0 ? '0' : digits.charAt(d);
            }
        } else {
            for (int p = 0; p < item.length; p++) {
                record[start + p] = p < value.length() ? value.charAt(p) : ' ';
            }
        }
    }

    private void read(String data, Object bean, CopyBookList.Item base, int delta)
    {
        for (Field field : fields(bean.getClass())) {
            CpyMap map = field.getAnnotation(CpyMap.class);
            CopyBookList.Item item = find(base, map.path());
            if (item == null) {
                continue;
            }
            Class<?> type = field.getType();
            String text = data.substring(item.offset + delta, item.offset + delta + item.length);
            int end = text.length();
            while (end > 0 && text.charAt(end - 1) <= ' ') {
                end--;
            }
            text = text.substring(0, end);
            if (type == String.class) {
                set(field, bean, text);
            } else if (type == int.class || type == Integer.class) {
                set(field, bean, (int) number(text, item));
            } else if (type == long.class || type == Long.class) {
                set(field, bean, number(text, item));
            } else if (type == double.class || type == Double.class) {
                set(field, bean, number(text, item) / Math.pow(10, item.decimals));
            } else if (List.class.isAssignableFrom(type)) {
                int count = item.occurs;
                CopyBookList.Item size = map.size().length() == 0 ? null : find(base, map.size());
                if (size != null) {
                    count = Math.min(count, (int) number(
                            data.substring(size.offset + delta, size.offset + delta + size.length), size));
                }
                Class<?> itemType = map.type() != Object.class ? map.type()
                        : (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < count; i++) {
                    Object element = create(itemType);
                    read(data, element, item, delta + i * item.length);
                    list.add(element);
                }
                set(field, bean, list);
            } else {
                Object nested = get(field, bean);
                if (nested == null) {
                    nested = create(map.type() != Object.class ? map.type() : type);
                    set(field, bean, nested);
                }
                read(data, nested, item, delta);
            }
        }
    }

    private long number(String text, CopyBookList.Item item)
    {
        String digits = text.trim();
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            throw new MapperException("'" + text + "' in item " + item.name + " is not a number", e);
        }
    }

    /** The item the path names from the base; the base for ""; null when the copybook lacks it. */
    private CopyBookList.Item find(CopyBookList.Item base, String path)
    {
        CopyBookList.Item item = base;
        for (String name : path.split("\\.")) {
            if (name.length() > 0) {
                item = item.child(name);
                if (item == null) {
                    return null;
                }
            }
        }
        return item;
    }

    /** The @CpyMap fields of the class and its superclasses, superclass fields first. */
    private List<Field> fields(Class<?> type)
    {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            int at = 0;
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(CpyMap.class)) {
                    field.setAccessible(true);
                    fields.add(at++, field);
                }
            }
        }
        return fields;
    }

    private Object get(Field field, Object bean)
    {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new MapperException("cannot read field " + field.getName(), e);
        }
    }

    private void set(Field field, Object bean, Object value)
    {
        try {
            field.set(bean, value);
        } catch (IllegalAccessException e) {
            throw new MapperException("cannot set field " + field.getName(), e);
        }
    }

    private Object create(Class<?> type)
    {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new MapperException("cannot create " + type.getName(), e);
        }
    }
}
