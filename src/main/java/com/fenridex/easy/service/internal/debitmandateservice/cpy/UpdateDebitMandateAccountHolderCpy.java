package com.fenridex.easy.service.internal.debitmandateservice.cpy;

/**
 * Account holder group of the update request, nested under ".account-holder". Same fields,
 * paths and widths as DebitMandateAccountHolderCpy.
 */
public class UpdateDebitMandateAccountHolderCpy extends DebitMandateAccountHolderCpy {
}
