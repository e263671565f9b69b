/*
 * Pairs a mail's master row with its attachment list, the unit DbMail.insertMail stores and
 * findById returns; insertMail needs the list to be non-null.
 */
package com.fenridex.easy.integration.dbmail;

import java.util.List;

/**
 * A stored mail: the master row with its attachments.
 */
public class MailDto {
	private MailMasterDto mailMasterDto;
	private List<MailDataDto> mailDataDto;

	public MailMasterDto getMailMasterDto() {
		return mailMasterDto;
	}

	public void setMailMasterDto(MailMasterDto mailMasterDto) {
		this.mailMasterDto = mailMasterDto;
	}

	public List<MailDataDto> getMailDataDto() {
		return mailDataDto;
	}

	public void setMailDataDto(List<MailDataDto> mailDataDto) {
		this.mailDataDto = mailDataDto;
	}
}
