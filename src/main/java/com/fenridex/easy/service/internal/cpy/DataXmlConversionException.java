/*
 * Unchecked exception thrown by the CPY conversion helpers for input they cannot convert, with
 * that input in its message.
 */
package com.fenridex.easy.service.internal.cpy;

@SuppressWarnings({ "serial", "RedundantSerialVersionUID" })
public class DataXmlConversionException extends RuntimeException {

    public DataXmlConversionException(String in) {
        super(in);
    }
}
