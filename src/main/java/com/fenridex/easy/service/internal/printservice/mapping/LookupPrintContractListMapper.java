/*
 * Maps a contract-list lookup: the request is filled from the broker fields of the print data and
 * the first contract, and the reply is turned into a copy of the input data set whose contract
 * list is rebuilt. The rebuilt list starts with a contract made from the first input contract,
 * followed by one contract per reply item, and each gets print groups from the helper for the data
 * set's context. Both methods read printDataSetIn, so it must hold at least one contract before
 * either is called.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.CommonConstants;
import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintContractListInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintContractListItemOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintContractListOutCpy;
import com.fenridex.easy.service.printservice.IPrintServiceHelper;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintDataSet;

import java.util.ArrayList;

public class LookupPrintContractListMapper extends TransactionMapperBase {
    private PrintDataSet printDataSetIn;
    private IPrintServiceHelper printServiceHelper;

    public LookupPrintContractListMapper(PrintDataSet printDataSetIn, IPrintServiceHelper printServiceHelper) {
        this.printDataSetIn = printDataSetIn;
        this.printServiceHelper = printServiceHelper;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        LookupPrintContractListInCpy cpy = (LookupPrintContractListInCpy) sndCpy;

        cpy.setBrokerType(printDataSetIn.getPrintData().getBrokerType());
        cpy.setBrokerId(printDataSetIn.getPrintData().getBrokerId());
        cpy.setCompanyCode(printDataSetIn.getPrintData().getCompanyCode());
        // get(0) on an empty contract list throws, so only the first contract is sent; any others
        // are ignored in the request.
        cpy.setLineOfBusiness(printDataSetIn.getPrintData().getContracts().get(0).getLineOfBusiness());
        cpy.setPrefix(printDataSetIn.getPrintData().getContracts().get(0).getPrefix());
        cpy.setMantelNumber(printDataSetIn.getPrintData().getContracts().get(0).getPolicyNumber());
        cpy.setEndorsementNumber(printDataSetIn.getPrintData().getContracts().get(0).getEndorsementNumber());
        // The sequence number is always sent as an empty string.
        cpy.setSequenceNumber("");
    }

    @Override
    public PrintDataSet mapCpyToData(TransactionCpy rcvCpy) {
        LookupPrintContractListOutCpy cpy = (LookupPrintContractListOutCpy) rcvCpy;
        // The copy's contract list is swapped for a new empty one, while the first contract is
        // still read from printDataSetIn, so its values survive the reset.
        PrintDataSet printDataSetOut = (PrintDataSet) printDataSetIn.copy();
        printDataSetOut.getPrintData().setContracts(new ArrayList<PrintContractData>());

        CommonConstants.ContextType context = CommonConstants.ContextType.getEnum(printDataSetOut.getPrintData().getContext());

        // MANTEL CONTRACT
        PrintContractData mantelContractIn = printDataSetIn.getPrintData().getContracts().get(0);

        // MANTEL CONTRACT
        PrintContractData printContractData = new PrintContractData();
        // Only these six fields come from the first input contract; its policyholder fields are
        // not carried into the rebuilt entry.
        printContractData.setPrefix(mantelContractIn.getPrefix());
        printContractData.setPolicyNumber(mantelContractIn.getPolicyNumber());
        printContractData.setEndorsementNumber(mantelContractIn.getEndorsementNumber());
        printContractData.setLineOfBusiness(mantelContractIn.getLineOfBusiness());
        printContractData.setProductType(mantelContractIn.getProductType());
        printContractData.setAcceptationStatus(mantelContractIn.getAcceptationStatus());
        printServiceHelper.addContractPrintGroups(printContractData, context);
        printDataSetOut.getPrintData().getContracts().add(printContractData);

        // CONTRACTS
        for (LookupPrintContractListItemOutCpy itemCpy : cpy.getItems()) {
            printContractData = new PrintContractData();
            printContractData.setPrefix(itemCpy.getPrefix());
            printContractData.setPolicyNumber(itemCpy.getPolicyNumber());
            printContractData.setEndorsementNumber(itemCpy.getEndorsementNumber());
            printContractData.setLineOfBusiness(itemCpy.getLineOfBusiness());
            printContractData.setProductType(itemCpy.getProductType());
            // Acceptation status is taken from the first input contract, not from the reply item.
            printContractData.setAcceptationStatus(mantelContractIn.getAcceptationStatus());

            // policyholder
            printContractData.setPolicyHolderNumber(itemCpy.getPolicyHolderNumber());
            printContractData.setPolicyHolderTitle(itemCpy.getPolicyHolderTitle());
            printContractData.setPolicyHolderName(itemCpy.getPolicyHolderName());
            printContractData.setPolicyHolderFirstName(itemCpy.getPolicyHolderFirstName());


            printServiceHelper.addContractPrintGroups(printContractData, context);
            // Order is first contract, then reply items in reply order; three reply items give
            // four contracts.
            printDataSetOut.getPrintData().getContracts().add(printContractData);
        }

        return printDataSetOut;
    }

}
