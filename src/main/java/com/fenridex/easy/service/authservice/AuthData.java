/*
 * Mutable holder behind IAuthData: the four setters store agent number, language, office id and
 * name exactly as given, and the read-only interface getters return those same values. Nothing is
 * validated or defaulted, so any field that was never set reads as null.
 */
package com.fenridex.easy.service.authservice;

public class AuthData implements IAuthData
{
    private String officeId;
    private String name;
    private String agentNumber;
    private String language;

    @Override
    public String getAgentNumber()
    {
        return this.agentNumber;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }

    @Override
    public String getOfficeId()
    {
        return this.officeId;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    public void setAgentNumber(final String agentNumber)
    {
        this.agentNumber = agentNumber;
    }

    public void setLanguage(final String language)
    {
        this.language = language;
    }

    public void setOfficeId(final String officeId)
    {
        this.officeId = officeId;
    }

    public void setName(final String name)
    {
        this.name = name;
    }
}
