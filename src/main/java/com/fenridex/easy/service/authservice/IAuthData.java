package com.fenridex.easy.service.authservice;

/**
 * Exposes getters only. AuthData adds setters, so a value read through this interface can still
 * change.
 */
public interface IAuthData
{
    /**
     * Returns the parsed user code to identify correctly the comptable user.
     * 
     * @return the user
     */
    public String getAgentNumber();

    /**
     * Returns the parsed language.
     * 
     * @return the language
     */
    public String getLanguage();

    /**
     * Returns the parsed name for the comptable user.
     * 
     * @return the name
     */
    public String getName();

    /**
     * 
     * Returns the parsed officeId for the comptable user.
     * 
     * @return the officeId
     */
    public String getOfficeId();

}
