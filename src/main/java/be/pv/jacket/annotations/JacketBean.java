package be.pv.jacket.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JacketBean {
	/**
	 * References to all classes that have a sub-bean in this bean.
	 * @return list of names
	 */
	String[] classes();
}
