/*
 * Holds one entry of a small code table, the element type in the list that
 * ISmallTableService.getSmallTables returns. Each entry has a code and an Fr and an Nl text, each
 * in a full and a short form, and every field stays null until its setter is called.
 */
package com.fenridex.easy.service.smalltableservice;

import com.fenridex.easy.service.Data;

public class SmallTableData extends Data {

	private String code;
	private String textFr;
	private String textShortFr;
	private String textNl;
	private String textShortNl;
	
	
	
	public String getCode () {
		return code;
	}
	
	public String getTextFr () {
		return textFr;
	}
	
	public String getTextNl () {
		return textNl;
	}
	
	public String getTextShortFr () {
		return textShortFr;
	}
	
	public String getTextShortNl () {
		return textShortNl;
	}
	
	public void setCode (String value) {
		code = value;
	}
	
	public void setTextFr (String value) {
		textFr = value;
	}
	
	public void setTextNl (String value) {
		textNl = value;
	}
	
	public void setTextShortFr (String value) {
		textShortFr = value;
	}
	
	public void setTextShortNl (String value) {
		textShortNl = value;
	}
}
