package com.fenridex.easy.service.printservice;

import com.fenridex.easy.service.Data;

/**
 * One printable document of a print group. type holds a DocumentType xml value; available is
 * "notset", "true" or "false"; the other flags are Strings as in PrintGroupData.
 */
public class PrintItemData extends Data {

	private String id;

	private String type;

	private String quantity;

	private String available;

	private String finalized;

	private String selected;

	private String printed;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getAvailable() {
		return available;
	}

	public void setAvailable(String available) {
		this.available = available;
	}

	public String getFinalized() {
		return finalized;
	}

	public void setFinalized(String finalized) {
		this.finalized = finalized;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getPrinted() {
		return printed;
	}

	public void setPrinted(String printed) {
		this.printed = printed;
	}

}
