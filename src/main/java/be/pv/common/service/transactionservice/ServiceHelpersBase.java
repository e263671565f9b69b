/*
 * Empty abstract class that declares no fields or methods.
 */
package be.pv.common.service.transactionservice;

public abstract class ServiceHelpersBase
{
}
