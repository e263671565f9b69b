/*
 * Scan reply bean adding no fields beyond TransactionCpy.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

@JacketMessageModelBean
public class ScanDebitMandateOutCpy extends TransactionCpy
{
}
