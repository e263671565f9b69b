package com.fenridex.easy.service.internal;

import com.fenridex.easy.service.BeanUtil;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Generator for copy code, printed to standard output.
 * The output is not guaranteed to be correct so should be checked before use.
 */
public class CopyCodeGenerator {

    /**
     * Generate copy code for data (instance) to data (instance)
     * 
     * @param data the bean class
     * @param sourceName the variable name of the source
     * @param destName the variable name of the destination
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void copyDataToData(Class data, String sourceName, String destName) {
        BeanUtil copyUtil = BeanUtil.getBeanUtil(data);

        // Echoes the generating call as a comment so the printed block records how it was
        // produced.
        System.out.println("// CopyCodeGenerator.copyDataToData(" + data.getName() + ".class, \"" + sourceName + "\", \"" + destName + "\");");

        // Loop through getter names
        for (Iterator iter = copyUtil.getGetters().keySet().iterator(); iter.hasNext();) {
            // Lines print in the iteration order of the getter key set.
            String name = (String) iter.next();
            Method sourceGetter = copyUtil.getGetter(name);
            Method destinationSetter = copyUtil.getSetter(name);
            // Properties with a getter but no setter produce no line.
            if (destinationSetter != null) {
                String copy = "copyString";
                // Only the first setter parameter is inspected. List types map to copyList and
                // every other type to copyString; both names are emitted as text and must exist
                // where the output is pasted.
                Class<?> parameterType = destinationSetter.getParameterTypes()[0];
                if (List.class.isAssignableFrom(parameterType)) {
                    copy = "copyList";
                }
                System.out.println(destName + "." + destinationSetter.getName() + "(" + copy + "(" + sourceName + "." + sourceGetter.getName() + "()));");
            }
        }

    }

    /**
     * Generate copy code for map (instance) to data (instance)
     * 
     * @param data the destination class
     * @param sourceName the variable name of the source map
     * @param destName the variable name of the destination
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void copyMapToData(Class data, String sourceName, String destName) {
        BeanUtil copyUtil = BeanUtil.getBeanUtil(data);

        System.out.println("// CopyCodeGenerator.copyMapToData(" + data.getName() + ".class, \"" + sourceName + "\", \"" + destName + "\");");

        // Loop through getter names
        for (Iterator iter = copyUtil.getGetters().keySet().iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Method destinationSetter = copyUtil.getSetter(name);
            if (destinationSetter != null) {
                String copy = "copyString";
                Class<?> parameterType = destinationSetter.getParameterTypes()[0];
                if (List.class.isAssignableFrom(parameterType)) {
                    copy = "copyList";
                }
                // The map key is the property name taken from the getter key set.
                System.out.println(destName + "." + destinationSetter.getName() + "(" + copy + "(" + sourceName + ".get(\"" + name + "\")));");
            }
        }

    }
}
