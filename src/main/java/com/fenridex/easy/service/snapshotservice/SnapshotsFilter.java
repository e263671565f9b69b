/*
 * Collects lists of accepted values for each snapshot attribute; a caller passes the filter with
 * an office id to ISnapshotService.getSnapshotSummaries. The add methods append to the matching
 * list and return the same filter, so criteria can be chained. The getters expose the lists, and
 * toString prints only the non-empty ones.
 */
package com.fenridex.easy.service.snapshotservice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapshotsFilter implements Serializable
{
    private List<String> events;
    private List<String> policyNumbers;
    private List<String> lobs;
    private List<String> statuses;
    private List<String> references;
    private List<String> names;
    private List<String> agentIds;
    private List<String> secIds;
    private List<String> firstNames;

    /**
     * Every list starts empty and is never reassigned, so the getters never return null and
     * toString can call isEmpty on each list without checks.
     */
    public SnapshotsFilter ()
    {
        events = new ArrayList<String>();
        policyNumbers = new ArrayList<String>();
        lobs = new ArrayList<String>();
        statuses = new ArrayList<String>();
        references = new ArrayList<String>();
        names = new ArrayList<String>();
        agentIds = new ArrayList<String>();
        secIds = new ArrayList<String>();
        firstNames = new ArrayList<String>();
    }

    /**
     * Appends without checking, so null values and duplicates are kept; calling it twice with the
     * same number stores that number twice.
     */
    public SnapshotsFilter addPolicyNumber (String policyNumber)
    {
        this.policyNumbers.add(policyNumber);
        return this;
    }

    public SnapshotsFilter addEvent (String event)
    {
        this.events.add(event);
        return this;
    }

    public SnapshotsFilter addLineOfBusiness (String lob)
    {
        this.lobs.add(lob);
        return this;
    }

    public SnapshotsFilter addStatus (String status)
    {
        this.statuses.add(status);
        return this;
    }

    public SnapshotsFilter addReference (String reference)
    {
        this.references.add(reference);
        return this;
    }

    public SnapshotsFilter addName (String name)
    {
        this.names.add(name);
        return this;
    }

    /**
     * The name has a lower-case f, unlike the other add methods, so callers must use it as
     * spelled.
     */
    public SnapshotsFilter addfirstName (String firstName)
    {
        this.firstNames.add(firstName);
        return this;
    }

    public SnapshotsFilter addAgentId (String agentId)
    {
        this.agentIds.add(agentId);
        return this;
    }

    public SnapshotsFilter addSecId (String secId)
    {
        this.secIds.add(secId);
        return this;
    }

    /**
     * Returns the live list, not a copy, so a caller adding to it changes this filter.
     */
    public List<String> getEvents ()
    {
        return events;
    }

    public List<String> getLobs ()
    {
        return lobs;
    }

    public List<String> getPolicyNumbers ()
    {
        return policyNumbers;
    }

    public List<String> getReferences ()
    {
        return references;
    }

    public List<String> getStatuses ()
    {
        return statuses;
    }

    public List<String> getNames ()
    {
        return names;
    }

    public List<String> getFirstNames ()
    {
        return firstNames;
    }

    public List<String> getAgentIds ()
    {
        return agentIds;
    }

    public List<String> getSecIds ()
    {
        return secIds;
    }

    /**
     * Lists the non-empty criteria in a fixed order (events, statuses, policyNumbers, references,
     * lobs, names, agentIds, secIds, firstNames), each followed by a space. Example: new
     * SnapshotsFilter().addStatus("A").addAgentId("X") gives "[statuses: [A] agentIds: [X] ]", and
     * an empty filter gives "[]".
     */
    @Override
    public String toString ()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (!this.events.isEmpty())
        {
            sb.append("events: " + this.events + " ");
        }
        if (!this.statuses.isEmpty())
        {
            sb.append("statuses: " + this.statuses + " ");
        }
        if (!this.policyNumbers.isEmpty())
        {
            sb.append("policyNumbers: " + this.policyNumbers + " ");
        }
        if (!this.references.isEmpty())
        {
            sb.append("references: " + this.references + " ");
        }
        if (!this.lobs.isEmpty())
        {
            sb.append("lobs: " + this.lobs + " ");
        }
        if (!this.names.isEmpty())
        {
            sb.append("names: " + this.names + " ");
        }
        if (!this.agentIds.isEmpty())
        {
            sb.append("agentIds: " + this.agentIds + " ");
        }
        if (!this.secIds.isEmpty())
        {
            sb.append("secIds: " + this.secIds + " ");
        }
        if (!this.firstNames.isEmpty())
        {
            sb.append("firstNames: " + this.firstNames + " ");
        }
        sb.append("]");
        return sb.toString();
    }

}
