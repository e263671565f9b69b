/*
 * An output bean with no fields beyond those of Data, linked by JacketBean to the class named in
 * classes.
 */
package com.fenridex.easy.service.printservice;

import be.pv.jacket.annotations.JacketBean;

import com.fenridex.easy.service.Data;

@JacketBean(classes = { "com.fenridex.easy.service.internal.debitmandate.cpy.PrintDebitMandateOutCpy" }) 
public class PrintDebitMandateDataOut extends Data{

}
