/*
 * Declares a public class with no fields or methods.
 */
package com.fenridex.easy.service.internal.printservice;

public class PrintServiceFtpHelper {
}
