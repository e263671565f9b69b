package com.fenridex.easy.service.internal.xmldbsnapshotservice;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor finds this class by its name and uses it for XmlSnapshotDataWrapper, so the stored XML
 * has the root element w. Its one element, data, holds any object with its java type (xsi:type).
 */
public class XmlSnapshotDataWrapperDescriptor extends XMLClassDescriptorImpl {

	public XmlSnapshotDataWrapperDescriptor() {
		setJavaClass(XmlSnapshotDataWrapper.class);
		setXMLName("w");
		XMLFieldDescriptorImpl data = new XMLFieldDescriptorImpl(Object.class, "data", "data", NodeType.Element);
		data.setHandler(new XMLFieldHandler() {
			@Override
			public Object getValue(Object wrapper) {
				return ((XmlSnapshotDataWrapper) wrapper).getData();
			}

			@Override
			public void setValue(Object wrapper, Object value) {
				((XmlSnapshotDataWrapper) wrapper).setData(value);
			}
		});
		addFieldDescriptor(data);
	}
}
