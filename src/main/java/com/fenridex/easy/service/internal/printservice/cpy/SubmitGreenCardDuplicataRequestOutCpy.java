/*
 * Declares the empty response type for the green-card duplicata request, adding nothing to
 * TransactionCpy.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

public class SubmitGreenCardDuplicataRequestOutCpy extends TransactionCpy  {
}
