/*
 * Groups one snapshot as a master row plus two lists of rows, one of data and one of documents.
 * Each setter stores the reference it is given and each getter returns that same reference, so the
 * lists are shared with callers, and any part never set stays null.
 */
package com.fenridex.easy.integration.dbsnapshot;

import java.util.List;

/**
 * A snapshot: the master row with its data and document rows.
 */
public class DbSnapshotDto {
	private OvzMasterDto ovzMasterDto;
	private List<OvzDataDto> ovzDataDto;
	private List<OvzDocumentDto> ovzDocumentDto;

	public OvzMasterDto getOvzMasterDto() {
		return ovzMasterDto;
	}

	public void setOvzMasterDto(OvzMasterDto ovzMasterDto) {
		this.ovzMasterDto = ovzMasterDto;
	}

	public List<OvzDataDto> getOvzDataDto() {
		return ovzDataDto;
	}

	public void setOvzDataDto(List<OvzDataDto> ovzDataDto) {
		this.ovzDataDto = ovzDataDto;
	}

	public List<OvzDocumentDto> getOvzDocumentDto() {
		return ovzDocumentDto;
	}

	public void setOvzDocumentDto(List<OvzDocumentDto> ovzDocumentDto) {
		this.ovzDocumentDto = ovzDocumentDto;
	}
}
