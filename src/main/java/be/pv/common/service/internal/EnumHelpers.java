package be.pv.common.service.internal;

import java.lang.reflect.Method;

public final class EnumHelpers {

    /**
     * Returns the name of the default method that is used for value-wise
     * translation of enum constants.
     */
	public static String enumToXmlMethodName() { return "getXmlValue"; }
    /**
     * This method will traverse through the values of an enum, and look for the entry whose name() matches the given enum name.
     * It will return the value of the translation method (getXmlValue() by default) of that entry.
     * Returns null if the class is not an enum, no entry matches, or the lookup fails.
     */
    public static String enumToXml(Class<?> enumClass, String enumStr) { return enumToXml(enumClass, enumStr, EnumHelpers.enumToXmlMethodName()); }
	/**
	 * Returns null on any failure, including a null enumStr, a missing method or a non-String
	 * result.
	 */
	public static String enumToXml(Class<?> enumClass, String enumStr, String enumMethodName) 
    {
		// For constants with their own class body, getClass() is that body's subclass, so
		// getDeclaredMethod finds the method only if the body declares it.
		try {
			if (enumClass.isEnum() ) {
				Object[] enumArr = enumClass.getEnumConstants();
				for ( int i=0; i<enumArr.length; i++)
                {
				    // Get method for name()
                    Method m1 = enumArr[i].getClass().getMethod("name");
                    // Get values for name()
					String name = (String) m1.invoke(enumArr[i] );
                    // Check if it's the requested one, and return its translated value if it is.
					if ( enumStr.equals(name) )
                    {
                        // Get the method from the declared enum to obtain the value.
    					Method m2 = enumArr[i].getClass().getDeclaredMethod(enumMethodName);
                        // Get the value
    					Object result = m2.invoke(enumArr[i], (Object[])null);
    					return (String) result;
                    }
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Uses the default translation method name, getXmlValue.
	 */
	public static String xmlToEnum(String xmlString, Class<?> enumClass) { return xmlToEnum(xmlString, enumClass, enumToXmlMethodName()); }
    /**
     * This method will traverse through the values of an enum, and check for entries where the translation method matches the given identifier.
     * It will return the string variant of the enum that matches the given XML value.
     * This method returns a String instead of an enum because it cannot be done 
     * within this static utility class (since the enum cannot be deduced beforehand)
     */
	public static String xmlToEnum(String xmlString, Class<?> enumClass, String enumMethodName) 
    {
		try {
			if (enumClass.isEnum() ) {
				Object[] enumArr = enumClass.getEnumConstants();
				for ( int i=0; i<enumArr.length; i++)
                {
					Method m1 = enumArr[i].getClass().getDeclaredMethod(enumMethodName);
					Object result = m1.invoke(enumArr[i], (Object[])null);
					// The first constant whose value matches wins; a null translation value ends
					// the whole search with null.
					if ( ((String)result).equals(xmlString) )
                    {
    					Method m2 = enumArr[i].getClass().getMethod("name");
    					Object resultEnum = m2.invoke(enumArr[i] );
    					return (String) resultEnum;
                    }
				}
			}
		} catch (Exception e) {
		}
		return null;
	}
	public static String xmlToEnum(String[] xmlStrings, String[] enumMethodNames, Class<?> enumClass)
	{
		try {
			// The arrays must be non-empty and of equal length; otherwise null is returned.
			if (enumClass.isEnum() && xmlStrings.length > 0 && xmlStrings.length == enumMethodNames.length) {
				Object[] enumArr = enumClass.getEnumConstants();
				for ( int i=0; i<enumArr.length; i++)
                {
                	// An entry matches only if every method returns its corresponding value.
                	Boolean theOne = true;
                	for ( int j=0; j<xmlStrings.length; j++) {
                		Method m1 = enumArr[i].getClass().getDeclaredMethod(enumMethodNames[j]);
    					Object result = m1.invoke(enumArr[i], (Object[])null);
    					// Every method is still invoked after a mismatch, so a null value from any
    					// of them ends the search with null.
    					theOne = theOne && ((String)result).equals(xmlStrings[j]);
                	}
    				if (theOne){
    					Method m2 = enumArr[i].getClass().getMethod("name");
    					Object resultEnum = m2.invoke(enumArr[i] );
    					return (String) resultEnum;
                    }
				}
			}
		} catch (Exception e) {
		}
		return null;

	}

}
