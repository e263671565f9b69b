/*
 * Maps the print service's enums to and from the string codes used in XML, and each enum constant
 * takes its code from one shared CpyPrintConstants instance. Each enum gives its code through
 * getXmlValue and resolves a code back through getEnum, which falls back to Unknown when
 * EnumHelpers returns no name. PrintGroup also binds each group to a PrintResolver. The class also
 * returns print mode codes and a print list that override methods of its interface.
 */
package com.fenridex.easy.service.internal.printservice;

import be.pv.common.service.internal.EnumHelpers;

import com.fenridex.easy.service.printservice.IPrintConstants;

public class CpyPrintConstants implements IPrintConstants {

	/**
	 * Apart from Unknown, each constant carries either "D" followed by two digits or its own name
	 * with a lower-case first letter, as in Contract "D20" and Proposal "proposal".
	 */
	public enum DocumentType {
		// Defaults
		Unknown (constants.documentTypeUnknown()),
		
		AccountingSlip (constants.documentTypeAccountingSlip()),
		CancellationLetter (constants.documentTypeCancellationLetter()),
		CancellationLetterBack (constants.documentTypeCancellationLetterBack()),
		CancellationFaxNote (constants.documentTypeCancellationFaxNote()),
		CancellationFaxNoteBack (constants.documentTypeCancellationFaxNoteBack()),
		Clearbox (constants.documentTypeClearbox()),
		ClearboxCheckList (constants.documentTypeClearboxCheckList()),
		Contract (constants.documentTypeContract()),
		Domiciliation (constants.documentTypeDomiciliation()),
		FreeText (constants.documentTypeFreeText()),
		FreeTextBack (constants.documentTypeFreeTextBack()),
		GreenCardTrailer (constants.documentTypeGreenCardTrailer()),
		GreenCardVehicle (constants.documentTypeGreenCardVehicle()),
		InformationDuty (constants.documentTypeInformationDuty()),
		InformationDutyBack (constants.documentTypeInformationDutyBack()),
		Letter (constants.documentTypeLetter()),
		MedicalReport (constants.documentTypeMedicalReport()),
		Mortgage (constants.documentTypeMortgage()),
		Proposal (constants.documentTypeProposal()),
		ProposalBack (constants.documentTypeProposalBack()),
		Receipt (constants.documentTypeReceipt()),
		SuspensionLetter (constants.documentTypeSuspensionLetter()),
		SuspensionProposal (constants.documentTypeSuspensionProposal()),
		CancellationForm (constants.documentTypeCancellationForm()),
		CancellationProposal (constants.documentTypeCancellationProposal()),
		VehicleInspection (constants.documentTypeVehicleInspection());
		
		private final String xmlValue;
		
		DocumentType(String xmlValue) {
			this.xmlValue = xmlValue;
		}
		
		public String getXmlValue() { return this.xmlValue; }
		
		/**
		 * A null name from EnumHelpers gives Unknown; otherwise valueOf looks the name up and
		 * throws IllegalArgumentException if no constant has it. For example, if the helper
		 * returns "Contract", the result is Contract.
		 */
		public static DocumentType getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, DocumentType.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}
	}
	
	/**
	 * Selects the file handler by its code: "direct", "ftp" or "mock".
	 */
	public enum FileHandlerType {
		// Defaults
		Unknown (constants.fileHandlerTypeUnknown()),
		
		// Known
		Direct (constants.fileHandlerTypeDirect()),
		FTP (constants.fileHandlerTypeFtp()),
		Mock (constants.fileHandlerTypeMock());
		
		private final String xmlValue;
		
		FileHandlerType(String xmlValue) {
			this.xmlValue = xmlValue;
		}
		
		public String getXmlValue() { return this.xmlValue; }
		
		/**
		 * Same lookup as DocumentType.getEnum: a null name gives Unknown.
		 */
		public static FileHandlerType getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, FileHandlerType.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}		
	}
	
	/**
	 * Each group pairs its code with the PrintResolver that handles it; Backend groups use
	 * two-character codes such as "01" or "CL", while Frontend groups use their own constant
	 * names.
	 */
	public enum PrintGroup {
		// Defaults
		Unknown (constants.printGroupUnknown(), PrintResolver.Unknown),
		
		// Back-side
		Contract (constants.printGroupContract(), PrintResolver.Backend),
		Domiciliation (constants.printGroupDomiciliation(), PrintResolver.Backend),
		GreenCard (constants.printGroupGreenCard(), PrintResolver.Backend),
		Receipt (constants.printGroupReceipt(), PrintResolver.Backend),
		SuspensionBack (constants.printGroupSuspensionBack(), PrintResolver.Backend),
		CancellationBack (constants.printGroupCancellationBack(), PrintResolver.Backend),
		CancellationLetterBack (constants.printGroupCancellationLetterBack(), PrintResolver.Backend),
		CancellationFaxNoteBack (constants.printGroupCancellationFaxNoteBack(), PrintResolver.Backend), 
		ProposalBack (constants.printGroupProposalBack(), PrintResolver.Backend),
		FreeTextBack (constants.printGroupFreeTextBack(), PrintResolver.Backend),
		InformationDutyBack (constants.printGroupInformationDutyBack(), PrintResolver.Backend),

		// Front-side
		InformationDuty (constants.printGroupInformationDuty(), PrintResolver.Frontend),
		Proposal (constants.printGroupProposal(), PrintResolver.Frontend),
		SuspensionFront (constants.printGroupSuspensionFront(), PrintResolver.Frontend),
		CancellationFront (constants.printGroupCancellationFront(), PrintResolver.Frontend);
		
		private final String xmlValue;
		private final PrintResolver resolver;
		
		PrintGroup(String xmlValue, PrintResolver resolver) {
			this.xmlValue = xmlValue;
			this.resolver = resolver;
		}
		
		public String getXmlValue() { return this.xmlValue; }
		/**
		 * Returns the resolver given in the constant's declaration; only the Unknown group maps to
		 * PrintResolver.Unknown.
		 */
		public PrintResolver getResolver() { return this.resolver; }
		
		/**
		 * Same lookup as DocumentType.getEnum, with Unknown for a null name.
		 */
		public static PrintGroup getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, PrintGroup.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}		
	}
	
	/**
	 * Its codes "backend" and "frontend" are the same strings PrinterType uses, but the two enums
	 * stay separate types, so a code must be resolved through the matching getEnum.
	 */
	public enum PrintResolver {
		Unknown (constants.resolverUnknown()),
		Backend (constants.resolverBackend()),
		Frontend (constants.resolverFrontend());
		
		private final String xmlValue;
		
		PrintResolver(String xmlValue) {
			this.xmlValue = xmlValue;
		}
		
		public String getXmlValue() { return this.xmlValue; }
		
		public static PrintResolver getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, PrintResolver.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}		
	}
	
	/**
	 * Adds None, coded "none", to the backend and frontend printer codes.
	 */
	public enum PrinterType {
		Unknown (constants.printerUnknown()),
		Backend (constants.printerBackend()),
		Frontend (constants.printerFrontend()),
		None (constants.printerNone());
	
		private final String xmlValue;
		
		PrinterType(String xmlValue) {
			this.xmlValue = xmlValue;
		}
		
		public String getXmlValue() { return this.xmlValue; }
		
		public static PrinterType getEnum(String xmlValue) {
			String valueName = EnumHelpers.xmlToEnum(xmlValue, PrinterType.class);
			return valueName == null ? Unknown : valueOf(valueName);
		}		
	}
	
	/**
	 * The enum constants read this field while they initialize. Reading it first runs this class's
	 * static initializer, which creates the instance, so the field is set before any enum fetches
	 * its code.
	 */
	private static CpyPrintConstants constants = new CpyPrintConstants();


	/**
	 * Codes for PrintResolver; the printer codes below reuse "backend" and "frontend".
	 */
	public String resolverUnknown() { return ""; }
	public String resolverBackend() { return "backend"; }
	public String resolverFrontend() { return "frontend"; }
	
	public String printerUnknown() { return ""; }
	public String printerBackend() { return "backend"; }
	public String printerFrontend() { return "frontend"; }
	public String printerNone() { return "none"; }
	
	public String printGroupUnknown() { return ""; }
	/**
	 * Back-side group codes are two characters each, while front-side codes equal the PrintGroup
	 * constant names, as in "Proposal".
	 */
	public String printGroupContract() { return "01"; }
	public String printGroupDomiciliation() { return "D1"; }
	public String printGroupGreenCard() { return "21"; }
	public String printGroupReceipt() { return "A1"; }
	public String printGroupSuspensionBack() { return "33"; }
	public String printGroupCancellationBack() { return "CL"; }
	public String printGroupInformationDutyBack() { return "54"; }
	public String printGroupCancellationLetterBack() { return "55"; }
	public String printGroupProposalBack() { return "56"; }
	public String printGroupFreeTextBack() { return "57"; }
	public String printGroupCancellationFaxNoteBack() { return "58"; }
	public String printGroupInformationDuty() { return "InformationDuty"; }
	public String printGroupProposal() { return "Proposal"; }
	public String printGroupSuspensionFront() { return "SuspensionFront"; }
	public String printGroupCancellationFront() { return "CancellationFront"; }
	
	public String documentTypeUnknown() { return ""; }
	/**
	 * These codes are "D" followed by two digits; the lower-camel names further down serve the
	 * other document types.
	 */
	public String documentTypeAccountingSlip() { return "D40"; }
	public String documentTypeCancellationForm() { return "D12"; }
	public String documentTypeContract() { return "D20"; }
	public String documentTypeDomiciliation() { return "D50"; }
	public String documentTypeGreenCardTrailer() { return "D70"; }
	public String documentTypeGreenCardVehicle() { return "D60"; }
	public String documentTypeLetter() { return "D10"; }
	public String documentTypeMortgage() { return "D80"; }
	public String documentTypeReceipt() { return "D30"; }
	public String documentTypeSuspensionLetter() { return "D11"; }
	public String documentTypeProposalBack() { return "D21"; }
	public String documentTypeInformationDutyBack() { return "D13"; }
	public String documentTypeCancellationLetterBack() { return "D14"; }
	public String documentTypeFreeTextBack() { return "D15"; }
	public String documentTypeCancellationFaxNoteBack() { return "D16"; }
	
	public String documentTypeProposal() { return "proposal"; }
	public String documentTypeSuspensionProposal() { return "suspensionProposal"; }
	public String documentTypeCancellationProposal() { return "cancellationProposal"; }
	public String documentTypeInformationDuty() { return "informationDuty"; }
	public String documentTypeVehicleInspection() { return "vehicleInspection"; }
	public String documentTypeMedicalReport() { return "medicalReport"; }
	public String documentTypeCancellationFaxNote() { return "cancellationFaxNote"; }
	public String documentTypeCancellationLetter() { return "cancellationLetter"; }
	public String documentTypeClearboxCheckList() { return "clearboxCheckList"; }
	public String documentTypeClearbox() { return "clearbox"; }
	public String documentTypeFreeText() { return "freeText"; }
	
	/**
	 * Codes for FileHandlerType, where "ftp" backs the FTP constant.
	 */
	public String fileHandlerTypeUnknown() { return ""; }
	public String fileHandlerTypeDirect() { return "direct"; }
	public String fileHandlerTypeFtp() { return "ftp"; }
	public String fileHandlerTypeMock() { return "mock"; }
	
	
	/**
	 * Two of these return "2", so a code of "2" matches both printHistoryDocument and
	 * printMantelNewLinkedDocument.
	 */
	@Override public String noPrint() { return "0"; }
	@Override public String printHistoryDocument() { return "2"; }
	@Override public String printStandardDocument() { return "1"; }
	@Override public String printMantelNewLinkedDocument() { return "2"; }
	@Override public String printMantelAllDocument() { return "3"; }
	@Override public String printDocumentDuplicata() { return "4"; }
	@Override public String printGreenCardDuplicata() { return "9"; }
	
	/**
	 * Builds a new array on each call, so a caller may change it without affecting others; it
	 * holds "2" (the history and mantel new-linked code) and then "1" (the standard code).
	 */
	@Override public String[] printList() { return new String[] { "2", "1" }; }
}
