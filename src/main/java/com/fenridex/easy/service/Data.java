package com.fenridex.easy.service;

import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.FatalBeanException;

/**
 * Base class for complex types with validation messages.  The messages are
 * made available through {@link #getMessages()}.
 *
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 123L;

    private static final Logger LOGGER = Logger.getLogger(Data.class);

    /**
     * a Map<String, List<String>> representing for each property the associated messages
     * for this object
     */
    private Map<String, List<String>> messages;

    /**
     * a reusable handle to clear messages recursively
     */
    private static final DataIterator CLEAR_MESSAGES_RECURSIVE_ITERATOR =
        new DataIterator() {
		    @Override
		    public void handleField(final String name, final Object value) {
		        if (value instanceof Data) {
		            ((Data) value).clearMessagesRecursive();
		        } else if (value instanceof Collection) {
		            for (Object item : (Collection<?>) value) {
		                if (item instanceof Data) {
		                    ((Data) item).clearMessagesRecursive();
		                }
					}
		        }
		    }
		};

    /**
     * default constructor
     */
    public Data() {
        messages = new HashMap<String, List<String>>(4);
    }

    /**
     * @return the messages
     */
    public Map getMessages() {
        return Collections.unmodifiableMap(messages);
    }

    /**
     * Add a message to this Data object
     * @param property the property
     * @param message the message
     */
    public void addMessage(String property, String message) {
        LOGGER.info(this + ": " + property + " -> " + message);
        List<String> propertyMessages = getMessagesInternal(property);
        propertyMessages.add(message);
    }

    /**
     * Add messages to this Data object
     * @param property the property
     * @param newMessages the messages
     */
    public void addMessages(String property, Collection<String> newMessages) {
        LOGGER.info(this + ": " + property + " -> " + newMessages);
        List<String> propertyMessages = getMessagesInternal(property);
        propertyMessages.addAll(newMessages);
    }

    private void addMessages(Map<String, List<String>> messages) {
        for (Map.Entry<String, List<String>> entry : messages.entrySet()) {
            this.messages.put(entry.getKey(), new ArrayList<String>(entry.getValue()));
        }
    }

    /**
     * @return true if this Data has any messages
     */
    public boolean hasMessages() {
        return !messages.isEmpty();
    }

    /**
     * @param property the property to inspect
     * @return true if the property has any messages
     */
    public boolean hasMessages(String property) {
        return !getMessages(property).isEmpty();
    }

    /**
     * @param property the property to get the messages for.
     * @return get the messages for the given property
     */
    public List<String> getMessages(String property) {
        List<String> propertyMessages = messages.get(property);

        if (propertyMessages == null) {
            return Collections.emptyList();
        } else {
            return Collections.unmodifiableList(propertyMessages);
        }
    }

    /*
     * get validation messages for a property. created on the fly if needed
     */
    private List<String> getMessagesInternal(String property) {
        List<String> propertyMessages = messages.get(property);

        if (propertyMessages == null) {
            propertyMessages = new ArrayList<String>();
            messages.put(property, propertyMessages);
        }

        return propertyMessages;
    }

    /**
     * clear all messages
     */
    public void clearMessages() {
        messages.clear();
    }

    /**
     * clear the messages for the given property, return the list of messages that
     * were cleared
     * @param property the property to clear the messages for
     * @return the list of removed messages
     */
    public List<String> clearMessage(String property) {
        return messages.remove(property);
    }

    /**
     * clear all messages recursively
     */
    public void clearMessagesRecursive() {
        clearMessages();
        iterate(CLEAR_MESSAGES_RECURSIVE_ITERATOR);
    }

    /**
     * Creates a copy of this Data, using the default (no-args)
     * constructor for the copy.
     * @return the copied object
     */
    public final Data copy() {
        Data data;
        try {
            data = (Data) getClass().newInstance();
        } catch (Exception e) {
            throw new FatalBeanException("Cannot copy " + this, e);
        }

        PropertyDescriptor[] pds =
            BeanUtils.getPropertyDescriptors(getClass());

        try {
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                if (pd.getWriteMethod() != null && pd.getReadMethod() != null) {

                    Object value = pd.getReadMethod().invoke(this);
                    Object copy = copy(value);
                    pd.getWriteMethod().invoke(data, copy);
                }
            }
        } catch (Exception e) {
            throw new FatalBeanException("could not copy properties from source to target", e);
        }

        data.addMessages(new HashMap(messages));

        return data;
    }

    /**
     * copy the object
     * @param value the object
     * @return the copied object
     */
    public static Object copy(Object value) {
        if (value instanceof Data) {
            return ((Data) value).copy();
        } else if (value instanceof Collection) {
            Collection<Object> target;

            Collection<?> source = (Collection<?>) value;

            if (source instanceof List) {
                target = new ArrayList<Object>(source.size());
            } else if (value instanceof Set) {
                target = new HashSet<Object>(source.size());
            } else {
                LOGGER.warn("cannot copy collection " + source + ", returning as is");
                return source;
            }

            for (Object item : source) {
                target.add(copy(item));
            }

            return target;
        } else {
            return value;
        }
    }

    /**
     * Iterate over all the properties of this Data
     * @param iterator an iterator
     */
    public void iterate(DataIterator iterator) {
        PropertyDescriptor[] pds =
            BeanUtils.getPropertyDescriptors(getClass());

        try {
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                String name = pd.getName();
                if (!"class".equals(name) && pd.getReadMethod() != null) {
                    Object value = pd.getReadMethod().invoke(this);
                    iterator.handleField(name, value);
                }
            }
        } catch (Exception e) {
            throw new FatalBeanException("error while iterating", e);
        }
    }

    /**
     * equals method to check whether this object equals another object
     * @param obj the other object
     * @return true if this object is structurally identical to the given object
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        PropertyDescriptor[] pds = BeanUtils.getPropertyDescriptors(getClass());

        try {
            for (int i = 0; i < pds.length; i++) {
                PropertyDescriptor pd = pds[i];
                String name = pd.getName();
                if (!"class".equals(name) && pd.getReadMethod() != null) {
                    Object value1 = pd.getReadMethod().invoke(this);
                    Object value2 = pd.getReadMethod().invoke(obj);

                    if (value1 == null && value2 != null) {
                        return false;
                    } else if (value1 != null && value2 == null) {
                        return false;
                    } else if (value1 != null && !value1.equals(value2)) {
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            throw new FatalBeanException("error while iterating", e);
        }
    }

    /**
     * hash code consistent with {@link #equals(Object)}
     * @return the hash code based on the properties of this object
     */
    @Override
    public int hashCode() {
        final int[] hash = { 0 };
        iterate(new DataIterator() {
            @Override
            public void handleField(final String name, final Object value) {
                hash[0] = 31 * hash[0] + (value == null ? 0 : value.hashCode());
            }
        });
        return hash[0];
    }

    /**
     * @return a proper {@link #toString()} of the object
     */
    @Override
    public final String toString() {
        String clazzName = getClass().getSimpleName();
        return clazzName;
    }
}
