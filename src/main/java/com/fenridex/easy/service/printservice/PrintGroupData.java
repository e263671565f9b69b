/*
 * Represents one printable group: an id, resolver and printer codes, selected and printed values
 * kept as Strings, and the PrintItemData documents it contains.
 */
package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

import java.util.ArrayList;
import java.util.List;

public class PrintGroupData extends Data{

	private String id;
	private String resolver;
	private String printer;
	private String selected;
	private String printed;

	/**
	 * The list starts empty, so a new instance never returns null from getDocuments. setDocuments
	 * accepts null and replaces the list, however, and the getter returns the live list, so adding
	 * to it changes the group.
	 */
	private List<PrintItemData> documents = new ArrayList<PrintItemData>();
	public List<PrintItemData> getDocuments() {
		return documents;
	}
	public void setDocuments(List<PrintItemData> documents) {
		this.documents = documents;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPrinted() {
		return printed;
	}
	public void setPrinted(String printed) {
		this.printed = printed;
	}
	public String getPrinter() {
		return printer;
	}
	public void setPrinter(String printer) {
		this.printer = printer;
	}
	public String getResolver() {
		return resolver;
	}
	public void setResolver(String resolver) {
		this.resolver = resolver;
	}
	public String getSelected() {
		return selected;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
}
