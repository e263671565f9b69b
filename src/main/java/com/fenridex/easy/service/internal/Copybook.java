package com.fenridex.easy.service.internal;

/**
 * MW Base class for copybooks.
 */
public class Copybook { // NO_UCD
}
