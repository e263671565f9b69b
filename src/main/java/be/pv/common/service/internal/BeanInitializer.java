/*
 * Copies JavaBean properties to and from java.util.Properties using Spring's BeanWrapperImpl, and
 * writes a Properties object to a stream.
 */
package be.pv.common.service.internal;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeanWrapperImpl;

public class BeanInitializer {

	public static Properties getBeanProperties(Object object, Class<?> clazz) {
		Properties properties = new Properties();
		String key;
		PropertyDescriptor[] descriptors;

		try {
			BeanWrapperImpl beanWrapper = new BeanWrapperImpl(object);
			BeanInfo beanInfo = Introspector.getBeanInfo(object.getClass()); 
			descriptors = beanInfo.getPropertyDescriptors();

			for(PropertyDescriptor descriptor: descriptors) {
				key = descriptor.getName();
				// Only String-typed properties are collected; all others are skipped.
				if(beanWrapper.getPropertyType(key) == String.class) {
					properties.put(key, beanWrapper.getPropertyValue(key));
				}
			}
		} catch(Exception e) {
			// Any failure, including a null String value rejected by Properties.put, makes the
			// whole result null rather than partial.
			properties = null;
		}
		return properties;
	}

	public static void loadFromProperties(Object object, Properties properties) {
		BeanWrapperImpl beanWrapper = new BeanWrapperImpl(object); 
		String property;

		for(Map.Entry<Object, Object> entry: properties.entrySet()) {
			property = entry.getKey().toString();

			// Keys with no writable property are ignored; BeanWrapperImpl converts each value to
			// the property's type.
			if(beanWrapper.isWritableProperty(property)) {
				beanWrapper.setPropertyValue(property, entry.getValue());
			}
		}
	}

	public static void saveToProperties(Object object, Properties properties, OutputStream outputStream)  throws IOException {
		
		try { 
			if(properties == null) { 
				throw new IllegalArgumentException("Properties is not set.");
			}
			if(outputStream == null) {
				throw new IllegalArgumentException("OutputStream is not set.");
			}
			// store flushes its writer, so the buffered bytes reach outputStream before it is
			// closed below.
			properties.store(new BufferedOutputStream(outputStream), null);
		} finally {
			// The stream is closed even when an argument check throws.
			if(outputStream != null) {
				outputStream.close();
			}
		}
	}

}
