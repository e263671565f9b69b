package com.fenridex.easy.service.returnblockservice;

import be.pv.common.service.transactionservice.ServiceResultNew;

/**
 * IReturnBlockService service definition.
 *
 * This interface defines the service relevant or related to the ReturnBlock service.
 *
 */
public interface IReturnBlockService {
    /**
     * Returns the object which provides access to the technical service constants (static data elements) defined for this return service.
     *
     * @return IReturnBlockConstants
     */
    IReturnBlockConstants constants();

    /**
     * Returns the object which provides access to the helper methods for this return service.
     *
     * @return IReturnBlockServiceHelpers
     */
    IReturnBlockServiceHelpers helpers();

    /**
     * Submit operation to construct a valid request of type PortfolioReturnBlockRequestData in order to ask for a return block specification of a portfolio.
     *
     * @param objReturnBlockRequest
     *            Input parameters for the submitPortfolioReturnBlockRequest(..) operation.
     * @return Response regarding the return block file linked to the parameters set.
     */
    ServiceResultNew<PortfolioReturnBlockRequestData> submitPortfolioReturnBlockRequest(
            final PortfolioReturnBlockRequestData objReturnBlockRequest);

    /**
     * Submit operation to construct a valid request of type ContractReturnBlockRequestData in order to ask for a return block specification of a contract.
     *
     * @param objReturnBlockRequest
     *            Input parameters for the submitContractReturnBlockRequest(..) operation.
     * @return Response regarding the return block file linked to the parameters set.
     */
    ServiceResultNew<ContractReturnBlockRequestData> submitContractReturnBlockRequest(
            final ContractReturnBlockRequestData objReturnBlockRequest);

    /**
     * Submit operation to construct a valid request of type ClaimReturnBlockRequestData in order to ask for a claim return block specification.
     *
     * @param objReturnBlockRequest
     *            Input parameters for the submitClaimReturnBlockRequest(..) operation.
     * @return Response regarding the return block file linked to the parameters set.
     */
    ServiceResultNew<ClaimReturnBlockRequestData> submitClaimReturnBlockRequest(final ClaimReturnBlockRequestData objReturnBlockRequest);
}
