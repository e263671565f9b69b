package be.pv.common.service.internal.gatewayService;

/**
 * Failure of the gateway service. Unchecked, as IGatewayService's sendTransaction overloads do
 * not declare it.
 */
public class GatewayServiceException extends RuntimeException
{
    public GatewayServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
