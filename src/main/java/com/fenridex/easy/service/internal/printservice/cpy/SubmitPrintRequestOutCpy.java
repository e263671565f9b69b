/*
 * Reply bean for a print submission, adding no fields to TransactionCpy.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public class SubmitPrintRequestOutCpy extends TransactionCpy {
}
