/*
 * Builds and edits the print request tree for a policy: one PrintDataSet holding one PrintData,
 * whose contracts each carry up to fifteen named PrintGroupData slots, each holding PrintItemData
 * entries. createPrintDataSet fills broker, company and context fields through the injected
 * insurance party service, then adds one contract whose group slots are filled or left null
 * according to a fixed group-by-context table in createPrintGroup. The find, select and disable
 * methods then walk or mutate that same tree in place, using the string flags "true", "false" and
 * "notset" rather than booleans. The log methods descend the same tree and write each node at
 * debug level under a dotted, 1-based path header.
 */
package com.fenridex.easy.service.internal.printservice;

import com.fenridex.easy.service.insurancepartyservice.IInsurancePartyService;
import com.fenridex.easy.service.internal.CommonConstants.ContextType;
import com.fenridex.easy.service.internal.cpyinsurancepartyservice.CpyInsurancePartyConstants.BrokerType;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.DocumentType;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrintGroup;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrintResolver;
import com.fenridex.easy.service.internal.printservice.CpyPrintConstants.PrinterType;
import com.fenridex.easy.service.printservice.DocumentData;
import com.fenridex.easy.service.printservice.DocumentInfo;
import com.fenridex.easy.service.printservice.IPrintServiceHelper;
import com.fenridex.easy.service.printservice.PrintContractData;
import com.fenridex.easy.service.printservice.PrintData;
import com.fenridex.easy.service.printservice.PrintDataSet;
import com.fenridex.easy.service.printservice.PrintGroupData;
import com.fenridex.easy.service.printservice.PrintItemData;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Contains the methods to be used while handling SOA printServices data classes.
 */
public final class CpyPrintServiceHelper implements IPrintServiceHelper
{

	/**
	 * Supplies the login-mode and broker-type constants and the company code; it is the only
	 * outside collaborator this helper reads from.
	 */
	private IInsurancePartyService ips;
	
	/**
	 * Package-private, so instances are created from within this package; the service is held, not
	 * copied, and is only read when print data is created.
	 */
	CpyPrintServiceHelper(IInsurancePartyService ips) 
	{
		this.ips = ips;
	}
	
	/**
	 * The returned set holds exactly one contract, because the fresh PrintData starts with an
	 * empty contract list, so findContract finds nothing and the contract is always appended.
	 */
	@Override
	public PrintDataSet createPrintDataSet(String  loginMode,
			                               String  officeId,
			                               String  policyPrefix,
			                               String  policyNumber,
			                               String  endorsementNumber,
			                               String  lineOfBusiness,
			                               String  productType,
			                               String  acceptationStatus,
			                               ContextType context) 
	{
		// The data set is assembled bottom-up: print data first, then an empty document list that
		// callers fill later.
		PrintDataSet printDataSetOut   = new PrintDataSet();
		PrintData    printData         = this.createPrintData(loginMode, officeId, policyPrefix,
				                                             policyNumber,   endorsementNumber,
				                                             lineOfBusiness, productType, acceptationStatus,
				                                             context);		
		printDataSetOut.setPrintData(printData);
		// Starting with an empty list rather than null lets getDocumentInfo and logPrintDataSet
		// iterate without a null check on a new set.
		printDataSetOut.setDocuments(new ArrayList<DocumentData>());
		return printDataSetOut;
	}
	
	
	/**
	 * Builds the broker and context header and seeds it with the single contract described by the
	 * policy arguments.
	 */
	private PrintData createPrintData(String  loginMode,
            						  String  officeId,
            						  String  policyPrefix,
            						  String  policyNumber,
            						  String  endorsementNumber,
            						  String  lineOfBusiness,
            						  String  productType,
            						  String  acceptationStatus,
            						  ContextType context)
	{
		PrintData printDataOut = new PrintData();
		
		// Any login mode not equal to the internal constant, including null, is treated as an
		// external broker.
		printDataOut.setBrokerType(ips.constants().loginModeIntern().equals(loginMode)
								? ips.constants().brokerTypeIntern()
		                        : ips.constants().brokerTypeExtern());
		printDataOut.setBrokerId(officeId);
		// The company code comes from the service helpers, not from the arguments, so every set
		// built by one helper instance uses the service's code.
		printDataOut.setCompanyCode(ips.helpers().getCompanyCode());
		printDataOut.setContext(context.getXmlValue());
		// The contract list must exist before addPrintContractData runs, because that method
		// searches it and then adds to it.
		printDataOut.setContracts(new ArrayList<PrintContractData>());
		
		// The returned contract is not needed here since it is already attached to printDataOut.
		this.addPrintContractData(printDataOut, policyPrefix, policyNumber, endorsementNumber, 
				                  lineOfBusiness, productType, acceptationStatus,
				                  context);
		return printDataOut;
	}

	/**
	 * Returns the existing contract when prefix, policy number and endorsement number all match
	 * one already in printData; otherwise it builds, fills and appends a new one. On a match,
	 * lineOfBusiness, productType, acceptationStatus and context are ignored and the stored
	 * contract is left unchanged.
	 */
	@Override
	public PrintContractData addPrintContractData(PrintData   printData, String policyPrefix, String policyNumber,
			                                      String endorsementNumber, String lineOfBusiness, 
			                                      String  productType, String  acceptationStatus,
			                                      ContextType context) 
	{
		// findContract only matches contracts whose three key fields are non-null, so when a
		// stored key field is null every call with that key appends another contract.
		PrintContractData printContractData = this.findContract(policyPrefix, policyNumber, endorsementNumber, printData);
		
		// A new contract gets its print groups before it is added to the list, so callers never
		// see it half built.
		if (printContractData == null)
		{
			printContractData = new PrintContractData();
			printContractData.setPrefix(policyPrefix);
			printContractData.setPolicyNumber(policyNumber);
			printContractData.setEndorsementNumber(endorsementNumber);
			printContractData.setLineOfBusiness(lineOfBusiness);
			printContractData.setProductType(productType);
			printContractData.setAcceptationStatus(acceptationStatus);
			addContractPrintGroups(printContractData, context);
			// Mutates the caller's printData in place; printData and its contract list must not be
			// null here.
			printData.getContracts().add(printContractData);			
		}
		return printContractData;
	}

	/**
	 * Overwrites all fifteen group slots on the contract, so calling it again discards any items
	 * or selections already held in the groups. A slot is set to null when createPrintGroup does
	 * not offer that group for the context; for example, NewBusiness fills twelve slots and leaves
	 * SuspensionBack, SuspensionFront and CancellationFront null, while Suspension fills only
	 * SuspensionBack, SuspensionFront and Proposal.
	 */
	@Override
	public List<PrintGroupData> addContractPrintGroups(PrintContractData printContractData, ContextType context)
	{
       
		// Each slot is filled independently, so the order of these setters has no effect on the
		// result.
		printContractData.setContract(createPrintGroup(PrintGroup.Contract, context));
		printContractData.setDomiciliation(createPrintGroup(PrintGroup.Domiciliation, context));
		printContractData.setGreenCard(createPrintGroup(PrintGroup.GreenCard, context));
		printContractData.setInformationDuty(createPrintGroup(PrintGroup.InformationDuty, context));
		printContractData.setInformationDutyBack(createPrintGroup(PrintGroup.InformationDutyBack, context));
		printContractData.setProposal(createPrintGroup(PrintGroup.Proposal, context));
		printContractData.setProposalBack(createPrintGroup(PrintGroup.ProposalBack, context));
		printContractData.setFreeTextBack(createPrintGroup(PrintGroup.FreeTextBack, context));
		printContractData.setReceipt(createPrintGroup(PrintGroup.Receipt, context));
		printContractData.setSuspensionBack(createPrintGroup(PrintGroup.SuspensionBack, context));
		printContractData.setSuspensionFront(createPrintGroup(PrintGroup.SuspensionFront, context));
		printContractData.setCancellationBack(createPrintGroup(PrintGroup.CancellationBack, context));
		printContractData.setCancellationFront(createPrintGroup(PrintGroup.CancellationFront, context));
		printContractData.setCancellationLetterBack(createPrintGroup(PrintGroup.CancellationLetterBack, context));
		printContractData.setCancellationFaxNoteBack(createPrintGroup(PrintGroup.CancellationFaxNoteBack, context));
		
		// Returns a new list of only the non-null slots; adding to or removing from it does not
		// change the contract.
		return getPrintGroups(printContractData);
	}
	
	/**
	 * Maps a group and context to a fresh group, or to null when the pair is not listed. The first
	 * eleven groups use the Backend resolver, while InformationDuty, Proposal, SuspensionFront and
	 * CancellationFront use the Frontend resolver; every group starts on the Frontend printer. For
	 * example, Contract under ConsultationFull yields a Backend/Frontend group, while Contract
	 * under Suspension yields null.
	 */
	@Override
	public PrintGroupData createPrintGroup(PrintGroup  printGroup, ContextType context)
	{
		// Stays null for any group and context pair not matched below; callers store that null in
		// the contract slot.
		PrintGroupData printGroupData = null;
		
		// Each inner switch lists the contexts that offer this group; the inner default and the
		// break after it keep unlisted contexts at null.
		switch (printGroup)
		{
			case Contract:   
				switch (context)
				{
				    case   SplitModeChange:
					case   NewBusiness:         
					case   MinorModifications:  
					case   Endorsement:         
					case   IcarusEndorsement:   
					case   ConsultationFull:
					case   Cancellation:
						// Cancellation is listed here, so a cancellation contract also gets a
						// Contract group, although Domiciliation, GreenCard and Receipt stay null
						// in that context.
						printGroupData = createPrintGroupData(PrintGroup.Contract, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			case Domiciliation: 
				switch (context)
				{
				    case   SplitModeChange:
					case   NewBusiness:         
					case   Endorsement:         
					case   IcarusEndorsement:   
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.Domiciliation, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			case GreenCard:  
				switch (context)
				{
					case   NewBusiness:         
					case   MinorModifications:  
					case   Endorsement:         
					case   IcarusEndorsement:   
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.GreenCard, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			case Receipt:  
				switch (context)
				{
				    case   SplitModeChange:
					case   NewBusiness:         
					case   Endorsement:         
					case   IcarusEndorsement:   
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.Receipt, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			case SuspensionBack:  
				switch (context)
				{
					case   Suspension:
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.SuspensionBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			case CancellationBack:
				switch (context)
				{
					case   Cancellation:
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.CancellationBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			// The next five groups are offered only in the NewBusiness context, so
			// ConsultationFull leaves them null.
			case CancellationLetterBack:  
				switch (context)
				{
					case   NewBusiness:
						printGroupData = createPrintGroupData(PrintGroup.CancellationLetterBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case CancellationFaxNoteBack:  
				switch (context)
				{
					case   NewBusiness:
						printGroupData = createPrintGroupData(PrintGroup.CancellationFaxNoteBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case ProposalBack:
				switch (context)
				{
					case   NewBusiness:
						printGroupData = createPrintGroupData(PrintGroup.ProposalBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case FreeTextBack:
				switch (context)
				{
					case   NewBusiness:
						printGroupData = createPrintGroupData(PrintGroup.FreeTextBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case InformationDutyBack:
				switch (context)
				{
					case   NewBusiness:
						printGroupData = createPrintGroupData(PrintGroup.InformationDutyBack, PrintResolver.Backend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;


			// InformationDuty uses the frontend resolver, unlike its Back counterpart above.
			case InformationDuty:
				switch (context)
				{
					case   NewBusiness:
					case   Endorsement:
					case   IcarusEndorsement:
					case   ConsultationFull:
						// Unlike the backend groups above, MinorModifications and SplitModeChange
						// get no InformationDuty group.
						printGroupData = createPrintGroupData(PrintGroup.InformationDuty, PrintResolver.Frontend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case Proposal:
				switch (context)
				{
					case   NewBusiness:
					case   Endorsement: 
					case   IcarusEndorsement: 
					case   Cancellation:
					case   Suspension:  
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.Proposal, PrintResolver.Frontend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case SuspensionFront:
				switch (context)
				{
					case   Suspension:  
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.SuspensionFront, PrintResolver.Frontend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;

			case CancellationFront:
				switch (context)
				{
					case   Cancellation:
					case   ConsultationFull:
						printGroupData = createPrintGroupData(PrintGroup.CancellationFront, PrintResolver.Frontend, PrinterType.Frontend);
						break;
					default: 
						break;
				}
				break;
				
			// Group values with no case here, if any exist, also produce null.
			default:
				
				break;
		}
		// Null is a normal result and signals that this group is not offered in this context.
		return printGroupData;
	}

	/**
	 * Stores the XML values of the enums, not the enums themselves, so later lookups such as
	 * findPrintGroup compare against getXmlValue strings.
	 */
	@Override
	public PrintGroupData createPrintGroupData(PrintGroup printGroupIn, PrintResolver printResolverIn, PrinterType printerTypeIn)
	{
		PrintGroupData printGroupDataOut = new PrintGroupData();
		printGroupDataOut.setId(printGroupIn.getXmlValue());
		printGroupDataOut.setResolver(printResolverIn.getXmlValue());
		printGroupDataOut.setPrinter(printerTypeIn.getXmlValue());
		// New groups start unselected and unprinted as the strings "false"; selectPrintGroup and
		// disablePrintGroup toggle the selection later.
		printGroupDataOut.setSelected("false");
		printGroupDataOut.setPrinted("false");		
		return printGroupDataOut;
	}
	
	/**
	 * Leaves the item id null; findPrintItemById and getDocumentInfo cannot find such an item
	 * until an id is set.
	 */
	@Override
	public PrintItemData createPrintItemData(DocumentType documentTypeIn, String quantity)
	{
		return this.createPrintItemData(documentTypeIn, quantity, null);
	}
	
	/**
	 * Quantity is stored as the given string without checks, and a null document id is allowed.
	 */
	@Override
	public PrintItemData createPrintItemData(DocumentType documentTypeIn, String quantity, String documentIdIn)
	{
		PrintItemData printItemDataOut = new PrintItemData();
		printItemDataOut.setId(documentIdIn);
		printItemDataOut.setType(documentTypeIn.getXmlValue());
		printItemDataOut.setQuantity(quantity);
		// "notset" is neither "true" nor "false", so neither selectPrintItem nor selectPrintGroup
		// selects a new item until its available flag is set to one of those values.
		printItemDataOut.setAvailable("notset");
		printItemDataOut.setFinalized("false");
		printItemDataOut.setSelected("false");
		printItemDataOut.setPrinted("false");
		return printItemDataOut;
	}
	
	/**
	 * Collects the non-null group slots in a fixed order: the four cancellation groups first, then
	 * contract, domiciliation, green card, information duty and its back, proposal and its back,
	 * free text back, receipt and the two suspension groups.
	 */
	@Override
	public List<PrintGroupData> getPrintGroups(PrintContractData printContractDataIn)
	{
		// A new list on every call, so a null contract yields an empty list rather than null, and
		// callers may loop over it directly.
		List<PrintGroupData> groups = new ArrayList<PrintGroupData>();
		
		// Null-safe, so isDocumentSelectedForPrinterType on a null contract returns false instead
		// of failing.
		if (printContractDataIn != null)
		{
			// Each slot is checked separately because createPrintGroup leaves slots null for
			// contexts that do not offer the group.
			if (printContractDataIn.getCancellationBack()    != null) groups.add(printContractDataIn.getCancellationBack());
			if (printContractDataIn.getCancellationFront()   != null) groups.add(printContractDataIn.getCancellationFront());
			if (printContractDataIn.getCancellationLetterBack() != null) groups.add(printContractDataIn.getCancellationLetterBack());
			if (printContractDataIn.getCancellationFaxNoteBack() != null) groups.add(printContractDataIn.getCancellationFaxNoteBack());
			if (printContractDataIn.getContract()            != null) groups.add(printContractDataIn.getContract());
			if (printContractDataIn.getDomiciliation()       != null) groups.add(printContractDataIn.getDomiciliation());
			if (printContractDataIn.getGreenCard()           != null) groups.add(printContractDataIn.getGreenCard());
			if (printContractDataIn.getInformationDuty()     != null) groups.add(printContractDataIn.getInformationDuty());
			if (printContractDataIn.getInformationDutyBack() != null) groups.add(printContractDataIn.getInformationDutyBack());
			if (printContractDataIn.getProposal()            != null) groups.add(printContractDataIn.getProposal());
			if (printContractDataIn.getProposalBack()        != null) groups.add(printContractDataIn.getProposalBack());
			if (printContractDataIn.getFreeTextBack()        != null) groups.add(printContractDataIn.getFreeTextBack());
			if (printContractDataIn.getReceipt()             != null) groups.add(printContractDataIn.getReceipt());
			if (printContractDataIn.getSuspensionBack()      != null) groups.add(printContractDataIn.getSuspensionBack());
			if (printContractDataIn.getSuspensionFront()     != null) groups.add(printContractDataIn.getSuspensionFront());			
		}
		
		return groups;
	}
	
	/**
	 * Searches every contract's groups for an item whose id equals documentId and, on a hit,
	 * records the whole path from set to item along with any document of the same id. The search
	 * does not stop at the first hit, so when several items share the id the last one met wins.
	 * Returns null when no item matches; the set, its print data and its lists must not be null.
	 */
	@Override
	public DocumentInfo getDocumentInfo(PrintDataSet printDataSetIn, String documentId)
	{
		DocumentInfo result = null;
		
		
		// Walks contracts, then groups in getPrintGroups order, then items, so "last match"
		// follows that order.
		for (PrintContractData printContract : printDataSetIn.getPrintData().getContracts())
		{
			List<PrintGroupData> printGroups = getPrintGroups(printContract);
			
			for(PrintGroupData printGroup : printGroups)
			{
				// getPrintGroups never returns null entries, so this guard only protects against a
				// changed getPrintGroups.
				if (printGroup == null) continue;
				
				for(PrintItemData printItem : printGroup.getDocuments())
				{
					if (printItem == null) continue;
					
					// documentId is the receiver, so a null id on an item simply fails to match.
					if (documentId.equals(printItem.getId()))
					{
						result = new DocumentInfo();						
						result.setPrintSet(printDataSetIn);
						result.setPrintData(printDataSetIn.getPrintData());
						result.setPrintContract(printContract);
						result.setPrintGroup(printGroup);
						result.setPrintItem(printItem);
						
						// Scans the whole document list for every matching item, and a later
						// matching document overwrites an earlier one; when none matches, the
						// print document stays unset on the result.
						for(DocumentData printDocument : printDataSetIn.getDocuments())
						{
							if (printDocument == null) continue;
							
							if (documentId.equals(printDocument.getId()))
							{
								result.setPrintDocument(printDocument);
							}
						}
					}
				}
			}
					
		}
		// Null when no item matched.
		return result;
	}
	
	/**
	 * Checks if there exists a selected print group whose resolver matches the given PrinterType
	 * 
	 * @param printContractData
	 * @param printerType
	 * @return true if such a print group exists 
	 */
	@Override
	public boolean isDocumentSelectedForPrinterType(PrintContractData    printContractData,
   	 				                                PrinterType  printerType)
	{           
		// Compares the printer type's XML value with each group's resolver field, not its printer
		// field, and requires the selected flag to be exactly the string "true".
		List<PrintGroupData> printGroupsOut = getPrintGroups(printContractData);

		for (PrintGroupData printGroupOut : printGroupsOut)
		{
			// printerType must not be null, since its XML value is read for every group.
			if (printerType.getXmlValue().equals(printGroupOut.getResolver()))
			{
				if ("true".equals(printGroupOut.getSelected())) 
					return true;
			}
		}
		return false;
	}	
	
	/**
	 * Returns the first contract whose prefix, policy number and endorsement number all equal the
	 * arguments, or null when none match or printDataIn is null. A stored contract with any of the
	 * three keys null is skipped, so null arguments never find a match.
	 */
	@Override
	public PrintContractData findContract(String policyPrefix, String policyNumber, String endorsementNumber, 
			                              PrintData printDataIn)
	{
		if (printDataIn != null)
		{
			for (PrintContractData printContract : printDataIn.getContracts())
			{
				// The stored values are the receivers, so null arguments are compared without
				// error and simply fail to match.
				if (  (printContract != null)
				   && (printContract.getPrefix() != null)
				   && (printContract.getPrefix().equals(policyPrefix))
				   
				   &&  (printContract.getPolicyNumber() != null)
				   && (printContract.getPolicyNumber().equals(policyNumber))
				   
				   &&  (printContract.getEndorsementNumber() != null)
				   && (printContract.getEndorsementNumber().equals(endorsementNumber))
						)
				{ 
				   return printContract;
				}
			}			
		}
		return null;
	}
	

	/**
	 * Returns the first group whose id equals the enum's XML value, the same string
	 * createPrintGroupData stored; null list or null enum gives null.
	 */
	@Override
	public PrintGroupData findPrintGroup(PrintGroup printGroupIn, List<PrintGroupData> printGroupsIn)
	{
		if ((printGroupsIn != null) && (printGroupIn != null))
		{
			for (PrintGroupData printGroup : printGroupsIn)
			{
				// Null groups, as can come from lists not built by getPrintGroups, are skipped
				// rather than failing.
				if (  (printGroup != null) 
				   && (printGroupIn.getXmlValue().equals(printGroup.getId())))
				{
					return printGroup;
				}
			}			
		}
		
		return null;
	}
	
	/**
	 * Searches items across all the given groups in list order and returns the first whose id
	 * equals printItemId, or null.
	 */
	@Override
	public PrintItemData findPrintItemById(String printItemId, List<PrintGroupData> printGroupsIn)
	{
		if ((printGroupsIn != null) && (printItemId != null))
		{
			for (PrintGroupData group : printGroupsIn)
			{
				if (group != null)
				{
					// A group's document list must not be null here, since it is iterated without
					// a check.
					for (PrintItemData printItem : group.getDocuments())
					{
						if (  (printItem != null) 
						   && (printItemId.equals(printItem.getId())))
						{
							return printItem;
						}
					}			
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * Unlike findPrintItemById, this takes a flat item list, such as one group's documents, and
	 * matches on the stored type string.
	 */
	@Override
	public PrintItemData findPrintItemByType(DocumentType documentTypeIn, List<PrintItemData> printItemsIn)
	{
		if ((printItemsIn != null) && (documentTypeIn != null))
		{
			for (PrintItemData printItem : printItemsIn)
			{
				if (  (printItem != null) 
				   && (documentTypeIn.getXmlValue().equals(printItem.getType())))
				{
					return printItem;
				}
			}			
		}
		
		return null;
	}

	/**
	 * Matches documents by id in the data set's document list; both null list and null id give
	 * null.
	 */
	@Override
	public DocumentData findDocument(String documentIdIn, List<DocumentData> documentsIn)
	{
		if ((documentsIn != null) && (documentIdIn != null))
		{
			for (DocumentData document : documentsIn)
			{
				if (  (document != null) 
				   && (documentIdIn.equals(document.getId())))
				{
					return document;
				}
			}			
		}
		
		return null;
	}


	/**
	 * Marks the group selected and moves it to the given printer, then selects only those items
	 * whose available flag is the string "false". Items marked "true" or left at "notset" keep
	 * their current selection. Returns the same object it was given, or null when given null.
	 */
	@Override
	public PrintGroupData selectPrintGroup(PrintGroupData printGroup, PrinterType printerType)
	{
		if (printGroup != null)
		{
			printGroup.setSelected("true");			
			printGroup.setPrinter(printerType.getXmlValue());
			
			// The group's document list must not be null; printerType must not be null either,
			// since its XML value is read above.
			for (PrintItemData printItem : printGroup.getDocuments())	
			{
				if (   (printItem != null)
					&& ("false".equals(printItem.getAvailable())))
					{
						printItem.setSelected("true");
					}
			}
		}
		return printGroup;
	}

	/**
	 * Reverses selectPrintGroup: clears the group's selection, sets the printer to None and clears
	 * selection on the same set of items, those whose available flag is "false".
	 */
	@Override
	public PrintGroupData disablePrintGroup(PrintGroupData printGroup)
	{
		if (printGroup != null)
		{
			printGroup.setSelected("false");
			// None replaces whatever printer was chosen, so a later selectPrintGroup must name the
			// printer again.
			printGroup.setPrinter(PrinterType.None.getXmlValue());
			
			for (PrintItemData printItem : printGroup.getDocuments())	
			{
				if (   (printItem != null)
					&& ("false".equals(printItem.getAvailable())))
					{
						printItem.setSelected("false");
					}
			}
		}
		return printGroup;
	}

	/**
	 * Only an item whose available flag is exactly "true" is selected; the item is never
	 * deselected here.
	 */
	@Override
	public PrintItemData selectPrintItem(PrintItemData printItem)
	{
		if ((printItem != null) && ("true".equals(printItem.getAvailable())))
		{
			printItem.setSelected("true");	
		}				
		return printItem;
	}
	
	/**
	 * Resets the group to unselected and unprinted, then appends one new item of the given type
	 * and quantity. Existing items are kept, so repeated calls with the same type add duplicate
	 * items.
	 */
	@Override
	public void updatePrintGroup(PrintGroupData printGroup, DocumentType documentType, String quantity)
	{
		if (printGroup != null)
		{
			printGroup.setSelected("false");
			printGroup.setPrinted("false");
			// The new item has a null id and "notset" availability, per createPrintItemData.
			PrintItemData document = this.createPrintItemData(documentType, quantity);
			printGroup.getDocuments().add(document);
		}
	}

	/**
	 * Writes the whole set at debug level: the print data subtree, then each document by 1-based
	 * index under header paths such as "X : PrintDataSet.documents(2)".
	 */
	@Override
	public void logPrintDataSet(PrintDataSet printDataSet, Logger logger, String topHeader)
	{
		// Skips all string building when debug is off, since every logged value below is
		// concatenated eagerly.
		if (logger.isDebugEnabled())
		{
			String header = topHeader + " : PrintDataSet";
			
			logger.debug("PrintDataSet logging start");
			
			
			if (printDataSet == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				// The print data is logged before documents, so a null document list still leaves
				// the print data in the log.
				logPrintData(printDataSet.getPrintData(), logger, header);
				
				if (printDataSet.getDocuments() == null)
				{
					logger.debug(header + ".documents is null !");				
					return;
				}
				else
				{			
					// Indices start at 1 to match the "(n)" labels in the header path.
					int index = 1;
					logger.debug(header + "documents.size = " + printDataSet.getDocuments().size());
					
					for (DocumentData document: printDataSet.getDocuments())
					{
						String subHeader = header + ".documents(" + index + ")";
						logDocument(document, logger, subHeader);
						index++;
					}
				}
			}
			logger.debug("PrintDataSet logging end");
		}
	}

	/**
	 * Logs the broker, context and each contract, appending ".printData" and then ".contracts(n)"
	 * to the given header.
	 */
	public void logPrintData(PrintData printData, Logger logger, String topHeader)
	{
		if (logger.isDebugEnabled())
		{
			String header = topHeader + ".printData";
			if (printData == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				// The enum lookups turn the stored strings back into enum names so the log shows
				// both the raw value and its meaning.
				logger.debug(header + ".brokerType = '" + printData.getBrokerType() + "' (" + BrokerType.getEnum(printData.getBrokerType()) + ")");
				logger.debug(header + ".brokerId   = '" + printData.getBrokerId() + "'");
				logger.debug(header + ".context    = '" + printData.getContext() + "'' (" + ContextType.getEnum(printData.getContext()) + ")");
					
				if (printData.getContracts() == null)
				{
					logger.debug(header + ".contracts is null !");				
					return;
				}
				else
				{			
					int index = 1;
					logger.debug(header + ".contracts.size = " + printData.getContracts().size());
			
					for (PrintContractData printContract: printData.getContracts())
					{
						String subHeader = header + ".contracts(" + index + ")";
						logPrintContract(printContract, logger, subHeader);
						index++;
					}
				}
			}		
		}		
	}
	

	/**
	 * Logs every contract field and then all fifteen group slots; null slots are logged as " is
	 * null !" rather than skipped, so every slot appears for each contract.
	 */
	private void logPrintContract(PrintContractData printContract, Logger logger, String header	)
	{
		if (logger.isDebugEnabled())
		{
			if (printContract == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				logger.debug(header + ".correlationId ....... = '" + printContract.getCorrelationId() + "'");
				logger.debug(header + ".languageType ........ = '" + printContract.getLanguageType() + "'");
				logger.debug(header + ".serviceStatus ....... = '" + printContract.getServiceStatus() + "'");
				logger.debug(header + ".prefix .............. = '" + printContract.getPrefix() + "'");
				logger.debug(header + ".policyNumber ........ = '" + printContract.getPolicyNumber() + "'");
				logger.debug(header + ".endorsementNumber ... = '" + printContract.getEndorsementNumber() + "'");
				logger.debug(header + ".lineOfBusiness ...... = '" + printContract.getLineOfBusiness() + "'");
				logger.debug(header + ".productType ......... = '" + printContract.getProductType() + "'");
				logger.debug(header + ".acceptationStatus ... = '" + printContract.getAcceptationStatus() + "'");
				logger.debug(header + ".policyHolderNumber .. = '" + printContract.getPolicyHolderNumber() + "'");
				logger.debug(header + ".policyHolderTitle ... = '" + printContract.getPolicyHolderTitle() + "'");
				logger.debug(header + ".policyHolderName .... = '" + printContract.getPolicyHolderTitle() + "'");
				logger.debug(header + ".policyHolderFirstName = '" + printContract.getPolicyHolderTitle() + "'");
				
				// Each slot gets its own subheader so group and item lines can be traced back to
				// the slot they came from.
				String subHeader = header + ".proposal";
				logPrintGroup(printContract.getProposal(), logger, subHeader);

				subHeader = header + ".proposalBack";
				logPrintGroup(printContract.getProposalBack(), logger, subHeader);

				subHeader = header + ".freeTextBack";
				logPrintGroup(printContract.getFreeTextBack(), logger, subHeader);

				subHeader = header + ".contract";
				logPrintGroup(printContract.getContract(), logger, subHeader);

				subHeader = header + ".receipt";
				logPrintGroup(printContract.getReceipt(), logger, subHeader);

				subHeader = header + ".greenCard";
				logPrintGroup(printContract.getGreenCard(), logger, subHeader);

				subHeader = header + ".domiciliation";
				logPrintGroup(printContract.getDomiciliation(), logger, subHeader);

				subHeader = header + ".informationDuty";
				logPrintGroup(printContract.getInformationDuty(), logger, subHeader);

				subHeader = header + ".informationDutyBack";
				logPrintGroup(printContract.getInformationDutyBack(), logger, subHeader);
									
				subHeader = header + ".suspensionBack";
				logPrintGroup(printContract.getSuspensionBack(), logger, subHeader);
					
				subHeader = header + ".suspensionFront";
				logPrintGroup(printContract.getSuspensionFront(), logger, subHeader);
					
				subHeader = header + ".cancellationBack";
				logPrintGroup(printContract.getCancellationBack(), logger, subHeader);
					
				subHeader = header + ".cancellationFront";
				logPrintGroup(printContract.getCancellationFront(), logger, subHeader);
		
				subHeader = header + ".cancellationLetterBack";
					logPrintGroup(printContract.getCancellationLetterBack(), logger, subHeader);
					
				subHeader = header + ".cancellationFaxNoteBack";
				logPrintGroup(printContract.getCancellationFaxNoteBack(), logger, subHeader);
			}			
		}		
	}

	
	/**
	 * Logs the group's fields and then each item as ".item(n)", with n starting at 1.
	 */
	@Override
	public void logPrintGroup(PrintGroupData printGroup, Logger logger, String header)
	{
		if (logger.isDebugEnabled())
		{
			if (printGroup == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				logger.debug(header + ".id ......... = '" + printGroup.getId() + "'");
				logger.debug(header + ".resolver ... = '" + printGroup.getResolver() + "' (" + PrintResolver.getEnum(printGroup.getResolver()) + ")");
				logger.debug(header + ".printer .... = '" + printGroup.getPrinter() + "' (" + PrinterType.getEnum(printGroup.getPrinter()) + ")");
				logger.debug(header + ".selected ... = '" + printGroup.getSelected() + "'");
				logger.debug(header + ".printed .... = '" + printGroup.getPrinted() + "'");

				// A null item list is reported and ends logging for this group.
				if (printGroup.getDocuments() == null)
				{
					logger.debug(header + ".items is null !");				
					return;
				}
				else
				{			
					// Counts items from 1, including null entries, so positions in the log match
					// positions in the list.
					int index = 1;
					logger.debug(header + "items.size = " + printGroup.getDocuments().size());
					
					for (PrintItemData printItem: printGroup.getDocuments())
					{
						String subHeader = header + ".item(" + index + ")";
						logPrintItem(printItem, logger, subHeader);
						index++;
					}
				}
			}
		}		
	}

	/**
	 * Logs all seven string fields of the item plus the enum name for its type string.
	 */
	private void logPrintItem(PrintItemData printItem, Logger logger, String header)
	{
		if (logger.isDebugEnabled())
		{
			if (printItem == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				logger.debug(header + ".id ......... = '" + printItem.getId() + "'");
				logger.debug(header + ".type ....... = '" + printItem.getType() + "' (" + DocumentType.getEnum(printItem.getType())+ ")");
				logger.debug(header + ".available .. = '" + printItem.getAvailable() + "'");
				logger.debug(header + ".finalized .. = '" + printItem.getFinalized() + "'");
				logger.debug(header + ".quantity ... = '" + printItem.getQuantity() + "'");
				logger.debug(header + ".selected ... = '" + printItem.getSelected() + "'");
				logger.debug(header + ".printed .... = '" + printItem.getPrinted() + "'");					
			}
		}		
	}
	
	/**
	 * Logs the document id and only the length of its data, never the data itself.
	 */
	private void logDocument(DocumentData document, Logger logger, String header)
	{
		if (logger.isDebugEnabled())
		{
			if (document == null)
			{
				logger.debug(header + " is null !");				
				return;
			}
			else
			{
				logger.debug(header + ".id ...... = '" + document.getId() + "'");
				
				if (document.getData() == null)
				{
					logger.debug(header + ".data is null !");
					return;
				}
				else
				{				
					// The length is the element count of the array returned by getData, written
					// inside quotes like the other values.
					logger.debug(header + ".data.size = '" + document.getData().length + "'");
				}				
			}
		}		
	}
	
	
}
