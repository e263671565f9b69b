/*
 * Stand-in for the maker's copybook library (com.fenridex.jib), which can't be had:
 * maps annotated beans to fixed-width copybook records and back.
 */
package com.fenridex.jib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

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

    public String bean2Cpy(Object bean, CopyBookList layout)
    {
        throw new UnsupportedOperationException("TODO(jib)");
    }

    public void cpy2Bean(String data, Object bean, CopyBookList layout)
    {
        throw new UnsupportedOperationException("TODO(jib)");
    }
}
