package be.pv.jacket.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specification of a field in the bean, together with data about content of the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JacketField {
    /**
     * Java compatible type representing the field.  For instance: String, int, BigDecimal, ...
     */
    String type();

    /**
     * Total length of the field. This length needs to be given even when {@code decimalPlaces} is greater than 0.
     * For a decimal with a size of -123.45 you should use a length of 6.
     */
    int length();

    /**
     * Amount of decimals after the comma with regard to a decimal field. Strings should be given 0 decimals.
     */
    int decimalPlaces();
}
