package com.fenridex.easy.integration.dbsnapshot;

/**
 * A data row of a snapshot: marshalled XML and its type (1 = snapshot data, 2 = print data).
 */
public class OvzDataDto {
	private String data;
	private int typeOfData;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getTypeOfData() {
		return typeOfData;
	}

	public void setTypeOfData(int typeOfData) {
		this.typeOfData = typeOfData;
	}
}
