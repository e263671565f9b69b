/*
 * Declares the empty response type for the debit-mandate print, with no fields beyond
 * TransactionCpy.
 */
package com.fenridex.easy.service.internal.printservice.cpy;

import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

@JacketMessageModelBean
public class PrintDebitMandateOutCpy extends TransactionCpy  {
}
