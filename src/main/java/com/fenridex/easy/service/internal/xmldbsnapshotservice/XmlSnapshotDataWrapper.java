package com.fenridex.easy.service.internal.xmldbsnapshotservice;

/**
 * Root of the XML stored for a snapshot, element w (see XmlSnapshotDataWrapperDescriptor). Castor
 * writes the wrapped object with its java type (xsi:type), so it comes back as the same class.
 */
public class XmlSnapshotDataWrapper {

	private Object data;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

}
