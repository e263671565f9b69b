/*
 * Maps each debit-mandate domain value to the short string code used in XML, and maps codes back
 * to values. The outer class implements IDebitMandateConstants by returning fixed literals. One
 * shared instance feeds those literals into the constructors of the nested enums, so each enum
 * constant carries exactly the code its interface method returns. Each enum exposes its code
 * through getXmlValue and resolves a code through getEnum. getEnum asks EnumHelpers.xmlToEnum for
 * a constant name and falls back, in every enum, to the constant whose code is the empty string.
 */
package com.fenridex.easy.service.internal.debitmandateservice;

import be.pv.common.service.internal.EnumHelpers;

import com.fenridex.easy.service.debitmandateservice.IDebitMandateConstants;

public class DebitMandateConstants implements IDebitMandateConstants
{
	/**
	 * Single instance created during class initialization and read by every nested enum's constant
	 * initializers. Reading this static field from an enum initializer forces the outer class to
	 * initialize first, so the field is non-null there. The implicit constructor touches no enum,
	 * so no initialization cycle arises.
	 */
	private static DebitMandateConstants constants = new DebitMandateConstants();
	
	/**
	 * Status codes are two-digit strings with gaps: 00 to 11, then 22, 30, 31, 35, 90 and 99. A
	 * new status needs both an interface method here and a matching enum constant below, because
	 * the enum reads its code only through these methods.
	 */
	@Override
	public String debitMandateStatusTypeUnknown() {return "";}
	@Override
	public String debitMandateStatusTypePending() {return "00";}
	@Override
	public String debitMandateStatusTypePendingForm() {return "01";}
	@Override
	public String debitMandateStatusTypeActive() {return "02";}
	@Override
	public String debitMandateStatusTypeInactiveManual() {return "03";}
	@Override
	public String debitMandateStatusTypeInactiveRejected() {return "04";}
	@Override
	public String debitMandateStatusTypeClosedReplacement() {return "05";}
	@Override
	public String debitMandateStatusTypeClosedManual() {return "06";}
	@Override
	public String debitMandateStatusTypeClosedRejected() {return "07";}
	@Override
	public String debitMandateStatusTypeClosedUnsigned() {return "08";}
	@Override
	public String debitMandateStatusTypeClosedSleeping() {return "09";}
	@Override
	public String debitMandateStatusTypeClosedPolicyHolder() {return "10";}
	@Override
	public String debitMandateStatusTypeClosedMinorChanges() {return "11";}
	@Override
	public String debitMandateStatusTypeActivateModified() {return "22";}
	@Override
	public String debitMandateStatusTypePendingScanned() {return "30";}
	@Override
	public String debitMandateStatusTypeMissingMandate() {return "31";}
	/**
	 * ScanPending ("35") and PendingScanned ("30") are distinct codes despite their similar names.
	 */
	@Override
	public String debitMandateStatusTypeScanPending() {return "35";}
	@Override
	public String debitMandateStatusTypePendingBNBRejection() {return "90";}
	@Override
	public String debitMandateStatusTypeClosedNotApplicable() {return "99";}

	public static enum DebitMandateStatusType
	{
		/**
		 * Unknown holds the empty code and is also what getEnum returns when the helper yields no
		 * constant name.
		 */
		Unknown(constants.debitMandateStatusTypeUnknown()),
		Pending(constants.debitMandateStatusTypePending()),
		PendingForm(constants.debitMandateStatusTypePendingForm()),
		Active(constants.debitMandateStatusTypeActive()),
		InactiveManual(constants.debitMandateStatusTypeInactiveManual()),
		InactiveRejected(constants.debitMandateStatusTypeInactiveRejected()),
		ClosedReplacement(constants.debitMandateStatusTypeClosedReplacement()),
		ClosedManual(constants.debitMandateStatusTypeClosedManual()),
		ClosedRejected(constants.debitMandateStatusTypeClosedRejected()),
		ClosedUnsigned(constants.debitMandateStatusTypeClosedUnsigned()),
		ClosedSleeping(constants.debitMandateStatusTypeClosedSleeping()),
		ClosedPolicyHolder(constants.debitMandateStatusTypeClosedPolicyHolder()),
		ClosedMinorChanges(constants.debitMandateStatusTypeClosedMinorChanges()),
		ActivateModified(constants.debitMandateStatusTypeActivateModified()),
		PendingScanned(constants.debitMandateStatusTypePendingScanned()),
		MissingMandate(constants.debitMandateStatusTypeMissingMandate()),
		ScanPending(constants.debitMandateStatusTypeScanPending()),
		PendingBNBRejection(constants.debitMandateStatusTypePendingBNBRejection()),
		ClosedNotApplicable(constants.debitMandateStatusTypeClosedNotApplicable());

		/**
		 * Code taken from the interface method once, at enum initialization; being final, it stays
		 * fixed for the life of the constant.
		 */
		private final String xmlValue;

		DebitMandateStatusType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		/**
		 * Reverse lookup: the helper receives the code and this enum's class and returns a
		 * constant name, which then goes through valueOf. valueOf throws IllegalArgumentException
		 * if the name matches no constant. A null name yields Unknown. For example, if the helper
		 * returns null for "12", the result is Unknown, and Unknown.getXmlValue() gives "" rather
		 * than "12", so the original code is not preserved.
		 */
		public static DebitMandateStatusType getEnum(String xmlValue)
		{
			// The explicit type witness binds the helper's generic parameter to this enum; only
			// the returned String name is used afterwards.
			String valueName = EnumHelpers.<DebitMandateStatusType> xmlToEnum(xmlValue, DebitMandateStatusType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String officeTypeUnknown() {return "";}
	@Override
	public String officeTypeAntwerp() {return "A";}
	@Override
	public String officeTypeBrussels() {return "B";}

	public static enum OfficeType
	{
		Unknown(constants.officeTypeUnknown()),
		Antwerp(constants.officeTypeAntwerp()),
		Brussels(constants.officeTypeBrussels());

		private final String xmlValue;

		OfficeType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static OfficeType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<OfficeType> xmlToEnum(xmlValue, OfficeType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String platformTypeUnknown() {return "";};
	@Override
	public String platformTypeUndefined() {return "00";};
	@Override
	public String platformTypeFLIBA() {return "01";};
	@Override
	public String platformTypeEB() {return "02";};
	@Override
	public String platformTypeVConnect() {return "03";};
	@Override
	public String platformTypeTango() {return "04";};

	/**
	 * Undefined ("00") and Unknown ("") are separate constants, so an explicit 00 code stays
	 * distinct from the empty-code fallback.
	 */
	public static enum PlatformType
	{
		Unknown(constants.platformTypeUnknown()),
		Undefined(constants.platformTypeUndefined()),
		FLIBA(constants.platformTypeFLIBA()),
		EB(constants.platformTypeEB()),
		VConnect(constants.platformTypeVConnect()),
		Tango(constants.platformTypeTango());

		private final String xmlValue;

		PlatformType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static PlatformType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<PlatformType> xmlToEnum(xmlValue, PlatformType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateTypeUnknown() {return "";}
	@Override
	public String debitMandateTypeRecurrent() {return "1";}
	
	/**
	 * Recurrent shares the code "1" with DirectDebitType.Recurrent. The two getEnum methods differ
	 * only in the enum class they pass to the helper.
	 */
	public static enum DebitMandateType
	{
		Unknown(constants.debitMandateTypeUnknown()),
		Recurrent(constants.debitMandateTypeRecurrent());

		private final String xmlValue;

		DebitMandateType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateType> xmlToEnum(xmlValue, DebitMandateType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String directDebitTypeUnknown() {return "";}
	@Override
	public String debitMandateTypeUndefined() {return "0";}
	@Override
	public String directDebitTypeRecurrent() {return "1";}
	@Override
	public String directDebitTypeOneOff() {return "2";}
	@Override
	public String directDebitTypeFirst() {return "3";}
	@Override
	public String directDebitTypeLast() {return "4";}
	@Override
	public String directDebitTypeAmendmentUMR() {return "5";}
	@Override
	public String directDebitTypeAmendmentCreditorName() {return "6";}
	@Override
	public String directDebitTypeAmendmentCreditorNumber() {return "7";}
	@Override
	public String directDebitTypeAmendmentAccountNumber() {return "8";}
	
	/**
	 * After Unknown, the codes run 0 to 8 in declaration order, so here each constant's ordinal
	 * minus one equals its numeric code; for example, Last is ordinal 5 with code "4".
	 */
	public static enum DirectDebitType
	{
		/**
		 * Unknown reads debitMandateTypeUnknown and Undefined reads debitMandateTypeUndefined, so
		 * editing directDebitTypeUnknown has no effect on this enum. Both Unknown methods return
		 * "", so the code is the same either way.
		 */
		Unknown(constants.debitMandateTypeUnknown()),
		Undefined(constants.debitMandateTypeUndefined()),
		Recurrent(constants.directDebitTypeRecurrent()),
		OneOff(constants.directDebitTypeOneOff()),
		First(constants.directDebitTypeFirst()),
		Last(constants.directDebitTypeLast()),
		AmendmentUMR(constants.directDebitTypeAmendmentUMR()),
		AmendmentCreditorName(constants.directDebitTypeAmendmentCreditorName()),
		AmendmentCreditorNumber(constants.directDebitTypeAmendmentCreditorNumber()),
		AmendmentAccountNumber(constants.directDebitTypeAmendmentAccountNumber());

		private final String xmlValue;

		DirectDebitType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DirectDebitType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DirectDebitType> xmlToEnum(xmlValue, DirectDebitType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateReminderTypeUnknown() {return "";}
	@Override
	public String debitMandateReminderTypeAutomatic() {return "0";}
	@Override
	public String debitMandateReminderTypeFirst() {return "1";}
	@Override
	public String debitMandateReminderTypeSecond() {return "2";}
	@Override
	public String debitMandateReminderTypeManual() {return "3";}
	@Override
	public String debitMandateReminderTypeNone() {return "9";}

	/**
	 * Codes are not ordinals: Automatic is ordinal 1 with code "0", and None is ordinal 5 with
	 * code "9". Codes 0 to 3 are contiguous and None jumps to 9.
	 */
	public static enum DebitMandateReminderType
	{
		Unknown(constants.debitMandateReminderTypeUnknown()),
		Automatic(constants.debitMandateReminderTypeAutomatic()),
		First(constants.debitMandateReminderTypeFirst()),
		Second(constants.debitMandateReminderTypeSecond()),
		Manual(constants.debitMandateReminderTypeManual()),
		None(constants.debitMandateReminderTypeNone());

		private final String xmlValue;

		DebitMandateReminderType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateReminderType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateReminderType> xmlToEnum(xmlValue, DebitMandateReminderType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateImmediateDispatchUnknown() {return "";}
	@Override
	public String debitMandateImmediateDispatchFalse() {return "0";}
	@Override
	public String debitMandateImmediateDispatchTrue() {return "1";}
	
	/**
	 * Three-state flag: False is "0", True is "1", and Unknown is "". getEnum also returns Unknown
	 * on a null name, so a caller turning this into a boolean must decide what Unknown means.
	 */
	public static enum DebitMandateImmediateDispatch
	{
		Unknown(constants.debitMandateImmediateDispatchUnknown()),
		False(constants.debitMandateImmediateDispatchFalse()),
		True(constants.debitMandateImmediateDispatchTrue());

		private final String xmlValue;

		DebitMandateImmediateDispatch(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateImmediateDispatch getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateImmediateDispatch> xmlToEnum(xmlValue, DebitMandateImmediateDispatch.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateRefusalReasonUnknown() {return "";}
	@Override
	public String debitMandateRefusalReasonPaid() {return "0";}
	@Override
	public String debitMandateRefusalReasonReject() {return "1";}
	@Override
	public String debitMandateRefusalReasonReturn() {return "2";}
	@Override
	public String debitMandateRefusalReasonRefund() {return "3";}
	@Override
	public String debitMandateRefusalReasonReversal() {return "4";}
	@Override
	public String debitMandateRefusalReasonCancellation() {return "5";}

	/**
	 * Paid has code "0", and the remaining reasons take 1 to 5 in declaration order.
	 */
	public static enum DebitMandateRefusalReason
	{
		Unknown(constants.debitMandateRefusalReasonUnknown()),
		Paid(constants.debitMandateRefusalReasonPaid()),
		Reject(constants.debitMandateRefusalReasonReject()),
		Return(constants.debitMandateRefusalReasonReturn()),
		Refund(constants.debitMandateRefusalReasonRefund()),
		Reversal(constants.debitMandateRefusalReasonReversal()),
		Cancellation(constants.debitMandateRefusalReasonCancellation());

		private final String xmlValue;

		DebitMandateRefusalReason(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateRefusalReason getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateRefusalReason> xmlToEnum(xmlValue, DebitMandateRefusalReason.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandatePrintTypeUnknown() {return "";}
	@Override
	public String debitMandatePrintTypeNoPrint() {return "00";}
	@Override
	public String debitMandatePrintTypeContract() {return "01";}
	@Override
	public String debitMandatePrintTypePDF() {return "02";}
	@Override
	public String debitMandatePrintTypeDecentralized() {return "03";}
	
	/**
	 * Print codes are two-digit strings 00 to 03, so "3" without the leading zero is a different
	 * string from Decentralized's "03".
	 */
	public static enum DebitMandatePrintType
	{
		Unknown(constants.debitMandatePrintTypeUnknown()),
		NoPrint(constants.debitMandatePrintTypeNoPrint()),
		Contract(constants.debitMandatePrintTypeContract()),
		PDF(constants.debitMandatePrintTypePDF()),
		Decentralized(constants.debitMandatePrintTypeDecentralized());

		private final String xmlValue;

		DebitMandatePrintType(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandatePrintType getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandatePrintType> xmlToEnum(xmlValue, DebitMandatePrintType.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateMandatoryDomiciliationUnknown() {return "";}
	@Override
	public String debitMandateMandatoryDomiciliationFalse() {return "0";}
	@Override
	public String debitMandateMandatoryDomiciliationTrue() {return "1";}
	
	/**
	 * Same three-state layout and identical codes as DebitMandateImmediateDispatch; the two enums
	 * are still distinct types, so their values cannot be swapped without converting through the
	 * code.
	 */
	public static enum DebitMandateMandatoryDomiciliation
	{
		Unknown(constants.debitMandateMandatoryDomiciliationUnknown()),
		False(constants.debitMandateMandatoryDomiciliationFalse()),
		True(constants.debitMandateMandatoryDomiciliationTrue());

		private final String xmlValue;

		DebitMandateMandatoryDomiciliation(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateMandatoryDomiciliation getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateMandatoryDomiciliation> xmlToEnum(xmlValue, DebitMandateMandatoryDomiciliation.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateNavigationNewDebitMandateStandAlone() {return "newDebitMandateStandAlone";}
	@Override
	public String debitMandateNavigationUploadDebitMandateStandAlone() {return "uploadDebitMandateStandAlone";}
	@Override
	public String debitMandateNavigationReprintDebitMandateStandAlone() {return "reprintDebitMandateStandAlone";}
	@Override
	public String debitMandateNavigationModifyDebitMandateStandAlone() {return "modifyDebitMandateStandAlone";}
	@Override
	public String debitMandateNavigationStopDebitMandateStandAlone() {return "stopDebitMandateStandAlone";}
	@Override
	public String debitMandateNavigationNewDebitMandateFromPolicy() {return "newDebitMandateFromPolicy";}
	@Override
	public String debitMandateNavigationNewDebitMandateFromEasyPolicy() {return "newDebitMandateFromEasyPolicy";}
	@Override
	public String debitMandateNavigationNewDebitMandateFromEasyProposition() {return "newDebitMandateFromEasyProposition";}
	@Override
	public String debitMandateNavigationUnknown() {return "";}
	
	/**
	 * Each code is the constant name with a lower-case first letter; for example,
	 * NewDebitMandateStandAlone has "newDebitMandateStandAlone". Unknown is declared last here but
	 * still carries "", which is also the getEnum fallback.
	 */
	public static enum DebitMandateNavigation
	{
		NewDebitMandateStandAlone(constants.debitMandateNavigationNewDebitMandateStandAlone()),
		UploadDebitMandateStandAlone(constants.debitMandateNavigationUploadDebitMandateStandAlone()),
		ReprintDebitMandateStandAlone(constants.debitMandateNavigationReprintDebitMandateStandAlone()),
		ModifyDebitMandateStandAlone(constants.debitMandateNavigationModifyDebitMandateStandAlone()),
		StopDebitMandateStandAlone(constants.debitMandateNavigationStopDebitMandateStandAlone()),
		NewDebitMandateFromPolicy(constants.debitMandateNavigationNewDebitMandateFromPolicy()),
		NewDebitMandateFromEasyPolicy(constants.debitMandateNavigationNewDebitMandateFromEasyPolicy()),
		NewDebitMandateFromEasyProposition(constants.debitMandateNavigationNewDebitMandateFromEasyProposition()),
		Unknown(constants.debitMandateNavigationUnknown());

		private final String xmlValue;

		DebitMandateNavigation(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateNavigation getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateNavigation> xmlToEnum(xmlValue, DebitMandateNavigation.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	@Override
	public String debitMandateNo() {return "0";}
	@Override
	public String debitMandateYes() {return "1";}
	@Override
	public String debitMandateUnknown() {return "";}

	/**
	 * Declared Yes, No, Unknown, so ordinal() gives Yes 0 and No 1 while their codes are "1" and
	 * "0". Use getXmlValue(), not ordinal(), to produce the code.
	 */
	public static enum DebitMandateYesNo
	{
		Yes(constants.debitMandateYes()),
		No(constants.debitMandateNo()),
		Unknown(constants.debitMandateUnknown());

		private final String xmlValue;

		DebitMandateYesNo(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateYesNo getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateYesNo> xmlToEnum(xmlValue, DebitMandateYesNo.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}

	/**
	 * Return codes are four-digit strings, and TechnicalError is the only one with the empty code.
	 */
	@Override
	public String debitMandateReturnCodeInvalidData() {return "1001";}
	@Override
	public String debitMandateReturnCodeMandatoryDomiciliation() {return "1002";}
	@Override
	public String debitMandateReturnCodeInvalidOperation() {return "1003";}
	@Override
	public String debitMandateReturnCodeDataNotFound() {return "2000";} //return code when DebitMandate not found
	@Override
	public String debitMandateReturnCodeTechnicalError() {return "";}

	/**
	 * This enum has no Unknown constant; TechnicalError holds the empty code and serves as the
	 * fallback instead.
	 */
	public static enum DebitMandateReturnCode
	{
		InvalidData(constants.debitMandateReturnCodeInvalidData()),
		MandatoryDomiciliation(constants.debitMandateReturnCodeMandatoryDomiciliation()),
		InvalidOperation(constants.debitMandateReturnCodeInvalidOperation()),
		DataNotFound(constants.debitMandateReturnCodeDataNotFound()),
		TechnicalError(constants.debitMandateReturnCodeTechnicalError());

		private final String xmlValue;
		
		DebitMandateReturnCode(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateReturnCode getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateReturnCode> xmlToEnum(xmlValue, DebitMandateReturnCode.class);

			// A null name from the helper is reported as TechnicalError, whose code is "", so
			// callers cannot tell an unmatched code from an empty one by the result alone.
			return valueName != null ? valueOf(valueName) : TechnicalError;
		}
	}

	/**
	 * Every error code except Unknown's empty one is a dotted key starting with
	 * "DebitMandateService.".
	 */
	@Override
	public String debitMandateErrorAlreadyExists() {return "DebitMandateService.EXIST";}
	@Override
	public String debitMandateErrorIncorrectIbanBic() {return "DebitMandateService.1001.COD1636";}
	@Override
	public String debitMandateErrorInexistantMandate() {return "DebitMandateService.NUM0654";}
	@Override
	public String debitMandateErrorLocation() {return "DebitMandateService.LOC0001";}
	@Override
	public String debitMandateErrorUnknown() {return "";}
	@Override
	public String debitMandateErrorCommonErrorCreationMandate() {return "DebitMandateService.2000";}
	
	/**
	 * Unknown sits mid-list, so moving it shifts the ordinals of the constants after it. getEnum
	 * is unaffected, because valueOf resolves by name.
	 */
	public static enum DebitMandateError
	{
		AlreadyExists(constants.debitMandateErrorAlreadyExists()),
		IncorrectIbanBic(constants.debitMandateErrorIncorrectIbanBic()),
		InexistantMandate(constants.debitMandateErrorInexistantMandate()),
		Location(constants.debitMandateErrorLocation()),
		Unknown(constants.debitMandateErrorUnknown()),
		CommonErrorCreationMandate(constants.debitMandateErrorCommonErrorCreationMandate());
		
		private final String xmlValue;

		DebitMandateError(String xmlValue)
		{
			this.xmlValue = xmlValue;
		}

		public String getXmlValue()
		{
			return xmlValue;
		}

		public static DebitMandateError getEnum(String xmlValue)
		{
			String valueName = EnumHelpers.<DebitMandateError> xmlToEnum(xmlValue, DebitMandateError.class);

			return valueName != null ? valueOf(valueName) : Unknown;
		}
	}
}
