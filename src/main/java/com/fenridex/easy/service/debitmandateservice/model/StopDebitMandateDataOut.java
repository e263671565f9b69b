package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;

import com.fenridex.easy.service.Data;

/**
 * Contract for stop debit mandate service output.
 */
@JacketBean(
	classes = {
		"com.fenridex.easy.service.internal.debitmandate.cpy.StopDebitMandateOutCpy"
	}
)
public class StopDebitMandateDataOut extends Data {

}
