package com.fenridex.easy.service;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BeanUtil {
	
	/**
	 * Implemented by parties that implement a visitor to a bean's properties.
	 * @see BeanUtil#map
	 */
	public interface PropertyAction {
		void handleField(String fieldName, Object value);
	}

	private static final Map beanUtils = new HashMap();

	private Map getters;
	private Map setters;
	private Map fields; // Of type Field

	/**
	 * Private constructor; instances are obtained through getBeanUtil.
	 */
	private BeanUtil(Class clazz) {
		setters = hashMethods(clazz.getMethods(), "set");
		getters = hashMethods(clazz.getMethods(), "get");
		fields = hashFields(clazz.getDeclaredFields());
	}

	/**
	 * Synchronised method to ensure only one BeanUtil is cached per class per
	 * class loader.
	 * 
	 * @param clazz
	 *            The class
	 */
	synchronized public static BeanUtil getBeanUtil(Class clazz) {
		BeanUtil beanUtil = (BeanUtil) beanUtils.get(clazz);
		if (beanUtil == null) {
			beanUtil = new BeanUtil(clazz);
			beanUtils.put(clazz, beanUtil);
		}
		return beanUtil;
	}

	/**
	 * @param field
	 *            the name of the field to get
	 */
	public Field getField(final String field) {
		return (Field) fields.get(field);
	}

	public Map getFields() {
		return fields;
	}

	/**
	 * @param getter
	 *            the name of the getter
	 */
	public Method getGetter(String getter) {
		return (Method) getters.get(getter);
	}

	public Map getGetters() {
		return getters;
	}

	public Method getSetter(String setter) {
		return (Method) setters.get(setter);
	}

	public Map getSetters() {
		return setters;
	}

	/**
	 * Returns the result of the get method for the given property, or null if
	 * there is no such getter.
	 */
	public Object safeGet(Object target, String property) {
		Method getter = (Method) getters.get(property);
		if (getter == null) {
			return null;
		}

		try {
			return getter.invoke(target, new Object[] {});
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Calls the appropriate setter for the supplied name passing it the given
	 * parameter.
	 * 
	 * @param target
	 *            The target object (DTO) to set the value of
	 * @param pName
	 *            The name of the field (must have a public setter)
	 * @param parameter
	 *            The parameter value to pass into the field setter (must be
	 *            correct type)
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	public void set(Object target, String pName, Object parameter)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Method setter = (Method) setters.get(pName);
		if (setter == null)
			throw new IllegalArgumentException(
					"No public setter available for property " + pName);
		setter.invoke(target, new Object[] { parameter });
	}

	/**
	 * Calls the appropriate getter for the supplied name and returns its
	 * result.
	 * 
	 * @param target
	 *            The target object (DTO) to get the value from
	 * @param pName
	 *            The name of the field (must have a public getter)
	 */
	public Object get(Object target, String pName)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Method getter = (Method) getters.get(pName);
		if (getter == null)
			throw new IllegalArgumentException(
					"No public getter available for property " + pName);
		return getter.invoke(target);
	}

	/**
	 * Calls the provided PropertyAction on each of the properties of the given
	 * bean.
	 * @param target the target for the getters
	 * @param act the action
	 */
	public void map(Object target, PropertyAction act) {
		for (Iterator iter = getters.keySet().iterator(); iter.hasNext();) {
			String getterName = (String) iter.next();
			Method getter = (Method)getters.get(getterName);
			Object propertyVal;
			try {
				propertyVal = getter.invoke(target, new Object[] {});
			} catch (Exception e) {
				// ignored -> field cannot be read
				continue;
			}
			act.handleField(getterName, propertyVal);
		}
	}

	/**
	 * Map the fields in the given class
	 */
	private Map hashFields(Field[] fields) {
		Map hash = new HashMap(16);

		for (int i = 0; i < fields.length; i++) {
			String name = fields[i].getName();
			hash.put(name, fields[i]);
		}

		return hash;
	}

	/**
	 * Maps the methods in the given class
	 */
	private Map hashMethods(Method[] methods, String prefix) {
		Map hash = new HashMap(16);

		for (int i = 0; i < methods.length; i++) {
			String name = methods[i].getName();
			if (name.startsWith(prefix) && !"getClass".equals(name))
				hash.put(toIdentifierCaseFromIndex(name, prefix.length()),
						methods[i]);
		}

		return hash;
	}

	private String toIdentifierCaseFromIndex(final String string, final int idx) {
		try {
			char[] chars = string.toCharArray();
			chars[idx] = Character.toLowerCase(chars[idx]);

			return new String(chars, idx, chars.length - idx);
		} catch (Exception e) {
			return string;
		}
	}

	/**
	 * Returns a nice String of the given bean. Such as output may be used in
	 * logging and exceptions.
	 * 
	 * @param bean
	 *            the bean that should be represented nicely by this method.
	 * @return the nicely formatted String.
	 */
	public static String beanToString(final Object bean) {
		BeanUtil bu = BeanUtil.getBeanUtil(bean.getClass());
		StringBuffer setLine = new StringBuffer();
		setLine
				.append("Bean ")
				.append(bean.getClass())
				.append(" [")
				.append(bean)
				.append("]\n");
		/*
		 * loop property names from getters. fetch property values from bean.
		 */
		Map getters = bu.getGetters();
		for (Iterator iter = getters.keySet().iterator(); iter.hasNext();) {
			final String propertyName = (String) iter.next();
			final Object propertyValue = bu.safeGet(bean, propertyName);
			setLine.append(propertyName).append(": '");
			setLine.append(
					propertyValue == null ? "null" : propertyValue.toString())
					.append("'\n");
		}
		return setLine.toString();
	}

	/**
	 * Convenience method. Invokes the setter for the given property on the
	 * bean without checking that the setter exists.
	 * 
	 * @param bean
	 *            The target object (DTO) to set the value of
	 * @param pName
	 *            The name of the field (must have a public setter)
	 * @param parameter
	 *            The parameter value to pass into the field setter (must be
	 *            correct type)
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	public static void setProperty(Object bean, String pName, Object parameter)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		Method setter = getBeanUtil(bean.getClass()).getSetter(pName);
		setter.invoke(bean, new Object[] { parameter });
	}

	/**
	 * Use a map of properties as keys and their desired values as the values of
	 * that map, and use a fully-initialized target bean.
	 * 
	 * @param bean
	 *            The target bean
	 * @param properties
	 *            The properties as rows of a map to set upon the bean
	 * @throws InvocationTargetException
	 *             If any properties could not be set upon the bean for whatever
	 *             reason
	 */
	public static void setProperties(Object bean, Map properties)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		BeanUtil beanUtil = BeanUtil.getBeanUtil(bean.getClass());

		for (Iterator props = properties.keySet().iterator(); props.hasNext();) {
			String property = (String) props.next();
			Method setter = beanUtil.getSetter(property);
			if (setter == null)
				throw new InvocationTargetException(new IllegalArgumentException(
						"No public setter available for property " + property));
			Object value = properties.get(property);
			setter.invoke(bean, new Object[] { value });
		}
	}
}
