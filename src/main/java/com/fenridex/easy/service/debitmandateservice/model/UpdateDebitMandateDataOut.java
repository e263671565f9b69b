package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;

import com.fenridex.easy.service.Data;

/**
 * Contract for update debit mandate service output.
 */
@JacketBean(
	classes = {
		"com.fenridex.easy.service.internal.debitmandate.cpy.UpdateDebitMandateOutCpy"
	}
)
public class UpdateDebitMandateDataOut extends Data {

}
