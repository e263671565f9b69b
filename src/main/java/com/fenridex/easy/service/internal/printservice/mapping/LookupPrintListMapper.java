/*
 * Maps a print-list lookup: the request carries the broker fields and one item per contract with
 * its line of business, prefix and policy number. The reply is applied to a copy of the input data
 * set, where each reply item is matched to a contract by prefix and policy number. A matched
 * contract has its language type and correlation id cleared, then the print group named by the
 * item's request type is fetched or created and passed to the helper with the item's document type
 * and a fixed quantity.
 */
package com.fenridex.easy.service.internal.printservice.mapping;

import be.pv.common.service.transactionservice.TransactionMapperBase;

import com.fenridex.easy.service.internal.cpy.TransactionCpy;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListItemInCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListItemOutCpy;
import com.fenridex.easy.service.internal.printservice.cpy.LookupPrintListOutCpy;
import com.fenridex.easy.service.printservice.IPrintServiceHelper;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintGroupData;

import java.util.ArrayList;
import java.util.List;

public class LookupPrintListMapper extends TransactionMapperBase {
    private PrintDataSet printDataSetIn;
    private IPrintServiceHelper printServiceHelper;

    public LookupPrintListMapper(PrintDataSet printDataSetIn, IPrintServiceHelper printServiceHelper) {
        this.printDataSetIn = printDataSetIn;
        this.printServiceHelper = printServiceHelper;
    }

    @Override
    public void mapDataToCpy(TransactionCpy sndCpy) {
        LookupPrintListInCpy cpy = (LookupPrintListInCpy) sndCpy;

        cpy.setBrokerType(printDataSetIn.getPrintData().getBrokerType());
        cpy.setBrokerId(printDataSetIn.getPrintData().getBrokerId());
        cpy.setCompanyCode(printDataSetIn.getPrintData().getCompanyCode());

        // A fresh item list is built in contract order; an empty contract list sends no items.
        cpy.setItems(new ArrayList<LookupPrintListItemInCpy>());
        for (PrintContractData contractPrintIn : printDataSetIn.getPrintData().getContracts()) {
            LookupPrintListItemInCpy itemCpy = new LookupPrintListItemInCpy();
            itemCpy.setLineOfBusiness(contractPrintIn.getLineOfBusiness());
            itemCpy.setPrefix(contractPrintIn.getPrefix());
            itemCpy.setPolicyNumber(contractPrintIn.getPolicyNumber());
            cpy.getItems().add(itemCpy);
        }
    }

    @Override
    public PrintDataSet mapCpyToData(TransactionCpy rcvCpy) {
        LookupPrintListOutCpy cpy = (LookupPrintListOutCpy) rcvCpy;
        PrintDataSet printDataSetOut = (PrintDataSet) printDataSetIn.copy();

        for (LookupPrintListItemOutCpy itemCpy : cpy.getItems()) {
            // The search runs over the copy's contracts, so the helper's updates land on entries
            // of the returned data set.
            PrintContractData contractPrintOut = findContract(printDataSetOut.getPrintData().getContracts(), itemCpy.getPrefix(), itemCpy.getPolicyNumber());
            // Reply items with no matching contract are skipped.
            if (contractPrintOut != null) {
                // reset
                contractPrintOut.setLanguageType(null);
                contractPrintOut.setCorrelationId(null);

                // contract
                String quantity = "";
                PrintGroupData printGroupOut = null;
                switch (CpyPrintConstants.PrintGroup.getEnum(itemCpy.getPrintRequestType())) {
                    case Contract:
                        // Each group is created only when absent, so a second item for the same
                        // group updates the existing object instead of replacing it.
                        if (contractPrintOut.getContract() == null) {
                            contractPrintOut.setContract(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getContract();
                        // Contract and ProposalBack use quantity 2; every other listed type uses
                        // 1.
                        quantity = "2";
                        break;
                    case GreenCard:
                        if (contractPrintOut.getGreenCard() == null) {
                            contractPrintOut.setGreenCard(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getGreenCard();
                        quantity = "1";
                        break;
                    case Receipt:
                        if (contractPrintOut.getReceipt() == null) {
                            contractPrintOut.setReceipt(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getReceipt();
                        quantity = "1";
                        break;
                    case CancellationBack:
                    // Both cancellation letter types fill the same CancellationLetterBack group.
                    case CancellationLetterBack:
                        if (contractPrintOut.getCancellationLetterBack() == null) {
                            contractPrintOut.setCancellationLetterBack(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getCancellationLetterBack();
                        quantity = "1";
                        break;
                    case CancellationFaxNoteBack:
                        if (contractPrintOut.getCancellationFaxNoteBack() == null) {
                            contractPrintOut.setCancellationFaxNoteBack(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getCancellationFaxNoteBack();
                        quantity = "1";
                        break;
                    case ProposalBack:
                        if (contractPrintOut.getProposalBack() == null) {
                            contractPrintOut.setProposalBack(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getProposalBack();
                        quantity = "2";
                        break;
                    case FreeTextBack:
                        if (contractPrintOut.getFreeTextBack() == null) {
                            contractPrintOut.setFreeTextBack(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getFreeTextBack();
                        quantity = "1";
                        break;
                    case InformationDutyBack:
                        if (contractPrintOut.getInformationDutyBack() == null) {
                            contractPrintOut.setInformationDutyBack(new PrintGroupData());
                        }
                        printGroupOut = contractPrintOut.getInformationDutyBack();
                        quantity = "1";
                        break;
                    default:
                        break;
                }
                // Called once for every matched item, with the document type parsed from the
                // item's code.
                printServiceHelper.updatePrintGroup(printGroupOut, CpyPrintConstants.DocumentType.getEnum(itemCpy.getDocumentType()), quantity);
            }
        }

        return printDataSetOut;
    }

    /**
     * Returns the first contract whose prefix and policy number both equal the inputs, or null;
     * for example prefix A with number 123 skips a contract with prefix A and number 124. A null
     * list or null key values give null at once.
     */
    private PrintContractData findContract(List<PrintContractData> contractsIn, String prefixIn, String policyNumberIn) {
        if (contractsIn == null || prefixIn == null || policyNumberIn == null) {
            return null;
        }

        for (PrintContractData contract : contractsIn) {
            // equals is called on the inputs, so null entries and null contract fields never throw
            // and just fail the match.
            if (contract != null
                    && prefixIn.equals(contract.getPrefix())
                    && policyNumberIn.equals(contract.getPolicyNumber())) {
                return contract;
            }
        }

        return null;
    }
}
