/*
 * Describes the create reply, which adds no fields to those inherited from TransactionCpy.
 */
package com.fenridex.easy.service.internal.debitmandateservice.cpy;

import be.pv.jacket.annotations.JacketMessageModelBean;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;

@JacketMessageModelBean
public class CreateDebitMandateOutCpy extends TransactionCpy {
}
