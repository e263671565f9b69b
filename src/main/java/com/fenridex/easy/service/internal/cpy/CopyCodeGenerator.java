/*
 * Prints Java source statements to standard output that copy each property readable on one class
 * into the same-named writable property of another, so the text can be pasted into code. Each
 * statement wraps the source getter call in a call to makeDate or makeString, chosen from the
 * property name. Both methods share the same logic and differ only in the header comment they
 * print first.
 */
package com.fenridex.easy.service.internal.cpy;

import com.fenridex.easy.service.BeanUtil;

import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Utility class to generate code snippets to copy data to xml or vice versa.
 * 
 */
public class CopyCodeGenerator {

    public static void copyDataToXml(Class businessObject, String sourceName, Class data, String destName) {

        BeanUtil sourceCopy = BeanUtil.getBeanUtil(businessObject);
        BeanUtil destCopy = BeanUtil.getBeanUtil(data);

        // The first printed line is a comment that records this call and its arguments above the
        // generated statements.
        System.out.println("// CopyCodeGenerator.copyDataToXml(" + businessObject.getName() + ".class, \"" + sourceName
                + "\", " + data.getName() + ".class, \"" + destName + "\");");

        for (Iterator iter = sourceCopy.getGetters().keySet().iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Method sourceGetter = sourceCopy.getGetter(name);
            // The setter is looked up by the getter's property name, so only properties whose
            // names match on both classes are paired.
            Method destinationSetter = destCopy.getSetter(name);
            String makeFunction;
            // The suffix test is case-sensitive: "birthDate" gets makeDate, while "name" or
            // "birthdate" get makeString.
            if (name.endsWith("Date")) {
                makeFunction = "makeDate";
            } else {
                makeFunction = "makeString";
            }
            // A source property with no setter on the destination produces no output line at all.
            if (destinationSetter != null) {
                // For destName "out", sourceName "in" and property birthDate this prints
                // "out.setBirthDate(makeDate(in.getBirthDate()));"; every '$' in the whole line
                // becomes '.'.
                System.out.println((destName + "." + destinationSetter.getName() + "(" + makeFunction + "(" + sourceName
                        + "." + sourceGetter.getName() + "()));").replace('$', '.'));
            }
        }
    }

    /**
     * Produces statements of exactly the same shape as copyDataToXml, including the
     * makeDate/makeString wrapping.
     */
    public static void copyXmlToData(Class xmlObject, String sourceName, Class data, String destName) {

        BeanUtil sourceCopy = BeanUtil.getBeanUtil(xmlObject);
        BeanUtil destCopy = BeanUtil.getBeanUtil(data);

        System.out.println("// CopyCodeGenerator.copyXmlToData(" + xmlObject.getName() + ".class, \"" + sourceName
                + "\", " + data.getName() + ".class, \"" + destName + "\");");

        for (Iterator iter = sourceCopy.getGetters().keySet().iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            Method sourceGetter = sourceCopy.getGetter(name);
            Method destinationSetter = destCopy.getSetter(name);
            String makeFunction;
            if (name.endsWith("Date")) {
                makeFunction = "makeDate";
            } else {
                makeFunction = "makeString";
            }
            if (destinationSetter != null) {
                System.out.println((destName + "." + destinationSetter.getName() + "(" + makeFunction + "(" + sourceName
                        + "." + sourceGetter.getName() + "()));").replace('$', '.'));
            }
        }
    }

}
