/*
 * Copies values between two beans by matching annotated fields. For each field declared directly
 * on the runtime class that has JacketRef or JacketField, getGetters and getSetters derive an
 * upper-cased key and find the public get or set method named after the field. map pairs source
 * getters with target setters sharing a key. It copies a value only when the getter's return type
 * equals the setter's parameter type.
 */
package be.pv.jacket.mapping;

import be.pv.jacket.annotations.JacketField;
import be.pv.jacket.annotations.JacketRef;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Class that maps a message model to a bean and vice-versa.
 */
public class MappingEngine {

    /**
     * Shared single instance; the private constructor stops other instances, and the engine holds
     * no state.
     */
    public static final MappingEngine INSTANCE = new MappingEngine();

    private MappingEngine() {
    }

    Map<String, Method> getGetters(Object object) {
        Map<String, Method> map = new HashMap<String, Method>();
        for (Field field : object.getClass().getDeclaredFields()) {
            String key = null; // key to use in the message model
            JacketRef jacketRef = field.getAnnotation(JacketRef.class);
            if (jacketRef != null) {
                // JacketRef wins over JacketField; field "amount" gives key "AMOUNT", or "TOTAL"
                // if property is "total".
                key = (jacketRef.property().isEmpty() ? field.getName() : jacketRef.property()).toUpperCase();
            } else {
                JacketField jacketField = field.getAnnotation(JacketField.class);
                if (jacketField != null) {
                    key = field.getName().toUpperCase();
                }
            }
            if (key != null) {
                // Builds the accessor name from the field name, so "amount" gives "getAmount" and
                // "x" gives "getX".
                StringBuilder methodName = new StringBuilder("get");
                methodName.append(field.getName().substring(0, 1).toUpperCase());
                if (field.getName().length() > 1) {
                    methodName.append(field.getName().substring(1));
                }
                // A missing or inaccessible method skips the field silently; a later field with
                // the same key overwrites an earlier one.
                try {
                    Method method = object.getClass().getMethod(methodName.toString());
                    // Getters whose return type differs from the field's declared type are
                    // ignored.
                    if (method.getReturnType().equals(field.getType())) {
                        map.put(key, method);
                    }
                } catch (Throwable e) {
                }
            }
        }
        return map;
    }

    Map<String, Method> getSetters(Object object) {
        Map<String, Method> map = new HashMap<String, Method>();
        for (Field field : object.getClass().getDeclaredFields()) {
            String key = null; // key to use in the message model
            JacketRef jacketRef = field.getAnnotation(JacketRef.class);
            if (jacketRef != null) {
                key = (jacketRef.property().isEmpty() ? field.getName() : jacketRef.property()).toUpperCase();
            } else {
                JacketField jacketField = field.getAnnotation(JacketField.class);
                if (jacketField != null) {
                    key = field.getName().toUpperCase();
                }
            }
            if (key != null) {
                StringBuilder methodName = new StringBuilder("set");
                methodName.append(field.getName().substring(0, 1).toUpperCase());
                if (field.getName().length() > 1) {
                    methodName.append(field.getName().substring(1));
                }
                try {
                    // The setter must take exactly the field's declared type as its single
                    // parameter.
                    Method method = object.getClass().getMethod(methodName.toString(), new Class<?>[]{field.getType()});
                    map.put(key, method);
                } catch (Throwable e) {
                }
            }
        }
        return map;
    }


    public void map(Object from, Object to) {
        Map<String, Method> getters = getGetters(from);
        Map<String, Method> setters = getSetters(to);
        // Source keys with no matching target setter are skipped; HashMap iteration order is
        // unspecified.
        for (String property : getters.keySet()) {
            if (setters.containsKey(property)) {
                Method getter = getters.get(property);
                Method setter = setters.get(property);
                // Types are compared by identity, so an int getter and an Integer setter are not
                // paired.
                if (getter.getReturnType() == setter.getParameterTypes()[0]) {
                    try {
                        Object value = getter.invoke(from);
                        setter.invoke(to, value);
                    } catch (Throwable t) {
                        // Any reflection or accessor exception is wrapped unchecked; values copied
                        // before it stay set on the target.
                        throw new RuntimeException(t);
                    }
                }
            }
        }
    }

}
