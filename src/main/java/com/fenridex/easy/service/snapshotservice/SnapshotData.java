/*
 * Carries one snapshot between ISnapshotService and its callers. It holds identifying fields such
 * as office, policy number, reference, system key and type, and agent and user ids, plus the line
 * of business, event and status codes. It also holds the domain payload as an untyped Object, the
 * rendered document as bytes, and permission flags. Every accessor reads or writes its field
 * directly, with no validation or copying.
 */
package com.fenridex.easy.service.snapshotservice;

import com.fenridex.easy.service.Data;

public class SnapshotData extends Data
{
    /**
     * Starts at -1, not 0, so an object whose setId was never called can be told apart from one
     * holding id 0.
     */
    private int id = -1;
    private String officeId;
	private String lineOfBusiness;
	private String event;
	private String status;
	private String policyNumber;
    private String reference;
	private String name;
	private String firstName;
	/**
	 * Kept as a String; no date parsing or format check happens here.
	 */
	private String startDate;
    /**
     * Typed as Object, so readers must cast getData() back to whatever type the writer stored.
     */
    private Object data;
	private byte[] document;
	/**
	 * These flags, along with print and logicalDelete, are false until set.
	 */
	private boolean openAllowed;
	private boolean print;
  	private boolean printAllowed;
	private boolean deleteAllowed;
    private String systemtype;
    private String systemkey;
    private String agentId;
    private String secId;
    private String userId;
    private boolean logicalDelete;
	
	/**
	 * Returns the stored array itself, so a caller that changes its bytes changes this snapshot's
	 * document too.
	 */
	public byte[] getDocument ()
	{
		return document;
	}
	
	/**
	 * Keeps a reference to the caller's array rather than a copy.
	 */
	public void setDocument (byte[] document)
	{
		this.document = document;
	}
	
	public Object getData ()
	{
		return data;
	}
	
	public String getFirstName ()
	{
		return firstName;
	}
	
	public int getId ()
	{
		return id;
	}
	
	public String getLineOfBusiness ()
	{
		return lineOfBusiness;
	}
	
	public String getName ()
	{
		return name;
	}
	
	public String getOfficeId ()
	{
		return officeId;
	}
	
	public String getStartDate ()
	{
		return startDate;
	}
	
    public void setData (Object data)
    {
        this.data = data;
    }
    
	public void setFirstName (String value)
	{
		firstName = value;
	}
	
	public void setId (int value)
	{
		id = value;
	}
	
	public void setLineOfBusiness (String value)
	{
		lineOfBusiness = value;
	}
	
	public void setName (String value)
	{
		name = value;
	}
	
	public void setOfficeId (String value)
	{
		officeId = value;
	}
	
	public void setStartDate (String value)
	{
		startDate = value;
	}
	
	public String getReference ()
	{
		return reference;
	}
	
	public void setReference (String value)
	{
		reference = value;
	}
	
	public String getEvent ()
	{
		return event;
	}
	
	public void setEvent (String value)
	{
		event = value;
	}
	
	public String getPolicyNumber ()
	{
		return policyNumber;
	}
	
	public void setPolicyNumber (String value)
	{
		policyNumber = value;
	}

	public boolean isDeleteAllowed ()
	{
		return deleteAllowed;
	}
	
	public boolean isOpenAllowed ()
	{
		return openAllowed;
	}
	
	public boolean isPrintAllowed ()
	{
		return printAllowed;
	}
	
	public void setDeleteAllowed (boolean deleteAllowed)
	{
		this.deleteAllowed = deleteAllowed;
	}
	
	public void setOpenAllowed (boolean openAllowed)
	{
		this.openAllowed = openAllowed;
	}
	
	public void setPrintAllowed (boolean printAllowed)
	{
		this.printAllowed = printAllowed;
	}

	public String getStatus ()
	{
		return status;
	}
	
	public void setStatus (String status)
	{
		this.status = status;
	}

	public String getSystemtype ()
	{
		return systemtype;
	}

	public void setSystemtype (String systemtype)
	{
		this.systemtype = systemtype;
	}

	public String getSystemkey ()
	{
		return systemkey;
	}

	public void setSystemkey (String systemkey)
	{
		this.systemkey = systemkey;
	}
	
	public String getAgentId ()
	{
	    return agentId;
	}
	
	public void setAgentId (String agentId)
	{
	    this.agentId = agentId;
	}
	
	public String getSecId ()
	{
	    return secId;
	}
	
	public void setSecId (String secId)
	{
	    this.secId = secId;
	}
	
    public String getUserId ()
    {
        return userId;
    }
    
    public void setUserId (String userId)
    {
        this.userId = userId;
    }
    
    /**
     * Reads the print flag, which is separate from printAllowed; setting one does not change the
     * other.
     */
    public boolean isPrint ()
	{
		return print;
	}

	public void setPrint (boolean print)
	{
		this.print = print;
	}

    public boolean isLogicalDelete ()
    {
        return logicalDelete;
    }

    public void setLogicalDelete (boolean logicalDelete)
    {
        this.logicalDelete = logicalDelete;
    }

}
