/*
 * Mandate-creation output bean that declares no fields; any content comes from Data.
 */
package com.fenridex.easy.service.debitmandateservice.model;

import be.pv.jacket.annotations.JacketBean;

import com.fenridex.easy.service.Data;

@JacketBean(classes = "com.fenridex.easy.service.internal.debitmandateservice.cpy.CreateDebitMandateOutCpy")
public class CreateDebitMandateDataOut extends Data {
	
}
