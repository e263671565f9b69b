package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;

import com.fenridex.easy.service.Data;

/**
 * Contract for scan debit mandate service output.
 */
@JacketBean(
	classes = {
		"com.fenridex.easy.service.internal.debitmandate.cpy.ScanDebitMandateOutCpy"
	}
)
public class ScanDebitMandateDataOut extends Data {

}
